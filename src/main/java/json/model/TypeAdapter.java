/*
 * Base for converters with abstract write and read methods, plus helpers built on them.
 */
package json.model;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public abstract class TypeAdapter<T> {
    public abstract void write(p8.b_2 out, T value) throws IOException;
    public abstract T read(p8.a_2 in) throws IOException;

    /**
     * Writes the value into an l8.f_2 writer and returns the result of W(); an IOException is
     * wrapped in Gson's unchecked JsonIOException.
     */
    final public JsonElement toJsonTree(T value) {
        try {
            l8.f_2 jsonWriter = new l8.f_2();
            write(jsonWriter, value);
            return jsonWriter.W();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
    @SuppressWarnings("unchecked")
    public final TypeAdapter<T> nullSafe() {
        return new TypeAdapter<T>() {
            @Override
            public void write(p8.b_2 out, T value) throws IOException {
                if (value == null) {
                    out.r();
                } else {
                    TypeAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(p8.a_2 reader) throws IOException {
                if (reader.L() == JsonToken.NULL) {
                    reader.G();
                    return null;
                }
                return TypeAdapter.this.read(reader);
            }
        };
    }
}
