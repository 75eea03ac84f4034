/*
 * Runs account deletion: the user taps the completion button and confirms in a dialog, then the
 * activity shows a loading indicator and asks the view model to delete the account. The view model
 * answers through deleteResult, where an empty or null message means success and any other text is
 * an error shown as a toast. On success the third-party login is logged out, a toast is shown,
 * UserManager is cleared, and the main screen starts in a fresh task while this activity finishes.
 */
package com.torsazo.mwf.userprofile

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.ActivityDeleteAccountBinding
import tracking.ClickTracker
import account.UserManager
import baseactivity.BaseViewModelActivity
import viewmodels.DeleteAccountViewModel
import login.ThirdPartyLoginManager
import common.AppHolder
import common.MainHandler
import common.ToastUtils
import locator.ServiceLocator
import dialogs.ConfirmDeleteDialog

class DeleteAccountActivity : BaseViewModelActivity<ActivityDeleteAccountBinding>(), View.OnClickListener {

    /**
     * Obtained through a ViewModel provider, so the same instance survives configuration changes.
     */
    private val viewModel: DeleteAccountViewModel by lazy {
        // The factory ignores modelClass and always builds a DeleteAccountViewModel with the
        // application from AppHolder.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DeleteAccountViewModel(AppHolder.getApplication()) as T
            }
        }).get(DeleteAccountViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.delete_account)
        initViews()
        observeViewModel()
    }


    private fun initViews() {
        binding.tvTitle.text = getString(R.string.apply_for_delete_account, getString(R.string.app_name))
        binding.tvTips.text = getString(R.string.apply_for_delete_account_tips, getString(R.string.app_name))

        binding.btnCompleted.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so results arrive only while the
        // activity is at least started.
        viewModel.deleteResult.observe(this) {
            onDeleteResult(this, it)
        }
    }

    private fun deleteAccount() {
        val loadingTip = getString(R.string.delete_account_ing)
        // onDeleteResult dismisses the loading indicator on both success and error.
        showLoading(loadingTip)
        viewModel.deleteAccount()
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        when (v?.id) {
            R.id.btn_completed -> {
                ConfirmDeleteDialog(this,
                    object : ConfirmDeleteDialog.Listener {
                        override fun onConfirm() {
                            deleteAccount()
                        }
                    }).show()
            }
        }
    }

    companion object {
        private fun onDeleteResult(activity: DeleteAccountActivity, msg: String?) {
            activity.dismissLoading()
            // TextUtils.isEmpty treats null and "" alike, so either one counts as success.
            if (TextUtils.isEmpty(msg)) {
                // delete account result ok
                MainHandler.get().post {
                    finishDeleteAccount(activity)
                }
            } else {
                // show error
                ToastUtils.showErrorToast(msg)
            }
        }

        private fun finishDeleteAccount(activity: DeleteAccountActivity) {
            val thirdPartyLoginManager = ServiceLocator.getSingleton().getInstance(ThirdPartyLoginManager::class.java)
            // Third-party logout and the toast come before UserManager is cleared and the main
            // screen is started.
            thirdPartyLoginManager.logout()

            ToastUtils.showToast(R.string.delete_account_success)

            // clear UserManager
            UserManager.clear()
            activity.navigateToMain()
        }
    }

    private fun navigateToMain() {
        // The intent is implicit and resolved by its action name, and implicit activity starts
        // need the default category to match.
        val intent = Intent("magicface.main").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK is needed because the start goes through the application context, and
            // CLEAR_TASK removes the task's existing activities, so the main screen is left as its
            // only entry.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        AppHolder.getApplication().startActivity(intent)
        finish()
    }


}
