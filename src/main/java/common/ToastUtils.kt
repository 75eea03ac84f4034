/*
 * Every public method funnels into toast, which drops null or empty text and posts the Toast to
 * the main thread through MainThreadHandler, using the application context from AppContext. The
 * only difference between the aliases is short or long duration.
 */
package common

import android.widget.Toast
import androidx.annotation.StringRes

/** Toasts on the application context, from any thread. */
object ToastUtils {
    private fun toast(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        // The toast is posted even from the main thread, so it appears after the current message
        // finishes.
        MainThreadHandler.get().post { Toast.makeText(AppContext.get(), text, duration).show() }
    }

    /**
     * The string is resolved on the calling thread, before posting.
     */
    private fun text(@StringRes res: Int): String = AppContext.get().getString(res)

    @JvmStatic fun show(text: String?) = toast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun show(@StringRes res: Int) = toast(text(res), Toast.LENGTH_SHORT)
    @JvmStatic fun showText(text: String?) = show(text)
    @JvmStatic fun showToast(text: String?) = show(text)
    @JvmStatic fun showToast(@StringRes res: Int) = show(res)
    @JvmStatic fun showToastRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showShort(text: String?) = show(text)
    @JvmStatic fun showShort(@StringRes res: Int) = show(res)
    @JvmStatic fun showShortRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showLong(text: String?) = toast(text, Toast.LENGTH_LONG)
    @JvmStatic fun showLongRes(@StringRes res: Int) = toast(text(res), Toast.LENGTH_LONG)
}
