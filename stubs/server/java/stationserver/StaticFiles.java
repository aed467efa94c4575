/*
 * Replacement of the station's servers (not the station's code): the server's own files. Pictures
 * under /static/ are drawn on request (a plain coloured card per name, PNG), release packages under
 * /downloads/ are a few bytes standing for the package, videos under /static/video/ a short HLS playlist.
 */
package stationserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class StaticFiles {

    private StaticFiles() {
    }

    static void serve(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        String type;
        if (path.startsWith("/static/video/")) {
            // a VOD episode: an HLS playlist of twelve 10-second segments (the segments are never fetched)
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
            for (int i = 0; i < 12; i++) {
                playlist.append("#EXTINF:10.0,\nseg").append(i).append(".ts\n");
            }
            body = playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.apple.mpegurl";
        } else if (path.startsWith("/static/")) {
            body = picture(path);
            type = "image/png";
        } else {
            body = ("package " + path.substring(path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] picture(String path) throws IOException {
        int hash = path.hashCode();
        Color color = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.85f);
        boolean big = path.contains("splash");
        int width = big ? 360 : 96;
        int height = big ? 640 : 96;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(color.brighter());
        g.fillOval(width / 4, height / 4, width / 2, width / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
