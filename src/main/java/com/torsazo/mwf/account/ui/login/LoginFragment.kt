/*
 * Drives a password sign-in screen with optional third-party sign-in. onViewCreated wires the
 * views, fills in the account field and then observes LoginViewModel, in that order. Text watchers
 * and focus changes keep the login button enabled only while both fields are non-empty and no form
 * error is showing. Password and third-party credentials go to the view model, whose loginSuccess,
 * loginError and loadingDismissed streams call back into onLoginSuccess, showLoginError and
 * hideLoading. Third-party results arrive through the LoginListener callbacks and
 * onActivityResult, which forwards to LoginManager using the stored loginType.
 */
package com.torsazo.mwf.account.ui.login

import account2.AccountResources
import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import agreement.AgreementConfig
import analytics.Analytics as EventTracker
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.databinding.FragmentLoginBinding
import com.torsazo.mwf.base.utils.viewBinding
import common.AppContext
import common.MainThreadHandler
import common.ToastUtils
import config.FeatureFlags
import dagger.Lazy as DialogProvider
import app.account.ui.BaseLoginFragment
import app.account.ui.LoginFragmentDirections
import login.LoginViewModel
import privacy.WebDialog
import locator.ServiceLocator
import settings.AccountSettings
import login.LoginListener
import login.LoginManager
import thirdparty.ThirdPartyEntity
import tracking.ClickTracker
import util.AccountUtils
import util.KeyboardUtils
import text.TextFormatter

/**
 * LoginFragment. Handle the user login.
 */
class LoginFragment : BaseLoginFragment(LayoutIds.fragment_login), View.OnClickListener, View.OnFocusChangeListener, LoginListener {

  /**
   * Set only by showFormError: true while a non-empty form error is shown, and
   * updateLoginButtonState keeps the button disabled while it holds.
   */
  private var hasError: Boolean = false
  /**
   * Assigned in onAttach only when the host is AccountHomeActivity; every use of it depends on
   * that having happened.
   */
  private lateinit var activity: AccountHomeActivity
  /**
   * showMessageDialog configures and shows the dialog from get() for each message, and
   * onDestroyView dismisses it.
   */
  lateinit var tipsDialog: DialogProvider<AlertDialog>
  /**
   * Resolved in onCreate, before any view setup reads third-party entries from it.
   */
  private lateinit var loginMgr: LoginManager
  private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)
  /**
   * Scoped to this fragment, so it outlives view recreation; initObserver attaches observers to
   * the view lifecycle.
   */
  private val viewModel: LoginViewModel by viewModels()

  /**
   * Type of the third-party login currently in progress.
   */
  private var loginType = ""

  /**
   * Verify code.
   */
  private var verifyCode = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    loginMgr = ServiceLocator.getSingleton().getInstance(LoginManager::class.java)
    // onDestroy checks the same flag, so adding and removing the listener stay paired.
    if (loginMgr.isThirdPartyEnabled()) {
      loginMgr.addLoginListener(this)
    }
  }

  private fun setPasswordVisible(isVisible: Boolean) {
    if (isVisible) {
      binding.pwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
      binding.pwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
    }
    // Puts the cursor after the last character, for example at index 8 for an 8-character
    // password.
    binding.pwdEdit.setSelection(binding.pwdEdit.text.length)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dismiss the tips dialog
    tipsDialog.get().dismiss()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Same condition as in onCreate, so only a listener that was added is removed.
    if (loginMgr.isThirdPartyEnabled()) {
      loginMgr.removeLoginListener(this)
    }
  }

  /**
   * Returns true only for a non-empty account that AccountUtils.isValidAccount accepts. An empty
   * account and a badly formatted one each pass their own message to showFormError, which sets
   * hasError and disables the button.
   */
  private fun validateAccount(): Boolean {
    val account = binding.accountEdit.text.toString()
    if (TextUtils.isEmpty(account)) {
      val message = activity.getString(AccountResources.accountEmptyRes)
      showFormError(message)
    } else if (AccountUtils.isValidAccount(account)) {
      // The empty string clears hasError without showing a dialog.
      showFormError("")
      return true
    } else {
      val message = activity.getString(AccountResources.accountFormatErrorRes)
      showFormError(message)
    }
    return false
  }

  private fun updateLoginButtonState() {
    // For example, account "a" with an empty password gives false, and two filled fields still
    // give false while hasError is true.
    binding.loginBtn.isEnabled = !TextUtils.isEmpty(binding.accountEdit.text)
        && !TextUtils.isEmpty(binding.pwdEdit.text)
        && !hasError
  }

  /**
   * Runs on every account edit: it recomputes the button state, shows the clear icon only for
   * non-empty text, then hands the field and text to TextFormatter.
   */
  private val accountWatcher = object : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      updateLoginButtonState()
      if (s.isEmpty()) {
        hideAccountClear()
      } else {
        showAccountClear()
      }
      TextFormatter.format(binding.accountEdit, s)
    }
  }

  private val editorActionListener = TextView.OnEditorActionListener { _, actionId, event ->
    if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
      KeyboardUtils.hideKeyboard(activity, view)
      true
    } else {
      false
    }
  }

  private val passwordWatcher = object : TextWatcherAdapter() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      updateLoginButtonState()
      // An empty password hides the visibility switch.
      setPasswordClearVisible(s.isEmpty())
      TextFormatter.format(binding.pwdEdit, s)
    }
  }

  private fun addPrivacyItem() {

    // The privacy item is added only for oversea builds. It is inflated with attachToRoot false
    // and then added explicitly, and both links open in a WebDialog.
    if (FeatureFlags.isOversea()) {
      val layout = binding.loginPrivacy
      val itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_privacy,
          layout, false)
      itemView.findViewById<View>(ResourceIds.tv_terms)!!.setOnClickListener {
        showWebPage(AgreementConfig.getTosUrl())
      }
      itemView.findViewById<View>(ResourceIds.tv_privacy)!!.setOnClickListener {
        showWebPage(AgreementConfig.getPrivacyEnUrl())
      }
      layout.addView(itemView)
    }
  }

  private fun setPasswordClearVisible(isEmpty: Boolean) {
    // The argument means the field is empty, not the switch is visible: true removes the switch
    // with GONE.
    binding.pwdSwitch.visibility = if (isEmpty) View.GONE else View.VISIBLE
  }

  /**
   * Builds one clickable item for each non-null entity. The "last used" badge is VISIBLE when the
   * entity type equals the saved last login type, and otherwise INVISIBLE, which keeps its space
   * so items stay aligned.
   */
  private fun addThirdPartyLoginItems() {
    val entryList = loginMgr.getThirdPartyEntities()
    val selectType = AccountSettings.getLastLoginType()
    val layout = binding.loginGroup
    val titleView = binding.thirdPartyTitle
    if (loginMgr.isThirdPartyEnabled()) {
      layout.visibility = View.VISIBLE
      titleView.visibility = View.VISIBLE
      entryList.forEach { entry ->
        if (entry != null) {
          val itemView = LayoutInflater.from(activity).inflate(LayoutIds.fragment_login_item,
              layout, false) as ViewGroup
          val icon = itemView.findViewById<ImageView>(ResourceIds.third_party)!!
          icon.setImageResource(entry.iconResId)
          val lastUsed = itemView.findViewById<LinearLayout>(ResourceIds.lastUsed)!!
          if (selectType == entry.type) {
            lastUsed.visibility = View.VISIBLE
          } else {
            lastUsed.visibility = View.INVISIBLE
          }
          // onClick recognises third-party items by this tag, not by view id.
          itemView.tag = entry
          itemView.setOnClickListener(this)
          layout.addView(itemView)
        }
      }
    } else {
      layout.visibility = View.GONE
      titleView.visibility = View.GONE
    }
  }

  private fun hideAccountClear() {
    binding.accountClear.visibility = View.INVISIBLE
  }

  private fun hidePasswordClear() {
    binding.pwdSwitch.visibility = View.INVISIBLE
  }

  private fun restoreAccountInput() {
    // When arguments exist, the account comes from extra_account ("" if absent) and the keyboard
    // opens on the password field. Otherwise the last saved account is filled in with the cursor
    // at its end, and the account field takes focus.
    if (arguments != null) {
      val bundle = arguments
      val account = bundle?.getString("extra_account", "")
      binding.accountEdit.setText(account)
      // Bring up the keyboard automatically
      KeyboardUtils.showKeyboard(activity, binding.pwdEdit)
    } else {
      val lastAccount = AccountSettings.getLastAccount()
      if (!TextUtils.isEmpty(lastAccount)) {
        binding.accountEdit.setText(lastAccount)
        binding.accountEdit.setSelection(binding.accountEdit.text.length)
      }
      binding.accountEdit.requestFocus()
    }
    // setText above already ran the account watcher, and this line forces the button off
    // regardless.
    binding.loginBtn.isEnabled = false
  }

  private fun initObserver() {
    // Bound to viewLifecycleOwner, so the observers stop with the view and are attached again when
    // a new view is created.
    viewModel.loginSuccess.observe(viewLifecycleOwner) {
      onLoginSuccess(it)
    }
    viewModel.loginError.observe(viewLifecycleOwner) {
      showLoginError(it)
    }
    viewModel.loadingDismissed.observe(viewLifecycleOwner) {
      hideLoading()
    }
  }

  override fun onResume() {
    super.onResume()
    logEvent("login_page", "page_show")
  }

  private fun setupViews() {
    val title = getString(StringResources.app_name)
    setPageTitle(title)
    // Third-party and privacy items are added before the listeners are attached.
    addThirdPartyLoginItems()
    addPrivacyItem()
    binding.contentLayout.setOnClickListener(this)
    binding.accountEdit.setHint(AccountResources.accountHintRes)
    binding.forgetPwd.setOnClickListener(this)
    binding.accountEdit.setOnFocusChangeListener(this)
    binding.pwdEdit.setOnFocusChangeListener(this)
    hideAccountClear()
    binding.accountClear.setOnClickListener(this)
    binding.accountEdit.addTextChangedListener(accountWatcher)
    binding.pwdEdit.addTextChangedListener(passwordWatcher)
    binding.pwdEdit.setOnEditorActionListener(editorActionListener)
    // Submits first, then logs the click with type "password".
    binding.loginBtn.setOnClickListener {
      submitLogin()
      logEventWithType("login_page", "login_click", "password")
    }
    binding.tvRegister.setOnClickListener {
      logEvent("login_page", "create_account_click")
      val bundle = Bundle()
      bundle.putString("extra_entry_type", "type_sign_up")
      // Passes the current account text on so the sign-up screen can show it.
      bundle.putString("extra_account", binding.accountEdit.text.toString())
      findNavController().navigate(ResourceIds.action_loginFragment_to_signup, bundle)
    }
    binding.pwdSwitch.setOnCheckedChangeListener { _, isChecked ->
      setPasswordVisible(isChecked)
    }

    if (FeatureFlags.isOversea()) {
      binding.title.text = getString(StringResources.login)
    } else {
      binding.title.text = getString(StringResources.login_type_pwd)
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    // Runs after setupViews, so filling the account field already triggers accountWatcher.
    restoreAccountInput()
    initObserver()
  }

  private fun showLoginError(errorMsg: String) {
    // The loading and button reset are posted to the main thread, while the dialog shows the
    // message mapped by AccountUtils.getErrorMsg.
    MainThreadHandler.getHandler().post {
      hideLoading()
      binding.loginBtn.isEnabled = true
    }
    val displayMsg: String = AccountUtils.getErrorMsg(requireContext(), errorMsg)
    showMessageDialog(displayMsg)
  }

  /**
   * Both branches first hide the keyboard, broadcast LOGIN_SUCCESS, hide loading and re-enable the
   * button. A new user is then sent to the info screen with "type_login". Any other user triggers
   * launchFollowIntent, returns RESULT_OK with the saved token, and finishes the activity.
   */
  private fun onLoginSuccess(isNewUser: Boolean) {
    // Dismiss the keyboard
    KeyboardUtils.hideKeyboard(activity, binding.accountEdit)
    KeyboardUtils.hideKeyboard(activity, binding.pwdEdit)

    LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(Intent("action.LOGIN_SUCCESS"))
    hideLoading()
    ToastUtils.show(StringResources.login_success)
    binding.loginBtn.isEnabled = true
    if (isNewUser) {
      val direction = LoginFragmentDirections.actionToInfo("type_login")
      findNavController().navigate(direction)
    } else {
      activity.launchFollowIntent()
      val intent = Intent().apply {
        putExtra("token", AccountSettings.getToken())
      }
      activity.setResult(Activity.RESULT_OK, intent)
      activity.finish()
    }
  }

  private fun logEvent(path: String, action: String) {
    val params = Bundle()
    params.putString("current_path", path)
    EventTracker.getInstance().onEvent(action, params)
  }

  private fun logEventWithType(path: String, action: String, type: String) {
    val params = Bundle()
    params.putString("current_path", path)
    params.putString("type", type)
    EventTracker.getInstance().onEvent(action, params)
  }

  private fun showFormError(error: String) {
    // An empty error clears hasError but does not re-enable the button; the next
    // updateLoginButtonState does that.
    hasError = !TextUtils.isEmpty(error)
    if (hasError) {
      binding.loginBtn.isEnabled = false
      showMessageDialog(error)
    }
  }

  /**
   * Show the clear drawable when focus on the account.
   */
  private fun showAccountClear() {
    binding.accountClear.visibility = View.VISIBLE
  }

  /**
   * Show the password visibility drawable when focus on the password.
   */
  private fun showPasswordClear() {
    binding.pwdSwitch.visibility = View.VISIBLE
  }

  private fun showMessageDialog(message: String) {
    // An empty message shows nothing. The confirm button has an empty listener, so pressing it
    // only closes the dialog.
    if (!TextUtils.isEmpty(message)) {
      val dialog = tipsDialog.get()
      dialog.setMessage(message)
      dialog.setButton(DialogInterface.BUTTON_POSITIVE,
          getString(StringResources.common_confirm)
      ) { _, _ ->
        // no-ops
      }
      dialog.show()
    }
  }

  /**
   * Show web page.
   */
  private fun showWebPage(url: String) {
    // The page title is always the app name, whichever URL is opened.
    val webDialog = WebDialog(requireActivity(), url, getString(StringResources.app_name))
    webDialog.show()
  }

  override fun onLoginFailed(type: String, msg: String) {
    // Hiding the loading view is posted to the main thread; the failure itself is handed to the
    // view model with its type.
    MainThreadHandler.getHandler().post {
      hideLoading()
    }
    viewModel.onThirdPartyError(type, msg)
  }

  private fun submitLogin() {
    // Dismiss the keyboard
    KeyboardUtils.hideKeyboard(activity, view)
    showLoading(getString(StringResources.login_ing))
    // Stops repeat submits while the view model works; onLoginSuccess and showLoginError turn the
    // button back on.
    binding.loginBtn.isEnabled = false

    val account = binding.accountEdit.text.toString()
    val password = binding.pwdEdit.text.toString()
    viewModel.login(account, password)
  }

  override fun onClick(view: View) {
    ClickTracker.trackClick(view)
    // Fixed ids are handled first. The tag check below is independent, so any view tagged with a
    // ThirdPartyEntity starts a third-party login.
    when (view.id) {
      ResourceIds.contentLayout -> {
        // Dismiss the keyboard
        KeyboardUtils.hideKeyboard(activity, this.view)
      }
      ResourceIds.accountClear -> {
        binding.accountEdit.setText("")
        binding.accountEdit.requestFocus()
      }
      ResourceIds.forgetPwd -> {
        val bundle = Bundle()
        bundle.putString("extra_entry_type", "type_forget_pwd")
        bundle.putString("extra_account", binding.accountEdit.text.toString())
        findNavController().navigate(ResourceIds.action_loginFragment_to_forget_pwd, bundle)
      }
    }
    val tag = view.tag
    if (tag is ThirdPartyEntity) {
      // Stored so that onActivityResult can route the provider's result by type.
      loginType = tag.type
      logEventWithType("login_page", "other_reg_click", loginType)
      showLoading(getString(StringResources.common_loading))
      loginMgr.startLogin(this, loginType, this)
    }
  }

  override fun onFocusChange(view: View, hasFocus: Boolean) {
    ClickTracker.trackFocusChange(view, hasFocus)
    when (view.id) {
      // Focus on the account field clears any form error and shows the clear icon only if there is
      // text. Losing focus hides the icon.
      ResourceIds.accountEdit -> {
        if (hasFocus) {
          if (binding.accountEdit.text.toString().isNotEmpty()) {
            showAccountClear()
          }
          showFormError("")
        } else {
          hideAccountClear()
        }
      }
      ResourceIds.pwdEdit -> {
        if (hasFocus) {
          showPasswordClear()
          // Moving to the password field validates the account, so a bad account shows its error
          // as soon as the user leaves that field.
          validateAccount()
        } else {
          hidePasswordClear()
        }
      }
    }
  }

  /**
   * Loading is posted, the button is disabled, and type and code are kept before the view model
   * exchanges them for a session.
   */
  override fun onLoginSuccess(type: String, code: String) {
    MainThreadHandler.getHandler().post {
      showLoading(getString(StringResources.login_ing))
    }
    binding.loginBtn.isEnabled = false
    loginType = type
    verifyCode = code
    viewModel.loginByThirdParty(type, code)
  }

  override fun onLoginCancelled(type: String) {
    // A cancellation only hides loading and tells the view model which type was cancelled.
    MainThreadHandler.getHandler().post {
      hideLoading()
    }
    viewModel.onThirdPartyCancel(type)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Loading is hidden for every result, then the result is forwarded with the last loginType set
    // by a click or a success callback.
    hideLoading()
    loginMgr.dispatchActivityResult(loginType, requestCode, resultCode, data)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Any other host leaves activity uninitialised.
    if (context is AccountHomeActivity) {
      activity = context
    }
  }

  companion object
}
