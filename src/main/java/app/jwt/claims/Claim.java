package app.jwt.claims;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;

import java.util.Date;
import java.util.List;

/**
 * Typed views of a single JWT claim value: scalar getters return nullable results, and array or
 * list conversion can fail with DecodeException.
 */
public interface Claim {

    @Nullable
    Date asDate();

    @Nullable
    String asString();

    <T> T[] asArray(Class<T> clazz) throws DecodeException;

    <T> List<T> asList(Class<T> clazz) throws DecodeException;

    @Nullable
    Integer asInteger();

    @Nullable
    Long asLong();

    @Nullable
    Double asDouble();

    @Nullable
    Boolean asBoolean();
}
