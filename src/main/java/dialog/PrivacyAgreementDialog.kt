/*
 * Shows a privacy consent dialog whose body text carries four clickable agreement titles, each
 * opening its AgreementConfig URL in BrowserActivity. onCreate inflates the layout, blocks back
 * and outside-touch dismissal, then calls bindViews to wire the two buttons and the styled text.
 * onClick tracks the tap, dismisses the dialog, then reports agree or disagree to the optional
 * Callback.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.torsazo.mwf.browser.BrowserActivity
import com.torsazo.mwf.magicfaces.cn.R
import databinding.PrivacyDialogBinding
import agreement.AgreementConfig
import tracking.ClickTracker

class PrivacyAgreementDialog(context: Context, private val listener: Callback?) : Dialog(context, R.style.Dialog), View.OnClickListener {
    private lateinit var viewBinding: PrivacyDialogBinding
    interface Callback {
        fun onAgree()
        fun onDisagree()
    }

    /**
     * Reads the lateinit binding, so it is only called from onCreate after inflation.
     */
    private fun bindViews() {
        viewBinding.detail.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.cancel.setOnClickListener(this)
        viewBinding.confirm.setOnClickListener(this)
        // Title taps open the browser with the dialog's context but do not dismiss the dialog, so
        // the user returns to the same choice.
        viewBinding.detail.setPrivacyText(object : PrivacyLinkListener {
            override fun onUserAgreementClick() {
                BrowserActivity.LAUNCHER.start(context, AgreementConfig.userAgreementUrl())
            }

            override fun onNormalAgreementClick() {
                BrowserActivity.LAUNCHER.start(context, AgreementConfig.normalAgreementUrl())
            }

            override fun onShareInfoClick() {
                BrowserActivity.LAUNCHER.start(context, AgreementConfig.shareInfoUrl())
            }

            override fun onSdkClick() {
                BrowserActivity.LAUNCHER.start(context, AgreementConfig.sdkUrl())
            }

        })
    }

    override fun onClick(v: View) {
        ClickTracker.track(v)
        when (v.id) {
            R.id.confirm -> {
                // Dismissal comes first and the listener second; a null listener leaves the tap
                // with no effect beyond closing the dialog.
                dismiss()
                listener?.onAgree()
            }
            R.id.cancel -> {
                dismiss()
                listener?.onDisagree()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = PrivacyDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        bindViews()
    }
}
