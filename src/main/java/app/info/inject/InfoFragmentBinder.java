/*
 * Stores the given lazy dialog provider in the fragment's tipsDialog field; no dialog is built
 * here.
 */
package app.info.inject;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.account.ui.info.InfoFragment;

/**
 * Sets injected members of {@link InfoFragment}.
 */
public final class InfoFragmentBinder {
  public static void setActionBar(InfoFragment instance, Lazy<AlertDialog> tipsDialog){
    instance.tipsDialog = tipsDialog;
  }
}
