/*
 * Stores a lazily built tips dialog on InputAccountFragment, so the dialog is created only when
 * the fragment first calls get on it.
 */
package inputaccount;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.account.ui.account.InputAccountFragment;

import dagger.Lazy;

public final class InputAccountInjector {
    public static void injectDialog(InputAccountFragment instance, Lazy<AlertDialog> tipsDialog) {
        instance.tipsDialog = tipsDialog;
    }
}
