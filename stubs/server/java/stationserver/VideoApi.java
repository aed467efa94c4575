/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * video (dramas, VOD packs, channel VOD lists, related products, danmaku), shaped after
 * app/api/LiveVodApi, ContentApi and StatisticsApi. Seeds: video_series (drama series),
 * video_vods (episodes), video_parts (parts of an episode), video_packs (VOD packs).
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class VideoApi {

    private VideoApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // a channel's VOD page is a subject template; the news part's getSubjectTemplateData
        // answers it from the entry news_topic_templates, so the channels' VOD templates join that entry
        for (JsonObject template : store.list("video_channel_vods")) {
            store.add("news_topic_templates", template);
        }
        // the video part's live events (a broadcast's detail tabs: summary, products) join the live rooms
        for (JsonObject broadcast : store.list("video_broadcasts")) {
            store.add(LivePushApi.BROADCASTS, broadcast);
        }
        // episodes of a series (dramaSeriesId), in episode order; sort "desc" / "dsc" turns the order round
        server.route("/memberApi/vodVideo/list", r -> {
            String series = r.param("dramaSeriesId", "");
            Comparator<JsonObject> order = Comparator.comparingLong(v -> num(v, "currentNum"));
            if (r.param("sort", "").toLowerCase().matches("desc|dsc")) {
                order = order.reversed();
            }
            List<JsonObject> episodes = store.find("video_vods", v -> series.isEmpty() || str(v, "dramaSeriesId").equals(series), order);
            return ok(rows(server, episodes, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        server.route("/memberApi/vodVideo/selectVodVideoById", r -> {
            JsonArray found = new JsonArray();
            JsonObject video = store.byField("video_vods", "id", r.param("vodVideoId", ""));
            if (video != null) {
                found.add(withHost(server, video));
            }
            return ok(found);
        });
        server.route("/memberApi/vodVideo/partVideo", r -> {
            String id = r.param("vodVideoId", "");
            List<JsonObject> parts = store.find("video_parts", p -> str(p, "vodVideoId").equals(id), null);
            return ok(rows(server, parts, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        // other episodes sharing one of the tags (comma separated) of the asked video
        server.route("/memberApi/vodVideo/relateVideo", r -> {
            List<String> tags = Arrays.asList(r.param("tags", "").split(","));
            String self = r.param("vodVideoId", "");
            List<JsonObject> related = store.find("video_vods", v -> !str(v, "id").equals(self)
                    && Arrays.stream(str(v, "tags").split(",")).anyMatch(t -> !t.isEmpty() && tags.contains(t)), null);
            return ok(rows(server, related, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
        });
        server.route("/memberApi/vodVideo/getVodDramaseriesInfo", r -> {
            JsonObject series = seriesWithEpisodes(server, store, r.param("id", ""));
            if (series == null) {
                return error(1, "no drama series " + r.param("id", ""));
            }
            JsonObject info = new JsonObject();
            info.add("vodDramaserie", series);
            return ok(info);
        });
        server.route("/memberApi/vodDramaseries/selectVodDramaseriesById", r -> {
            JsonObject series = seriesWithEpisodes(server, store, r.param("id", ""));
            return series == null ? error(1, "no drama series " + r.param("id", "")) : ok(series);
        });
        // a pack with its series (vodDramaseriesList)
        server.route("/memberApi/vodPack/getVodPackById", r -> {
            JsonObject pack = store.byField("video_packs", "id", r.param("id", ""));
            if (pack == null) {
                return error(1, "no VOD pack " + r.param("id", ""));
            }
            JsonArray series = new JsonArray();
            for (JsonObject s : store.find("video_series", s -> str(s, "vodPackId").equals(str(pack, "id")),
                    Comparator.comparingLong(s -> num(s, "displayOrder")))) {
                series.add(s);
            }
            pack.add("vodDramaseriesList", series);
            return ok(pack);
        });
        // the media of one episode, by its media id (videoId) or its own id
        server.route("/memberApi/video/getVideoInfo", r -> {
            String id = r.param("id", "");
            for (JsonObject v : store.list("video_vods")) {
                if (str(v, "videoId").equals(id) || str(v, "id").equals(id)) {
                    JsonObject info = withHost(server, v);
                    info.addProperty("id", str(v, "videoId"));
                    info.addProperty("state", 1);
                    info.addProperty("mediaType", 1);
                    return ok(info);
                }
            }
            return error(1, "no video " + id);
        });
        // the products tied to an item (objId), paged (pageNo/pageSize); a card's first load asks for
        // page 0 (Tangram counts a card's pages from 0 until it loads more), which is the first page
        server.route("/memberApi/quoteRelated/list", r -> {
            String objId = r.param("objId", "");
            List<JsonObject> products = store.find("video_products", p -> str(p, "objId").equals(objId) && num(p, "state") == 1, null);
            return ok(rows(server, products, Math.max(1, r.intParam("pageNo", 1)), r.intParam("pageSize", 10)));
        });
        // a channel by id (the drama and channel VOD screens ask for it); the live TV part, registered
        // later, answers it in full with the channel's programme on air
        server.route("/memberApi/channel/selectChannelById", r -> {
            JsonObject channel = store.byField("livetv_channels", "id", r.param("channelId", ""));
            return channel == null ? error(1, "频道不存在") : ok(channel);
        });
        // play records: stored, so they can be counted
        server.route("/memberApi/vodStatistics/vodRecord", r -> {
            JsonObject record = new JsonObject();
            r.params.forEach(record::addProperty);
            store.add("vod_records", record);
            return ok(JsonNull.INSTANCE);
        });
    }

    /**
     * The H5 pages of related products: detail_<objId>.html lists the products on sale tied to an
     * item, each a link "showurl" + its own page (the app's web view opens those in the product
     * screen); product_<id>.html shows one product with its prices. Null (no page) for an unknown id.
     */
    static String productPage(Store store, String url, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        String base = url.substring(0, url.lastIndexOf('/') + 1);
        if (name.startsWith("detail_")) {
            String objId = name.substring("detail_".length());
            StringBuilder body = new StringBuilder("<ul>");
            for (JsonObject p : store.find("video_products", p -> str(p, "objId").equals(objId) && num(p, "state") == 1, null)) {
                body.append("<li><a href=\"showurl").append(base).append("product_").append(WebApi.escape(str(p, "id"))).append(".html\">")
                        .append(WebApi.escape(str(p, "dataObjName"))).append(" ¥").append(WebApi.escape(str(p, "discountPrice"))).append("</a></li>");
            }
            return WebApi.html("相关产品", body.append("</ul>").toString());
        }
        JsonObject product = name.startsWith("product_") ? store.byField("video_products", "id", name.substring("product_".length())) : null;
        return product == null ? null : WebApi.html(str(product, "dataObjName"), "<p>原价 ¥" + WebApi.escape(str(product, "price"))
                + "</p><p>现价 ¥" + WebApi.escape(str(product, "discountPrice")) + "</p>");
    }

    private static JsonObject seriesWithEpisodes(StationServer server, Store store, String id) {
        JsonObject series = store.byField("video_series", "id", id);
        if (series == null) {
            return null;
        }
        JsonArray episodes = new JsonArray();
        for (JsonObject v : store.find("video_vods", v -> str(v, "dramaSeriesId").equals(id),
                Comparator.comparingLong(v -> num(v, "currentNum")))) {
            episodes.add(withHost(server, v));
        }
        series.add("vodVideoList", episodes);
        series.addProperty("total", episodes.size());
        return series;
    }

    /** A page of a list in the app's TotalRows shape (rows, total). */
    private static JsonObject rows(StationServer server, List<JsonObject> items, int pageNumber, int pageSize) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            out.add(withHost(server, item));
        }
        JsonObject page = new JsonObject();
        page.add("rows", Store.page(out, pageNumber, pageSize));
        page.addProperty("total", items.size());
        return page;
    }

    /** The media host and pictures of the seed name the server's own files ("static/..."): made absolute. */
    private static JsonObject withHost(StationServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        for (String field : new String[]{"host", "dataHeadpic1"}) {
            if (str(copy, field).startsWith("static/")) {
                copy.addProperty(field, server.baseUrl() + str(copy, field));
            }
        }
        return copy;
    }
}
