package app.jwt.claims;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonParseException;

import f.m.b.h_2;
import f.m.b.i_2;
import f.m.b.j_2;
import f.m.b.k_2;
import f.m.b.m_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JwtDeserializer implements j_2<Jwt> {

    /**
     * Returns null when the name is absent; present values are seconds, multiplied by 1000, e.g.
     * 60 becomes 60000 ms.
     */
    private Date readDate(m_2 payloadJson, String name) {
        if (!payloadJson.J(name)) {
            return null;
        }
        long ms = payloadJson.F(name).p() * 1000;
        Date d = new Date(ms);
        return d;
    }

    private String readString(m_2 payloadJson, String name) {
        if (!payloadJson.J(name)) {
            return null;
        }
        return payloadJson.F(name).s();
    }

    /**
     * Absent gives an immutable empty list; an array gives each element's string; a single value
     * becomes a one-element immutable list.
     */
    private List<String> readStringList(m_2 payloadJson, String name) {
        List<String> values = Collections.emptyList();
        if (payloadJson.J(name)) {
            k_2 value = payloadJson.F(name);
            if (value.t()) {
                h_2 arr = value.l();
                values = new ArrayList<>(arr.size());
                for (int i = 0; i < arr.size(); i++) {
                    values.add(arr.F(i).s());
                }
            } else {
                values = Collections.singletonList(value.s());
            }
        }
        return values;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Jwt a(k_2 json, Type typeOfT, i_2 context) throws JsonParseException {
        // Rejected payloads throw DecodeException, which callers see as a parse failure.
        if (json.u() || !json.v()) {
            throw new DecodeException("The token's payload had an invalid JSON format.");
        }

        m_2 payloadJson = json.n();

        String issuer = readString(payloadJson, "iss");
        String subject = readString(payloadJson, "sub");
        Date expiresAt = readDate(payloadJson, "exp");
        Date notBefore = readDate(payloadJson, "nbf");
        Date issuedAt = readDate(payloadJson, "iat");
        String id = readString(payloadJson, "jti");
        List<String> audience = readStringList(payloadJson, "aud");
        Map<String, Claim> extra = new HashMap<>();
        // Every returned entry is wrapped as a JsonClaim keyed by its name, so getClaim can reach
        // it as well as the fields above.
        Set<Map.Entry<String, k_2>> entries = payloadJson.E();
        for (Map.Entry<String, k_2> e : entries) {
            extra.put(e.getKey(), new JsonClaim(e.getValue()));
        }

        return new Jwt(issuer, subject, expiresAt, notBefore, issuedAt, id, audience, extra);
    }
}
