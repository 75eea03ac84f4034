/*
 * Collects a phone number or account for sign-up, password reset, account rebinding or third-party
 * binding, and asks a presenter to send a verification code. onViewCreated builds the presenter,
 * reads the phone-only flag, sets up the input and then reads the arguments. The arguments set
 * restType, the step title and whether the privacy block shows. Text edits toggle the confirm and
 * clear buttons, and confirm passes the privacy and format checks before sendCaptcha runs. The
 * presenter answers through onSignResult, onError or onAlreadySignedUp, and each of these hides
 * the loading view and re-enables confirm; onDestroyView unsubscribes the presenter.
 */
package com.torsazo.mwf.account.ui.account

import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import textwatch.SimpleTextWatcher
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.databinding.FragmentSignPhoneBinding
import com.torsazo.mwf.base.utils.viewBinding
import accountutil.AccountValidator
import util.KeyboardUtils
import accountres.AccountResources
import accountres.R
import clicktrace.ClickTracer
import tracking.Tracker
import companion.BaseCompanionSetting
import accountinput.InputHelper
import accountinput.LinkClickListener
import accountinput.LinkUtils
import dagger.Lazy as DialogProvider
import signup.BaseAccountFragment
import signup.SignNavigator
import signup.SignPresenter
import signup.SignPresenterImpl
import signup.SignView
import signup.WebDialog
import java.util.Locale

internal class SignFragment : BaseAccountFragment(R.layout.fragment_sign_phone), SignView, View.OnClickListener {
    /**
     * Read once in onViewCreated; it picks the title, the hint and which validation branch onClick
     * uses.
     */
    private var phoneOnly: Boolean = false
    /**
     * Set by sendCaptcha just before the request and reused in onSignResult, so navigation carries
     * the same trimmed number the code was requested for.
     */
    private var phone: String? = null
    private var thirdPartyType: String? = null
    private var thirdPartyUid: String? = null
    /**
     * Stays null unless the arguments carry "extra_rest_type"; onSignResult may later replace it
     * with "rest_register_third_party".
     */
    private var restType: String? = null
    private val binding by viewBinding(FragmentSignPhoneBinding::bind)

    private lateinit var presenter: SignPresenter
    /**
     * Both providers must be assigned before showTips or showPrivacyDialog run; a dagger Lazy
     * hands back the same instance on each get, so one dialog is reused.
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>
    lateinit var privacyDialog: DialogProvider<AlertDialog>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built for each view and released in onDestroyView.
        presenter = SignPresenterImpl(activity, this)

        phoneOnly = AccountConstant.isPhoneOnly()

        initViews()
        initArguments()
    }

    private fun initArguments() {
        val args = arguments ?: return

        if (args.containsKey("extra_rest_type")) {
            // Because the key is known to exist, the "rest_sign_up" default only applies when it
            // maps to null.
            val restType = args.getString("extra_rest_type", "rest_sign_up")
            this.restType = restType

            // Any unrecognized type falls back to the sign-up title.
            val titleRes = when (restType) {
                "rest_forget_pwd" -> R.string.forget_pwd_title
                "rest_reset_pwd" -> R.string.reset_pwd_title
                "update_account" -> R.string.rebind_account_title
                "rest_bind_third_party" -> R.string.bind_account_title
                "rest_sign_up" -> R.string.sign_up_title
                else -> R.string.sign_up_title
            }

            val appName = getString(R.string.app_name)
            // The toolbar shows the app name, while the flow-specific title goes to stepText.
            setTitleText(appName)

            // The chosen title is used as a format pattern whose placeholder receives "1/2",
            // marking the first of two steps; Locale.US keeps the formatting independent of the
            // device locale.
            binding.stepText.text = String.format(
                    Locale.US,
                    getString(titleRes),
                    "1/2")
        }

        if (args.containsKey("extra_third_party_type")) {
            thirdPartyType = args.getString("extra_third_party_type")
        }

        if (args.containsKey("extra_third_party_uid")) {
            thirdPartyUid = args.getString("extra_third_party_uid")
        }

        // The third-party hint appears only in oversea builds that are binding a third-party
        // account.
        if (BaseCompanionSetting.isOversea() && "rest_bind_third_party" == restType) {
            binding.thirdPartyHint.visibility = View.VISIBLE
        } else {
            binding.thirdPartyHint.visibility = View.GONE
        }

        // The privacy block appears only for non-oversea sign-up, and its visibility later decides
        // whether onClick runs the privacy and format checks.
        if (!BaseCompanionSetting.isOversea() && "rest_sign_up" == restType) {
            binding.privacyLayout.visibility = View.VISIBLE
            // Both links open in a WebDialog titled with the matching localized string.
            LinkUtils.setLinks(binding.loginPrivacyText, object : LinkClickListener {
                override fun onPrivacyClicked() {
                    showWebDialog(
                            "https://pages.example/dial/privacy",
                            getString(R.string.privacy_policy))
                }

                override fun onAgreementClicked() {
                    showWebDialog(
                            "https://pages.example/dial/user-agreement",
                            getString(R.string.user_agreement))
                }
            })
        } else {
            binding.privacyLayout.visibility = View.GONE
        }
    }

    private fun initViews() {
        binding.titleLabel.text = getString(AccountResources.getAccountTitle(
                phoneOnly, BaseCompanionSetting.isOversea()))

        binding.accountEdit.addTextChangedListener(textWatcher)

        binding.confirmBtn.setOnClickListener(this)
        binding.accountClear.setOnClickListener(this)

        KeyboardUtils.showKeyboard(requireActivity(), binding.accountEdit)

        // Confirm starts disabled, and only the text watcher can enable it.
        binding.confirmBtn.isEnabled = false

        binding.accountEdit.setHint(AccountResources.getAccountHint(
                phoneOnly, BaseCompanionSetting.isOversea()))
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        // On each edit, confirm is re-validated, the clear button follows whether the field is
        // empty, and then the input formatting is applied.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
            if (s.isEmpty()) {
                hideSpinner()
            } else {
                showSpinner()
            }

            val target = binding.accountEdit
            InputHelper.formatInput(target, s)
        }
    }

    private fun updateSubmitEnabled() {
        val accountStr = binding.accountEdit.text.toString()
        // This always uses the general account check, even when phoneOnly is set.
        binding.confirmBtn.isEnabled = AccountValidator.isValidAccount(accountStr)
    }

    override fun onResume() {
        super.onResume()
        trackEvent("register_page", "page_show")
    }

    private fun trackEvent(eventCategory: String, eventName: String) {
        val extra = Bundle()
        // The category is sent under "current_path", and the name becomes the event itself.
        extra.putString("current_path", eventCategory)
        Tracker.getInstance().onEvent(eventName, extra)
    }

    override fun onClick(v: View) {
        ClickTracer.trace(v)
        when (v.id) {
            R.id.confirm_btn -> {
                trackEvent("register_page", "send_code_click")

                // On failure, ensurePrivacyAgreed has already opened the privacy dialog, so
                // nothing more happens here.
                if (binding.privacyLayout.visibility == View.VISIBLE && !ensurePrivacyAgreed()) {
                    return
                }

                // Format checks run only in the privacy-block case; otherwise the code is
                // requested directly, relying on the watcher having enabled confirm.
                if (binding.privacyLayout.visibility == View.VISIBLE) {
                    val accountStr = binding.accountEdit.text.toString()

                    // In phone-only mode, empty input gets the "please input phone" tip, and a
                    // non-empty invalid number gets the phone format error.
                    if (phoneOnly) {
                        if (TextUtils.isEmpty(accountStr)) {
                            val errorMessage = getString(R.string.pls_input_phone)
                            showTips(errorMessage)
                        } else if (AccountValidator.isValidPhone(accountStr)) {
                            sendCaptcha()
                        } else {
                            val errorMessage = getString(R.string.account_phone_format_error)
                            showTips(errorMessage)
                        }
                    } else {
                        if (AccountValidator.isValidAccount(accountStr)) {
                            sendCaptcha()
                        } else {
                            val errorMessage = getString(AccountResources.getAccountFormatError(
                                    phoneOnly, BaseCompanionSetting.isOversea()))
                            showTips(errorMessage)
                        }
                    }
                } else {
                    sendCaptcha()
                }
            }
            R.id.account_clear -> {
                // Clearing the text fires the watcher, which disables confirm and hides the clear
                // button.
                binding.accountEdit.setText("")
                binding.accountEdit.requestFocus()
            }
        }
    }

    private fun sendCaptcha() {
        showLoading(getString(R.string.captcha_sending))

        // Confirm stays disabled during the request, so repeated taps cannot send several
        // requests; every presenter callback turns it back on.
        binding.confirmBtn.isEnabled = false
        this.phone = binding.accountEdit.text.toString().trim()
        presenter.requestCaptcha(restType, phone)
    }

    // Oversea builds do not require the privacy checkbox to be ticked.
    private fun ensurePrivacyAgreed(): Boolean {
        val isOversea = BaseCompanionSetting.isOversea()
        // In non-oversea builds the checkbox must be ticked; a false result stops the click
        // handler.
        val passed = isOversea || binding.privacyCheckBox.isChecked
        if (!passed) {
            // Posting the keyboard hide defers it until after the current click handling, while
            // the privacy dialog opens at once.
            binding.privacyCheckBox.post {
                requireActivity().let { activity ->
                    InputHelper.hideKeyboard(activity, view)
                }
            }
            showPrivacyDialog()
        }
        return passed
    }

    override fun onSignResult(isThirdPartyRegister: Boolean) {
        hideLoading()

        binding.confirmBtn.isEnabled = true

        // A third-party registration result switches restType, so SignNavigator builds the
        // third-party registration route instead.
        if (isThirdPartyRegister) {
            this.restType = "rest_register_third_party"
        }

        // The direction is built from the phone saved in sendCaptcha and the third-party values
        // from the arguments.
        val direction = SignNavigator.toDirections(restType!!, phone, thirdPartyType, thirdPartyUid)
        findNavController().navigate(direction)
    }

    override fun onError(errorMsg: String) {
        hideLoading()

        showTips(errorMsg)

        binding.confirmBtn.isEnabled = true
    }

    override fun onAlreadySignedUp(errorMsg: String) {
        hideLoading()

        binding.confirmBtn.isEnabled = true

        // The dialog can be dismissed; only its confirm button leads to the login screen.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.already_sign_up)
            .setCancelable(true)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                navigateToLogin()
            }
            .create()
            .show()
    }

    private fun navigateToLogin() {
        // The keyboard is hidden before navigating, so it does not stay open over the login
        // screen.
        KeyboardUtils.hideKeyboard(requireActivity(), binding.accountEdit)
        findNavController().navigate(R.id.action_accountFragment_login)
    }

    // Shows the clear button of the account input.
    private fun showSpinner() {
        binding.accountClear.visibility = View.VISIBLE
    }

    // Hides the clear button of the account input.
    private fun hideSpinner() {
        binding.accountClear.visibility = View.INVISIBLE
    }

    private fun showPrivacyDialog() {
        privacyDialog.get().show()
    }

    private fun showTips(message: String) {
        // Empty messages are dropped without showing the dialog.
        if (TextUtils.isEmpty(message)) {
            return
        }
        val dialog = tipsDialog.get()
        // Because the provider returns the same dialog, each call only swaps its message before
        // showing it again.
        dialog.setMessage(message)
        dialog.show()
    }

    private fun showWebDialog(url: String, title: String) {
        val activity = requireActivity()
        // A new WebDialog is built on every link tap.
        val dialog = WebDialog(activity, url, title)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }
}
