/*
 * Replacement of the station's servers (not the station's code): a small HTTP server on the JDK's
 * com.sun.net.httpserver answering the app's API endpoints from an in-memory Store seeded from
 * stubs/server/data/*.json. Replies use the app's envelope {"code","success","message","data"}.
 */
package stationserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StationServer {

    /** Folder of the seed files; system property stationserver.data overrides it. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("stationserver.data", "stubs/server/data"));
    }

    private final Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    private BarrageServer barrage;

    public StationServer(Store store) {
        this.store = store;
        StartApi.register(this);
        AccountApi.register(this);
        NewsApi.register(this);
        VideoApi.register(this);
        LiveTvApi.register(this);
        LivePushApi.register(this);
        CommentApi.register(this);
        SubscribeApi.register(this);
        UploadApi.register(this);
        PayApi.register(this);
        WebApi.register(this);
    }

    public StationServer() throws IOException {
        this(Store.load(defaultDataDir()));
    }

    public Store store() {
        return store;
    }

    /** Adds an endpoint; each part of the app registers its own (see StartApi). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on the loopback interface; port 0 takes a free port. */
    public StationServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "station-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        barrage = BarrageServer.start(store, Integer.getInteger("station.barragePort", 0));
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The port of the danmaku line protocol (BarrageServer), on 127.0.0.1. */
    public int barragePort() {
        return barrage.port();
    }

    public void stop() {
        if (barrage != null) {
            barrage.stop();
            barrage = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.startsWith("/static/") || path.startsWith("/downloads/")) {
            StaticFiles.serve(exchange, path);
            return;
        }
        if (WebApi.isPage(path)) {
            WebApi.serve(store, exchange, path);
            return;
        }
        Request request = new Request(exchange.getRequestMethod(), path, parseQuery(exchange.getRequestURI().getRawQuery()),
                readBody(exchange), exchange.getRequestHeaders().getFirst("Authorization"));
        if ("POST".equals(request.method)) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                request.params.putAll(parseQuery(new String(request.body, StandardCharsets.UTF_8)));
            }
        }
        Handler handler = routes.get(path);
        int status = 200;
        JsonElement reply;
        if (handler == null) {
            status = 404;
            System.err.println("[server] no such endpoint: " + path);
            reply = error(404, "no such endpoint: " + path);
        } else {
            try {
                reply = handler.handle(request);
            } catch (IllegalArgumentException e) {
                reply = error(400, e.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                reply = error(500, String.valueOf(e));
            }
        }
        absolutize(reply);
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Fields holding an address of a picture or file the server serves itself. */
    private static final java.util.Set<String> URL_FIELDS = new java.util.HashSet<>(java.util.Arrays.asList(
            "fileUrl", "downloadUrl", "icon", "icon2", "url", "headpic1", "pic", "listPic1", "poster", "headerImage",
            "backgroundImage", "headerBackgroundImg", "footerBackgroundImg2", "outUrl", "appOutUrl", "videoLiveUrl", "lookbackM3u8"));

    /** The seed data names the server's own files relative to it ("static/x.png"): made absolute here. */
    private void absolutize(JsonElement element) {
        if (element == null || element.isJsonNull() || http == null) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                absolutize(item);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (URL_FIELDS.contains(entry.getKey()) && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String text = value.getAsString();
                    if (text.startsWith("static/") || text.startsWith("downloads/") || WebApi.isPage("/" + text)) {
                        entry.setValue(new com.google.gson.JsonPrimitive(baseUrl() + text));
                    }
                } else {
                    absolutize(value);
                }
            }
        }
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The envelope of a good reply. */
    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("success", true);
        reply.addProperty("message", "success");
        reply.add("data", data);
        return reply;
    }

    /** The envelope of a refused request. */
    public static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", false);
        reply.addProperty("message", message);
        reply.add("data", null);
        return reply;
    }

    /** One request: method, path, query (and form) parameters, body, Authorization header. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final byte[] body;
        public final String token;

        Request(String method, String path, Map<String, String> params, byte[] body, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.token = token;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(name + " is not a number: " + value);
            }
        }
    }

    @FunctionalInterface
    public interface Handler {
        JsonElement handle(Request request);
    }

    /** Runs the server alone: java [-Dstation.port=N] stationserver.StationServer [port] (default 8080) */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("station.port", 8080);
        StationServer server = new StationServer().start(port);
        System.out.println("station server on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
