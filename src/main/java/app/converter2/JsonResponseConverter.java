/*
 * Turns an HTTP response body into an object of the type given at construction by reading the
 * whole body as UTF-8 text and handing it to fastjson.
 */
package app.converter2;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {


    private final Type targetType;

    public JsonResponseConverter(Type targetType) {
        this.targetType = targetType;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String json = bufferedSource.readUtf8();
        // The body is fully read and closed before parsing, so a parse failure leaves nothing
        // open.
        bufferedSource.close();
        return JSON.parseObject(json, targetType);
    }
}
