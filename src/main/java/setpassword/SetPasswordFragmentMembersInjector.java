/*
 * Stores a Lazy<AlertDialog> in the fragment, so no dialog is built until its get() is first
 * called.
 */
package setpassword;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.account.ui.password.SetPasswordFragment;

import dagger.Lazy;

public final class SetPasswordFragmentMembersInjector {
  public static void injectDialog(SetPasswordFragment instance,
      final Lazy<AlertDialog> tipsDialog) {
    instance.tipsDialog = tipsDialog;
  }
}
