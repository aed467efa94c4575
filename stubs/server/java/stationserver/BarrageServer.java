/*
 * Replacement of the station's servers (not the station's code): the danmaku (barrage) server that
 * the app's BackService keeps a TCP connection to. Line protocol (CRLF): a viewer first sends
 * "getId&NAME-ID" and is answered with its connection id; every later line is a danmaku in the
 * app's live format {cId, ip, sId, vId, sec, detail: {pos, sz, cl, val}}. A danmaku is stored (entry
 * "barrages") and passed to the other viewers in the app's VOD format
 * [{"time": sec, "data": [{cId, pos, sz, cl, val}]}]. Listens on 127.0.0.1 beside the HTTP server.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static stationserver.Store.str;

final class BarrageServer {

    private final Store store;
    private final ServerSocket socket;
    private final List<Socket> viewers = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    private BarrageServer(Store store, int port) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::accept, "barrage-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts listening; port 0 takes a free port. */
    static BarrageServer start(Store store, int port) throws IOException {
        return new BarrageServer(store, port);
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
            for (Socket viewer : viewers) {
                viewer.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        viewers.clear();
    }

    /** The viewers connected now. */
    int viewerCount() {
        return viewers.size();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket viewer = socket.accept();
                viewers.add(viewer);
                Thread reader = new Thread(() -> serve(viewer), "barrage-viewer");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket viewer) {
        String id = String.valueOf(ids.incrementAndGet());
        try (BufferedReader in = new BufferedReader(new InputStreamReader(viewer.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("getId&")) {
                    send(viewer, id);
                } else if (!line.isEmpty()) {
                    danmaku(viewer, id, line);
                }
            }
        } catch (IOException | RuntimeException e) {
            // the viewer went away or sent no JSON: its connection ends
        } finally {
            viewers.remove(viewer);
        }
    }

    private void danmaku(Socket from, String viewerId, String line) {
        JsonObject sent = JsonParser.parseString(line).getAsJsonObject();
        JsonObject detail = sent.has("detail") ? sent.getAsJsonObject("detail") : new JsonObject();
        if (str(detail, "val").trim().isEmpty()) {
            return;
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("cId", "b" + System.nanoTime());
        stored.addProperty("viewer", viewerId);
        stored.addProperty("sId", str(sent, "sId"));
        stored.addProperty("vId", str(sent, "vId"));
        stored.addProperty("sec", str(sent, "sec"));
        for (String field : new String[]{"pos", "sz", "cl", "val"}) {
            stored.addProperty(field, str(detail, field));
        }
        store.add("barrages", stored);

        JsonObject item = new JsonObject();
        for (String field : new String[]{"cId", "pos", "sz", "cl", "val"}) {
            item.addProperty(field, str(stored, field));
        }
        JsonArray data = new JsonArray();
        data.add(item);
        JsonObject group = new JsonObject();
        group.addProperty("time", str(stored, "sec"));
        group.add("data", data);
        JsonArray message = new JsonArray();
        message.add(group);
        for (Socket viewer : viewers) {
            if (viewer != from) {
                send(viewer, message.toString());
            }
        }
    }

    private static void send(Socket viewer, String line) {
        try {
            OutputStream out = viewer.getOutputStream();
            synchronized (viewer) {
                out.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // the viewer went away; its reader ends the connection
        }
    }
}
