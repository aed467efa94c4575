/*
 * Replacement of the station's servers (not the station's code): the in-memory store behind
 * StationServer. Each seed file stubs/server/data/NAME.json becomes the entry NAME; handlers read
 * and change entries under the store's lock, tests replace them to set up a case.
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, JsonElement> entries = new HashMap<>();

    /** Reads every *.json file of the folder. */
    public static Store load(Path dir) throws IOException {
        Store store = new Store();
        if (!Files.isDirectory(dir)) {
            throw new IOException("no seed folder " + dir.toAbsolutePath());
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                store.put(name, JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
            }
        }
        return store;
    }

    public synchronized JsonElement get(String name) {
        JsonElement value = entries.get(name);
        return value == null ? JsonNull.INSTANCE : value.deepCopy();
    }

    public synchronized void put(String name, JsonElement value) {
        entries.put(name, value == null ? JsonNull.INSTANCE : value.deepCopy());
    }

    /** The objects of a list entry (empty when absent). */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement value = entries.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject().deepCopy());
                }
            }
        }
        return out;
    }

    /** The objects of a list entry matching the filter, ordered. */
    public List<JsonObject> find(String name, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list(name)) {
            if (filter.test(item)) {
                out.add(item);
            }
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    /** The first object of a list entry whose field equals the value, or null. */
    public JsonObject byField(String name, String field, String value) {
        for (JsonObject item : list(name)) {
            if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** Appends an object to a list entry. */
    public synchronized void add(String name, JsonObject item) {
        JsonElement value = entries.get(name);
        JsonArray array = value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
        array.add(item.deepCopy());
        entries.put(name, array);
    }

    /** A page of a list: page numbers start at 1. */
    public static JsonArray page(List<JsonObject> items, int pageNumber, int pageSize) {
        if (pageNumber < 1 || pageSize < 1) {
            throw new IllegalArgumentException("pageNumber and pageSize must be positive");
        }
        JsonArray out = new JsonArray();
        int from = (pageNumber - 1) * pageSize;
        for (int i = from; i < items.size() && i < from + pageSize; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The field as a string ("" when absent). */
    public static String str(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString() : "";
    }

    /** The field as a number (0 when absent or not a number). */
    public static long num(JsonObject item, String field) {
        try {
            return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsLong() : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
