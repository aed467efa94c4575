/*
 * A Claim with no value: each scalar getter returns null, and asArray and asList return empty
 * results, so a missing claim can be queried like a present one. JsonClaim extends it, and Jwt
 * returns it for unknown names.
 */
package app.jwt.claims;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class NullClaim implements Claim {
    @Nullable
    @Override
    public Date asDate() {
        return null;
    }

    @Nullable
    @Override
    public String asString() {
        return null;
    }

    @Override
    public <T> T[] asArray(Class<T> clazz) throws DecodeException {
        // Array.newInstance gives a zero-length array of the requested runtime type, e.g.
        // String[0] for asArray(String.class).
        @SuppressWarnings("unchecked")
        final T[] array = (T[])Array.newInstance(clazz, 0);
        return array;
    }

    @Override
    public <T> List<T> asList(Class<T> clazz) throws DecodeException {
        // The shared empty list from Collections.emptyList is immutable, so callers cannot add to
        // it.
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public Integer asInteger() {
        return null;
    }

    @Nullable
    @Override
    public Long asLong() {
        return null;
    }

    @Nullable
    @Override
    public Double asDouble() {
        return null;
    }

    @Nullable
    @Override
    public Boolean asBoolean() {
        return null;
    }
}
