/*
 * Gives every activity one loading dialog at a time. showLoading replaces any dialog already up,
 * and hideLoading dismisses and forgets it. onDestroy hides it, so no dialog outlives its
 * activity. The dialog itself comes from createLoadingDialog, which BaseFragment also uses.
 */
package app.resource

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import display.DimensionUtils

/** Base of the app's activities: a modal loading indicator with a line of text. */
abstract class BaseActivity : AppCompatActivity() {
    private var loadingDialog: Dialog? = null

    open fun showLoading(text: String?) {
        // Skips showing once the activity is finishing, since it is about to go away.
        if (isFinishing) return
        loadingDialog?.dismiss()
        loadingDialog = createLoadingDialog(this, text).also { it.show() }
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showLoadingDialog(text: String?) = showLoading(text)
    fun dismissLoadingDialog() = hideLoading()

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}

/** A small non-cancelable dialog with a spinner and the given text. */
internal fun createLoadingDialog(context: Context, text: String?): Dialog {
    // 20dp converted to pixels pads the box and separates the text from the spinner.
    val pad = DimensionUtils.dpToPx(context, 20f).toInt()
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(pad, pad, pad, pad)
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            this.text = text
            setPadding(pad, 0, 0, 0)
        })
    }
    return Dialog(context).apply {
        setContentView(layout)
        // Non-cancelable, so neither back nor an outside tap closes it; the owner must dismiss it.
        setCancelable(false)
    }
}
