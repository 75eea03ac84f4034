package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.b_2;

import helpers.ToolbarHelper;

import factories.ToolbarProviderFactory;

public final class ProvidesMenuBarProvider implements ToolbarProviderFactory  {
    /**
     * Builds changeAccountDialog for the context and returns it wrapped by ToolbarHelper.
     */
    public static b_2 createMenuBar(AccountDialogs dialogs, Context context) {
        return ToolbarHelper.wrap(dialogs.changeAccountDialog(context));
    }
}
