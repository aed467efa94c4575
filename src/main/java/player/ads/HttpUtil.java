/*
 * Fetches a URL's body as UTF-8 text in one blocking call and turns every failure into an empty
 * string.
 */
package player.ads;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain blocking HTTP GET used by the players off the main thread (AsyncTask) to fetch the
 * time key ("&lt;timekey&gt;...&lt;/timekey&gt;") that signs a stream address.
 */
public final class HttpUtil {

    private static final int TIMEOUT_MS = 10000;

    private HttpUtil() {
    }

    /** The body of a GET of url as text; "" when the request fails, so callers can test it. */
    public static String fetchText(String url) {
        // A null or empty URL returns "" without opening a connection.
        if (url == null || url.isEmpty()) return "";
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("GET");
            if (HttpConfig.userAgent != null) conn.setRequestProperty("User-Agent", HttpConfig.userAgent);
            // Any status outside 2xx returns "". For example, 404 / 100 is 4, not 2.
            if (conn.getResponseCode() / 100 != 2) return "";
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                // The body is decoded as UTF-8 whatever charset the response declares.
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            // A malformed URL, a timeout or an I/O error all end here, so callers see the same ""
            // as for an empty body.
            return "";
        } finally {
            // Runs on every path, including the early non-2xx return, and releases the connection.
            if (conn != null) conn.disconnect();
        }
    }

    /** The same request as fetchText. */
    public static String get(String url) {
        return fetchText(url);
    }
}
