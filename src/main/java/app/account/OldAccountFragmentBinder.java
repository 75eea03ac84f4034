package app.account;

import androidx.appcompat.app.AlertDialog;

import cc.DialogProvider;

import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;

public final class OldAccountFragmentBinder {

  /**
   * This stores the provider in contactDialog.
   */
  public static void setFirstCallback(OldAccountFragment object,
      DialogProvider<AlertDialog> first) {
    object.contactDialog = first;
  }

  /**
   * This stores the provider in tipsDialog.
   */
  public static void setSecondCallback(OldAccountFragment object,
      DialogProvider<AlertDialog> second) {
    object.tipsDialog = second;
  }
}
