/*
 * Sets a LoginFragment's tipsDialog to a dagger Lazy, so the AlertDialog is created on the first
 * get() and then reused.
 */
package app.account.ui;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.login.LoginFragment;

public final class LoginFragmentMembers {
    public static void injectDialog(LoginFragment instance,
            Lazy<AlertDialog> provider) {
        instance.tipsDialog = provider;
    }
}
