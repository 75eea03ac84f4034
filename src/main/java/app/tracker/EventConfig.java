/*
 * Builds an event filter from a settings JSON and mirrors it into a private preferences file named
 * by the tag. create clears that file, then reads event_list: is_block selects the blocking or
 * allowing subclass, events becomes the set of event names, and each params key maps an event name
 * to a set of parameter names. isEventAllowed then asks the subclass's isBlocked and
 * isParamFiltered whether to reject an event or strip some of its parameters.
 */
package app.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventConfig {
    public HashSet<String> events;
    public HashMap<String, HashSet<String>> params;

    public EventConfig(HashSet<String> events, HashMap<String, HashSet<String>> params) {
        this.events = events;
        this.params = params;
    }

    /**
     * Returns null when settings is null, has no event_list, holds a non-object event_list, or
     * when any step throws, because every Throwable is swallowed.
     */
    public static final EventConfig create(Context ctx, String tag, JSONObject settings) {
        EventConfig config = null;
        try {
            SharedPreferences.Editor prefEdit = SettingsStorage.openPreferences(ctx, tag, Context.MODE_PRIVATE).edit();
            // The clear is committed before parsing, so every return path that gets past opening
            // the file leaves earlier stored filter data erased, including the null results.
            prefEdit.clear().commit();
            if (null != settings) {
                if (settings.has("event_list")) {

                    JSONObject eventList = settings.optJSONObject("event_list");
                    if (eventList == null) {
                        return null;
                    }
                    int isBlock = eventList.optInt("is_block", 0);
                    prefEdit.putInt("is_block", isBlock);

                    HashSet<String> eventsSet = new HashSet<String>();
                    JSONArray events = eventList.optJSONArray("events");
                    if (events != null && events.length() > 0) {
                        for (int i = 0; i < events.length(); i++) {
                            // Blank entries are skipped and duplicates collapse, so ["a","","a"]
                            // yields {a}.
                            String s = events.optString(i);
                            if (!TextUtils.isEmpty(s)) {
                                eventsSet.add(s);
                            }
                        }
                    }
                    // An empty event set is not written, so the file then holds only is_block and
                    // any param sets.
                    if (eventsSet.size() > 0) {
                        prefEdit.putStringSet("events", eventsSet);
                    }

                    HashMap<String, HashSet<String>> paramsMap = new HashMap<String, HashSet<String>>();
                    JSONObject params = eventList.optJSONObject("params");
                    if (null != params) {
                        Iterator<String> keys = params.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (TextUtils.isEmpty(key)) {
                                continue;
                            }
                            HashSet<String> paramSet = new HashSet<String>();
                            // A key whose value is not an array, or whose entries are all blank,
                            // ends up with an empty set and is dropped below.
                            JSONArray jsonArray = params.optJSONArray(key);
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String s = jsonArray.optString(i);
                                    if (!TextUtils.isEmpty(s)) {
                                        paramSet.add(s);
                                    }
                                }
                            }
                            if (paramSet.size() > 0) {
                                paramsMap.put(key, paramSet);
                            }
                        }
                    }
                    if (paramsMap.size() > 0) {
                        for (Map.Entry<String, HashSet<String>> entry : paramsMap.entrySet()) {
                            // Each parameter set is stored with its event name as the preference
                            // key, next to the "is_block" and "events" keys.
                            prefEdit.putStringSet(entry.getKey(), entry.getValue());
                        }
                    }
                    prefEdit.commit();
                    // is_block of 1 or more gives the blocking variant; 0 or a missing value gives
                    // the allowing one.
                    if (isBlock > 0) {
                        config = new BlockingEventConfig(eventsSet, paramsMap);
                    } else {
                        config = new AllowingEventConfig(eventsSet, paramsMap);
                    }
                }
            }
        } catch (Throwable t) {
        }
        return config;
    }

    /**
     * Returns false only for an empty name or when isBlocked says so; otherwise it returns true,
     * after possibly stripping parameters.
     */
    public final boolean isEventAllowed(String eventName, JSONObject eventParams) {
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        // With no event names configured, every non-empty event passes untouched, and no
        // parameters are stripped even if params has entries.
        if (events != null && events.size() > 0) {
            if (isBlocked(eventName)) {
                return false;
            }
            // The filtered parameters are removed from the caller's object itself.
            if (eventParams != null) {
                JSONObject obj = eventParams;
                if (params != null && params.size() > 0) {
                    if (params.containsKey(eventName)) {
                        HashSet<String> filteredParams = params.get(eventName);
                        if (filteredParams != null && filteredParams.size() > 0) {
                            Iterator<String> keys = obj.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (isParamFiltered(filteredParams, key)) {
                                    try {
                                        // Removal goes through the key iterator rather than
                                        // obj.remove so iteration can continue; if remove throws,
                                        // that key just stays.
                                        keys.remove();
                                    } catch (Throwable t) {
                                        // ignored.
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Decides from the configured events set whether this event is rejected; its meaning depends
     * on the subclass.
     */
    public abstract boolean isBlocked(String eventName);

    /**
     * Receives the event's configured parameter set and one key from the event's params, and
     * returns whether that key is removed.
     */
    public abstract boolean isParamFiltered(HashSet<String> params, String param);

}
