/*
 * Fetches an AlertDialog from the given ComponentSource's provideDialog for a Context, throwing
 * NullPointerException through checkNotNullFromProvides when the provider returns null.
 */
package app.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ComponentDialogFactory {

  public static AlertDialog create(ComponentSource owner, Context context) {
    return Preconditions.checkNotNullFromProvides(owner.provideDialog(context));
  }
}
