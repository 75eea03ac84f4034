/*
 * Creates a new dialog on each call, with string ids from StringResources. The negative button
 * finishes the context only when it is an Activity. The positive button has no listener, so it
 * only closes the dialog.
 */
package app.watchface.ui

import account2.StringResources
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds the pick screen's "skip?" dialog: staying keeps picking, leaving closes the account screens. */
class DialogSource {
    fun create(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(StringResources.retain_choose_title)
            .setMessage(StringResources.retain_choose_message)
            .setNegativeButton(StringResources.retain_choose_cancel) { _, _ -> (context as? Activity)?.finish() }
            .setPositiveButton(StringResources.common_confirm, null)
            .create()
    }
}
