/*
 * Converts a source object of a given declared Type into a JsonElement tree.
 */
package json.model;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    JsonElement serialize(T src, Type typeOfSrc, i8.m_2 context);
}
