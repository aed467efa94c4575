/*
 * Wraps one Gson JsonElement from a token payload and converts it on demand to the Claim types.
 * Scalar getters return null unless the element is a JSON primitive and otherwise use Gson's
 * primitive conversion; asDate reads the value as seconds. asArray and asList decode each array
 * element with a new Gson instance and give an empty result for non-arrays. Gson syntax errors in
 * them become the library's DecodeException.
 */
package app.jwt.claims;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 一个能够将JSON集合格式化为Claim的类。
 */
public class JsonClaim extends NullClaim {

    /**
     * The wrapped value is never replaced, so each call converts it afresh.
     */
    private final JsonElement node;

    public JsonClaim(@NonNull JsonElement node) {
        this.node = node;
    }

    @Nullable
    @Override
    public Date asDate() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        // Seconds times 1000 gives epoch milliseconds, e.g. "1500" → 1500000 ms. A primitive whose
        // text is not an integer, such as true or 1.5, throws NumberFormatException.
        long ms = Long.parseLong(node.getAsString()) * 1000;
        Date d = new Date(ms);
        return d;
    }

    @Nullable
    @Override
    public String asString() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        return node.getAsString();
    }

    @Override
    public <T> T[] asArray(Class<T> classOfT) throws DecodeException {
        try {
            // Objects and primitives give an empty array of the requested type instead of an
            // error.
            if (node.isJsonArray() && !node.isJsonNull()) {
                Gson gson = new Gson();
                JsonArray array = node.getAsJsonArray();

                // Array.newInstance builds a T[] of the runtime class, so the unchecked cast
                // holds; Java cannot create a generic array directly.
                final T[] arr = (T[])Array.newInstance(classOfT, array.size());
                for (int i = 0; i < array.size(); i++) {
                    arr[i] = gson.fromJson(array.get(i), classOfT);
                }
                return arr;
            }
            return (T[])Array.newInstance(classOfT, 0);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is mapped here; other Gson exceptions propagate unchanged.
            throw decodeException("Failed to decode claim as array", e);
        }
    }

    @Override
    public <T> List<T> asList(Class<T> classOfT) throws DecodeException {
        try {
            if (node.isJsonArray() && !node.isJsonNull()) {
                Gson gson = new Gson();
                JsonArray array = node.getAsJsonArray();
                final List<T> arr = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    arr.add(gson.fromJson(array.get(i), classOfT));
                }
                return arr;
            }
            return new ArrayList<>();
        } catch (JsonSyntaxException e) {
            throw decodeException("Failed to decode claim as list", e);
        }
    }

    /**
     * The library's DecodeException, the one asArray and asList declare. Its constructors are
     * package-private, so it is made through its declared constructor.
     */
    private static DecodeException decodeException(String message, Throwable cause) {
        // If reflection fails, e.g. with NoSuchMethodException, the unchecked JsonParseException
        // with the same message and cause is thrown instead of DecodeException.
        try {
            Constructor<DecodeException> constructor =
                    DecodeException.class.getDeclaredConstructor(String.class, Throwable.class);
            constructor.setAccessible(true);
            return constructor.newInstance(message, cause);
        } catch (ReflectiveOperationException e) {
            throw new JsonParseException(message, cause);
        }
    }

    @Nullable
    @Override
    public Integer asInteger() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        // Gson converts string primitives too, so "42" yields 42, and a non-numeric string throws
        // NumberFormatException.
        return node.getAsInt();
    }

    @Nullable
    @Override
    public Long asLong() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        return node.getAsLong();
    }

    @Nullable
    @Override
    public Double asDouble() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        return node.getAsDouble();
    }

    @Nullable
    @Override
    public Boolean asBoolean() {
        if (!node.isJsonPrimitive()) {
            return null;
        }
        // For a non-boolean primitive Gson parses its text, so "true" gives true and any other
        // text, including the number 1, gives false.
        return node.getAsBoolean();
    }
}
