/*
 * Opens the named private preferences file on every call.
 */
package common;

import android.content.Context;

/**
 * Reads and writes single values in a named SharedPreferences file.
 */
public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static long getLong(Context context, String file, String key, long defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String file, String key, long value) {
        // apply writes to disk in the background, so putLong returns before the value is stored,
        // though a following getLong already sees it.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
