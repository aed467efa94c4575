/*
 * Produces signed CDN URLs in three schemes chosen by the MODE_A, MODE_B and MODE_C tokens: an
 * auth_key query parameter, a date-and-hash path prefix, or a hex-time hash placed in the path or
 * in KEY1/KEY2 query parameters. Each takes an expiry timestamp in milliseconds as a string and a
 * secret key, hashed with Md5Util so the key never appears in the result.
 */
package app.media.security;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UrlSigner {

    public static final String MODE_A = "A";
    public static final String MODE_B = "B";
    public static final String MODE_C = "C";
    public static final String QUERY_START = "?";
    public static final String QUERY_SEPARATOR = "&";

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    /**
     * The hash covers path-timestamp-rand-uid-key, e.g. "/v/a.m3u8-1000-0-0-k", while the appended
     * auth_key repeats everything but the key. & is used when the URL already has a query.
     */
    public static String signAuthKey(String url, String timestamp, String rand, String uid, String key) throws Exception {

        URL urlObj = new URL(url);
        String path = urlObj.getPath();

        String pathStr = path + "-" + timestamp + "-" + rand + "-" + uid + "-" + key;

        String md5Path = Md5Util.md5(pathStr, "utf-8");

        String authKey = "auth_key=" + timestamp + "-" + rand + "-" + uid + "-" + md5Path;

        if (url.contains(QUERY_START)) {
            return url.concat(QUERY_SEPARATOR).concat(authKey);
        } else {
            return url.concat(QUERY_START).concat(authKey);
        }
    }

    public static String buildTimeUrl(String url, String timestamp, String key) throws MalformedURLException {

        URL urlObj = new URL(url);
        String protocol = urlObj.getProtocol();
        String host = urlObj.getHost();
        String path = urlObj.getPath();

        // The minute-precision date is formatted in the device's default time zone.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        Date date = new Date(Long.valueOf(timestamp));
        String dateStr = fmt.format(date);
        String pathStr = key + dateStr + path;

        String md5Path = Md5Util.md5(pathStr, "utf-8");

        return protocol + "://" + host + "/" + dateStr + "/" + md5Path + path;
    }

    public static String buildKeyUrl(String url, String timestamp, String key, int mode) throws Exception {

        URL urlObj = new URL(url);
        String protocol = urlObj.getProtocol();
        String host = urlObj.getHost();
        String path = urlObj.getPath();

        int splitIndex = url.lastIndexOf("/");
        String cap1 = url.substring(0, splitIndex);
        String cap2 = url.substring(splitIndex + 1, url.length());

        // Milliseconds become whole seconds in lowercase hex, e.g. 1000000 gives 1000 seconds,
        // "3e8".
        long tsl = Long.valueOf(timestamp) / 1000;
        String tsStr = Long.toHexString(tsl);

        String slicePath = path.substring(0, path.lastIndexOf("/"));
        String pathStr = key + path + tsStr;

        String md5Path = Md5Util.md5(pathStr, "utf-8");
        if (mode == MODE_1) {
            // cap2 comes from the full URL, so any query string is kept after the rebuilt
            // directory path.
            return protocol + "://" + host + "/" + md5Path + "/" + tsStr + slicePath + "/" + cap2;
        } else if (mode == MODE_2) {

            String _query = "KEY1=" + md5Path + "&KEY2=" + tsStr;
            if (url.contains(QUERY_START)) {
                return url.concat(QUERY_SEPARATOR).concat(_query);
            } else {
                return url.concat(QUERY_START).concat(_query);
            }
        } else {
            throw new Exception("abc");
        }
    }

}
