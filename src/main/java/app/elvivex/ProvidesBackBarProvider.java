package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.b_2;

import helpers.ToolbarHelper;

import factories.ToolbarProviderFactory;

public final class ProvidesBackBarProvider implements ToolbarProviderFactory  {
    /**
     * Builds setPasswordDialog for the context and returns it wrapped by ToolbarHelper.
     */
    public static b_2 createBackBar(AccountDialogs dialogs, Context context) {
        return ToolbarHelper.wrap(dialogs.setPasswordDialog(context));
    }
}
