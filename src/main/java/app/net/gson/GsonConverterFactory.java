package app.net.gson;

import json.model.JsonCodec;
import json.model.TypeAdapter;
import json.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit factory that builds JSON request and response converters, all sharing the one JsonCodec
 * given at construction.
 */
public class GsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link JsonCodec} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        return create(new JsonCodec());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create(JsonCodec gson) {
        return new GsonConverterFactory(gson);
    }

    public final JsonCodec gson;

    public GsonConverterFactory(JsonCodec gson) {
        // A null codec fails here at construction rather than on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up per declared type each time Retrofit asks; annotations are not
        // consulted.
        TypeAdapter<?> adapter = gson.adapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // The converter returned here checks every body against CommonNewResponse before decoding
        // it as the requested type.
        TypeAdapter<?> adapter = gson.adapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
