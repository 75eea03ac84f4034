/*
 * The message is set at construction and back press is disabled, so the dialog stays until code
 * dismisses it.
 */
package app.resource

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Modal "logging out..." dialog shown while the account is being signed out.
 */
class LogoutDialog(context: Context, message: String) : AlertDialog(context) {
    init {
        setMessage(message)
        setCancelable(false)
    }
}
