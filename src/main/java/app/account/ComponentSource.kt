/*
 * Each call builds a new AlertDialog with MaterialAlertDialogBuilder. The caller shows it and sets
 * any text that is not preset.
 */
package app.account

import account2.StringResources
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The dialogs of the verify-current-account screen: the error tips, and how to reach customer service. */
class ComponentSource {
    /**
     * This dialog has no title, message or buttons, and back cancels it.
     */
    fun provideDialog(context: Context): AlertDialog =
        MaterialAlertDialogBuilder(context).setCancelable(true).create()

    fun provideSheet(context: Context): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setTitle(StringResources.contact_customer_service)
            .setMessage(StringResources.contact_customer_service_content)
            .setPositiveButton(StringResources.common_confirm, null)
            .create()
}
