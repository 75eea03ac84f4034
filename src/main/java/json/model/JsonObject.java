/*
 * Ordered map from names to elements for a JSON object; add stores members, entrySet exposes them,
 * and equality and hashing follow the member map.
 */
package json.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
    /**
     * LinkedTreeMap keeps insertion order, so entries come back in the order they were added;
     * adding a name that already exists replaces its value.
     */
    public final LinkedTreeMap<String, JsonElement> members
            = new LinkedTreeMap<String, JsonElement>();

    /**
     * Two objects are equal when their member maps are equal, and hashCode is taken from the same
     * map.
     */
    @Override public boolean equals(Object o) {
        return o == this || o instanceof JsonObject
                && ((JsonObject) o).members.equals(members);
    }

    @Override public int hashCode() {
        return members.hashCode();
    }

    /**
     * Adds a member, which is a name-value pair, to self. The name must be a String, but the value
     * can be an arbitrary JsonElement, thereby allowing you to build a full tree of JsonElements.
     * A null value is stored as {@link JsonNull#INSTANCE}.
     *
     * @param property name of the member.
     * @param value the member object.
     */
    public void add(String property, JsonElement value) {
        if (value == null) value = JsonNull.INSTANCE;
        members.put(property, value);
    }

    /**
     * Returns a set of members of self.
     */
    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }
}
