/*
 * Static setters, one per HomeFragment field, each assigning the given object directly. The two
 * alert dialogs arrive as dagger Lazy wrappers; the rest arrive as built instances.
 */
package home;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.main.HomeFragment;

import dagger.Lazy;
import dialog.ConnectDialog;
import dialog.CountdownGuideDialog;
import dialog.MaskDialog;
import dialog.PairingDialog;
import dialog.PromoDialog;

/** Sets HomeFragment's dialogs. The two alert dialogs stay lazy until the fragment first shows one. */
public final class HomeFragmentMembersInjector {
    private HomeFragmentMembersInjector() {
    }

    /** The location-permission dialog (CaptchaProvider). */
    public static void injectCaptchaDialog(HomeFragment instance, Lazy<AlertDialog> dialog) {
        // The fragment gets the Lazy itself. Dagger's Lazy builds the dialog on the first get()
        // and returns that same one afterwards.
        instance.locationDialog = dialog;
    }

    /** The notification-settings dialog (PickProvider). */
    public static void injectPickDialog(HomeFragment instance, Lazy<AlertDialog> dialog) {
        instance.notificationDialog = dialog;
    }

    public static void injectConnectDialog(HomeFragment instance, ConnectDialog dialog) {
        instance.connectDialog = dialog;
    }

    public static void injectPairingDialog(HomeFragment instance, PairingDialog dialog) {
        instance.pairingDialog = dialog;
    }

    public static void injectMaskDialog(HomeFragment instance, MaskDialog dialog) {
        instance.maskDialog = dialog;
    }

    public static void injectCountdownGuideDialog(HomeFragment instance, CountdownGuideDialog dialog) {
        // Fills the field named exchangeSuccessDialog with the CountdownGuideDialog; the method
        // and field names differ.
        instance.exchangeSuccessDialog = dialog;
    }

    public static void injectPromoDialog(HomeFragment instance, PromoDialog dialog) {
        // The PromoDialog goes into the field named imageDialog.
        instance.imageDialog = dialog;
    }
}
