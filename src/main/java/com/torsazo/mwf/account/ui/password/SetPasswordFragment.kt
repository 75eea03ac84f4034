/*
 * Runs the set-password screen: the user types a password, it is checked locally, and then the
 * view model is asked to bind, sign up, set or reset the password, depending on the entry type
 * passed in the arguments. onViewCreated reads the arguments, wires the views and subscribes to
 * the view model, in that order. onSubmit disables the confirm button and shows loading, and each
 * result observer hides loading and enables the button again. After a successful sign-up the
 * fragment logs in at once with the same account and password. Errors go to one of two dialogs:
 * the injected tips dialog, or a lazily built dialog whose confirm button opens the login page.
 */
package com.torsazo.mwf.account.ui.password

import account2.DialogStyles
import account2.LayoutIds
import account2.StringResources
import analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.databinding.FragmentSetPasswordBinding
import com.torsazo.mwf.base.utils.viewBinding
import common.AppContext
import common.ToastUtils
import config.FeatureFlags
import javax.inject.Inject
import dagger.Lazy as DialogProvider
import setpassword.BaseSetPasswordFragment
import setpassword.SetPasswordFragmentDirections
import setpassword.SetPasswordViewModel
import settings.AccountSettings
import text.TextFormatter
import util.AccountUtils
import util.KeyboardUtils

/**
 * 设置密码页面
 */
class SetPasswordFragment : BaseSetPasswordFragment(LayoutIds.fragment_set_password) {
    private val binding by viewBinding(FragmentSetPasswordBinding::bind)
    private val viewModel: SetPasswordViewModel by viewModels()
    /**
     * Assigned only in onAttach when the host is AccountHomeActivity; with any other host, the
     * first read throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: AccountHomeActivity
    /**
     * account, entryType and sign come from readArguments; entryType picks the branch in onSubmit,
     * onSetPasswordSuccess and navigateToNext.
     */
    var account: String? = null
    var entryType: String? = null
    var sign: String? = null
    /**
     * Captured in onSubmit and reused by loginAfterSignUp, so the automatic login uses exactly the
     * password that was just registered.
     */
    private var password: String? = null

    // Tips dialog
    @Inject
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    // Dialog whose confirm button leads to the login page
    private val loginTipsDialog by lazy { createTipsDialog(requireContext()) }

    /**
     * Handles failures from the sign, bind and set calls: it maps the error code to text, shows it
     * in the tips dialog and enables the button that onSubmit disabled.
     */
    private fun showServerError(errorMsg: String) {
        KeyboardUtils.hideKeyboard(activity, binding.pwdEdit)
        hideLoading()
        val msg = AccountUtils.getErrorMsg(requireContext(), errorMsg)
        showTips(msg)
        binding.confirmButton.isEnabled = true
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text, and
     * PasswordTransformationMethod masks it.
     */
    private fun setPasswordVisible(visible: Boolean) {
        if (visible) {
            binding.pwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.pwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // When change the transformation method, move cursor to the last char
        binding.pwdEdit.setSelection(binding.pwdEdit.text.length)
    }

    private fun setupViews() {
        val title = getString(StringResources.set_pwd)
        setTitle(title)
        binding.containerLayout.setOnClickListener {
            KeyboardUtils.hideKeyboard(
                activity,
                view
            )
        }
        // Ticking the checkbox shows the password, and clearing it masks the password again.
        binding.pwdSwitchCheckbox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> setPasswordVisible(isChecked) }
        binding.confirmButton.setOnClickListener { onSubmit() }
        binding.pwdEdit.addTextChangedListener(textWatcher)
        binding.pwdEdit.setOnEditorActionListener(editorActionListener)
        // Opens the keyboard on the password field as soon as the screen is set up.
        KeyboardUtils.showKeyboard(activity, binding.pwdEdit)
    }

    /**
     * On the non-global path, entryType must be non-null because the !! throws otherwise; the
     * forget-password branch and the login-tips dialog both lead here.
     */
    private fun navigateToNext() {
        val action = if (FeatureFlags.isGlobalVersion()) {
            SetPasswordFragmentDirections.actionSetPasswordFragmentToLoginFragment(account)
        } else {
            SetPasswordFragmentDirections.actionSetPasswordFragmentToLoginCnFragment(
                account,
                entryType!!
            )
        }
        findNavController().navigate(action)
    }

    /**
     * When entryType is null, no navigation happens and the screen stays open.
     */
    private fun navigateToResult() {
        entryType?.let {
            val action =
                SetPasswordFragmentDirections.actionSetPasswordFragmentToResultFragment(it)
            findNavController().navigate(action)
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. A
     * sign failure goes to the plain tips dialog, but a login failure goes to loginTipsDialog,
     * which sends the user to the login page.
     */
    private fun observeViewModel() {
        // 设置密码成功
        viewModel.observeSignSuccess().observe(
            viewLifecycleOwner
        ) { onSetPasswordSuccess() }
        viewModel.observeSignFail().observe(
            viewLifecycleOwner
        ) { errorCode: String -> showServerError(errorCode) }
        // 登录成功
        viewModel.observeLoginSuccess().observe(
            viewLifecycleOwner
        ) { onLoginSuccess() }
        viewModel.observeLoginFail().observe(
            viewLifecycleOwner
        ) { errorCode: String -> showErrorMessage(errorCode) }
        // Any emitted value only hides the loading indicator.
        viewModel.observeLoading().observe(
            viewLifecycleOwner
        ) { hideLoading() }
    }

    /**
     * Used for a failed automatic login after sign-up, so the dialog's confirm button lets the
     * user log in by hand.
     */
    private fun showErrorMessage(errorCode: String) {
        hideLoading()
        val errorMsg = AccountUtils.getErrorMsg(requireContext(), errorCode)
        loginTipsDialog.setMessage(errorMsg)
        loginTipsDialog.show()
        binding.confirmButton.isEnabled = true
    }

    /**
     * Records the user id and a gender property for analytics, then sends the local broadcast
     * "action.LOGIN_SUCCESS" so receivers in the same process learn of the login, before opening
     * the info page.
     */
    private fun onLoginSuccess() {
        hideLoading()
        val accountInfo = AccountSettings.getAccountInfo()
        Analytics.getInstance().setUserId(accountInfo.userId)
        Analytics.getInstance()
            .setUserProperty("timeshow_gender", this.getString(AccountSettings.getGenderResId()))
        KeyboardUtils.hideKeyboard(activity, binding.pwdEdit)
        val intent = Intent("action.LOGIN_SUCCESS")
        LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent)
        binding.confirmButton.isEnabled = true

        // Navigate to info fragment
        entryType?.let {
            val action =
                SetPasswordFragmentDirections.actionSetPasswordFragmentToInfoFragment(it)
            findNavController().navigate(action)
        }
    }

    /**
     * A field is overwritten only when its key is present. Bundle.getString returns the default
     * when the key is missing or maps to null, so a stored null entry type becomes "type_sign_up".
     */
    private fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("extra_account")) {
                account = arguments.getString("extra_account")
            }
            if (arguments.containsKey("extra_entry_type")) {
                entryType = arguments.getString("extra_entry_type", "type_sign_up")
            }
            if (arguments.containsKey("extra_sign")) {
                sign = arguments.getString("extra_sign")
            }
        }
    }

    /**
     * Null or empty text shows nothing; otherwise the single shared tips dialog is reused with the
     * new message.
     */
    private fun showTips(tips: String?) {
        if (!tips.isNullOrEmpty()) {
            val dialog: AlertDialog = tipsDialog.get()
            dialog.setMessage(tips)
            dialog.show()
        }
    }

    /**
     * Done or Enter only hides the keyboard and consumes the event; it does not submit, because
     * only the confirm button calls onSubmit.
     */
    private val editorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideKeyboard(activity, view)
                return@OnEditorActionListener true
            }
            false
        }

    /**
     * 注册完成后，立即登录
     */
    private fun loginAfterSignUp() {
        // Uses the password stored by onSubmit, so it must run after that call.
        showLoading(getString(StringResources.login_ing))
        // Login with current acount and password
        viewModel.login(account, password)
    }

    private fun onSetPasswordSuccess() {
        hideLoading()
        // go to result page
        KeyboardUtils.hideKeyboard(activity, binding.pwdEdit)
        binding.confirmButton.isEnabled = true
        // Routing: set, bind and reset flows go to the result page; forget-password shows a toast
        // and goes to login; sign-up logs an event and then logs in automatically. Any other value
        // only hides loading and enables the button.
        when (entryType) {
            "type_set_pwd", "type_bind_account", "type_reset_pwd" -> navigateToResult()
            "type_forget_pwd" -> {
                ToastUtils.show(StringResources.modify_success)
                navigateToNext() // 忘记密码流程：设置密码成功跳到登录页
            }
            "type_sign_up" -> {
                logRegisterEvent("register_page", "complete_register_click", "captcha")
                loginAfterSignUp()
            }
        }
    }

    /**
     * Sends eventName with "current_path" and "type" in a Bundle; either value may be null.
     */
    private fun logRegisterEvent(currentPath: String?, eventName: String, type: String?) {
        val bundle = Bundle().apply {
            putString("current_path", currentPath)
            putString("type", type)
        }
        Analytics.getInstance().onEvent(eventName, bundle)
    }

    /**
     * Starts with an empty message that showErrorMessage fills in. Because it is cancelable, the
     * user can dismiss it without navigating; only the confirm button calls navigateToNext.
     */
    private fun createTipsDialog(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context, DialogStyles.MAlertDialog)
            .setMessage("")
            .setCancelable(true)
            .setPositiveButton(
                StringResources.common_confirm
            ) { _: DialogInterface?, _: Int -> navigateToNext() }
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AccountHomeActivity) {
            this.activity = context
        }
    }

    /**
     * Arguments are read before the observers are attached, so entryType is already set when any
     * result callback runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setupViews()
        observeViewModel()
    }

    /**
     * The button is disabled before the request so a second tap cannot send a duplicate; the
     * result observers enable it again.
     */
    private fun onSubmit() {
        password = binding.pwdEdit.text.toString()
        if (!validatePassword()) {
            return
        }
        hideTipsDialog()
        binding.confirmButton.isEnabled = false
        showLoading(getString(StringResources.common_loading))
        when (entryType) {
            "type_bind_account" -> viewModel.bindAccount(
                entryType, account, sign, password
            )
            "type_sign_up" -> viewModel.sign(account, password, sign)
            "type_set_pwd" -> viewModel.setPassword(password)
            "type_forget_pwd", "type_reset_pwd" -> viewModel.setForgetPassword(
                account, password, sign
            )
        }
    }

    private fun validatePassword(): Boolean {
        val password = binding.pwdEdit.text.toString()
        // AccountUtils.checkPassword returns an error text for an invalid password; null or empty
        // means the password is accepted.
        val errorMsg = AccountUtils.checkPassword(activity, password)
        if (errorMsg != null && !TextUtils.isEmpty(errorMsg)) {
            showPasswordError(errorMsg)
            return false
        }
        return true
    }

    private fun showPasswordError(error: String) {
        showTips(error)
    }

    /**
     * On every edit, the watcher updates the button state, closes any open tip and passes the text
     * to TextFormatter.format.
     */
    private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitButtonState()
            hideTipsDialog()
            TextFormatter.format(binding.pwdEdit, s)
        }
    }

    private fun updateSubmitButtonState() {
        // For example, clearing the field disables confirm, and typing one character enables it
        // again.
        binding.confirmButton.isEnabled = !TextUtils.isEmpty(binding.pwdEdit.text)
    }

    private fun hideTipsDialog() {
        // dagger.Lazy returns the same instance on each get, so this hides the same dialog that
        // showTips fills; hide keeps the dialog so it can be shown again later.
        tipsDialog.get().hide()
    }
}
