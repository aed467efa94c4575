/*
 * A Gson deserializer that builds a Jwt from a token's payload JSON object. The registered claims
 * iss, sub, exp, nbf, iat, jti and aud are read into typed fields by three helpers, which give
 * null, or an empty list, when a key is absent. Every payload entry, registered ones included, is
 * also wrapped as a JsonClaim in the claims map. A payload that is not an object is rejected with
 * JsonParseException.
 */
package app.jwt.claims;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonParseException;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JwtDeserializer implements JsonDeserializer<Jwt> {

    private Date readDate(JsonObject payloadJson, String name) {
        if (!payloadJson.has(name)) {
            return null;
        }
        // Dates are seconds since the epoch, e.g. 1500 → 1500000 ms; a value that is not numeric
        // throws from getAsLong.
        long ms = payloadJson.get(name).getAsLong() * 1000;
        Date d = new Date(ms);
        return d;
    }

    private String readString(JsonObject payloadJson, String name) {
        if (!payloadJson.has(name)) {
            return null;
        }
        return payloadJson.get(name).getAsString();
    }

    private List<String> readStringList(JsonObject payloadJson, String name) {
        // Starts as an immutable empty list, so a missing key gives an empty list, not null.
        List<String> values = Collections.emptyList();
        if (payloadJson.has(name)) {
            JsonElement value = payloadJson.get(name);
            if (value.isJsonArray()) {
                JsonArray arr = value.getAsJsonArray();
                values = new ArrayList<>(arr.size());
                for (int i = 0; i < arr.size(); i++) {
                    values.add(arr.get(i).getAsString());
                }
            } else {
                // A single non-array audience is wrapped, e.g. "api" becomes a one-element list.
                values = Collections.singletonList(value.getAsString());
            }
        }
        return values;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Jwt deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Arrays, primitives and JSON null are all rejected before any field is read.
        if (json.isJsonNull() || !json.isJsonObject()) {
            throw new JsonParseException("The token's payload had an invalid JSON format.");
        }

        JsonObject payloadJson = json.getAsJsonObject();

        String issuer = readString(payloadJson, "iss");
        String subject = readString(payloadJson, "sub");
        Date expiresAt = readDate(payloadJson, "exp");
        Date notBefore = readDate(payloadJson, "nbf");
        Date issuedAt = readDate(payloadJson, "iat");
        String id = readString(payloadJson, "jti");
        List<String> audience = readStringList(payloadJson, "aud");
        Map<String, Claim> extra = new HashMap<>();
        Set<Map.Entry<String, JsonElement>> entries = payloadJson.entrySet();
        // Registered claims are added too, so they can be reached both as fields and through
        // getClaim.
        for (Map.Entry<String, JsonElement> e : entries) {
            extra.put(e.getKey(), new JsonClaim(e.getValue()));
        }

        return new Jwt(issuer, subject, expiresAt, notBefore, issuedAt, id, audience, extra);
    }
}
