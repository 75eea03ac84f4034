/*
 * Collects an account for one of several flows chosen by an entry-type argument, checks it as the
 * user types, and asks the view model to send a captcha for it. onViewCreated reads the arguments
 * first, then sets up the views according to the entry type, then observes the view model. Tapping
 * confirm shows loading, disables the button, normalizes the typed text into the account field and
 * calls sendCaptcha. On success it navigates onward with the entry type, account, third-party type
 * and sign. On error it re-enables the button and shows a dialog.
 */
package com.torsazo.mwf.account.ui.account

import account2.AccountResources
import accountres.R
import accountui.BaseAccountFragment
import accountui.InputAccountFragmentDirections
import accountui.OldAccountViewModel
import util.AccountUtils
import util.KeyboardUtils
import analytics.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.databinding.FragmentInputAccountBinding
import com.torsazo.mwf.base.utils.viewBinding
import config.FeatureFlags
import environment.AccountEnvironment
import dagger.Lazy as DialogProvider
import androidx.navigation.fragment.findNavController
import text.TextFormatter
import tracking.ClickTracker

class InputAccountFragment : BaseAccountFragment(R.layout.fragment_input_account), View.OnClickListener {

    private val binding by viewBinding(FragmentInputAccountBinding::bind)

    private val viewModel by viewModels<OldAccountViewModel>()

    /**
     * Stays null when the argument is absent. Then no setupViews case matches, the sign-up title
     * remains, and confirm does nothing because onClick has no else branch.
     */
    private var entryType: String? = null
    /**
     * Starts as the prefill value from the arguments. sendCaptcha overwrites it with the
     * normalized input, and navigateNext forwards that value.
     */
    private var account: String? = null
    private var thirdPartyType: String? = null
    private var sign: String? = null
    /**
     * Must be assigned before any send error occurs, or showTips throws
     * UninitializedPropertyAccessException. dagger.Lazy returns the same dialog on each get().
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    private val textWatcher = object : TextWatcherAdapter() {
        // Every edit, including the programmatic setText calls, recomputes the confirm button's
        // enabled state and whether the clear button shows, then hands the text to TextFormatter.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitButtonState()
            if (s.isEmpty()) {
                hideClearButton()
            } else {
                showClearButton()
            }
            TextFormatter.format(binding.accountEdit, s)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupViews()
        observeViewModel()
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey("extra_entry_type")) {
                // The key is known to exist here, so the "type_sign_up" default applies only when
                // the stored value is null.
                entryType = bundle.getString("extra_entry_type", "type_sign_up")
            }
            if (bundle.containsKey("extra_account")) {
                account = bundle.getString("extra_account")
            }
            if (bundle.containsKey("extra_third_party_type")) {
                thirdPartyType = bundle.getString("extra_third_party_type")
            }
            if (bundle.containsKey("extra_sign")) {
                sign = bundle.getString("extra_sign")
            }
        }
    }

    private fun setupViews() {
        binding.accountEdit.addTextChangedListener(textWatcher)
        binding.confirmBtn.setOnClickListener(this)
        binding.accountClear.setOnClickListener(this)

        // show keyboard
        KeyboardUtils.showKeyboard(requireActivity(), binding.accountEdit)

        // The button starts disabled. A prefilled account set below fires the watcher, which
        // re-enables the button if the account is valid.
        binding.confirmBtn.isEnabled = false
        binding.accountEdit.setHint(AccountResources.accountHintRes)
        binding.accountEdit.setPhone(!FeatureFlags.isEmailAccount())
        // This title is kept for any entry type that matches no case below.
        var title = getString(R.string.sign_up_title)

        // The reset and forget password flows share a title and hide the tips. The rebind flow
        // fills the account name into both placeholders of its tips string.
        when (entryType) {
            "type_reset_pwd" -> {
                title = getString(AccountResources.accountTipsRes)
                binding.accountTips.visibility = View.GONE
            }
            "type_sign_up" -> {
                title = getString(R.string.sign_up_title)
                binding.accountTips.visibility = View.GONE
            }
            "type_forget_pwd" -> {
                title = getString(AccountResources.accountTipsRes)
                binding.accountTips.visibility = View.GONE
            }
            "type_rebind_account" -> {
                title = String.format(
                    getString(R.string.input_new_account),
                    getString(AccountResources.accountNameRes)
                )
                binding.accountTips.visibility = View.VISIBLE
                binding.accountTips.text =
                    String.format(
                        getString(R.string.input_new_account_tips),
                        getString(AccountResources.accountNameRes),
                        getString(AccountResources.accountNameRes)
                    )
            }
            "type_bind_third_party" -> {
                title = String.format(
                    getString(R.string.please_bind_account),
                    getString(AccountResources.accountNameRes)
                )
                binding.accountTips.visibility = View.VISIBLE
                binding.accountTips.text =
                    String.format(
                        getString(R.string.bind_account_tips),
                        getString(AccountResources.accountNameRes)
                    )
            }
            "type_bind_account" -> {
                title = String.format(
                    getString(R.string.please_bind_account),
                    getString(AccountResources.accountNameRes)
                )
                binding.accountTips.visibility = View.VISIBLE
                binding.accountTips.text =
                    String.format(
                        getString(R.string.bind_account_tips),
                        getString(AccountResources.accountNameRes)
                    )
            }
            else -> {}
        }

        // The toolbar title comes from AccountEnvironment for the entry type, separately from the
        // body title set just after.
        val hint = AccountEnvironment.getTitle(requireContext(), entryType)
        setToolbarTitle(hint)
        binding.title.text = title

        if (!TextUtils.isEmpty(account)) {
            binding.accountEdit.setText(account)
            // Puts the cursor after the prefilled text. The non-null assertion holds because the
            // isEmpty check above passed.
            binding.accountEdit.setSelection(account!!.length)
        }
        KeyboardUtils.showKeyboard(activity, binding.accountEdit)
    }

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val id = v.id
        when (id) {
            R.id.confirmBtn -> {
                // Every listed flow sends a captcha, and only sign-up logs a click event first. An
                // unmatched or null entryType leaves the tap with no effect.
                when (entryType) {
                    "type_rebind_account" -> {
                        sendCaptcha()
                    }
                    "type_forget_pwd" -> {
                        sendCaptcha()
                    }
                    "type_bind_third_party" -> {
                        sendCaptcha()
                    }
                    "type_bind_account" -> {
                        sendCaptcha()
                    }
                    "type_sign_up" -> {
                        trackEvent("register_page", "send_code_click")
                        sendCaptcha()
                    }
                    "type_reset_pwd" -> {
                        sendCaptcha()
                    }
                }
            }
            R.id.accountClear -> {
                // Clearing the text fires the watcher, which hides this button and disables
                // confirm.
                binding.accountEdit.setText("")
                binding.accountEdit.requestFocus()
            }
        }
    }

    private fun showClearButton() {
        binding.accountClear.visibility = View.VISIBLE
    }

    private fun hideClearButton() {
        // INVISIBLE, unlike GONE, keeps the button's layout space, so the row does not shift as it
        // toggles.
        binding.accountClear.visibility = View.INVISIBLE
    }

    private fun updateSubmitButtonState() {
        val account = binding.accountEdit.text.toString()
        binding.confirmBtn.isEnabled = AccountUtils.isValidAccount(account)
    }

    private fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are re-added if the view is recreated.
        viewModel.sendCaptchaSuccess.observe(viewLifecycleOwner) {
            navigateNext()
        }
        viewModel.sendCaptchaError.observe(viewLifecycleOwner) { msg ->
            showSendCodeError(msg)
        }
        viewModel.loadingDone.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    private fun sendCaptcha() {
        val progressDesc = getString(R.string.captcha_sending)
        showLoading(progressDesc)
        // Prevents repeat sends while a request is pending. The button is re-enabled by
        // showSendCodeError or navigateNext.
        binding.confirmBtn.isEnabled = false
        // Keeping the normalized value in the field makes the next screen receive exactly the
        // account the captcha was sent to.
        account = AccountUtils.normalizeAccount(binding.accountEdit.text.toString())
        viewModel.sendCaptcha(entryType, account, false)
    }

    private fun showSendCodeError(msg: String) {
        hideLoading()
        binding.confirmBtn.isEnabled = true
        // Maps the raw error message to display text. If the result is empty, showTips shows no
        // dialog.
        val tips = AccountUtils.getErrorMsg(requireContext(), msg)
        showTips(tips)
    }

    private fun showTips(errorTips: String) {
        if (!TextUtils.isEmpty(errorTips)) {
            tipsDialog.get().apply {
                setMessage(errorTips)
                show()
            }
        }
    }

    private fun navigateNext() {
        hideLoading()
        binding.confirmBtn.isEnabled = true
        // Throws if entryType is null. thirdPartyType and sign pass through exactly as read from
        // the arguments.
        val action = InputAccountFragmentDirections.actionInputAccountFragmentToNext(entryType!!, account,
            thirdPartyType, sign)
        findNavController().navigate(action)
    }

    private fun trackEvent(currentPath: String, eventName: String) {
        val params = Bundle()
        params.putString("current_path", currentPath)
        Analytics.getInstance().onEvent(eventName, params)
    }

    override fun onResume() {
        super.onResume()
        // Logs page_show under register_page on every resume, for every entry type.
        trackEvent("register_page",
            "page_show")
    }
}
