/*
 * Replacement of the station's servers (not the station's code): the H5 pages the app opens in its
 * web views, on the H5 host (= the API host here). Campaign pages are plain HTML built from the
 * store: the vote page from the votes of CommentApi (with their counts), the enroll, lottery-wheel
 * and answer pages from data/web_activities.json, the radio's live page (index.php) from the radio
 * channels of LiveTvApi with their programmes on air. Other pages are the files under stubs/server/h5/.
 */
package stationserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stationserver.Store.str;

final class WebApi {

    private static final Pattern WHEEL = Pattern.compile("/lottery/wheelDish_([^/]+)\\.html");

    private WebApi() {
    }

    static void register(StationServer server) {
    }

    /** Folder of the plain pages; system property stationserver.h5 overrides it. */
    static Path pagesDir() {
        return Paths.get(System.getProperty("stationserver.h5", "stubs/server/h5"));
    }

    /** True for the paths of the H5 host (html/, lottery/, wap/) and of the radio's live page (index.php). */
    static boolean isPage(String path) {
        return path.startsWith("/html/") || path.startsWith("/lottery/") || path.startsWith("/wap/") || path.equals("/index.php");
    }

    /** Answers a page request: 200 with the page, or 404 with a page saying what is missing. */
    static void serve(Store store, HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = StationServer.parseQuery(exchange.getRequestURI().getRawQuery());
        String objId = query.getOrDefault("objId", "");
        String page;
        Matcher wheel = WHEEL.matcher(path);
        if (path.equals("/html/vote/vote.html")) {
            page = votePage(store, objId);
        } else if (path.equals("/html/enroll/enrollactivity.html")) {
            page = activityPage(store, "enroll", objId);
        } else if (path.equals("/html/answer/answerTheme.html") || path.equals("/html/answer/answer.html")) {
            page = activityPage(store, "answer", objId);
        } else if (wheel.matches()) {
            page = activityPage(store, "lottery", wheel.group(1));
        } else if (path.startsWith("/wap/relatedProducts/")) {
            page = VideoApi.productPage(store, "http://" + exchange.getRequestHeaders().getFirst("Host") + path, path);
        } else if (path.equals("/index.php")) {
            page = radioPage(store);
        } else {
            Path file = pagesDir().resolve(path.substring(1)).normalize();
            page = file.startsWith(pagesDir()) && Files.isRegularFile(file)
                    ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
        }
        int status = page == null ? 404 : 200;
        byte[] body = (page == null ? html("没有这个页面", "<p>" + escape(path) + "</p>") : page).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The vote subject with each option and its count, as the vote list endpoint counts them. */
    private static String votePage(Store store, String objId) {
        JsonObject vote = CommentApi.counted(store, objId);
        if (vote == null) {
            return null;
        }
        StringBuilder body = new StringBuilder("<p>" + escape(str(vote, "content")) + "</p>");
        for (JsonElement group : vote.getAsJsonArray("optionTypeList")) {
            body.append("<h2>").append(escape(str(group.getAsJsonObject(), "name"))).append("</h2><ul>");
            for (JsonElement option : group.getAsJsonObject().getAsJsonArray("optionList")) {
                body.append("<li>").append(escape(str(option.getAsJsonObject(), "name"))).append(" ")
                        .append(str(option.getAsJsonObject(), "total")).append("票</li>");
            }
            body.append("</ul>");
        }
        body.append("<p>共 ").append(str(vote, "total")).append(" 票</p>");
        return html(str(vote, "name"), body.toString());
    }

    /** An enroll, lottery-wheel or answer activity: its text and its items (fields, prizes, questions). */
    private static String activityPage(Store store, String kind, String objId) {
        JsonObject activity = null;
        for (JsonObject item : store.list("web_activities")) {
            if (kind.equals(str(item, "kind")) && objId.equals(str(item, "objId"))) {
                activity = item;
            }
        }
        if (activity == null) {
            return null;
        }
        StringBuilder body = new StringBuilder("<p>" + escape(str(activity, "content")) + "</p><ol>");
        if (activity.has("items")) {
            for (JsonElement item : activity.getAsJsonArray("items")) {
                body.append("<li>").append(escape(item.getAsString())).append("</li>");
            }
        }
        return html(str(activity, "title"), body.append("</ol>").toString());
    }

    /** The radio's live page (the launch page of jump type 1): the radio channels with the programme on air. */
    private static String radioPage(Store store) {
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonObject channel : store.find("livetv_channels", c -> Store.num(c, "liveMethod") == 1,
                java.util.Comparator.comparingLong(c -> Store.num(c, "displayOrder")))) {
            LiveTvApi.withProgramOnAir(store, channel, java.time.LocalDateTime.now());
            body.append("<li>").append(escape(str(channel, "name"))).append(" ")
                    .append(escape(channel.has("programName") ? str(channel, "programName") : "")).append("</li>");
        }
        return html("网络直播间", body.append("</ul>").toString());
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
