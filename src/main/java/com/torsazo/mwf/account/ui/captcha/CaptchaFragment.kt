/*
 * Collects a verification code for an account and, depending on the entry type in the arguments,
 * either checks the code for a token, logs in with it, or binds the account with it. onViewCreated
 * reads the argument bundle into fields first, because setupViews and every click handler branch
 * on entryType and use account, thirdPartyType and sign. Clicks call LoginViewModel, and
 * initObserver routes its LiveData results to handlers that hide the loading indicator, re-enable
 * the confirm button and then navigate or show an error dialog. The host must be
 * AccountHomeActivity, because the activity field is set only in onAttach and is later used for
 * the keyboard, the result and finish.
 */
package com.torsazo.mwf.account.ui.captcha

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.R
import com.torsazo.mwf.account.databinding.FragmentInputCaptchaBinding
import com.torsazo.mwf.base.utils.viewBinding
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import settings.AccountSettings
import app.captcha.CaptchaFragmentDirections
import app.captcha.CaptchaHiltFragment
import app.captcha.LoginViewModel
import environment.AccountEnvironment
import common.AppContext
import common.StringUtils
import common.ToastUtils
import util.AccountUtils
import util.KeyboardUtils
import text.TextFormatter
import config.FeatureFlags
import analytics.Analytics
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class CaptchaFragment : CaptchaHiltFragment(R.layout.fragment_input_captcha) {

  private val binding by viewBinding(FragmentInputCaptchaBinding::bind)
  /**
   * Assigned in onAttach only when the host is an AccountHomeActivity; any other host leaves it
   * uninitialized, so reading it would throw.
   */
  private lateinit var activity: AccountHomeActivity
  private var account: String? = null
  private var entryType: String? = null
  private var thirdPartyType: String? = null
  /**
   * Refreshed from the edit field on each confirm click, so it holds the last submitted code
   * rather than the text being typed.
   */
  private var captchaCode: String? = null
  /**
   * Passed unchanged to loginWithCode and bindWithCaptcha; the set-password flow instead gets the
   * token returned by verification as its sign.
   */
  private var sign: String? = null

  /**
   * Injected as a Provider, so showTips obtains the dialog only when a message actually has to be
   * shown.
   */
  @Inject
  lateinit var tipsDialog: Provider<AlertDialog>
  private val viewModel by viewModels<LoginViewModel>()

  /**
   * Built on the first showHasBeenBoundDialog call, when requireContext is valid, and reused for
   * later calls on this fragment instance.
   */
  private val hasBeenBoundDialog: AlertDialog by lazy {
    createBoundDialog(requireContext())
  }

  /**
   * On each edit the confirm button is re-evaluated first, then the new text is handed to
   * TextFormatter together with the same field.
   */
  private val textWatcher = object : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      updateSubmitState()
      TextFormatter.format(binding.captchaEdit, s)
    }
  }

  /**
   * Kept on the fragment, not on the view, so a recreated view does not restart the countdown;
   * after that only a successful resend starts it again.
   */
  private var firstShow = true

  /**
   * readArguments must run before setupViews, which labels the screen from entryType and account.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    readArguments()
    setupViews()
    initObserver()
  }

  /**
   * Observers are bound to viewLifecycleOwner, so handlers run only while the view and its binding
   * exist; hasBeenBound and dismissLoading ignore the delivered value.
   */
  private fun initObserver() {
    viewModel.verifyCaptchaSuccess().observe(viewLifecycleOwner) {
      onVerifyCaptchaSuccess(it)
    }
    viewModel.verifyCaptchaFailed().observe(viewLifecycleOwner) {
      onVerifyCaptchaFailed(it)
    }
    viewModel.sendCaptchaSuccess().observe(viewLifecycleOwner) {
      onSendCaptchaSuccess()
    }
    viewModel.sendCaptchaFailed().observe(viewLifecycleOwner) {
      onSendCaptchaFailed(it)
    }
    viewModel.loginSuccess().observe(viewLifecycleOwner) {
      onLoginSuccess(it)
    }
    viewModel.loginFailed().observe(viewLifecycleOwner) {
      onLoginFailed(it)
    }
    viewModel.hasBeenBound().observe(viewLifecycleOwner) {
      showHasBeenBoundDialog()
    }
    viewModel.dismissLoading().observe(viewLifecycleOwner) {
      hideLoading()
    }
  }

  /**
   * Only keys present in the bundle overwrite fields; with no arguments everything stays null and
   * no entryType branch matches.
   */
  private fun readArguments() {
    arguments?.let {
      if (it.containsKey(ACCOUNT_EXTRA)) {
        account = it.getString(ACCOUNT_EXTRA)
      }
      if (it.containsKey(ENTRY_TYPE_EXTRA)) {
        // The key is already known to exist here, so getString returns the TYPE_SIGN_UP default
        // only when the key maps to null.
        entryType = it.getString(
          ENTRY_TYPE_EXTRA,
          TYPE_SIGN_UP
        )
      }
      if (it.containsKey(THIRD_PARTY_TYPE_EXTRA)) {
        thirdPartyType = it.getString(THIRD_PARTY_TYPE_EXTRA)
      }
      if (it.containsKey(SIGN_EXTRA)) {
        sign = it.getString(SIGN_EXTRA)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is AccountHomeActivity) {
      activity = context
    }
  }

  @Suppress("DEPRECATION")
  private fun setupViews() {
    binding.timerButtonSign.setOnClickListener { onResendClick() }
    binding.confirmBtn.setOnClickListener { onNextClick() }
    binding.layout.setOnClickListener { KeyboardUtils.hide(activity, view) }
    binding.captchaEdit.addTextChangedListener(textWatcher)

    // These defaults serve sign-up and rebind. For example, TYPE_LOGIN_CN shows the log-in label
    // with the standard sent-to text, while TYPE_BIND_THIRD_PARTY keeps the done label but uses
    // the quick sent-to text.
    var btnNameResId = R.string.common_done
    var formatStrResId = R.string.captcha_has_send_to
    when (entryType) {
      TYPE_FORGET_PWD -> {
        btnNameResId = R.string.common_nextStep
      }
      TYPE_SIGN_UP -> {
      }
      TYPE_BIND_ACCOUNT -> {
        btnNameResId = R.string.common_nextStep
      }
      TYPE_RESET_PWD -> {
        btnNameResId = R.string.common_nextStep
      }
      TYPE_BIND_THIRD_PARTY -> {
        formatStrResId = R.string.captcha_has_send_to_quickly
      }
      TYPE_LOGIN_CN -> {
        btnNameResId = R.string.log_in
      }
      TYPE_REBIND_ACCOUNT -> {
      }
    }

    val titleResId = AccountEnvironment.getTitle(requireContext(), entryType)
    setTitle(titleResId)

    binding.captchaTitle.text = getString(R.string.captcha_hint)
    // The chosen format resource receives the account, after StringUtils.formatAccount, as its
    // single argument.
    val captchaTips = String.format(getString(formatStrResId), StringUtils.formatAccount(account))
    binding.captchaTips.text = captchaTips
    binding.confirmBtn.text = getString(btnNameResId)

    if (firstShow) {
      binding.timerButtonSign.start()
      firstShow = false
    }
    KeyboardUtils.show(activity, binding.captchaEdit)
  }

  private fun showCaptchaSentTip() {
    // A phone account gets a message that embeds the account, an email account gets a fixed
    // message, and any other account passes an empty string to ToastUtils.
    val accountString = when {
      AccountUtils.isPhone(account) -> {
        getString(R.string.captcha_sent_phone, account)
      }
      AccountUtils.isEmail(account) -> {
        getString(R.string.captcha_sent_mail)
      }
      else -> ""
    }
    ToastUtils.show(accountString)
  }

  private fun onNextClick() {
    // make sure captchaCode is updated
    captchaCode = binding.captchaEdit.text.toString()
    // An empty code shows the hint as an error dialog and sends no request.
    if (TextUtils.isEmpty(captchaCode)) {
      val error = getString(R.string.captcha_hint)
      showError(error)
      return
    }
    // Stays disabled until a success or failure handler re-enables it.
    binding.confirmBtn.isEnabled = false
    when (entryType) {
      // The two password types, sign-up and bind-account only verify the code, and the token comes
      // back through verifyCaptchaSuccess; third-party and CN login answer through loginSuccess or
      // loginFailed.
      TYPE_FORGET_PWD -> {
        showLoading(getString(R.string.verifying))
        viewModel.fetchCaptchaToken(entryType, account, captchaCode, false)
      }
      TYPE_SIGN_UP -> {
        showLoading(getString(R.string.verifying))
        viewModel.fetchCaptchaToken(entryType, account, captchaCode, false)
      }
      TYPE_BIND_ACCOUNT -> {
        showLoading(getString(R.string.verifying))
        viewModel.fetchCaptchaToken(entryType, account, captchaCode, false)
      }
      TYPE_RESET_PWD -> {
        showLoading(getString(R.string.verifying))
        viewModel.fetchCaptchaToken(entryType, account, captchaCode, false)
      }
      TYPE_BIND_THIRD_PARTY -> {
        showLoading(getString(R.string.bind_ing_account))
        viewModel.loginWithCode(account, captchaCode, thirdPartyType, sign)
      }
      TYPE_LOGIN_CN -> {
        showLoading(getString(R.string.login_ing))
        viewModel.loginWithCaptcha(account, captchaCode)
      }
      TYPE_REBIND_ACCOUNT -> {
        showLoading(getString(R.string.bind_ing_account))
        viewModel.bindWithCaptcha(entryType, account, captchaCode, sign)
      }
    }
  }

  /**
   * Passes entryType, account and the verification token to the set-password screen; if entryType
   * is null, nothing happens.
   */
  private fun navigateToSetPassword(sign: String) {
    entryType?.let {
      val direction = CaptchaFragmentDirections
        .actionCaptchaFragmentToSetPasswordFragment(
          it, account, sign
        )
      findNavController().navigate(direction)
    }
  }

  /**
   * Sends again with the same entry type and account, but the timer restarts only in
   * onSendCaptchaSuccess. Clearing the field fires the text watcher, so the confirm button is
   * re-evaluated for an empty code.
   */
  private fun onResendClick() {
    showLoading(getString(R.string.captcha_sending))
    viewModel.sendCaptcha(entryType, account, false)
    // clear last captcha code
    binding.captchaEdit.setText("")
  }

  private fun navigateNext() {
    // FeatureFlags decides which login screen receives the account.
    val direction = if (FeatureFlags.isNewLoginFlow()) {
      CaptchaFragmentDirections
        .actionCaptchaFragmentToLoginFragment(account)
    } else {
      CaptchaFragmentDirections
        .actionCaptchaFragmentToLoginCnFragment(account)
    }
    findNavController().navigate(direction)
  }

  /**
   * The title, the message and the negative label each format a string resource with the app name.
   * The positive button goes to login with the same account, and the negative button navigates up.
   */
  private fun createBoundDialog(context: Context): AlertDialog {
    val message = String.format(
      context.getString(R.string.phone_has_been_bound),
      context.getString(AccountEnvironment.getAppName())
    )

    return MaterialAlertDialogBuilder(
      context,
      R.style.MAlertDialog
    )
      .setMessage(message)
      .setTitle(
        String.format(
          context.getString(R.string.please_input_again_or_login),
          context.getString(AccountEnvironment.getAppName())
        )
      )
      .setCancelable(true)
      .setPositiveButton(R.string.login_directly) { _, _ ->
        navigateNext()
      }
      .setNegativeButton(
        String.format(
          context.getString(R.string.input_again),
          context.getString(AccountEnvironment.getAppName())
        )
      ) { _, _ ->
        findNavController().navigateUp()
      }
      .create()
  }

  /**
   * The first argument is the boolean delivered by loginSuccess. When it is true, the event is
   * logged and the info screen follows; otherwise the whole host activity closes with
   * RESULT_OK and the token, as after the other logins.
   */
  private fun onBindSuccess(isCn: Boolean, type: String) {
    if (isCn) {
      logEvent("register_login_page", "complete_register_click", type)
      entryType?.let {
        val direction = CaptchaFragmentDirections
          .actionCaptchaFragmentToInfoFragment(it)
        findNavController().navigate(direction)
      }
    } else {
      activity.launchFollowIntent()
      // The token is read from AccountSettings at this moment and returned under the key "token".
      activity.setResult(Activity.RESULT_OK, Intent().putExtra("token", AccountSettings.getToken()))
      activity.finish()
    }
  }

  /**
   * A null or empty message is dropped; otherwise the provided dialog gets the message and is
   * shown.
   */
  private fun showTips(message: String?) {
    if (!TextUtils.isEmpty(message)) {
      val dialog = tipsDialog.get()
      dialog.setMessage(message)
      dialog.show()
    }
  }

  private fun showError(error: String?) {
    showTips(error)
  }

  /**
   * The token becomes the sign argument of the set-password screen, and rebind goes to the result
   * screen instead. Third-party binding and CN login have no branch here because their results
   * arrive through loginSuccess.
   */
  private fun onVerifyCaptchaSuccess(captchaToken: String) {
    hideLoading()
    KeyboardUtils.hide(activity, binding.captchaEdit)
    binding.confirmBtn.isEnabled = true
    when (entryType) {
      TYPE_FORGET_PWD -> {
        navigateToSetPassword(captchaToken)
      }
      TYPE_SIGN_UP -> {
        navigateToSetPassword(captchaToken)
      }
      TYPE_BIND_ACCOUNT -> {
        navigateToSetPassword(captchaToken)
      }
      TYPE_RESET_PWD -> {
        navigateToSetPassword(captchaToken)
      }
      TYPE_REBIND_ACCOUNT -> {
        hideLoading()
        val direction = CaptchaFragmentDirections
          .actionCaptchaFragmentToResultFragment(TYPE_REBIND_ACCOUNT)
        findNavController().navigate(direction)
      }
    }
  }

  /**
   * The raw error is mapped to display text through AccountUtils.getErrorMsg before it is shown.
   */
  private fun onVerifyCaptchaFailed(errorMsg: String) {
    KeyboardUtils.hide(activity, binding.captchaEdit)
    hideLoading()
    binding.confirmBtn.isEnabled = true
    val error = AccountUtils.getErrorMsg(requireContext(), errorMsg)
    showError(error)
  }

  /**
   * Unlike the verify and login failures, the error is shown exactly as received.
   */
  private fun onSendCaptchaFailed(error: String) {
    hideLoading()
    showError(error)
  }

  /**
   * This is the only place the countdown restarts, so a failed resend leaves the timer as it was.
   */
  private fun onSendCaptchaSuccess() {
    showCaptchaSentTip()
    hideLoading()
    binding.timerButtonSign.start()
  }

  /**
   * Before branching on entryType, it sets the analytics user id and gender property, hides the
   * keyboard and sends the local broadcast "action.LOGIN_SUCCESS".
   */
  private fun onLoginSuccess(showBoundDialog: Boolean) {
    hideLoading()
    val info = AccountSettings.getAccountInfo()
    val userId = info.userId
    Analytics.get().setUserId(userId)
    val gender = AccountSettings.getGender()
    // getGender yields a string resource id, which is resolved here into text for the analytics
    // property.
    val genderString = getString(gender)
    Analytics.get().setUserProperty("timeshow_gender", genderString)
    KeyboardUtils.hide(activity, binding.captchaEdit)
    val sendBroadcast = LocalBroadcastManager.getInstance(AppContext.get())
    val action = Intent("action.LOGIN_SUCCESS")
    sendBroadcast.sendBroadcast(action)
    binding.confirmBtn.isEnabled = true
    when (entryType) {
      // A null thirdPartyType skips onBindSuccess, so the screen stays where it is after the login
      // work above.
      TYPE_BIND_THIRD_PARTY -> {
        thirdPartyType?.let {
          onBindSuccess(showBoundDialog, it)
        }
      }
      TYPE_LOGIN_CN -> {
        // PASSWORD, whose value is "captcha", becomes the analytics type for CN login.
        onBindSuccess(showBoundDialog, PASSWORD)
      }
    }
  }

  private fun onLoginFailed(errorMsg: String) {
    hideLoading()
    val message = AccountUtils.getErrorMsg(requireContext(), errorMsg)
    showTips(message)
    binding.confirmBtn.isEnabled = true
  }

  /**
   * Every hasBeenBound event shows the same lazily built dialog instance.
   */
  private fun showHasBeenBoundDialog() {
    hideLoading()
    hasBeenBoundDialog.show()
  }

  /**
   * Sends the event named by action with the bundle keys current_path and type.
   */
  private fun logEvent(path: String, action: String, loginType: String) {
    val params = Bundle()
    params.putString("current_path", path)
    params.putString("type", loginType)
    Analytics.get().onEvent(action, params)
  }

  /**
   * Enables the confirm button exactly when AccountUtils.isCaptchaValid accepts the current text.
   */
  private fun updateSubmitState() {
    val currentPassword = binding.captchaEdit.text.toString()
    val isValid = AccountUtils.isCaptchaValid(currentPassword)
    binding.confirmBtn.isEnabled = isValid
  }

  /**
   * The extra keys are read in readArguments, and the TYPE values are compared in setupViews,
   * onNextClick and the result handlers.
   */
  companion object {
    const val ACCOUNT_EXTRA = "extra_account"
    const val ENTRY_TYPE_EXTRA = "extra_entry_type"
    const val THIRD_PARTY_TYPE_EXTRA = "extra_third_party_type"
    const val SIGN_EXTRA = "extra_sign"

    const val TYPE_LOGIN_CN = "type_login_cn"
    const val TYPE_SIGN_UP = "type_sign_up"
    const val TYPE_FORGET_PWD = "type_forget_pwd"
    const val TYPE_RESET_PWD = "type_reset_pwd"
    const val TYPE_REBIND_ACCOUNT = "type_rebind_account"
    const val TYPE_BIND_THIRD_PARTY = "type_bind_third_party"
    const val TYPE_BIND_ACCOUNT = "type_bind_account"

    const val PASSWORD = "captcha"
  }
}
