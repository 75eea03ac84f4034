/*
 * Shows the signed-in user's account screen: a label built from the app name, the user name and a
 * masked phone number read from UserManager, plus two tappable rows. Each tap goes through
 * onClick, which records the click and then either shows the change-phone dialog or opens
 * DeleteAccountActivity. The masked number is written again in onResume, so it shows changes made
 * on other screens once the user comes back.
 */
package com.torsazo.mwf.userprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.ActivityAccountAndSafetyBinding
import tracking.ClickTracker
import account.UserManager
import baseactivity.BaseBindingActivity
import format.PhoneMasker
import dagger.Lazy as DialogProvider

class AccountAndSafetyActivity : BaseBindingActivity<ActivityAccountAndSafetyBinding>(),
    View.OnClickListener {

    /**
     * Held as a dagger Lazy, so the dialog is built on the first get() and the same instance is
     * shown on later taps.
     */
    lateinit var changePhoneDialog: DialogProvider<AlertDialog>

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityAccountAndSafetyBinding {
        return ActivityAccountAndSafetyBinding.inflate(inflater, parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.account_and_safety)
        initViews()
    }

    private fun initViews() {
        binding.tvAccountId.text = getString(R.string.account_id, getString(R.string.app_name))
        binding.tvUserName.text = UserManager.getUserName()
        binding.tvPhone.text = PhoneMasker.mask(UserManager.getPhoneNumber())

        binding.llPhone.setOnClickListener(this)
        binding.llDeleteAccount.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        // A null view or an unknown id matches no branch, so the click is only tracked.
        when (v?.id) {
            R.id.ll_phone -> {
                changePhoneDialog.get().show()
            }
            R.id.ll_delete_account -> {
                val deleteAccountIntent = Intent().apply {
                    setClass(this@AccountAndSafetyActivity,
                        DeleteAccountActivity::class.java)
                }
                startActivity(deleteAccountIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.tvPhone.text = PhoneMasker.mask(UserManager.getPhoneNumber())
    }
}
