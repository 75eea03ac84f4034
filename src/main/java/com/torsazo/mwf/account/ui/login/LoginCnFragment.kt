/*
 * Drives a login screen with two modes: a code login that sends a verification code and moves on
 * to the captcha screen, and a password login, plus third-party login buttons and a
 * privacy-agreement gate. Startup reads the arguments, builds the views, then subscribes to the
 * view model's events. Taps reach onClick, which calls sendCaptcha, login or startThirdPartyLogin.
 * The first two check privacy themselves, and the third-party path checks inside onClick. The view
 * model's events come back to navigate, show a tip dialog or finish the activity. Shared state
 * such as codeLoginMode and lastAccount decides which layout updateLoginPage shows and what the
 * account getter returns.
 */
package com.torsazo.mwf.account.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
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
import app.account.ui.BaseLoginCnFragment
import app.account.ui.LoginCnFragmentDirections
import app.account.ui.LoginCnViewModel
import account2.AccountResources
import account2.R
import common.AppContext
import common.MainThreadHandler
import common.StringUtils
import common.ToastUtils
import dagger.Lazy as DialogProvider
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.databinding.FragmentLoginCnBinding
import com.torsazo.mwf.base.utils.viewBinding
import config.FeatureFlags
import login.LoginListener
import login.LoginManager
import thirdparty.ThirdPartyEntity
import privacy.PrivacyLinkListener
import privacy.applyPrivacyLinks
import text.TextFormatter
import util.AccountUtils
import util.KeyboardUtils
import privacy.PrivacyDialog
import analytics.Analytics
import logging.AppLogger
import locator.ServiceLocator
import agreement.AgreementConfig
import tracking.ClickTracker
import settings.AccountSettings

/**
 * One object handles every click and focus change and the third-party callbacks. The third-party
 * buttons are inflated at runtime and are told apart in onClick by their tag, not by their id.
 */
internal class LoginCnFragment : BaseLoginCnFragment(R.layout.fragment_login_cn),
    View.OnClickListener,
    View.OnFocusChangeListener,
    LoginListener {
    /**
     * Set only when the host is an AccountHomeActivity. Under any other host it stays
     * uninitialised, and the keyboard, inflater and finish calls below would throw.
     */
    private lateinit var activity: AccountHomeActivity

    private val binding: FragmentLoginCnBinding by viewBinding(FragmentLoginCnBinding::bind)
    private val viewModel: LoginCnViewModel by viewModels()

    private lateinit var privacyDialog: Dialog
    private lateinit var loginManager: LoginManager
    /**
     * A Dagger Lazy returns the same instance on every get(), so each tip reuses one dialog. This
     * must be assigned from outside before any tip is shown or the fragment is destroyed.
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    /**
     * This is read once when the fragment is built; the account handed on by "login directly"
     * replaces it. It is cleared by the "other phone" link or by entering from forgot-password, and
     * then stays empty for the rest of the fragment's life.
     */
    private var lastAccount = AccountSettings.getLastAccount().orEmpty()
    /**
     * Filled from the "extra_account" argument. It is used to prefill the field on a
     * forgot-password entry and otherwise becomes lastAccount.
     */
    private var extraAccount = ""
    private var entryType: String? = null
    /**
     * Set when a third-party item is tapped and again in the success callback. It is read by
     * startThirdPartyLogin, onActivityResult and bindAccount, so it must hold the tapped channel
     * before those run.
     */
    private var thirdPartyType = ""
    /**
     * Tells the privacy dialog's onAgree which blocked action to resume. The login button resets
     * it to false, and a third-party tap sets it to true.
     */
    private var thirdPartyClicked = false
    /**
     * Starts in code-login mode. The shown code only ever sets it to false, on a forgot-password
     * entry or through the link under the button.
     */
    private var codeLoginMode = true
    private var captchaCode = ""

    /**
     * A stored last account wins over the field. When it is empty, the typed text is normalised.
     * The fallback reads the binding, so it is only valid while the view exists.
     */
    private val account: String
        get() = if (!TextUtils.isEmpty(lastAccount)) {
            lastAccount
        } else AccountUtils.normalizeAccount(binding.accountEdit.text.toString())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AccountHomeActivity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered under the same isThirdPartyEnabled condition that onDestroy
        // checks before removing it.
        loginManager = ServiceLocator.getSingleton().getInstance(LoginManager::class.java)
        if (loginManager.isThirdPartyEnabled) {
            loginManager.addLoginListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from the captcha or forgot-password screen.
        trackPageEvent("register_login_page", "page_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info("LoginCnFragment", "onViewCreated")
        // readArguments must run before initViews, because initViews branches on entryType and
        // extraAccount.
        readArguments()
        initViews()
        observeViewModel()
    }

    /**
     * 读取传入参数
     */
    private fun readArguments() {
        // A key only overwrites the default when it is present. A key present with a null value
        // yields "" through the getString default.
        arguments?.let {
            if (it.containsKey("extra_entry_type")) {
                entryType = it.getString("extra_entry_type", "")
            }
            if (it.containsKey("extra_account")) {
                extraAccount = it.getString("extra_account", "")
            }
        }
    }

    /**
     * 初始化View和点击监听
     */
    private fun initViews() {
        setTitle(getString(R.string.app_name))
        // Must come before anything can call checkPrivacyAgreed, since privacyDialog is lateinit.
        createPrivacyDialog()
        //第三方登录
        setupThirdPartyLogins()
        //隐私
        setupPrivacy()

        binding.contentRoot.setOnClickListener(this)
        hideAccountClear()
        binding.accountEdit.apply {
            onFocusChangeListener = this@LoginCnFragment
            addTextChangedListener(accountWatcher)
            setPhone(!FeatureFlags.isOverseas)
        }
        binding.accountClear.setOnClickListener(this)
        binding.pwdEdit.apply {
            onFocusChangeListener = this@LoginCnFragment
            addTextChangedListener(passwordWatcher)
            setOnEditorActionListener(passwordEditorListener)
        }
        binding.loginPrivacyLayoutContainer.visibility =
            if (FeatureFlags.isOverseas) View.GONE else View.VISIBLE
        binding.loginBtn.apply {
            // The button starts disabled. The refreshLoginButton call at the end of
            // updateLoginPage then recomputes its state from the mode and the account.
            isEnabled = false
            setOnClickListener(this@LoginCnFragment)
        }
        binding.textUnderButton.setOnClickListener(this@LoginCnFragment)
        binding.pwdSwitchCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            togglePasswordVisible(isChecked)
        }
        // A forgot-password entry forces password mode and clears lastAccount, so the account
        // getter reads the field. Setting the prefilled text fires accountWatcher, which refreshes
        // the button. setSelection puts the cursor after the last character.
        if (!TextUtils.isEmpty(entryType) && entryType == "type_forget_pwd") {
            // 从忘记密码进入时切换到密码登录
            codeLoginMode = false
            lastAccount = ""
            if (!TextUtils.isEmpty(extraAccount)) {
                binding.accountEdit.apply {
                    setText(extraAccount)
                    setSelection(extraAccount.length)
                }
            }
        } else if (!TextUtils.isEmpty(extraAccount)) {
            // "Login directly" from the captcha screen hands its account on for a code login.
            lastAccount = extraAccount
        }

        updateLoginPage()
    }

    /**
     * Domestic builds show the linked agreement text beside the checkbox. Overseas builds inflate
     * a terms/privacy item into loginPrivacy and hide the checkbox container. checkPrivacyAgreed
     * always passes overseas, so no checkbox is needed there.
     */
    private fun setupPrivacy() {
        if (!FeatureFlags.isOverseas) {
            binding.loginPrivacy.visibility = View.GONE
            binding.loginPrivacyLayoutContainer.visibility = View.VISIBLE
            binding.loginPrivacyText.apply {
                visibility = View.VISIBLE
                applyPrivacyLinks(object : PrivacyLinkListener {
                    override fun onPrivacyClick() {
                        openBrowser(AgreementConfig.getPrivacyUrl())
                    }

                    override fun onUserAgreementClick() {
                        openBrowser(AgreementConfig.getUserAgreementUrl())
                    }

                })

            }
        } else {
            val parent: ViewGroup = binding.loginPrivacy
            val inflater = LayoutInflater.from(activity)
            val itemPrivacy : View = inflater.inflate(R.layout.item_privacy, parent, false)
            // The !! calls require item_privacy to contain both tv_terms and tv_privacy.
            itemPrivacy.findViewById<View>(R.id.tv_terms)!!.setOnClickListener {
                openBrowser(
                    AgreementConfig.getTosUrl()
                )
            }
            itemPrivacy.findViewById<View>(R.id.tv_privacy)!!.setOnClickListener {
                openBrowser(AgreementConfig.getPrivacyEnUrl())
            }
            parent.addView(itemPrivacy)
            binding.loginPrivacyLayoutContainer.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are re-added on the next onViewCreated.
        viewModel.navigateToCaptchaEvent().observe(viewLifecycleOwner) { navigateToCaptcha() }
        viewModel.accountErrorEvent().observe(viewLifecycleOwner) { errorMsg ->
            showAccountError(
                errorMsg
            )
        }
        viewModel.loginSuccessEvent().observe(viewLifecycleOwner) { hasBind ->
            onLoginSuccess(
                hasBind
            )
        }
        viewModel.loginErrorEvent().observe(viewLifecycleOwner) { errorMsg ->
            showLoginError(
                errorMsg
            )
        }
        viewModel.bindAccountEvent().observe(viewLifecycleOwner) { entity -> bindAccount(entity) }
        // Only dismisses the loading dialog; the event's payload is ignored.
        viewModel.loadingEvent().observe(viewLifecycleOwner) { dismissLoadingDialog() }
    }

    private fun hideAccountClear() {
        binding.accountClear.visibility = View.INVISIBLE
    }

    private fun showAccountClear() {
        binding.accountClear.visibility = View.VISIBLE
    }

    /**
     * These two change the show-password checkbox, not a clear button. Focus changes use
     * VISIBLE/INVISIBLE, while updatePasswordToggle uses GONE, and whichever ran last decides what
     * is shown.
     */
    private fun hidePasswordClear() {
        binding.pwdSwitchCheckbox.visibility = View.INVISIBLE
    }

    private fun showPasswordClear() {
        binding.pwdSwitchCheckbox.visibility = View.VISIBLE
    }

    /**
     * 刷新密码图标的显示
     * @param isPasswordEmpty
     */
    private fun updatePasswordToggle(isPasswordEmpty: Boolean) {
        // Hidden in code mode or while the password is empty. In password mode, typing "a" shows
        // it, and deleting back to empty hides it again.
        binding.pwdSwitchCheckbox.visibility =
            if (codeLoginMode || isPasswordEmpty) View.GONE else View.VISIBLE
    }

    /**
     * 更新登录页布局
     */
    private fun updateLoginPage() {
        val isOverseas = FeatureFlags.isOverseas
        if (codeLoginMode) {
            binding.loginTitle.text = String.format(
                getString(R.string.welcome_login),
                getString(R.string.app_name)
            )
            binding.signTipsText.apply {
                visibility = View.VISIBLE
                text = String.format(
                    getString(R.string.login_tips),
                    getString(AccountResources.brandNameRes)
                )
            }
            binding.pwdLayout.visibility = View.GONE
            // With a remembered account, the input is replaced by the stored number, masked
            // overseas and formatted otherwise, and the link offers "other phone". Without one,
            // the input is shown and the link switches to password login.
            if (!TextUtils.isEmpty(lastAccount)) {
                binding.apply {
                    signTipsText.visibility = View.GONE
                    accountLayout.visibility = View.GONE
                    lastPhoneNumberText.visibility = View.VISIBLE
                    lastPhoneNumberText.text =
                        if (isOverseas) StringUtils.maskPhoneNumber(lastAccount) else StringUtils.formatPhoneNumber(
                            lastAccount
                        )
                    textUnderButton.text = String.format(
                        getString(R.string.login_by_other_phone),
                        getString(AccountResources.brandNameRes)
                    )
                }
            } else {
                showAccountLogin(isOverseas)
                binding.textUnderButton.text = getString(R.string.login_type_pwd)
            }

            binding.loginBtn.text = getString(R.string.next_send_captcha)
        } else {
            binding.apply {
                loginTitle.text = getString(R.string.login_type_pwd)
                signTipsText.visibility = View.GONE
            }
            showAccountLogin(isOverseas)
            binding.apply {
                pwdLayout.visibility = View.VISIBLE
                loginBtn.text = getString(R.string.login)
                textUnderButton.text = getString(R.string.forget_pwd)
            }
        }
        // Runs last because the mode and the visible fields have just changed, which changes what
        // the button requires.
        refreshLoginButton()
    }

    private fun showAccountLogin(isOverseas: Boolean) {
        binding.apply {
            lastPhoneNumberText.visibility = View.GONE
            accountLayout.visibility = View.VISIBLE
            accountEdit.hint = getString(AccountResources.accountHintRes)
        }
        // Every time the input is shown, the keyboard is also raised on the account field.
        KeyboardUtils.showKeyboard(activity, binding.accountEdit)
    }

    /**
     * 初始化登录管理与渠道
     */
    private fun setupThirdPartyLogins() {
        val allEntity = loginManager.getThirdPartyEntities()
        val lastUsed = AccountSettings.getLastThirdPartyType()
        val rootView: ViewGroup = binding.loginGroup
        val titleContainer: View = binding.thirdPartyTitle
        if (loginManager.isThirdPartyEnabled) {
            rootView.visibility = View.VISIBLE
            titleContainer.visibility = View.VISIBLE
            for (entity in allEntity) {
                // Null entries from the manager are skipped rather than inflated.
                if (entity == null) continue
                val face: ViewGroup =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.fragment_login_item, rootView, false) as ViewGroup
                (face.findViewById<View>(R.id.third_party) as ImageView).setImageResource(entity.getIconResId())
                val lastUsedView = face.findViewById<LinearLayout>(R.id.lastUsed)!!
                // Only the channel that matches the stored last third-party type gets the badge.
                // INVISIBLE keeps the same spacing on every item.
                if (lastUsed == entity.type) {
                    lastUsedView.visibility = View.VISIBLE
                } else {
                    lastUsedView.visibility = View.INVISIBLE
                }
                // The entity travels as the tag, which is how onClick recognises a third-party
                // tap.
                face.tag = entity
                face.setOnClickListener(this@LoginCnFragment)
                rootView.addView(face)
            }
        } else {
            rootView.visibility = View.GONE
            titleContainer.visibility = View.GONE
        }
    }

    /**
     * 刷新登录按钮状态
     */
    private fun refreshLoginButton() {
        // Code mode needs only a valid account. Password mode also needs a non-empty password.
        // With a remembered account, the getter returns that account, so the button's state
        // ignores whatever is in the account field.
        val enabled: Boolean =
            if (codeLoginMode) {
                AccountUtils.isValidAccount(account)
            } else {
                AccountUtils.isValidAccount(account) && !TextUtils.isEmpty(binding.pwdEdit.text)
            }
        binding.loginBtn.isEnabled = enabled
    }

    private val accountWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            refreshLoginButton()
            if (charSequence.isEmpty()) {
                hideAccountClear()
            } else {
                showAccountClear()
            }
            TextFormatter.format(binding.accountEdit, charSequence)
        }
    }
    private val passwordEditorListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideKeyboard(activity, view)
                return@OnEditorActionListener true
            }
            false
        }
    private val passwordWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            refreshLoginButton()
            updatePasswordToggle(charSequence.isEmpty())
            TextFormatter.format(binding.pwdEdit, charSequence)
        }
    }

    override fun onClick(v: View) {
        ClickTracker.track(v)
        val id: Int = v.id
        // The id checks and the tag check below are independent, so any view tagged with a
        // ThirdPartyEntity takes the third-party path.
        if (id == R.id.contentRoot) {
            KeyboardUtils.hideKeyboard(activity, view)
        } else if (id == R.id.accountClear) {
            binding.accountEdit.setText("")
            binding.accountEdit.requestFocus()
        } else if (id == R.id.textUnderButton) {
            // In code mode, a tap with a remembered account clears it and shows the phone input
            // while staying in code mode, and a tap with no remembered account switches to
            // password mode. So from a remembered account, two taps reach password mode. In
            // password mode, the link opens forgot-password with the current account.
            if (codeLoginMode) {
                if (lastAccount.isNotEmpty()) {
                    lastAccount = ""
                } else {
                    codeLoginMode = false
                }
                updateLoginPage()
            } else {
                val actionTo = Bundle()
                actionTo.putString("extra_entry_type", "type_forget_pwd")
                actionTo.putString("extra_account", account)
                findNavController().navigate(R.id.action_loginCnFragment_to_forget_pwd, actionTo)
            }
        } else if (id == R.id.loginBtn) {
            // Reset so that, if the privacy dialog interrupts, onAgree resumes the button's action
            // rather than a third-party login.
            thirdPartyClicked = false
            if (codeLoginMode) {
                sendCaptcha()
                trackPageEvent("register_login_page", "send_code_click")
            } else {
                login()
                trackEventWithType("register_login_page", "login_click", "password")
            }
        }
        val tag: Any? = v.tag
        if (tag is ThirdPartyEntity) {
            thirdPartyClicked = true
            thirdPartyType = tag.type
            trackEventWithType("register_login_page", "other_reg_click", thirdPartyType)
            // The click is tracked before the privacy check. If the check fails, onAgree later
            // resumes this third-party login because thirdPartyClicked is already true.
            if (!checkPrivacyAgreed()) {
                return
            }
            startThirdPartyLogin()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        ClickTracker.trackFocus(v, hasFocus)
        val id: Int = v.id
        if (id == R.id.accountEdit) {
            if (hasFocus) {
                if (binding.accountEdit.getText().toString().isNotEmpty()) {
                    showAccountClear()

                }
                // An empty message is ignored by showAccountFieldError, so this call changes
                // neither the button nor the dialog.
                showAccountFieldError("")
            } else {
                hideAccountClear()
            }
        } else if (id == R.id.pwdEdit) {
            if (hasFocus) {
                showPasswordClear()
                // Focusing the password field checks the account first. A bad account shows a tip
                // and disables the button.
                validateAccount()
            } else {
                hidePasswordClear()
            }
        }
    }

    /**
     * Reports an empty account before a malformed one, and returns true only when both checks
     * pass.
     */
    private fun validateAccount(): Boolean {
        val accountString = account
        if (TextUtils.isEmpty(accountString)) {
            showAccountFieldError(activity.getString(AccountResources.accountEmptyRes))
            return false
        }
        if (!AccountUtils.isValidAccount(accountString)) {
            showAccountFieldError(activity.getString(AccountResources.accountFormatErrorRes))
            return false
        }

        showAccountFieldError("")
        return true
    }

    /**
     * 表单字段输入错误提示
     * @param msg
     */
    private fun showAccountFieldError(msg: String) {
        // Only a non-empty message disables the button and shows a tip. The button comes back on
        // the next refreshLoginButton, which runs on a text change or a page update.
        if (!TextUtils.isEmpty(msg)) {
            binding.loginBtn.isEnabled = false
            showTipDialog(msg)
        }
    }

    /**
     * 初始化隐私协议Dialog
     */
    private fun createPrivacyDialog() {
        val context = requireContext()
        privacyDialog = PrivacyDialog(context, object : PrivacyDialog.PrivacyListener {
            override fun onDisagree() {
                AppLogger.info("LoginCnFragment", "不同意")
            }

            override fun onAgree() {
                // Ticking the checkbox lets the resumed action pass checkPrivacyAgreed. After a
                // 500 ms delay it runs the third-party login if one was tapped, otherwise it sends
                // the code or logs in with a password according to the mode.
                binding.loginPrivacyCheckbox.isChecked = true
                val handler = MainThreadHandler.get()
                handler.postDelayed({
                    if (thirdPartyClicked) {
                        startThirdPartyLogin()
                    } else if (codeLoginMode) {
                        sendCaptcha()
                    } else {
                        login()
                    }
                }, 500)
            }
        })
    }

    /**
     * 密码登录
     */
    private fun login() {
        if (!checkPrivacyAgreed()) {
            return
        }
        KeyboardUtils.hideKeyboard(activity, view)
        showLoadingDialog(getString(R.string.login_ing))
        // Stays disabled until a view-model event handler re-enables it: success, error, account
        // error, captcha navigation or binding.
        binding.loginBtn.isEnabled = false
        viewModel.loginWithPassword(account, binding.pwdEdit.text.toString())
    }

    /**
     * 验证码登录---发送验证码
     */
    private fun sendCaptcha() {
        if (!checkPrivacyAgreed()) {
            return
        }

        KeyboardUtils.hideKeyboard(activity, view)
        showLoadingDialog(getString(R.string.captcha_sending))
        binding.loginBtn.isEnabled = false
        viewModel.sendCaptchaCode("type_login_cn", account)
    }

    /**
     * 跳转验证码界面
     */
    private fun navigateToCaptcha() {
        AppLogger.info("LoginCnFragment", "跳转验证码页")
        // Re-enables the button before leaving, so it works again when the user comes back. The
        // captcha screen receives the entry type and the resolved account.
        dismissLoadingDialog()
        binding.loginBtn.isEnabled = true
        val bundle = Bundle()
        bundle.putString("extra_entry_type", "type_login_cn")
        bundle.putString("extra_account", account)
        findNavController().navigate(
            R.id.action_loginCnFragment_to_captchaFragment,
            bundle
        )
    }

    /**
     * 登录成功处理
     */
    private fun onLoginSuccess(hasBind: Boolean) {
        KeyboardUtils.hideKeyboard(activity, binding.accountEdit)
        KeyboardUtils.hideKeyboard(activity, binding.pwdEdit)
        val intent = Intent("action.LOGIN_SUCCESS")
        // The local broadcast goes out before any navigation or finish, in both branches below.
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(intent)

        dismissLoadingDialog()
        ToastUtils.showToast(R.string.login_success)
        binding.loginBtn.isEnabled = true

        // When hasBind is true, the flow continues to the info screen. Otherwise the host launches
        // its follow-up intent, returns RESULT_OK with the stored token, and finishes.
        if (hasBind) {
            val actionToInfo = LoginCnFragmentDirections.actionToInfo("type_login_cn")
            findNavController().navigate(actionToInfo)
        } else {
            activity.launchFollowIntent()
            // 设置登录结果
            val result: Intent = Intent()
            result.putExtra("token", AccountSettings.getToken())
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    /**
     * 登录失败更新界面
     */
    private fun showLoginError(errorMsg: String) {
        dismissLoadingDialog()
        binding.loginBtn.isEnabled = true
        // The raw error is mapped to display text by AccountUtils.getErrorMsg before it is shown.
        showTipDialog(AccountUtils.getErrorMsg(requireContext(), errorMsg))
    }

    /**
     * 显示弹框
     */
    private fun showTipDialog(message: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // The shared dialog has its message and button replaced on every call. The empty positive
        // handler leaves dismissal to AlertDialog's default behaviour on a button press.
        val dialog: AlertDialog = tipsDialog.get()
        dialog.setMessage(message)
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.common_confirm)
        ) { dialog1: DialogInterface?, which: Int -> }
        dialog.show()
    }

    private fun showAccountError(errorMsg: String) {
        dismissLoadingDialog()
        showTipDialog(AccountUtils.getErrorMsg(requireContext(), errorMsg))
        binding.loginBtn.isEnabled = true
    }

    private fun checkPrivacyAgreed(): Boolean {
        // Overseas always passes. Otherwise the checkbox must be ticked; if it is not, the
        // keyboard is re-shown on the checkbox's message queue, the agreement dialog opens, and
        // false stops the caller.
        val allow: Boolean =
            FeatureFlags.isOverseas || binding.loginPrivacyCheckbox.isChecked
        if (!allow) {
            binding.loginPrivacyCheckbox.post(Runnable {
                KeyboardUtils.showKeyboard(
                    requireActivity(),
                    view
                )
            })
            showPrivacyDialog()
        }
        return allow
    }

    private fun showPrivacyDialog() {
        privacyDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // get() here creates the dialog even if no tip was ever shown.
        tipsDialog.get().dismiss()
        if (loginManager.isThirdPartyEnabled) {
            loginManager.removeLoginListener(this)
        }
    }

    private fun openBrowser(url: String) {
        // The implicit intent is limited to this app's own package, so only its own activities
        // that declare this action and the default category can open the URL. startActivity throws
        // if none matches.
        val intent: Intent = Intent("magicface.OPEN_BROWSER")
        intent.putExtra("url", url)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage(requireContext().packageName)
        startActivity(intent)
    }

    override fun onLoginSuccess(type: String, code: String) {
        // The loading dialog is posted to the main thread. The chosen type and returned code are
        // stored, then handed to the view model for the login.
        MainThreadHandler.get()
            .post { showLoadingDialog(getString(R.string.login_ing)) }
        binding.loginBtn.isEnabled = false
        thirdPartyType = type
        captchaCode = code
        viewModel.loginWithCaptcha(type, code)
    }

    override fun onLoginFailed(type: String, errMsg: String) {
        // Dismisses loading on the main thread, then lets the view model report the failure for
        // that channel.
        MainThreadHandler.get().post { dismissLoadingDialog() }
        viewModel.reportLoginFailed(type, errMsg)
    }

    override fun onLoginCancelled(type: String) {
        MainThreadHandler.get().post({ dismissLoadingDialog() })
        viewModel.cancelLogin(type)
    }

    private fun startThirdPartyLogin() {
        // The fragment is passed both as the host and as the listener, so results return through
        // onActivityResult and the LoginListener methods above, which clear the loading dialog.
        showLoadingDialog(getString(R.string.common_loading))
        loginManager.startLogin(this, thirdPartyType, this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoadingDialog()
        // Forwards the result together with the type recorded at tap time.
        loginManager.dispatchActivityResult(thirdPartyType, requestCode, resultCode, data)
    }

    /**
     * 是否显示密码
     *
     * @param isShow
     */
    private fun togglePasswordVisible(isShow: Boolean) {
        // A checked box shows plain text, and an unchecked one masks the password. The selection
        // is then moved to the end, so the cursor stays after the last character.
        if (isShow) {
            binding.pwdEdit.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            binding.pwdEdit.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        binding.pwdEdit.setSelection(
            binding.pwdEdit.text
                .length
        )
    }

    /**
     * 跳转绑定账号页面
     */
    private fun bindAccount(signed: String) {
        // Sends the third-party type and the signed value received from the view model to the
        // account-input screen, with the bind entry type.
        AppLogger.debug("LoginCnFragment", "bindAccount")
        dismissLoadingDialog()
        binding.loginBtn.isEnabled = true
        val bundle = Bundle()
        bundle.putString("extra_entry_type", "type_bind_third_party")
        bundle.putString("extra_third_party_type", thirdPartyType)
        bundle.putString("extra_sign", signed)
        findNavController().navigate(
            R.id.action_loginCnFragment_to_inputAccountFragment,
            bundle
        )
    }

    /**
     * 跟踪页面
     * @param page
     * @param eventId
     */
    private fun trackPageEvent(page: String?, eventId: String) {
        // Records the page path with the event id. trackEventWithType below adds a "type" entry,
        // such as "password" or the third-party type.
        val bundle = Bundle()
        //记录当前页面
        bundle.putString("current_path", page)
        Analytics.getInstance().onEvent(eventId, bundle)
    }

    /**
     * 跟踪带类型的事件
     * @param page
     * @param eventId
     * @param type
     */
    private fun trackEventWithType(page: String?, eventId: String, type: String?) {
        val bundle = Bundle()
        bundle.putString("current_path", page)
        bundle.putString("type", type)
        Analytics.getInstance().onEvent(eventId, bundle)
    }

    companion object
}
