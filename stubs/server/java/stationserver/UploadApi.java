/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * uploads (photo and video articles, tip-offs, my uploads), shaped after app/api/ContentApi and
 * LiveVodApi. Files come as multipart forms and are kept in the store ("upload_files", with their
 * bytes) under an address of this server; the articles ("upload_articles": contentType 1 picture
 * article, 2 video) and tip-offs ("upload_tipoffs") belong to the signed-in user and start unaudited
 * (auditOpinion 0).
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class UploadApi {

    static final String FILES = "upload_files";
    static final String ARTICLES = "upload_articles";
    static final String TIPOFFS = "upload_tipoffs";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private UploadApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // one picture: {"original": {filePath, fileType, fileSize}}
        server.route("/upload/image", r -> {
            Form form = Form.parse(r);
            List<JsonObject> files = save(server, store, r, form, "img");
            if (files.isEmpty()) {
                return error(1, "请选择图片");
            }
            JsonObject reply = new JsonObject();
            reply.add("original", imageData(files.get(0)));
            return ok(reply);
        });
        // several pictures of a tip-off (part imgFile): a list of {filePath, fileType, fileSize}
        server.route("/upload/memberUploadOfMultiSelect", r -> {
            Form form = Form.parse(r);
            List<JsonObject> files = save(server, store, r, form, "imgFile");
            if (files.isEmpty()) {
                return error(1, "请选择图片");
            }
            JsonArray list = new JsonArray();
            files.forEach(f -> list.add(imageData(f)));
            return ok(list);
        });
        // a video file (part upfile): the upload service's single-file form (uploadSingle) is
        // answered as {state, data: [{path, filename, time, url}]}, the app's own form with that
        // list as a JSON string in data
        server.route("/memberApi/vodVideo/UploadVideo", r -> {
            Form form = Form.parse(r);
            List<JsonObject> files = save(server, store, r, form, "upfile");
            if (files.isEmpty()) {
                return error(1, "请选择视频");
            }
            JsonObject file = files.get(0);
            JsonObject video = new JsonObject();
            video.addProperty("path", str(file, "path"));
            video.addProperty("filename", str(file, "name"));
            video.addProperty("time", 0);
            video.addProperty("url", str(file, "url"));
            JsonArray data = new JsonArray();
            data.add(video);
            if (!form.fields.containsKey("uploadSingle")) {
                return ok(new JsonPrimitive(data.toString()));
            }
            JsonObject reply = ok(data);
            reply.addProperty("state", true);
            return reply;
        });
        // a picture article: jsonString = {"title", "file": [{"img", "desc"}]}
        server.route("/article/memberApi/saveArticleAtlas", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            JsonObject atlas;
            try {
                atlas = JsonParser.parseString(r.param("jsonString", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(1, "图集格式错误");
            }
            JsonArray files = atlas.has("file") && atlas.get("file").isJsonArray() ? atlas.getAsJsonArray("file") : new JsonArray();
            if (str(atlas, "title").trim().isEmpty() || files.size() == 0) {
                return error(1, "请填写标题并上传图片");
            }
            JsonObject article = article(user, str(atlas, "title"), 1);
            article.addProperty("imagePath", str(files.get(0).getAsJsonObject(), "img"));
            article.add("file", files);
            store.add(ARTICLES, article);
            return ok(article);
        });
        // a video article: title, description, method, videoUrl, transcodeGroup
        server.route("/article/memberApi/saveArticleVideo", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            if (r.param("title", "").trim().isEmpty() || r.param("videoUrl", "").isEmpty()) {
                return error(1, "请填写标题并上传视频");
            }
            JsonObject article = article(user, r.param("title", ""), 2);
            article.addProperty("description", r.param("description", ""));
            article.addProperty("content", r.param("description", ""));
            article.addProperty("method", r.param("method", ""));
            article.addProperty("videoUrl", r.param("videoUrl", ""));
            article.addProperty("transcodeGroup", r.intParam("transcodeGroup", 0));
            // nothing to transcode here: the stored file plays as it is
            article.addProperty("contentStatus", 1);
            store.add(ARTICLES, article);
            return ok(article);
        });
        // a tip-off: title and phone required; video, pictures (img = JSON list), name, description
        server.route("/memberApi/member/userCenter/UploadVideo", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            if (r.param("title", "").trim().isEmpty() || r.param("Phone", "").trim().isEmpty()) {
                return error(1, "请填写标题和电话");
            }
            JsonObject tip = new JsonObject();
            tip.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            tip.addProperty("createrUid", str(user, "id"));
            tip.addProperty("createTime", LocalDateTime.now().format(TIME));
            tip.addProperty("title", r.param("title", ""));
            tip.addProperty("description", r.param("description", ""));
            tip.addProperty("uploadFileUrl", r.param("videoUrl", ""));
            tip.addProperty("name", r.param("name", ""));
            tip.addProperty("phone", r.param("Phone", ""));
            tip.addProperty("transcodeGroup", r.intParam("transcodeGroup", 0));
            String images = r.param("img", "");
            if (!images.isEmpty()) {
                JsonArray list = JsonParser.parseString(images).getAsJsonArray();
                tip.add("images", list);
                if (list.size() > 0) {
                    tip.addProperty("imagePath", str(list.get(0).getAsJsonObject(), "filePath"));
                }
            }
            tip.addProperty("auditOpinion", 0);
            tip.addProperty("contentStatus", 0);
            store.add(TIPOFFS, tip);
            return ok(tip);
        });
        // my uploaded articles of one type, newest first, paged as {rows, total}
        server.route("/article/memberApi/selectMyUploadArticle", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            int type = r.intParam("contentType", 0);
            List<JsonObject> mine = store.find(ARTICLES, a -> str(user, "id").equals(str(a, "createrUid"))
                    && (type == 0 || num(a, "contentType") == type), newestFirst());
            return ok(rows(server, mine, r));
        });
        // my tip-offs, newest first, paged as {rows, total}
        server.route("/memberApi/member/userUploadVideo", r -> {
            JsonObject user = AccountApi.signedIn(store, r);
            if (user == null) {
                return error(401, "请先登录");
            }
            List<JsonObject> mine = store.find(TIPOFFS, t -> str(user, "id").equals(str(t, "createrUid")), newestFirst());
            return ok(rows(server, mine, r));
        });
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed();
    }

    private static JsonObject rows(StationServer server, List<JsonObject> items, StationServer.Request r) {
        JsonObject page = new JsonObject();
        JsonArray rows = Store.page(items, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        rows.forEach(row -> LivePushApi.withPictures(server, row.getAsJsonObject(), "imagePath"));
        page.add("rows", rows);
        page.addProperty("total", items.size());
        return page;
    }

    private static JsonObject article(JsonObject user, String title, int contentType) {
        JsonObject article = new JsonObject();
        String now = LocalDateTime.now().format(TIME);
        article.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        article.addProperty("createrUid", str(user, "id"));
        article.addProperty("createTime", now);
        article.addProperty("insertTime", now);
        article.addProperty("title", title);
        article.addProperty("contentType", contentType);
        article.addProperty("auditOpinion", 0);
        article.addProperty("articleState", 0);
        article.addProperty("contentStatus", 0);
        article.addProperty("state", 1);
        return article;
    }

    private static JsonObject imageData(JsonObject file) {
        JsonObject data = new JsonObject();
        data.addProperty("filePath", str(file, "url"));
        data.addProperty("fileType", str(file, "type"));
        data.addProperty("fileSize", num(file, "size"));
        return data;
    }

    /** Keeps the form's files of the part name (the bytes too) and returns them with their addresses. */
    private static List<JsonObject> save(StationServer server, Store store, StationServer.Request r, Form form, String part) {
        JsonObject user = AccountApi.signedIn(store, r);
        List<JsonObject> saved = new ArrayList<>();
        for (Form.FilePart f : form.files) {
            if (!f.name.equals(part) || f.bytes.length == 0) {
                continue;
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            String name = URLDecoder.decode(f.fileName, StandardCharsets.UTF_8);
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("name", name);
            file.addProperty("type", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            file.addProperty("size", f.bytes.length);
            file.addProperty("path", "static/uploads/" + id + "/" + name);
            file.addProperty("url", server.baseUrl() + "static/uploads/" + id + "/" + name);
            file.addProperty("createrUid", user == null ? "" : str(user, "id"));
            file.addProperty("bytes", Base64.getEncoder().encodeToString(f.bytes));
            store.add(FILES, file);
            saved.add(file);
        }
        return saved;
    }

    /** A multipart/form-data body: its fields and files (the boundary is the body's first line). */
    static final class Form {
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();

        static final class FilePart {
            final String name;
            final String fileName;
            final byte[] bytes;

            FilePart(String name, String fileName, byte[] bytes) {
                this.name = name;
                this.fileName = fileName;
                this.bytes = bytes;
            }
        }

        private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
        private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

        static Form parse(StationServer.Request r) {
            Form form = new Form();
            byte[] body = r.body;
            int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (body.length < 4 || body[0] != '-' || body[1] != '-' || lineEnd < 0) {
                throw new IllegalArgumentException("not a multipart form");
            }
            byte[] delimiter = ("\r\n" + new String(body, 0, lineEnd, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = lineEnd + 2;
            while (at < body.length) {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                int next = indexOf(body, delimiter, headersEnd < 0 ? at : headersEnd);
                if (headersEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                Matcher name = NAME.matcher(headers);
                Matcher fileName = FILE_NAME.matcher(headers);
                if (name.find()) {
                    if (fileName.find()) {
                        form.files.add(new FilePart(name.group(1), fileName.group(1), content));
                    } else {
                        form.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                at = next + delimiter.length;
                if (at + 1 < body.length && body[at] == '-' && body[at + 1] == '-') {
                    break;
                }
                at += 2;
            }
            return form;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
