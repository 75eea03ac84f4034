/*
 * Describes a tagged key/value entry that exposes its header object and can write itself into a
 * JSON header.
 */
package app.tracker;

import org.json.JSONException;
import org.json.JSONObject;

public interface HeaderSource {
    String getTag();

    String getKey();

    Object getValue();

    JSONObject getHeader();

    void fillHeader(JSONObject json) throws JSONException;
}
