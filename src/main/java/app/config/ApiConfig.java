/*
 * Reads the base URL from the property on every call, caching nothing, and adds the trailing slash
 * that the URL joins in ApiUrls rely on.
 */
package app.config;

/**
 * Where the app's API lives. The base URL comes from the system property
 * {@code beautifultv.api.baseUrl} (tests and the runner point it at the server replacement,
 * e.g. http://127.0.0.1:8080/); without it the station's own host is used.
 */
public final class ApiConfig {

    public static final String PROPERTY_BASE_URL = "beautifultv.api.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://api.tvstation.example/";

    private ApiConfig() {
    }

    /** The API base URL, always ending in "/". */
    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY_BASE_URL);
        // A blank or whitespace-only value counts as unset; a set value is not trimmed.
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Video uploads go to the member API of the same host (not to the separate video host). */
    public static boolean useMemberApi() {
        // Fixed at true; no setting changes it.
        return true;
    }
}
