/*
 * Builds one new Material tips dialog per call on the given context, with no title or message of
 * its own.
 */
package inputaccount;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import account2.StringResources;

/**
 * Builds the tips dialog of the account screens (captcha, input account, old captcha, set password): a message and
 * a confirm button that closes it.
 */
public final class ActivityModule {
    public AlertDialog createDialog(Context context) {
        // The null confirm listener makes that button only dismiss the dialog, and cancelable lets
        // back or an outside tap close it too.
        return new MaterialAlertDialogBuilder(context)
                .setCancelable(true)
                .setPositiveButton(StringResources.common_confirm, null)
                .create();
    }
}
