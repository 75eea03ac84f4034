/*
 * Stand-in for the Getui push SDK's PushManager (the SDK is not served here). Push starts off
 * and follows turnOnPush / turnOffPush; openNotification opens the system notification settings
 * of the app, as the SDK does.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean pushOn = false;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context) {
        // Only flips the flag, while the Getui SDK also starts or stops its push service.
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
