/*
 * Keeps at most one loading dialog for the whole app, and a new show replaces any dialog already
 * showing.
 */
package loading

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The one loading indicator that a screen's background work shows until it is done. */
object LoadingManager {
    private var dialog: Dialog? = null

    @JvmStatic
    fun show(context: Context, text: String?) {
        // The old dialog is dismissed first so that only one is on screen. The new one is not
        // cancelable, so only dismiss closes it.
        dialog?.dismiss()
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setTitle(text)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true

    @JvmStatic
    fun dismiss(context: Context) {
        // Clearing the field makes isShowing report false and drops the reference to the dialog's
        // context.
        dialog?.dismiss()
        dialog = null
    }
}
