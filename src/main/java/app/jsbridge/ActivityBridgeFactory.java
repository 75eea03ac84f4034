/*
 * Static provider that hands the activity to BridgeProvider.createLogoutDialog and adds nothing of
 * its own, not even caching.
 */
package app.jsbridge;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public final class ActivityBridgeFactory {

    /**
     * Builds the "logging out" dialog over the activity.
     */
    public static AlertDialog provide(BridgeProvider bridgeProvider, Activity activity) {
        return bridgeProvider.createLogoutDialog(activity);
    }
}
