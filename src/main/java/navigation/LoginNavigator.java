/*
 * Starts the account home activity in login mode and waits for its result.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the login screen for a result; the caller reads it under request code 1000.
 */
public final class LoginNavigator {

    public static void startLogin(Activity activity) {
        // The target is named by a string, so renaming that activity breaks this only when it
        // runs.
        Intent intent = new Intent().setClassName(activity, "com.torsazo.mwf.account.AccountHomeActivity");
        intent.putExtra("extra_entry_type", "type_login_cn");
        activity.startActivityForResult(intent, 1000);
    }
}
