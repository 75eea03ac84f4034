/*
 * Provides the AlertDialog from AccountDialogs.bindAccountFirstDialog for a context; a null result
 * makes the provider throw NullPointerException.
 */
package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ProvidesActionBarProvider {
    public static AlertDialog createActionBar(AccountDialogs dialogs, Context context) {
        return Preconditions.checkNotNullFromProvides(dialogs.bindAccountFirstDialog(context));
    }
}
