/*
 * Loads a JSON file once into a static cache and copies its contents into config objects supplied
 * by callers. Both copy methods call loadInfo first, so callers never need to load beforehand.
 * copyInfo copies every top-level entry except slardar_filter. copyFilters merges that one entry
 * into the config's filters object. mergeInfo and mergeFilters return early on null and drop any
 * Throwable the copy throws.
 */
package app.automation;

import android.os.Environment;

import java.io.IOException;
import java.util.Iterator;

import app.util.FileUtils;
import app.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppContextProvider;

public class AutomationTestInfo {
    /**
     * 加载文件路径
     */
    public static String filePath;

    /**
     * 缓存文件信息
     */
    public static JSONObject infoCache;

    public static void loadInfo() {
        // A path assigned before the first load is kept. Otherwise the file lies under the app's
        // own directory in external storage, under the package name from AppContextProvider.
        if (null == filePath) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Android/data/" + AppContextProvider.getContext().getPackageName() + "/AutomationTestInfo.json";
        }
        // Once the cache is set it is never reloaded, so later edits to the file go unseen. A read
        // or parse failure caches an empty object instead, which also stops any retry.
        if (null == infoCache) {
            try {
                String infoJson = FileUtils.readFile(filePath);
                infoCache = new JSONObject(infoJson);
            } catch (JSONException | IOException e) {
                infoCache = new JSONObject();
            }
        }
    }

    /**
     * 合并部分指定配置文件信息
     */
    public static void mergeInfo(JSONObject config) {
        if (null == config) {
            return;
        }
        try {
            copyInfo(config);
        } catch (Throwable t) {
        }
    }

    /**
     * 合并配置文件中的 filters 信息
     */
    public static void mergeFilters(JSONObject filters) {
        if (null == filters) {
            return;
        }
        try {
            // The argument is the object that holds the filters key, not the filters themselves.
            copyFilters(filters);
        } catch (Throwable t) {
        }
    }

    public static void copyInfo(JSONObject config) {
        loadInfo();
        if (null == infoCache) {
            return;
        }
        // put replaces a key the config already has, so file values win. A cache of {"a":1} over a
        // config of {"a":0,"b":2} gives {"a":1,"b":2}.
        Iterator<String> it = infoCache.keys();
        while (it.hasNext()) {
            String key = it.next();
            if ("slardar_filter".equals(key)) {
                continue;
            }
            Object val = infoCache.opt(key);
            if (val != null) {
                try {
                    // A JSONException on one key is dropped, and the loop goes on with the
                    // remaining keys.
                    config.put(key, val);
                } catch (JSONException e) {
                }
            }
        }
    }

    public static void copyFilters(JSONObject config) {
        loadInfo();
        if (null == infoCache) {
            return;
        }
        JSONObject slardarFilters = infoCache.optJSONObject("slardar_filter");
        if (JsonUtils.isEmpty(slardarFilters)) {
            return;
        }
        // optJSONObject returns null when filters is missing or is not an object, and in both
        // cases a fresh empty object is attached.
        JSONObject filters = config.optJSONObject("filters");
        if (null == filters) {
            filters = new JSONObject();
            try {
                config.put("filters", filters);
            } catch (JSONException e) {
            }
        }
        JsonMerger.merge(filters, slardarFilters);
    }
}
