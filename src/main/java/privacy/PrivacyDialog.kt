/*
 * Bottom sheet that asks the user to accept or decline the privacy terms, with a close button that
 * only dismisses. onCreate sets up the window, inflates the binding, sizes the window and then
 * calls setupViews to wire the clicks. Agree and disagree dismiss first and then notify the
 * listener. The detail text holds two inline links, and each one opens its agreement URL through
 * launchBrowser.
 */
package privacy

import account2.DialogStyles
import account2.ResourceIds
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import app.databinding.PrivacyCheckDialogBinding
import display.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import agreement.AgreementConfig
import tracking.ClickTracker

class PrivacyDialog(context: Context, private val listener: PrivacyListener?) :
    BottomSheetDialog(context, DialogStyles.Dialog),
    View.OnClickListener {

    private lateinit var viewBinding: PrivacyCheckDialogBinding

    interface PrivacyListener {
        fun onDisagree()
        fun onAgree()
    }

    override fun onClick(v: View) {
        ClickTracker.trackViewOnClick(v)
        when (v.id) {
            ResourceIds.disagree -> {
                dismiss()
                listener?.onDisagree()
            }
            ResourceIds.agree -> {
                dismiss()
                listener?.onAgree()
            }
            ResourceIds.close -> {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        window?.let {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(null)
            it.setGravity(Gravity.BOTTOM)
        }
        super.onCreate(savedInstanceState)
        viewBinding = PrivacyCheckDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(context)
            // The height is the screen height minus the status bar, for example 2400 - 80 = 2320.
            layoutParams.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(context)
            window.attributes = layoutParams
        }
        setupViews()
    }

    private fun setupViews() {
        // applyPrivacyLinks also sets this movement method, which is what makes the inline links
        // respond to taps.
        viewBinding.detail.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.disagree.setOnClickListener(this)
        viewBinding.agree.setOnClickListener(this)
        viewBinding.close.setOnClickListener(this)
        viewBinding.detail.applyPrivacyLinks(object : PrivacyLinkListener {
            override fun onPrivacyClick() = launchBrowser(AgreementConfig.getPrivacyUrl())

            override fun onUserAgreementClick() = launchBrowser(AgreementConfig.getUserAgreementUrl())
        })
    }

    internal fun launchBrowser(url: String) {
        // setPackage limits this action to activities in this app's own package, and startActivity
        // throws ActivityNotFoundException if none matches.
        val intent = Intent("magicface.OPEN_BROWSER")
        intent.putExtra("url", url)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }
}
