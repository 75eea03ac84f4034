package app.elvivex

import android.content.Context
import androidx.appcompat.app.b_2
import app.resources2.StringResources
import app.resources2.StyleIds
import util.AccountUtils

class AccountDialogs {

    //绑定账号重要性提示
    fun bindAccountFirstDialog(context: Context): b_2 {
        // The content string is given the account name twice. String.format ignores any arguments
        // the format does not use.
        return o7.b_2(context, StyleIds.MAlertDialog)
                .r(
                        String.format(
                                context.getString(StringResources.bind_account_first), context.getString(
                                account2.AccountEnvironment.getAccountNameRes()
                        )
                        )
                )
                .D(
                        String.format(
                                context.getString(StringResources.bind_account_first_content), context.getString(
                                account2.AccountEnvironment.getAccountNameRes()
                        ), context.getString(account2.AccountEnvironment.getAccountNameRes())
                        )
                )
                .y(true)
                .E(StringResources.not_now) { dialog, which -> }
                .H(StringResources.common_confirm) { dialog, which -> AccountUtils.openBindAccount(context) }
                .a()
    }

    //绑定账号
    fun bindAccountDialog(context: Context): b_2 {
        // Title, content and bind button all embed the account name, resolved from
        // AccountEnvironment on each call.
        return o7.b_2(context, StyleIds.MAlertDialog)
                .r(
                        String.format(
                                context.getString(StringResources.bind_account_dialog_title), context.getString(
                                account2.AccountEnvironment.getAccountNameRes()
                        )
                        )
                )
                .D(
                        String.format(
                                context.getString(StringResources.bind_account_content), context.getString(
                                account2.AccountEnvironment.getAccountNameRes()
                        )
                        )
                )
                .y(true)
                .E(StringResources.not_now) { dialog, which -> }
                .I(
                        String.format(context.getString(StringResources.bind_btn), context.getString(
                                account2.AccountEnvironment.getAccountNameRes()
                        ))
                ) { dialog, which -> AccountUtils.openBindAccount(context) }
                .a()
    }

    //更改账号
    fun changeAccountDialog(context: Context) : b_2 {
        // Only the title is formatted with the account name. The confirm button opens the
        // change-account screen through AccountUtils.
        return o7.b_2(context, StyleIds.MAlertDialog)
            .r(
                    String.format(
                            context.getString(StringResources.change_account_title), context.getString(
                            account2.AccountEnvironment.getAccountNameRes()
                    )
                    )
            )
                .D("")
            .y(true)
            .E(StringResources.common_cancel) { dialog, which -> }
            .H(StringResources.change) { dialog, which -> AccountUtils.openChangeAccount(context) }
            .a()
    }

    /**
     * Uses only fixed strings. Confirming hands the same context to AccountUtils.openSetPassword.
     */
    fun setPasswordDialog(context: Context): b_2 {
        return o7.b_2(context, StyleIds.MAlertDialog)
                .r(context.getString(StringResources.set_password_title))
                .D(context.getString(StringResources.set_password_content))
                .y(true)
                .E(StringResources.common_cancel) { dialog, which -> }
                .H(StringResources.set_password_continue) { dialog, which -> AccountUtils.openSetPassword(context) }
                .a()
    }

    /**
     * The confirm label comes from account2.StringResources, not from
     * app.resources2.StringResources like the other dialogs.
     */
    fun emptyConfirmDialog(context: Context): b_2 {
        return o7.b_2(context, StyleIds.MAlertDialog)
                .D("")
                .y(true)
                .H(account2.StringResources.common_confirm) { dialog, which -> }
                .a()
    }

}
