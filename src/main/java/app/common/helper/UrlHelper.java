/*
 * One static helper; no slash is added or removed between host and path.
 */
package app.common.helper;

/**
 * Builds a media address from the host and the path a video record carries.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /**
     * A path with "http" in it is a full address and is returned as it is; otherwise the host is
     * put in front of it, as NewsDetailsActivity does with host + path. A null host counts as
     * empty.
     */
    public static String buildUrl(String host, String path) {
        // With no path, the host alone is returned, or "" when both are null.
        if (path == null) {
            return host == null ? "" : host;
        }
        // This is a contains test, not a prefix test, so "/p?u=http" also counts as a full address
        // and gets no host.
        if (path.contains("http")) {
            return path;
        }
        return (host == null ? "" : host) + path;
    }
}
