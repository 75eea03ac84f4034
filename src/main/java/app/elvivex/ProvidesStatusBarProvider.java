/*
 * Provides the AlertDialog from AccountDialogs.emptyConfirmDialog for a context; a null result
 * makes the provider throw NullPointerException.
 */
package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ProvidesStatusBarProvider  {
    public static AlertDialog createStatusBar(AccountDialogs dialogs, Context context) {
        return Preconditions.checkNotNullFromProvides(dialogs.emptyConfirmDialog(context));
    }
}
