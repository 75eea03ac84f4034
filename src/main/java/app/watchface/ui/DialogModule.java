package app.watchface.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import factory.ToolbarProviderFactory;

import helper.ToolbarHelper;

public final class DialogModule implements ToolbarProviderFactory {
    /**
     * The dialog from the source is passed through ToolbarHelper.wrapDialog before it is returned.
     */
    public static AlertDialog provideDialog(DialogSource source, Context context) {
        return ToolbarHelper.wrapDialog(source.create(context));
    }
}
