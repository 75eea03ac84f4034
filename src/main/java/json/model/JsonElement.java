/*
 * Base of the JSON element tree: subclasses are checked and downcast with the is and getAs pairs,
 * and toString renders any element as text through the writer classes it builds.
 */
package json.model;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    /**
     * IOException is rethrown as AssertionError, treating it as impossible while writing into an
     * in-memory StringWriter.
     */
    @Override
    public String toString() {
        try {
            StringWriter writer = new StringWriter();
            p8.b_2 jsonWriter = new p8.b_2(writer);
            jsonWriter.G(true);
            k8.i_2.b(this, jsonWriter);
            return writer.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    /**
     * Throws IllegalStateException with this element's rendered text in the message, so a wrong
     * type shows up together with its content.
     */
    public JsonArray getAsJsonArray() {
        if (isJsonArray()) {
            return (JsonArray)this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    public JsonObject getAsJsonObject() {
        if (isJsonObject()) {
            return (JsonObject)this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    public JsonPrimitive getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }
}
