/*
 * Sets a LoginCnFragment's tipsDialog to a dagger Lazy, so the AlertDialog is built on the first
 * get() and reused afterwards.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.login.LoginCnFragment;

public final class LoginCnFragmentMembers {
    public static void injectDialog(LoginCnFragment instance,
            Lazy<AlertDialog> provider) {
        instance.tipsDialog = provider;
    }
}
