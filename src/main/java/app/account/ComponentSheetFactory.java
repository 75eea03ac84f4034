package app.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import mc.ToolbarHelper;

import nc.ToolbarProviderFactory;

public final class ComponentSheetFactory implements ToolbarProviderFactory {

  public static AlertDialog create(ComponentSource owner, Context context) {
    // owner must not be null, because provideSheet is called on it directly.
    return ToolbarHelper.checkNotNull(owner.provideSheet(context));
  }
}
