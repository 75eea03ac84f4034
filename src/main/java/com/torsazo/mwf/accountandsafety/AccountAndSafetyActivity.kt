/*
 * An Android screen that shows the account ID, the linked phone or email (masked), whether a
 * password is set, and one row per third-party login that can be bound or unbound. onCreate gets
 * the LoginManager from the service locator, builds the third-party rows, and registers this
 * screen as a login listener and an AccountManager listener. Account-state callbacks and onResume
 * refresh the displayed values. Tapping an unbound row shows a spinner and starts a third-party
 * login; a successful login hands the uniqueId to the view model's thirdPartyBind. The view
 * model's LiveData results then drive toasts, error dialogs, spinner hiding and account refreshes.
 */
package com.torsazo.mwf.accountandsafety

import util.AccountUtils
import app.elvivex.BaseBindingHiltActivity
import app.elvivex.BindAccountViewModel
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.AccountAndSafetyBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsazo.mwf.account.data.AccountManager
import com.torsazo.mwf.account.ui.delete.DeleteAccountActivity
import account2.AccountResources
import dagger.hilt.android.AndroidEntryPoint
import event.AccountEventListener
import config.FeatureFlags
import locator.ServiceLocator
import logging.AppLogger
import app.account.model2.AccountInfo
import dagger.Lazy as DialogProvider
import app.resources2.LayoutIds
import resources.StringResources
import app.resources2.StyleIds
import app.resources2.ViewIds
import settings.AccountSettings
import login.LoginListener
import login.LoginManager
import thirdparty.ThirdPartyEntity
import tracking.ClickTracker
import common.AppContext
import common.MainThreadHandler
import common.StringUtils
import common.ToastUtils

@AndroidEntryPoint
class AccountAndSafetyActivity : BaseBindingHiltActivity<AccountAndSafetyBinding>(),
    View.OnClickListener, AccountEventListener, LoginListener {

    /**
     * These dagger Lazy handles are assigned from outside this class, and get() returns the
     * dialog. Each one must be set before the click path that uses it runs, or the lateinit access
     * throws.
     */
    lateinit var changeAccountDialog: DialogProvider<AlertDialog>

    lateinit var bindAccountDialog: DialogProvider<AlertDialog>

    lateinit var tipsDialog: DialogProvider<AlertDialog>

    lateinit var bindAccountWhenSetPasswordDialog: DialogProvider<AlertDialog>

    lateinit var setPasswordDialog: DialogProvider<AlertDialog>

    private lateinit var loginMgr: LoginManager

    /**
     * Set from the tapped row in onClick and read later by onActivityResult and the unbind
     * confirmation, so it always refers to the most recently tapped third-party row.
     */
    private var thirdPartyType: String? = null
    /**
     * Constructed directly for each activity instance with the application context.
     */
    private var accountViewModel = BindAccountViewModel(AppContext.getApplication())
    /**
     * An empty result means no account is linked, which makes an accountLayout tap open the bind
     * flow instead of the change-account dialog.
     */
    private val currentAccountName
        get() = if (FeatureFlags.isPhoneLogin()) AccountSettings.getPhone() else AccountSettings.getEmail()

    /**
     * Built on the first tap of a bound row and reused afterwards. Its confirm button reads
     * thirdPartyType when pressed, not when the dialog is built.
     */
    private val thirdPartyUnbindDialog: AlertDialog by lazy { buildUnbindDialog(this) }
    /**
     * Holds only rows created by populateThirdAccountList, each tagged with its ThirdPartyEntity;
     * refreshThirdPartyItems depends on that tag cast.
     */
    private val thirdAccountList = ArrayList<ViewGroup>()

    /**
     * AccountManager calls this because onCreate registers the activity as a listener.
     */
    override fun onAccountStateChanged(accountInfo: AccountInfo?) {
        refreshSecurityStatus()
        refreshThirdPartyItems()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AccountAndSafetyBinding {
        return AccountAndSafetyBinding.inflate(inflater, parent, false)
    }

    /**
     * Example: a "wechat" row with WeChat linked shows the WeChat name, and a "google_en" row
     * shows the masked Google name. When no account is linked the row shows not_bind. Rows of any
     * other type are left untouched.
     */
    private fun refreshThirdPartyItems() {
        if (thirdAccountList.isNotEmpty()) {
            thirdAccountList.forEach { view ->
                val entity = view.tag as ThirdPartyEntity
                val itemValueTv = view.findViewById<TextView>(ViewIds.tv_item_value)!!
                when (entity.type) {
                    "qq" -> {
                        if (AccountSettings.isQqLinked()) {
                            itemValueTv.text = AccountSettings.getQqName()
                        } else {
                            itemValueTv.setText(StringResources.not_bind)
                        }
                    }

                    "wechat" -> {
                        if (AccountSettings.isWechatLinked()) {
                            itemValueTv.text = AccountSettings.getWechatName()
                        } else {
                            itemValueTv.setText(StringResources.not_bind)
                        }
                    }

                    "google_en" -> {
                        if (AccountSettings.isGoogleLinked()) {
                            itemValueTv.text = StringUtils.mask(AccountSettings.getGoogleName())
                        } else {
                            itemValueTv.setText(StringResources.not_bind)
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is cleared before rebuilding so old view references do not accumulate. Null
     * entities are skipped. When logged out the container is hidden and the list stays empty, so
     * refreshThirdPartyItems does nothing.
     */
    private fun populateThirdAccountList() {
        val thirdPartyList = loginMgr.thirdPartyEntities
        val llContainer = binding.thirdAccountLayout
        thirdAccountList.clear()
        if (loginMgr.isLoggedIn()) {
            llContainer.visibility = View.VISIBLE
            for (entity in thirdPartyList) {
                if (entity != null) {
                    val itemView: ViewGroup = LayoutInflater.from(this)
                        .inflate(LayoutIds.layout_account_item, llContainer, false) as ViewGroup
                    val itemLabelTv = itemView.findViewById<TextView>(ViewIds.tv_item_label)!!
                    itemLabelTv.text = entity.label
                    // The tag identifies the row both in onClick and in refreshThirdPartyItems.
                    itemView.tag = entity
                    itemView.setOnClickListener(this)
                    llContainer.addView(itemView)
                    thirdAccountList.add(itemView)
                }
            }
        } else {
            llContainer.visibility = View.GONE
        }
    }

    /**
     * Bind and unbind results are routed here. A bind failure hides the spinner, shows the message
     * and refreshes the account. An unbind error shows only the message.
     */
    private fun observeViewModel() {
        accountViewModel.bindSuccess.observe(this) {
            this.onBindSuccess()
        }
        accountViewModel.bindError.observe(this) {
            this.onBindFailed(it)
        }
        accountViewModel.unbindSuccess.observe(this) {
            this.onUnbindSuccess()
        }
        accountViewModel.unbindError.observe(this) {
            this.showBindMessage(it)
        }

        accountViewModel.bindEvent.observe(this) {
            hideLoading()
        }
    }

    /**
     * Posting makes hideLoading run on the main thread, whichever thread delivers the failure.
     */
    override fun onLoginFailed(code: String?, type: String?) {
        MainThreadHandler.get().post { hideLoading() }
        accountViewModel.onAuthFail(code, type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes the stored thirdPartyType along so the login manager can route the result to the
        // provider that was started.
        hideLoading()
        loginMgr.dispatchActivityResult(thirdPartyType, requestCode, resultCode, data)
    }

    override fun onClick(view: View?) {
        // Every click is tracked. The id switch and the third-party tag check below both run for
        // each click.
        ClickTracker.track(view)
        when (view?.id) {
            ViewIds.accountLayout -> {
                if (TextUtils.isEmpty(currentAccountName)) {
                    AccountUtils.openBindAccount(this)
                } else {
                    val dialog: AlertDialog = changeAccountDialog.get()
                    // The change-account message is filled with the brand name and the currently
                    // linked account name.
                    val tips = String.format(
                        getString(StringResources.change_account_content),
                        getString(AccountResources.brandNameRes),
                        AccountUtils.getLinkedAccountName()
                    )
                    dialog.setMessage(tips)
                    dialog.show()
                }
            }

            ViewIds.pwdLayout -> {
                // Password already set: open set-password. Otherwise, with no linked account, ask
                // the user to bind one first; with a linked account, open reset-password.
                if (AccountSettings.isPasswordSet()) {
                    AccountUtils.openSetPassword(this)
                } else {
                    if (TextUtils.isEmpty(AccountUtils.getLinkedAccount())) {
                        bindAccountWhenSetPasswordDialog.get().show()
                    } else {
                        AccountUtils.openResetPassword(this)
                    }
                }
            }

            ViewIds.deleteAccountLayout -> {
                this.startActivity(Intent(this, DeleteAccountActivity::class.java))
            }
        }

        if (view?.tag is ThirdPartyEntity) {
            val entity = view.tag as ThirdPartyEntity
            thirdPartyType = entity.type
            // Unknown types count as unbound, so tapping them starts a login.
            val isBind = when (thirdPartyType) {
                "qq" -> {
                    AccountSettings.isQqLinked()
                }

                "wechat" -> {
                    AccountSettings.isWechatLinked()
                }

                "google_en" -> {
                    AccountSettings.isGoogleLinked()
                }

                else -> {
                    false
                }
            }
            if (isBind) {
                thirdPartyUnbindDialog.show()
            } else {
                // The spinner stays up until onActivityResult, onLoginFailed,
                // onLoginCancelled or a bindEvent hides it.
                val progressMsg = getString(StringResources.common_loading)
                showLoading(progressMsg)
                loginMgr.startLogin(
                    this,
                    thirdPartyType, this
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(StringResources.account_and_safety)
        // Must run before initViews, because populateThirdAccountList and the logged-in check both
        // use loginMgr.
        loginMgr = ServiceLocator.getSingleton().getInstance(LoginManager::class.java)
        // The listener is only added when logged in, and onDestroy checks the same condition
        // before removing it.
        if (loginMgr.isLoggedIn()) {
            loginMgr.addLoginListener(this)
        }
        initViews()
        observeViewModel()
        AccountManager.getInstance().addListener(this)
        accountViewModel.refreshAccount()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginMgr.isLoggedIn()) {
            loginMgr.removeLoginListener(this)
        }
        AccountManager.getInstance().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("AccountAndSafetyActivity", "onResume")
        refreshSecurityStatus()
        refreshThirdPartyItems()
    }

    /**
     * Shows the "binding" spinner on the main thread, then asks the view model to bind the
     * returned uniqueId to the account.
     */
    override fun onLoginSuccess(type: String?, uniqueId: String?) {
        MainThreadHandler.get().post {
            showLoading(getString(StringResources.bind_ing_account))
        }

        accountViewModel.thirdPartyBind(type, uniqueId)
    }

    /**
     * Rows are built before they are refreshed so their value text is filled on first display.
     * Click listeners are attached last.
     */
    private fun initViews() {
        binding.idLabel.text = getString(
            StringResources.account_id,
            getString(StringResources.app_name)
        )

        binding.idValue.text = AccountSettings.getAccountId()
        binding.accountLabel.text = getString(AccountResources.accountNameRes)

        refreshSecurityStatus()

        populateThirdAccountList()
        refreshThirdPartyItems()

        binding.deleteAccountLayout.setOnClickListener(this)
        binding.accountLayout.setOnClickListener(this)
        binding.pwdLayout.setOnClickListener(this)
    }

    override fun onLoginCancelled(type: String?) {
        MainThreadHandler.get().post { hideLoading() }
        accountViewModel.onAuthCancel(type)
    }

    /**
     * On confirm: with no linked account, show the bind-account dialog; in phone-login mode
     * without a password, prompt to set one; otherwise unbind thirdPartyType. "Not now" only
     * dismisses the dialog.
     */
    private fun buildUnbindDialog(context: Context): AlertDialog {
        return MaterialAlertDialogBuilder(context, StyleIds.MAlertDialog)
            .setTitle(StringResources.unlink_your_account)
            .setMessage(StringResources.unlink_your_account_content)
            .setCancelable(true)
            .setNegativeButton(StringResources.not_now) { _, _ -> }
            .setPositiveButton(StringResources.common_confirm) { _, _ ->
                if (TextUtils.isEmpty(
                        AccountUtils.getLinkedAccount()
                    )
                ) {
                    // bind account first
                    bindAccountDialog.get().show()
                } else {
                    // phone login & password not set -->> tips set password
                    if (FeatureFlags.isPhoneLogin() && !AccountSettings.isPasswordSet()) {
                        setPasswordDialog.get().show()
                    } else {
                        accountViewModel.thirdPartyUnbind(thirdPartyType)
                    }
                }
            }
            .create()
    }

    private fun refreshSecurityStatus() {
        // Phone login shows the masked phone, other modes the masked email. If masking yields an
        // empty string, "not set up" is shown instead.
        var accountPwd: String = if (FeatureFlags.isPhoneLogin()) {
            StringUtils.mask(AccountSettings.getPhone())
        } else {
            StringUtils.maskEmail(
                AccountSettings.getEmail()
            )
        }
        if (TextUtils.isEmpty(accountPwd)) {
            accountPwd = getString(StringResources.not_set_up)
        }
        binding.accountValue.text = accountPwd
        if (AccountSettings.isPasswordSet()) {
            binding.pwdValue.text = getString(StringResources.has_set_up)
        } else {
            binding.pwdValue.text = getString(StringResources.not_set_up)
        }
    }

    /**
     * Empty messages are ignored. The same dialog instance is reused, so its message and positive
     * button are reset on every call.
     */
    private fun showMessageDialog(tips: String) {
        if (!TextUtils.isEmpty(tips)) {
            val dialog: AlertDialog = tipsDialog.get()
            dialog.setMessage(tips)
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(StringResources.common_confirm)
            ) { dialog: DialogInterface?, which: Int -> }
            dialog.show()
        }
    }

    private fun onBindSuccess() {
        hideLoading()
        ToastUtils.show(StringResources.bind_success)
    }

    private fun showBindMessage(tips: String?) {
        val message = AccountUtils.getErrorMsg(this, tips)
        showMessageDialog(message)
    }

    private fun onUnbindSuccess() {
        // No spinner is shown for unbinding, so none is hidden here; refreshAccount pulls the
        // updated link state.
        ToastUtils.show(StringResources.unbind_success)
        loginMgr.refreshAccount()
    }

    private fun onBindFailed(tips: String?) {
        hideLoading()
        showMessageDialog(AccountUtils.getErrorMsg(this, tips))
        loginMgr.refreshAccount()
    }

    companion object {
        /**
         * Starts this screen from any Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountAndSafetyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
