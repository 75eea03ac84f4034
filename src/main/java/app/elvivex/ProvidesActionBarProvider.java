package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.b_2;

import helpers.ToolbarHelper;

import factories.ToolbarProviderFactory;

public final class ProvidesActionBarProvider implements ToolbarProviderFactory {
    /**
     * Builds bindAccountFirstDialog for the context and returns it wrapped by ToolbarHelper.
     */
    public static b_2 createActionBar(AccountDialogs dialogs, Context context) {
        return ToolbarHelper.wrap(dialogs.bindAccountFirstDialog(context));
    }
}
