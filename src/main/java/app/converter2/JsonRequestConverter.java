/*
 * Converts any request body value to a JSON string with fastjson and wraps it in an OkHttp
 * RequestBody labelled as UTF-8 JSON.
 */
package app.converter2;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Request side of JsonConverterFactory: writes a body parameter as JSON with fastjson, the
 * counterpart of JsonResponseConverter.
 */
public class JsonRequestConverter<T> implements Converter<T, RequestBody> {

    /**
     * Parsed once and shared by every conversion.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public JsonRequestConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // The whole value is serialized to one String in memory before the body is built.
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value));
    }
}
