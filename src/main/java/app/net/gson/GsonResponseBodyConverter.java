/*
 * Decodes a response body into the requested type. It first parses the body as a common envelope
 * and turns an expired response into an ApiException with that envelope's error code and message.
 * The body is read once as a string, which feeds both the envelope check and the real type
 * adapter.
 */
package app.net.gson;

import com.torsazo.mwf.account.data.gson.ApiException;
import com.torsazo.mwf.account.data.model.CommonNewResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the whole body, which cannot be read a second time, so the text is
        // kept and reused for both parses.
        String bodyString = value.string();
        CommonNewResponse response = gson.fromJson(bodyString, CommonNewResponse.class);
        if (response.isExpired()) {
            value.close();
            throw new ApiException(response.getErrorCode(), response.getErrorMsg());
        }
        MediaType contentType = value.contentType();
        // The charset comes from the Content-Type header, falling back to UTF-8 when the header or
        // its charset parameter is absent. The kept string is turned back into bytes with the
        // platform default charset.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(bodyString.getBytes());
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
