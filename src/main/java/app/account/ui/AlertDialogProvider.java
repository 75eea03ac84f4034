package app.account.ui;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Preconditions;

import login.AlertDialogModule;

public final class AlertDialogProvider {
    public AlertDialogProvider() {
    }

    /**
     * module must be non-null, or this throws NullPointerException. The dialog from createDialog
     * goes straight to Preconditions.checkNotNullFromProvides.
     */
    public static AlertDialog provide(AlertDialogModule module, Activity activity) {
        return Preconditions.checkNotNullFromProvides(module.createDialog(activity));
    }
}
