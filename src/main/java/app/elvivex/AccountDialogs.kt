/*
 * Builds account-related confirmation dialogs with MaterialAlertDialogBuilder in the MAlertDialog
 * style. Titles and messages come from string resources, most of them formatted with the name from
 * account2.AccountResources.accountNameRes. Positive buttons open an AccountUtils flow with the
 * given context where one is set. Negative buttons have empty handlers, so they only perform the
 * dialog's default dismissal. Each method returns the created dialog without showing it, and the
 * class keeps no state between calls.
 */
package app.elvivex

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.resources2.StringResources
import app.resources2.StyleIds
import util.AccountUtils

class AccountDialogs {

    //绑定账号重要性提示
    fun bindAccountFirstDialog(context: Context): AlertDialog {
        // The message format receives the account name twice, filling up to two placeholders,
        // while the title receives it once. Confirming opens the bind-account flow.
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
                .setTitle(
                        String.format(
                                context.getString(StringResources.bind_account_first), context.getString(
                                account2.AccountResources.accountNameRes
                        )
                        )
                )
                .setMessage(
                        String.format(
                                context.getString(StringResources.bind_account_first_content), context.getString(
                                account2.AccountResources.accountNameRes
                        ), context.getString(account2.AccountResources.accountNameRes)
                        )
                )
                .setCancelable(true)
                .setNegativeButton(StringResources.not_now) { dialog, which -> }
                .setPositiveButton(StringResources.common_confirm) { dialog, which -> AccountUtils.openBindAccount(context) }
                .create()
    }

    //绑定账号
    fun bindAccountDialog(context: Context): AlertDialog {
        // Unlike bindAccountFirstDialog, this one also formats the positive button label with the
        // account name, and its message receives the name only once.
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
                .setTitle(
                        String.format(
                                context.getString(StringResources.bind_account_dialog_title), context.getString(
                                account2.AccountResources.accountNameRes
                        )
                        )
                )
                .setMessage(
                        String.format(
                                context.getString(StringResources.bind_account_content), context.getString(
                                account2.AccountResources.accountNameRes
                        )
                        )
                )
                .setCancelable(true)
                .setNegativeButton(StringResources.not_now) { dialog, which -> }
                .setPositiveButton(
                        String.format(context.getString(StringResources.bind_btn), context.getString(
                                account2.AccountResources.accountNameRes
                        ))
                ) { dialog, which -> AccountUtils.openBindAccount(context) }
                .create()
    }

    //更改账号
    fun changeAccountDialog(context: Context) : AlertDialog {
        // Only the title is formatted with the account name. The positive button opens the
        // change-account flow, and cancel only dismisses.
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
            .setTitle(
                    String.format(
                            context.getString(StringResources.change_account_title), context.getString(
                            account2.AccountResources.accountNameRes
                    )
                    )
            )
                .setMessage("")
            .setCancelable(true)
            .setNegativeButton(StringResources.common_cancel) { dialog, which -> }
            .setPositiveButton(StringResources.change) { dialog, which -> AccountUtils.openChangeAccount(context) }
            .create()
    }

    fun setPasswordDialog(context: Context): AlertDialog {
        // Uses plain resource strings with no account-name formatting. Continuing opens the
        // set-password flow.
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
                .setTitle(context.getString(StringResources.set_password_title))
                .setMessage(context.getString(StringResources.set_password_content))
                .setCancelable(true)
                .setNegativeButton(StringResources.common_cancel) { dialog, which -> }
                .setPositiveButton(StringResources.set_password_continue) { dialog, which -> AccountUtils.openSetPassword(context) }
                .create()
    }

    fun emptyConfirmDialog(context: Context): AlertDialog {
        // Single-button dialog whose confirm label comes from account2.StringResources rather than
        // StringResources. Its handler is empty, so pressing it only dismisses the dialog.
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
                .setMessage("")
                .setCancelable(true)
                .setPositiveButton(account2.StringResources.common_confirm) { dialog, which -> }
                .create()
    }

}
