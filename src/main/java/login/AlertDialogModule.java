/*
 * Creates a new Material tips dialog per call, with no message of its own. Confirm only dismisses
 * it, and back or an outside tap also closes it.
 */
package login;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import account2.StringResources;

/**
 * Builds the tips dialog of the login screens: a message and a confirm button that closes it.
 */
public final class AlertDialogModule {
    public AlertDialog createDialog(Context context) {
        return new MaterialAlertDialogBuilder(context)
                .setCancelable(true)
                .setPositiveButton(StringResources.common_confirm, null)
                .create();
    }
}
