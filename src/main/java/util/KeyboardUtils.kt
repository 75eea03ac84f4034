/*
 * Wraps InputMethodManager so callers pass only an activity and a view, and null arguments are
 * ignored; show and hide are shorter aliases of the two main calls.
 */
package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for an input view. */
object KeyboardUtils {
    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) {
        if (activity == null || view == null) return
        // The view takes focus first, because the input method shows only for the focused view.
        view.requestFocus()
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View?) {
        if (activity == null) return
        // With no view given, the focused view's window is used; with neither, nothing happens.
        val token = (view ?: activity.currentFocus)?.windowToken ?: return
        imm(activity).hideSoftInputFromWindow(token, 0)
    }

    @JvmStatic fun show(activity: Activity?, view: View?) = showKeyboard(activity, view)
    @JvmStatic fun hide(activity: Activity?, view: View?) = hideKeyboard(activity, view)
}
