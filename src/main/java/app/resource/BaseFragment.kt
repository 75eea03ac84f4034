/*
 * Shared helpers for fragments that reach into the host activity. A single loading dialog is
 * replaced on each show and hidden along with the view. The title goes to the support action bar,
 * or else to the activity. There are short toasts, and a status bar colour that remembers the
 * window's first colour so it can be restored. Several methods are plain aliases of these.
 */
package app.resource

import android.app.Dialog
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: the loading indicator, the title in the host's action bar, toasts
 * and the status-bar colour.
 */
abstract class BaseFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    private var loadingDialog: Dialog? = null
    private var defaultStatusBarColor: Int? = null

    open fun showLoading(text: String?) {
        // Without an attached context, nothing is shown and any earlier dialog stays up.
        val context = context ?: return
        loadingDialog?.dismiss()
        loadingDialog = createLoadingDialog(context, text).also { it.show() }
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showLoadingDialog(text: String?) = showLoading(text)
    fun dismissLoadingDialog() = hideLoading()

    fun setTitle(title: CharSequence?) {
        val activity = activity ?: return
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        // Falls back to the activity title when the host is not an AppCompatActivity or has no
        // support action bar.
        if (actionBar != null) actionBar.title = title else activity.title = title
    }

    fun setToolbarTitle(title: CharSequence?) = setTitle(title)
    fun setPageTitle(title: CharSequence?) = setTitle(title)
    fun setActionBarTitle(title: CharSequence?) = setTitle(title)

    fun showToast(text: String?) {
        // Null or empty text shows nothing; requireContext throws if the fragment is detached.
        if (text.isNullOrEmpty()) return
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        val window = activity?.window ?: return
        // Only the first call records the original colour, so repeated calls still reset to the
        // window's starting colour.
        if (defaultStatusBarColor == null) defaultStatusBarColor = window.statusBarColor
        window.statusBarColor = ContextCompat.getColor(requireContext(), color)
    }

    /** Back to the colour the window had before the first setStatusBarColor. */
    fun resetStatusBarColor() {
        // Does nothing if setStatusBarColor was never called.
        val color = defaultStatusBarColor ?: return
        activity?.window?.statusBarColor = color
    }

    /** Shows the Up arrow in the host's action bar. */
    fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun initToolbar() = setupToolbar()

    /** Hides the soft keyboard. */
    open fun hideKeyboard() = util.KeyboardUtils.hideKeyboard(activity, view)

    fun hideInput() = hideKeyboard()

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }
}
