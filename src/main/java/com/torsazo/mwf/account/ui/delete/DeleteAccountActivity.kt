/*
 * Shows the account-deletion screen, whose button opens a DeleteDialog; confirming it shows a
 * loading dialog and asks DeleteViewModel to delete the account. The ViewModel's deleteResult
 * LiveData returns an error string to onDeleteResult. A non-empty one is shown as a toast. An
 * empty one leads to logout, clearing AccountSettings and relaunching the app's main entry in a
 * fresh task. The activity is registered as a LoginManager listener from onCreate until onDestroy.
 */
package com.torsazo.mwf.account.ui.delete

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import account2.ResourceIds
import account2.StringResources
import app.resource.BaseBindingActivity
import accountui.DeleteViewModel
import app.databinding.DeleteAccountActivityBinding
import common.AppContext
import common.MainThreadHandler
import common.ToastUtils
import privacy.DeleteDialog
import login.LoginManager
import locator.ServiceLocator
import settings.AccountSettings
import tracking.ClickTracker

class DeleteAccountActivity : BaseBindingActivity<DeleteAccountActivityBinding>(), View.OnClickListener {

    /**
     * Looked up in onCreate. Every use goes through ?., so if the lookup yields null, the logout
     * and listener calls are skipped.
     */
    private var accountService: LoginManager? = null
    /** Kept by a ViewModel provider, so a deletion under way answers the activity recreated after a rotation. */
    private val deleteViewModel: DeleteViewModel by lazy {
        ViewModelProvider(this).get(DeleteViewModel::class.java)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): DeleteAccountActivityBinding {
        return DeleteAccountActivityBinding.inflate(inflater, parent, false)
    }

    fun startDeletion() {
        showLoadingDialog(getString(StringResources.delete_account_ing))
        deleteViewModel.deleteAccount()
    }

    /**
     * An empty string means success. In that case the loading dialog stays up for 500 ms after
     * logout, and only then are the settings cleared and the app restarted.
     */
    fun onDeleteResult(error: String) {
        if (!TextUtils.isEmpty(error)) {
            dismissLoadingDialog()
            ToastUtils.showText(error)
            return
        }

        accountService?.logout()

        MainThreadHandler.get().postDelayed({
            dismissLoadingDialog()
            ToastUtils.show(StringResources.delete_account_success)

            AccountSettings.clear()
            restartApp()
        }, 500)
    }

    fun restartApp() {
        // setPackage keeps this implicit action inside this app. NEW_TASK is needed because the
        // start goes through the application context, and CLEAR_TASK removes the task's existing
        // activities so the relaunch begins with an empty back stack.
        val intent = Intent("magicface.MAIN")
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        AppContext.get().startActivity(intent)
        finish()
    }

    fun observeViewModel() {
        deleteViewModel.deleteResult.observe(this) { error ->
            onDeleteResult(error)
        }
        // Any emission from deleting dismisses the loading dialog, whatever its value.
        deleteViewModel.deleting.observe(this) {
            dismissLoadingDialog()
        }
    }

    private fun setupViews() {
        binding.tvDeleteTitle.text =
            getString(StringResources.apply_for_delete_account, getString(StringResources.app_name))
        binding.tvDeleteContent.text =
            getString(StringResources.apply_for_delete_account_tips, getString(StringResources.app_name))
        binding.btnCompleted.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.btn_completed -> {
                val authDialog = DeleteDialog(this, object : DeleteDialog.DeleteListener {
                    override fun onDelete() {
                        startDeletion()
                    }
                })
                authDialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(StringResources.delete_account)
        accountService = ServiceLocator.get().getService(LoginManager::class.java)
        // Paired with removeListener in onDestroy. Both are skipped when the lookup returns null.
        accountService?.addListener(this)

        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        accountService?.removeListener(this)
    }

    companion object
}
