/*
 * Decides whether an image URL points at a GIF by looking only at the part before any query
 * string.
 */
package app.common.core.util.helper;

import android.text.TextUtils;

/**
 * Image URL checks for the live-post list.
 */
public class ImageHelper {

    /** True for a URL whose path ends in ".gif" (any case), query string ignored. */
    public static boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url;
        int query = path.indexOf('?');
        // For example, "a.GIF?w=100" is cut to "a.GIF", which lowercases to "a.gif" and returns
        // true.
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.toLowerCase().endsWith(".gif");
    }
}
