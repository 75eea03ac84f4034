/*
 * Keeps one token string in the private "account_info" shared preferences, opened through
 * AppContext's context on every call.
 */
package account2;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppContext;

public class TokenStore {
    public static SharedPreferences getAccountPreferences() {
        return AppContext.getContext().getSharedPreferences("account_info", Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {
        // Null is stored as an empty string, so getToken returns null only when nothing was ever
        // saved. apply writes asynchronously.
        getAccountPreferences().edit().putString("key_token", token == null ? "" : token).apply();
    }

    public static String getToken() {
        return getAccountPreferences().getString("key_token", null);
    }
}
