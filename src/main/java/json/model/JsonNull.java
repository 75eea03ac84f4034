/*
 * JSON null value whose instances all compare equal; INSTANCE is the shared instance.
 */
package json.model;

public final class JsonNull extends JsonElement {
    @Deprecated
    public JsonNull() {
    }

    /**
     * Any JsonNull equals any other, so hashCode returns a constant.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }

    public static final JsonNull INSTANCE = new JsonNull();
}
