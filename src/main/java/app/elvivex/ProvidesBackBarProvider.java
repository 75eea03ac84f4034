/*
 * Provides the AlertDialog from AccountDialogs.setPasswordDialog for a context; a null result
 * makes the provider throw NullPointerException.
 */
package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ProvidesBackBarProvider  {
    public static AlertDialog createBackBar(AccountDialogs dialogs, Context context) {
        return Preconditions.checkNotNullFromProvides(dialogs.setPasswordDialog(context));
    }
}
