/*
 * Static helpers that members injection calls to store five Lazy AlertDialog holders in fields of
 * AccountAndSafetyActivity. Method names do not match the fields they fill; for example,
 * injectBackProvider sets tipsDialog, so trace each method by the field it assigns. Because a Lazy
 * is stored rather than a dialog, each dialog is built only on its first get().
 */
package app.elvivex;

import androidx.appcompat.app.AlertDialog;

import dagger.Lazy;

import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

public final class AccountAndSafetyMembersInjector {

    public static void injectActionBarProvider(AccountAndSafetyActivity instance,
            Lazy<AlertDialog> actionBarProvider) {
        instance.bindAccountDialog = actionBarProvider;
    }

    public static void injectToolbarProvider(AccountAndSafetyActivity instance,
            Lazy<AlertDialog> toolbarProvider) {
        instance.bindAccountWhenSetPasswordDialog = toolbarProvider;
    }

    public static void injectTitleProvider(AccountAndSafetyActivity instance,
            Lazy<AlertDialog> titleProvider) {
        instance.changeAccountDialog = titleProvider;
    }

    public static void injectMenuProvider(AccountAndSafetyActivity instance,
            Lazy<AlertDialog> menuProvider) {
        instance.setPasswordDialog = menuProvider;
    }

    public static void injectBackProvider(AccountAndSafetyActivity instance,
            Lazy<AlertDialog> backProvider) {
        instance.tipsDialog = backProvider;
    }
}
