/*
 * Gives out ActivityModule's tips dialog for an activity, and Dagger's check throws
 * NullPointerException if the module returns null.
 */
package inputaccount;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

public final class ActivityDialogProvider {
    public static AlertDialog provide(ActivityModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.createDialog(activity));
    }
}
