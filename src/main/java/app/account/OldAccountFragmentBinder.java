/*
 * Static setters that store lazily built AlertDialog providers on an OldAccountFragment: the first
 * goes into its contactDialog field, the second into tipsDialog.
 */
package app.account;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.oldaccount.OldAccountFragment;

public final class OldAccountFragmentBinder {

  public static void setFirstCallback(OldAccountFragment object,
      Lazy<AlertDialog> first) {
    object.contactDialog = first;
  }

  public static void setSecondCallback(OldAccountFragment object,
      Lazy<AlertDialog> second) {
    object.tipsDialog = second;
  }
}
