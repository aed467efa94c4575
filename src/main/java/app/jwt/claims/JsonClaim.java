package app.jwt.claims;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonSyntaxException;

import f.m.b.e_2;
import f.m.b.h_2;
import f.m.b.k_2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 一个能够将JSON集合格式化为Claim的类。
 */
public class JsonClaim extends NullClaim {

    private final k_2 node;

    public JsonClaim(@NonNull k_2 node) {
        this.node = node;
    }

    @Nullable
    @Override
    public Date asDate() {
        if (!node.w()) {
            return null;
        }
        // The value is read as whole seconds and scaled to milliseconds, e.g. "1500" becomes
        // 1500000. Non-integer text throws NumberFormatException.
        long ms = Long.parseLong(node.s()) * 1000;
        Date d = new Date(ms);
        return d;
    }

    @Nullable
    @Override
    public String asString() {
        if (!node.w()) {
            return null;
        }
        return node.s();
    }

    /**
     * Each element is converted on its own to classOfT. Otherwise a zero-length array is returned,
     * not null.
     */
    @Override
    public <T> T[] asArray(Class<T> classOfT) throws DecodeException {
        try {
            if (node.t() && !node.u()) {
                e_2 gson = new e_2();
                h_2 array = node.l();

                final T[] arr = (T[])Array.newInstance(classOfT, array.size());
                for (int i = 0; i < array.size(); i++) {
                    arr[i] = gson.i(array.F(i), classOfT);
                }
                return arr;
            }
            return (T[])Array.newInstance(classOfT, 0);
        } catch (JsonSyntaxException e) {
            throw new DecodeException("Failed to decode claim as array", e);
        }
    }

    /**
     * Always returns a new mutable list, even when empty, unlike NullClaim's shared empty list.
     */
    @Override
    public <T> List<T> asList(Class<T> classOfT) throws DecodeException {
        try {
            if (node.t() && !node.u()) {
                e_2 gson = new e_2();
                h_2 array = node.l();
                final List<T> arr = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    arr.add(gson.i(array.F(i), classOfT));
                }
                return arr;
            }
            return new ArrayList<>();
        } catch (JsonSyntaxException e) {
            throw new DecodeException("Failed to decode claim as list", e);
        }
    }

    @Nullable
    @Override
    public Integer asInteger() {
        if (!node.w()) {
            return null;
        }
        return node.k();
    }

    @Nullable
    @Override
    public Long asLong() {
        if (!node.w()) {
            return null;
        }
        return node.p();
    }

    @Nullable
    @Override
    public Double asDouble() {
        if (!node.w()) {
            return null;
        }
        return node.i();
    }

    @Nullable
    @Override
    public Boolean asBoolean() {
        if (!node.w()) {
            return null;
        }
        return node.d();
    }
}
