/*
 * Supplies a TypeAdapter for the type described by a given type token.
 */
package json.model;

public interface TypeAdapterFactory {
    /**
     * Returns a type adapter for the given type token.
     */
    <T> TypeAdapter<T> create(i8.d_2 gson, o8.a_2<T> typeToken);
}
