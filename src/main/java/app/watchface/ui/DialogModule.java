/*
 * Supplies an AlertDialog built by a DialogSource for a context, and Dagger's provides-check
 * rejects a null result.
 */
package app.watchface.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class DialogModule {
    public static AlertDialog provideDialog(DialogSource source, Context context) {
        return Preconditions.checkNotNullFromProvides(source.create(context));
    }
}
