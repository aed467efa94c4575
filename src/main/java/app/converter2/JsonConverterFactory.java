/*
 * Retrofit converter factory that pairs every request body type with one JsonRequestConverter and
 * every response type with a JsonResponseConverter built for that exact type.
 */
package app.converter2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        return new JsonRequestConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passing the full generic Type lets nested types such as
        // BaseMain<ResponseList<List<Room>>> be rebuilt.
        return new JsonResponseConverter<>(type);
    }
}
