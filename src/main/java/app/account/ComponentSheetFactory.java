/*
 * Fetches an AlertDialog from the ComponentSource's provideSheet for a Context, rejecting a null
 * result with NullPointerException via checkNotNullFromProvides.
 */
package app.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ComponentSheetFactory {

  public static AlertDialog create(ComponentSource owner, Context context) {
    return Preconditions.checkNotNullFromProvides(owner.provideSheet(context));
  }
}
