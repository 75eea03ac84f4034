package app.account.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import mc.ToolbarHelper;

import nc.ToolbarProviderFactory;

public final class AlertDialogProvider implements ToolbarProviderFactory {
    public AlertDialogProvider() {
    }

    /**
     * module must be non-null, or this throws NullPointerException. The dialog from createDialog
     * goes straight to ToolbarHelper.wrap.
     */
    public static AlertDialog create(DialogModule module, Context context) {
        return ToolbarHelper.wrap(module.createDialog(context));
    }
}
