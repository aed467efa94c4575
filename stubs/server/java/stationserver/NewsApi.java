/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * news (channel cards, articles, galleries, topics, search, favourites, history, statistics),
 * shaped after app/api/SubjectApi, ContentApi, MemberApi, MessageApi and StatisticsApi.
 * Articles come from the seed news_articles.json, and an article is looked up among all the server
 * holds (accounts' and district popups' articles, approved uploads); favourites and history take
 * any content (articles, VODs and episodes, VOD packs); they and the counts the app reports are kept
 * in the store.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class NewsApi {

    static final String ARTICLES = "news_articles";
    static final String COLLECTIONS = "news_collections";
    static final String HISTORY = "news_history";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicLong IDS = new AtomicLong(1);

    private NewsApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // the article lists of a card (quote position), newest first, paged; the reply is the page itself
        for (String path : new String[]{"/article/memberArticle/ArticleListOfChannel", "/memberApi/baseQuoteNormal/list",
                "/memberApi/baseQuotespec/list", "/memberApi/baseQuotesubject/list"}) {
            server.route(path, r -> {
                String position = r.param("quotePositionId", "");
                if (position.isEmpty()) {
                    return error(1, "quotePositionId is missing");
                }
                return articlePage(inPosition(store, position), r.intParam("pageNumber", 1), r.intParam("pageSize", 20));
            });
        }
        // items related to an article: the others of its quote position
        server.route("/memberApi/baseQuoteNormal/relatedList", r -> {
            JsonObject article = article(store, r.param("id", ""));
            List<JsonObject> related = new ArrayList<>();
            if (article != null && !str(article, "quotePositionId").isEmpty()) {
                for (JsonObject other : inPosition(store, str(article, "quotePositionId"))) {
                    if (!str(other, "id").equals(str(article, "id"))) {
                        related.add(other);
                    }
                }
            }
            return articlePage(related, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        });
        server.route("/article/memberArticle/ArticleForId", r -> {
            JsonObject article = article(store, r.param("id", ""));
            if (article != null && article.has("content")) {
                // pictures of the server's own in the text: their addresses made absolute
                article.addProperty("content", str(article, "content").replace("src=\"static/", "src=\"" + server.baseUrl() + "static/"));
            }
            return article == null ? error(1, "no article " + r.param("id", "")) : ok(article);
        });
        server.route("/article/memberArticle/ArticleForIdOfPhoto", r -> {
            JsonObject article = article(store, r.param("id", ""));
            if (article == null || !article.has("photoList")) {
                return error(1, "no gallery " + r.param("id", ""));
            }
            // the photos are the server's own pictures: their addresses made absolute
            JsonObject gallery = article.deepCopy();
            for (JsonElement photo : gallery.getAsJsonArray("photoList")) {
                String img = str(photo.getAsJsonObject(), "img");
                if (img.startsWith("static/")) {
                    photo.getAsJsonObject().addProperty("img", server.baseUrl() + img);
                }
            }
            return ok(gallery);
        });
        // search: every article whose title or keywords hold the key word, newest first
        server.route("/memberApi/searchNew/list", r -> {
            String word = r.param("keyWord", "").trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty()) {
                return error(1, "keyWord is missing");
            }
            List<JsonObject> found = store.find(ARTICLES, a -> (str(a, "title") + " " + str(a, "keywords"))
                    .toLowerCase(Locale.ROOT).contains(word), newestFirst());
            return ok(rows(withObjId(found), r.intParam("pageNumber", 1), r.intParam("pageSize", 10)));
        });
        registerTopics(server, store);
        registerWeather(server, store);
        // a "more" page: the page, its template and the template it shows, by the page's id
        server.route("/memberApi/pageTemplate/selectOneOfId", r -> {
            JsonObject page = store.byField("news_pages", "id", r.param("id", ""));
            return page == null ? error(1, "no page " + r.param("id", "")) : ok(page);
        });
        registerCollections(server, store);
        registerHistory(server, store);
        registerStatistics(server, store);
        registerCrashReports(server, store);
    }

    /**
     * Crash reports, as the app's crash reporter (app/crash/report) uploads each report file:
     * a JSON line (the report, or a session), then the action line (type, session, time, version).
     */
    private static void registerCrashReports(StationServer server, Store store) {
        server.route("/crasheye/report", r -> {
            String[] lines = new String(r.body == null ? new byte[0] : r.body, java.nio.charset.StandardCharsets.UTF_8).trim().split("\n");
            JsonObject entry = new JsonObject();
            try {
                entry.add("report", JsonParser.parseString(lines[0]).getAsJsonObject());
                if (lines.length > 1) {
                    entry.add("action", JsonParser.parseString(lines[lines.length - 1]).getAsJsonObject());
                }
            } catch (RuntimeException notJson) {
                return error(1, "not a report");
            }
            store.add(entry.has("action") ? "crash_reports" : "crash_sessions", entry);
            return ok(JsonNull.INSTANCE);
        });
    }

    /**
     * Special topics: the topic (news_topics.json), and its template's name and cards
     * (news_topic_templates.json); the app asks for the template data by the topic's templateId, or by
     * the page's own id for a page of source 15.
     */
    private static void registerTopics(StationServer server, Store store) {
        server.route("/memberApi/subject/getSubjectById", r -> {
            JsonObject topic = store.byField("news_topics", "id", r.param("id", ""));
            return topic == null ? error(1, "no topic " + r.param("id", "")) : ok(topic);
        });
        server.route("/memberApi/Navigation/getTemplateName", r -> {
            JsonObject template = store.byField("news_topic_templates", "id", r.param("id", ""));
            if (template == null) {
                return error(1, "no template " + r.param("id", ""));
            }
            JsonObject named = template.deepCopy();
            named.remove("cards");
            return ok(named);
        });
        server.route("/memberApi/Navigation/getSubjectTemplateData", r -> {
            JsonObject template = store.byField("news_topic_templates", "id", r.param("id", ""));
            return template == null ? error(1, "no template " + r.param("id", ""))
                    : ok(template.has("cards") ? template.get("cards") : new JsonArray());
        });
    }

    /**
     * The home header's weather: AMap's web weather API as the AMap stand-in asks it, the live
     * weather of a city (by name or area code) from news_weather.json, in AMap's own reply shape.
     */
    private static void registerWeather(StationServer server, Store store) {
        server.route("/v3/weather/weatherInfo", r -> {
            // Only city is read: AMap's own weather service refuses a request that has no key, and
            // answers forecasts instead of lives when extensions is all, but this stub ignores
            // both, so any request with a city gets the lives of the matching entries.
            String city = r.param("city", "");
            JsonObject reply = new JsonObject();
            if (city.isEmpty()) {
                reply.addProperty("status", "0");
                reply.addProperty("info", "INVALID_PARAMS");
                reply.addProperty("infocode", "20000");
                return reply;
            }
            JsonArray lives = new JsonArray();
            store.find("news_weather", w -> city.equals(str(w, "city")) || city.equals(str(w, "adcode")), null).forEach(lives::add);
            reply.addProperty("status", "1");
            reply.addProperty("count", String.valueOf(lives.size()));
            reply.addProperty("info", "OK");
            reply.addProperty("infocode", "10000");
            reply.add("lives", lives);
            return reply;
        });
    }

    /** Favourites of the signed-in user. */
    private static void registerCollections(StationServer server, Store store) {
        server.route("/memberApi/myCollection/isCollected", r -> {
            String user = userId(store, r);
            if (user == null) {
                return notSignedIn();
            }
            JsonObject found = collection(store, user, r.param("objId", ""));
            JsonObject answer = new JsonObject();
            answer.addProperty("isCollected", found != null);
            answer.addProperty("id", found == null ? "" : str(found, "id"));
            return ok(answer);
        });
        server.route("/memberApi/myCollection/add", r -> {
            String user = userId(store, r);
            if (user == null) {
                return notSignedIn();
            }
            String objId = r.param("objId", "");
            JsonObject article = content(store, objId);
            if (article == null) {
                return error(1, "no content " + objId);
            }
            JsonObject found = collection(store, user, objId);
            if (found != null) {
                return ok(found);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", "c" + IDS.getAndIncrement());
            item.addProperty("createrUid", user);
            item.addProperty("createTime", LocalDateTime.now().format(TIME));
            item.addProperty("objId", objId);
            item.addProperty("objType", r.intParam("objType", 0));
            item.addProperty("voidInfoId", r.param("voidInfoId", ""));
            item.addProperty("deptId", r.param("deptId", ""));
            item.addProperty("title", str(article, "title"));
            item.addProperty("pic", str(article, "headpic1"));
            item.addProperty("contentType", num(article, "contentType"));
            item.addProperty("contentSource", num(article, "dataSource"));
            store.add(COLLECTIONS, item);
            return ok(item);
        });
        server.route("/memberApi/myCollection/list", r -> {
            String user = userId(store, r);
            if (user == null) {
                return notSignedIn();
            }
            List<JsonObject> mine = store.find(COLLECTIONS, c -> str(c, "createrUid").equals(user),
                    Comparator.comparing((JsonObject c) -> str(c, "createTime")).thenComparing(c -> num(c, "seq")).reversed());
            return ok(rows(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        server.route("/memberApi/myCollection/delete", r -> deleteOwn(store, r, COLLECTIONS, "createrUid"));
    }

    /** Watch and read history of the signed-in user: one entry per content, the latest first. */
    private static void registerHistory(StationServer server, Store store) {
        server.route("/memberApi/videoDetail/add", r -> {
            String user = userId(store, r);
            if (user == null) {
                return notSignedIn();
            }
            String objId = r.param("objId", "");
            JsonObject article = content(store, objId);
            if (article == null) {
                return error(1, "no content " + objId);
            }
            List<JsonObject> kept = store.find(HISTORY, h -> !(str(h, "uid").equals(user) && str(h, "objId").equals(objId)), null);
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "h" + IDS.getAndIncrement());
            entry.addProperty("seq", IDS.get());
            entry.addProperty("uid", user);
            entry.addProperty("objId", objId);
            entry.addProperty("videoInfoId", r.param("videoInfoId", ""));
            entry.addProperty("videoLength", r.intParam("videoLength", 0));
            entry.addProperty("contentSource", r.intParam("contentSource", 0));
            entry.addProperty("contentType", num(article, "contentType"));
            entry.addProperty("viewDeptId", r.param("deptId", ""));
            entry.addProperty("title", str(article, "title"));
            entry.addProperty("pic", str(article, "headpic1"));
            entry.addProperty("createTime", LocalDateTime.now().format(TIME));
            kept.add(entry);
            store.put(HISTORY, array(kept));
            return ok(new com.google.gson.JsonPrimitive(1));
        });
        server.route("/memberApi/videoDetail/list", r -> {
            String user = userId(store, r);
            if (user == null) {
                return notSignedIn();
            }
            List<JsonObject> mine = store.find(HISTORY, h -> str(h, "uid").equals(user),
                    Comparator.comparingLong((JsonObject h) -> num(h, "seq")).reversed());
            return ok(rows(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 10)));
        });
        server.route("/memberApi/videoDetail/delete", r -> deleteOwn(store, r, HISTORY, "uid"));
    }

    /**
     * Usage statistics: a report of the same content by the same user (same parameters) adds
     * one to its count: views of a video (addWatchNumber), live watch periods (liveStatiscal), clicks.
     */
    private static void registerStatistics(StationServer server, Store store) {
        server.route("/statistical/addWatchNumber", r -> record(store, "news_watch_numbers", r));
        server.route("/statistical/liveStatiscal", r -> record(store, "news_live_statistics", r));
        server.route("/memberApi/clickRecord", r -> record(store, "news_click_records", r));
    }

    private static JsonObject record(Store store, String name, StationServer.Request r) {
        JsonObject entry = new JsonObject();
        r.params.forEach(entry::addProperty);
        String user = userId(store, r);
        if (user != null) {
            entry.addProperty("uid", user);
        }
        synchronized (store) {
            List<JsonObject> all = store.list(name);
            JsonObject same = null;
            for (JsonObject item : all) {
                JsonObject key = item.deepCopy();
                key.remove("count");
                if (key.equals(entry)) {
                    same = item;
                }
            }
            if (same == null) {
                entry.addProperty("count", 1);
                all.add(entry);
            } else {
                same.addProperty("count", num(same, "count") + 1);
            }
            store.put(name, array(all));
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Deletes the listed ids ("selections", a JSON array of {"id": ...}) that belong to the signed-in user. */
    private static JsonObject deleteOwn(Store store, StationServer.Request r, String name, String owner) {
        String user = userId(store, r);
        if (user == null) {
            return notSignedIn();
        }
        Set<String> ids = new HashSet<>();
        try {
            for (JsonElement selection : JsonParser.parseString(r.param("selections", "[]")).getAsJsonArray()) {
                ids.add(str(selection.getAsJsonObject(), "id"));
            }
        } catch (RuntimeException notAList) {
            return error(1, "selections is not a list: " + r.param("selections", ""));
        }
        ids.remove("");
        if (ids.isEmpty()) {
            return error(1, "nothing selected");
        }
        List<JsonObject> all = store.list(name);
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : all) {
            if (!(ids.contains(str(item, "id")) && str(item, owner).equals(user))) {
                kept.add(item);
            }
        }
        store.put(name, array(kept));
        return ok(new com.google.gson.JsonPrimitive(all.size() - kept.size()));
    }

    private static JsonObject collection(Store store, String user, String objId) {
        List<JsonObject> found = store.find(COLLECTIONS, c -> str(c, "createrUid").equals(user) && str(c, "objId").equals(objId), null);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The signed-in user's id from the request's token, or null. */
    static String userId(Store store, StationServer.Request r) {
        JsonObject user = AccountApi.signedIn(store, r);
        return user == null ? null : str(user, "id");
    }

    private static JsonObject notSignedIn() {
        return error(401, "请先登录");
    }

    /**
     * An article the server holds, by id: a news article, an account's article, a district popup's
     * article or an approved upload (auditOpinion 3, shaped as an article of its pictures and text).
     */
    static JsonObject article(Store store, String id) {
        JsonObject article = id.isEmpty() ? null : store.byField(ARTICLES, "id", id);
        if (article == null && !id.isEmpty()) {
            article = store.byField("subscribe_articles", "id", id);
        }
        for (JsonObject dept : article == null ? store.list("dept_popups") : new ArrayList<JsonObject>()) {
            for (JsonElement item : dept.has("list") ? dept.getAsJsonArray("list") : new JsonArray()) {
                if (article == null && id.equals(str(item.getAsJsonObject(), "id"))) {
                    article = item.getAsJsonObject();
                }
            }
        }
        JsonObject upload = article == null && !id.isEmpty() ? store.byField(UploadApi.ARTICLES, "id", id) : null;
        if (upload != null && num(upload, "auditOpinion") == 3) {
            article = fromUpload(store, upload);
        }
        if (article != null && !article.has("objId")) {
            article.addProperty("objId", id);
        }
        return article;
    }

    /** An approved upload as an article: its pictures (a gallery too) and its description. */
    private static JsonObject fromUpload(Store store, JsonObject upload) {
        JsonObject article = new JsonObject();
        for (String field : new String[]{"id", "title", "contentType", "createTime", "description"}) {
            if (upload.has(field)) {
                article.add(field, upload.get(field));
            }
        }
        article.addProperty("dataSource", 0);
        article.addProperty("headpic1", str(upload, "imagePath"));
        JsonObject author = store.byField("users", "id", str(upload, "createrUid"));
        article.addProperty("source", author == null ? "" : str(author, "nickName"));
        JsonArray files = upload.has("file") ? upload.getAsJsonArray("file") : new JsonArray();
        if (files.size() == 0 && !str(upload, "imagePath").isEmpty()) {
            JsonObject cover = new JsonObject();
            cover.addProperty("img", str(upload, "imagePath"));
            files.add(cover);
        }
        JsonArray photos = new JsonArray();
        StringBuilder html = new StringBuilder();
        for (JsonElement file : files) {
            JsonObject photo = new JsonObject();
            photo.addProperty("img", str(file.getAsJsonObject(), "img"));
            photo.addProperty("text", str(file.getAsJsonObject(), "desc"));
            photos.add(photo);
            html.append("<p><img src=\"").append(WebApi.escape(str(photo, "img"))).append("\"/></p>");
            if (!str(photo, "text").isEmpty()) {
                html.append("<p>").append(WebApi.escape(str(photo, "text"))).append("</p>");
            }
        }
        if (num(upload, "contentType") == 1) {
            article.add("photoList", photos);
        }
        html.append("<p>").append(WebApi.escape(str(upload, "description").isEmpty() ? str(upload, "title") : str(upload, "description"))).append("</p>");
        article.addProperty("content", html.toString());
        return article;
    }

    /**
     * Any content the server holds, by id, as a favourite or history entry shows it: an article (see
     * article), a VOD or episode (video_vods) or a VOD pack (video_packs).
     */
    static JsonObject content(Store store, String id) {
        JsonObject found = article(store, id);
        JsonObject vod = found == null && !id.isEmpty() ? store.byField("video_vods", "id", id) : null;
        JsonObject pack = found == null && vod == null && !id.isEmpty() ? store.byField("video_packs", "id", id) : null;
        if (vod != null || pack != null) {
            found = new JsonObject();
            found.addProperty("title", vod != null ? str(vod, "title") : str(pack, "name"));
            found.addProperty("headpic1", vod != null ? str(vod, "listPic1") : str(pack, "pic"));
            found.addProperty("contentType", vod != null ? num(vod, "contentType") : 0);
            found.addProperty("dataSource", vod != null ? 4 : 14);
        }
        return found;
    }

    private static List<JsonObject> inPosition(Store store, String position) {
        return withObjId(store.find(ARTICLES, a -> str(a, "quotePositionId").equals(position), newestFirst()));
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed();
    }

    private static List<JsonObject> withObjId(List<JsonObject> articles) {
        for (JsonObject a : articles) {
            if (!a.has("objId")) {
                a.addProperty("objId", str(a, "id"));
            }
            a.remove("content");
            a.remove("photoList");
        }
        return articles;
    }

    /** A page of articles as BaseNewsResponse reads it: list and total beside the envelope's fields. */
    private static JsonObject articlePage(List<JsonObject> articles, int pageNumber, int pageSize) {
        JsonObject reply = ok(JsonNull.INSTANCE);
        reply.add("list", Store.page(articles, pageNumber, pageSize));
        reply.addProperty("total", articles.size());
        return reply;
    }

    /** A page as TotalRows reads it: rows and total. */
    private static JsonObject rows(List<JsonObject> items, int pageNumber, int pageSize) {
        JsonObject page = new JsonObject();
        page.add("rows", Store.page(items, pageNumber, pageSize));
        page.addProperty("total", items.size());
        return page;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
