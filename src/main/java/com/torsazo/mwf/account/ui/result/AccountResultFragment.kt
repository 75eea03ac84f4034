/*
 * Shows the success screen that ends an account flow. onViewCreated reads an entry type from the
 * arguments, and bindContent uses it to choose the result text and the toolbar title. The Done
 * button and the back key both finish the hosting activity. The Done button relies on mActivity,
 * which onAttach sets only when the host is AccountHomeActivity.
 */
package com.torsazo.mwf.account.ui.result

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import account2.AccountResources
import environment.AccountEnvironment
import account2.R
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.account.databinding.FragmentAccountResultBinding
import com.torsazo.mwf.base.utils.viewBinding
import app.resource.BaseFragment

class AccountResultFragment : BaseFragment(R.layout.fragment_account_result) {

    private var entryType: String? = null

    override fun onResume() {
        super.onResume()
        // This runs on every resume because the view must regain focus to receive key events.
        installBackKeyListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readEntryType()
        bindContent()

    }


    // Back key closes the whole activity instead of popping the fragment.
    private fun installBackKeyListener() {
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    activity?.finish()
                    true
                } else {
                    false
                }
            }
        }
    }


    private fun readEntryType() {
        arguments?.let {
            // Because the key was checked first, the default applies only when the stored value is
            // null. Without the key, entryType stays null.
            if (it.containsKey("extra_entry_type")) {
                entryType = it.getString(
                    "extra_entry_type",
                    "type_rebind_account"
                )
            }
        }
    }

    private fun bindContent() {
        var doneButtonTitle = getString(R.string.common_done)
        // A null or unrecognised type keeps the common_done text.
        entryType?.let { entryType ->
            when (entryType) {
                "type_rebind_account" -> {
                    // The account name from AccountResources fills the placeholder in the success
                    // template.
                    doneButtonTitle = String.format(
                        getString(R.string.change_account_success),
                        getString(AccountResources.accountNameRes)
                    )
                }
                "type_set_pwd" -> {
                    doneButtonTitle = getString(R.string.set_login_password_success)
                }
                "type_bind_account" -> {
                    doneButtonTitle = String.format(
                        getString(R.string.bind_account_success),
                        getString(AccountResources.accountNameRes)
                    )
                }
                "type_reset_pwd" -> {
                    doneButtonTitle = getString(R.string.set_login_password_success)
                }
            }
        }
        // The title lookup receives entryType even when it is null.
        setToolbarTitle(AccountEnvironment.getTitle(requireContext(), entryType))
        hideInput()
        binding.resultTitle.text = doneButtonTitle
        binding.btnCompleted.setOnClickListener { finishActivity() }
    }

    private lateinit var mActivity: AccountHomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is any other activity, the lateinit field stays unset and tapping Done
        // fails.
        if (context is AccountHomeActivity) {
            mActivity = context
        }
    }

    private fun finishActivity() {
        mActivity.finish()
    }

    private val binding by viewBinding(FragmentAccountResultBinding::bind)
}
