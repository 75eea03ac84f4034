/*
 * Provides the AlertDialog from AccountDialogs.changeAccountDialog for a context; a null result
 * makes the provider throw NullPointerException.
 */
package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ProvidesMenuBarProvider  {
    public static AlertDialog createMenuBar(AccountDialogs dialogs, Context context) {
        return Preconditions.checkNotNullFromProvides(dialogs.changeAccountDialog(context));
    }
}
