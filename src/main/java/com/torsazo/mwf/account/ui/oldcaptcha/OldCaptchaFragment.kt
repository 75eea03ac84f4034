/*
 * Runs a screen where the user enters a verification code that was sent to an existing account,
 * then moves on to entering a new account. The arguments supply the account and the entry type,
 * and these set the title, the masked "sent to" line and the requests made to LoginViewModel.
 * Typing updates the confirm button, confirming asks the view model for a token, and the timer
 * button asks it to send a fresh code. Results come back through LiveData observers, which hide
 * the loading indicator, show a tip dialog or toast, and on a token navigate onward carrying it.
 * readArguments must run before setupViews, and the observers are bound to the view lifecycle.
 */
package com.torsazo.mwf.account.ui.oldcaptcha

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import accountui.BaseAccountFragment
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.R
import com.torsazo.mwf.account.databinding.FragmentOldCaptchaBinding
import com.torsazo.mwf.base.utils.viewBinding
import common.StringUtils
import common.ToastUtils
import dagger.Lazy as DialogProvider
import environment.AccountEnvironment
import text.TextFormatter
import util.AccountUtils
import util.KeyboardUtils
import app.captcha.LoginViewModel

class OldCaptchaFragment : BaseAccountFragment(R.layout.fragment_old_captcha) {

    private val binding by viewBinding(FragmentOldCaptchaBinding::bind)

    /**
     * Set only in onAttach when the host is AccountHomeActivity; being lateinit, any other host
     * makes the keyboard calls throw UninitializedPropertyAccessException.
     */
    private lateinit var activity: AccountHomeActivity
    private var captcha: String? = null
    private var account: String? = null
    private var entryType: String? = null

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Dagger Lazy hands back the same dialog on each get(), so every tip replaces the message of
     * one shared dialog.
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    /**
     * Held on the fragment instance rather than the view, so when the view is rebuilt, for example
     * on return from the back stack, the countdown is not started again.
     */
    private var isFirstRun = true

    /**
     * Fires on each keystroke and also on the programmatic clear in resendCaptcha.
     */
    private val captchaWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
            resetState()
            TextFormatter.format(binding.captchaEdit, s)
        }
    }

    private fun resetState() {

    }

    private fun updateSubmitEnabled() {
        // Recomputed on every text change, so the button follows the current input rather than any
        // earlier state.
        binding.confirmButton.isEnabled = AccountUtils.isCaptchaValid(binding.captchaEdit.getText().toString())
    }

    private fun readArguments() {
        arguments?.apply {
            if (containsKey("extra_account")) {
                account = getString("extra_account")
            }
            if (containsKey("extra_entry_type")) {
                // The default "type_sign_up" applies only when the key is present but holds null;
                // an absent key leaves entryType null.
                entryType = getString("extra_entry_type", "type_sign_up")
            }
        }
    }

    private fun observeViewModel() {

        viewModel.captchaToken.observe(viewLifecycleOwner) { token: String -> this.onVerifySucceeded(token) }
        viewModel.loginError.observe(viewLifecycleOwner) { errMsg: String -> this.onSendFailed(errMsg) }

        viewModel.codeSent.observe(viewLifecycleOwner) { this.onCaptchaSent() }
        viewModel.sendCodeError.observe(viewLifecycleOwner) { errMsg: String -> this.onVerifyFailed(errMsg) }

        viewModel.networkError.observe(viewLifecycleOwner) { hideLoading() }
    }

    private fun setupViews() {
        binding.containerLayout.setOnClickListener(View.OnClickListener {
            // Tapping the background dismisses the keyboard, using the fragment's root view.
            KeyboardUtils.hideKeyboard(activity, view)
        })
        binding.confirmButton.setOnClickListener(View.OnClickListener { this.submitCaptcha() })

        if (isFirstRun) {
            binding.timerButton.start()
            isFirstRun = false
        }
        binding.timerButton.setOnClickListener { verifyBtn: View? -> this.resendCaptcha() }
        binding.captchaEdit.addTextChangedListener(captchaWatcher)

        setTitle(AccountEnvironment.getTitle(requireContext(), entryType))

        binding.captchaTitleText.setText(getString(R.string.captcha_hint))
        binding.captchaTipsText.setText(
            String.format(
                getString(R.string.captcha_has_send_to),
                StringUtils.maskAccount(account)
            )
        )
        KeyboardUtils.showKeyboard(activity, binding.captchaEdit)
    }

    /**
     * An empty field shows the hint as a tip and leaves the button untouched. Otherwise the button
     * is disabled until onSendFailed or onVerifySucceeded enables it again, and a request goes out
     * only for the rebind entry type.
     */
    private fun submitCaptcha() {
        captcha = binding.captchaEdit.getText().toString()
        if (TextUtils.isEmpty(captcha)) {
            showTip(getString(R.string.captcha_hint))
            return
        }
        resetState()
        binding.confirmButton.isEnabled = false
        if (entryType == "type_rebind_account") {
            showLoading(getString(R.string.verifying))
            viewModel.fetchCaptchaToken(entryType, account, captcha, true)
        }
    }

    private fun showSentTip() {

        // A phone account is included in the message, an email gets a generic text, and any other
        // account falls back to an empty string.
        val strId  = if (AccountUtils.isPhone(account)) {
            getString(R.string.captcha_sent_phone, account)
        } else if (AccountUtils.isEmail(account)) {
            getString(R.string.captcha_sent_mail)
        } else ""

        ToastUtils.show(strId)
    }

    private fun resendCaptcha() {
        showLoading(getString(R.string.captcha_sending))
        viewModel.sendCaptcha(entryType, account, true)
        // Clearing the field runs the watcher, so the submit state is recomputed for the empty
        // input.
        binding.captchaEdit.setText("")
    }

    private fun onSendFailed(errMsg: String) {
        KeyboardUtils.hideKeyboard(activity, binding.captchaEdit)
        hideLoading()
        showTip(errMsg)
        binding.confirmButton.isEnabled = true
    }

    private fun onVerifySucceeded(token: String) {

        hideLoading()
        KeyboardUtils.hideKeyboard(activity, binding.captchaEdit)
        binding.confirmButton.isEnabled = true

        // The token is forwarded as extra_sign, and navigation happens only for the rebind entry
        // type.
        if (entryType == "type_rebind_account") {
            val bundle = Bundle()
            bundle.putString("extra_entry_type", entryType)
            bundle.putString("extra_sign", token)
            findNavController().navigate(R.id.action_oldCaptchaFragment_to_inputAccountFragment, bundle)
        }
    }

    private fun onVerifyFailed(errMsg: String) {
        hideLoading()
        showTip(errMsg)
    }

    private fun onCaptchaSent() {
        showSentTip()
        hideLoading()
        binding.timerButton.start()
    }

    private fun showTip(tip: String) {
        showTipDialog(tip)
    }

    private fun showTipDialog(tip: String) {
        // Empty messages are dropped, so no blank dialog appears.
        if (!TextUtils.isEmpty(tip)) {
            val dialog = tipsDialog.get()
            dialog.setMessage(tip)
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because setupViews uses account and entryType for the title and
        // the tips text.
        readArguments()
        setupViews()
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AccountHomeActivity) {
            activity = context
        }
    }

}
