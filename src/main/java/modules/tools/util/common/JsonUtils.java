/*
 * Converts objects to and from JSON text with one shared default Gson.
 */
package modules.tools.util.common;

import com.google.gson.Gson;

/** JSON of the app's objects (the bridge to web pages, cached comments): Gson with its defaults. */
public final class JsonUtils {

    /**
     * Gson instances are thread-safe, so this single one serves calls from any thread.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
