/*
 * Converts JSON values to Integer in a lenient way and writes Integers back as numbers or JSON
 * null. Reading peeks at the token first: null maps to 0 and a boolean to 1 or 0. Every other
 * token is read as text and tried first as an int and then as a double, which is truncated. Only
 * text that is neither becomes a JsonSyntaxException.
 */
package common.app.core.base.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for int/Integer that tolerates what the server sends for numbers: null and ""
 * read as 0, numeric strings ("3", "3.0") and decimals as their integer value.
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            // Writing null gives JSON null, but reading null gives 0, so a null Integer comes back
            // as 0.
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.BOOLEAN) {
            // true reads as 1 and false as 0.
            return in.nextBoolean() ? 1 : 0;
        }
        // nextString also accepts NUMBER tokens, so plain numbers and quoted numbers take the same
        // path. Objects and arrays make nextString throw IllegalStateException.
        String text = in.nextString().trim();
        if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero: "3.7" gives 3 and "-2.9" gives -2. Values past
                // int's range clamp, so "3000000000" gives 2147483647.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                // The original parse failure is kept as the cause.
                throw new JsonSyntaxException("not an integer: " + text, e2);
            }
        }
    }
}
