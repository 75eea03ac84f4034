package setpassword;

import androidx.appcompat.app.AlertDialog;

import com.torsazo.mwf.account.ui.password.SetPasswordFragment;

import provider.DialogProvider;

/**
 * Writes straight into the fragment's field, which must stay public because this class sits in
 * another package.
 */
public final class SetPasswordFragmentMembersInjector {
  public static void injectDelegateFactory(SetPasswordFragment instance,
      final DialogProvider<AlertDialog> tipsDialog) {
    instance.tipsDialog = tipsDialog;
  }
}
