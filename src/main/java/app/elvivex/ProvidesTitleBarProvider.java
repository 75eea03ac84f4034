/*
 * Provides the AlertDialog from AccountDialogs.bindAccountDialog for a context; a null result
 * makes the provider throw NullPointerException.
 */
package app.elvivex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ProvidesTitleBarProvider  {
    public static AlertDialog createTitleBar(AccountDialogs dialogs, Context context) {
        return Preconditions.checkNotNullFromProvides(dialogs.bindAccountDialog(context));
    }
}
