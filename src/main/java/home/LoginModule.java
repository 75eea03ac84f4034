/*
 * Builds each home screen dialog fresh on the activity passed in, and the provider classes beside
 * it call these methods. The location and notification dialogs are plain AlertDialogs: confirm
 * runs the action and cancel only closes them. The other dialogs are built from their own classes.
 * Nothing is cached, so two calls give two separate dialogs.
 */
package home;

import android.Manifest;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionHelper;
import app.resources2.StringResources;
import dialog.CountdownGuideDialog;
import dialog.MaskDialog;
import dialog.PairingDialog;
import dialog.PromoDialog;
import notification.NotificationHelper;

/** The home screen's bindings: its dialogs, each built on the hosting activity. */
public final class LoginModule {
    /**
     * Request code sent with the location permission request, so the activity's permission result
     * can be matched to this dialog by this number.
     */
    static final int REQUEST_LOCATION = 1001;

    /** Asks for the location permission the watch search needs. */
    AlertDialog provideLocationDialog(FragmentActivity activity) {
        // A null cancel listener makes that button only dismiss the dialog, and the permission
        // request runs only on confirm.
        return new AlertDialog.Builder(activity)
                .setTitle(StringResources.location)
                .setMessage(StringResources.location_des)
                .setPositiveButton(StringResources.common_ok, (dialog, which) -> PermissionHelper.requestPermissions(
                        activity, REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .setNegativeButton(StringResources.common_cancel, null)
                .create();
    }

    /** Sends the user to the system page where the app's notifications are allowed. */
    AlertDialog provideNotificationDialog(FragmentActivity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(StringResources.notification_setting_title)
                .setMessage(StringResources.notification_setting_hint)
                .setPositiveButton(StringResources.common_ok, (dialog, which) -> NotificationHelper.openSettings(activity))
                .setNegativeButton(StringResources.common_cancel, null)
                .create();
    }

    PairingDialog providePairingDialog(FragmentActivity activity) {
        return new PairingDialog(activity);
    }

    MaskDialog provideMaskDialog(FragmentActivity activity) {
        return new MaskDialog(activity);
    }

    CountdownGuideDialog provideCountdownGuideDialog(FragmentActivity activity) {
        return new CountdownGuideDialog(activity);
    }

    PromoDialog providePromoDialog(FragmentActivity activity) {
        return new PromoDialog(activity);
    }
}
