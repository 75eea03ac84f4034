/*
 * Assigns a lazily provided AlertDialog to a PickWatchFaceFragment's retainTipsDialog field. The
 * dialog is created only when the Lazy is first read.
 */
package app.watchface.ui;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.account.ui.pickwatchface.PickWatchFaceFragment;

import dagger.Lazy;

public final class PickWatchFaceCallbackInjector {
    public static void injectCallback(PickWatchFaceFragment fragment, Lazy<AlertDialog> dialogProvider) {
        fragment.retainTipsDialog = dialogProvider;
    }
}
