/*
 * Collects an account from the user in the rebind flow, validates it while it is typed, and asks
 * the view model to send a captcha for it. Text changes drive the confirm and clear buttons, and
 * pressing confirm normalizes the input, shows loading and calls sendCaptcha. The view model
 * answers through three observed events: navigate moves to the captcha screen with the stored
 * account, error hides loading, re-enables confirm and shows a tips dialog, and loading hides the
 * loading view. The entry type is read from arguments before setupViews runs and decides the title
 * and whether confirm submits.
 */
package com.torsazo.mwf.account.ui.oldaccount

import account2.AccountResources
import environment.AccountEnvironment
import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.base.utils.viewBinding
import databinding.FragmentOldAccountBinding
import config.FeatureFlags
import dagger.Lazy as DialogProvider
import text.TextFormatter
import tracking.ClickTracker
import app.account.HiltFragmentBase
import app.account.OldAccountFragmentDirections
import util.AccountUtils
import viewmodel.OldAccountViewModel

/**
 * Fragment for verifying old account (rebind flow).
 */
class OldAccountFragment : HiltFragmentBase(LayoutIds.fragment_old_account),
    View.OnClickListener {

    private val binding: FragmentOldAccountBinding by viewBinding(FragmentOldAccountBinding::bind)
    private val viewModel: OldAccountViewModel by viewModels()
    /**
     * Stays null unless the host context is an AccountHomeActivity.
     */
    private var activity: AccountHomeActivity? = null

    /**
     * Both lateinit providers must be assigned before a click or an error needs a dialog, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>
    lateinit var contactDialog: DialogProvider<AlertDialog>

    /**
     * Null when the arguments lack "extra_entry_type". In that case confirm submits nothing and
     * the unformatted title is shown.
     */
    private var entryType: String? = null
    /**
     * Set only by submitAccount and read by navigateToRebind, so the navigation target carries the
     * account that was last submitted.
     */
    private var account: String? = null

    private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
            if (s.isEmpty()) hideClearButton() else showClearButton()
            TextFormatter.format(binding.accountEdit, s)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AccountHomeActivity) {
            activity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readEntryType()
        setupViews()
        observeViewModel()
    }

    private fun readEntryType() {
        arguments?.let { args ->
            if (args.containsKey("extra_entry_type")) {
                // The key is known to be present here, so the default applies only when its stored
                // value is null.
                entryType = args.getString(
                    "extra_entry_type",
                    "type_rebind_account"
                )
            }
        }
    }

    private fun observeViewModel() {
        // Proceed to the next step of the rebind flow
        viewModel.navigateToRebindEvent().observe(viewLifecycleOwner) {
            navigateToRebind()
        }

        // Show errors reported by the view model
        viewModel.errorEvent().observe(viewLifecycleOwner) { error ->
            showError(error)
        }
        // Any loading event hides the loading view, whatever value it carries.
        viewModel.loadingEvent().observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    private fun setupViews() {
        binding.accountEdit.setPhone(FeatureFlags.hasPhoneOnly())
        binding.accountClear.setOnClickListener(this)
        binding.accountEdit.addTextChangedListener(textWatcher)
        binding.accountEdit.hint = getString(AccountResources.accountHintRes)
        binding.contactCustomerService.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        // In rebind mode the same string is used as a format template filled with the account
        // name. Also only in rebind mode are the tips hidden and the contact link shown.
        var title = getString(StringResources.please_verify_original_account)
        if (entryType == "type_rebind_account") {
            title = String.format(
                getString(StringResources.please_verify_original_account),
                getString(AccountResources.accountNameRes)
            )
            binding.tvAccountTips.visibility = View.GONE
            binding.contactCustomerService.visibility = View.VISIBLE
        }
        // The toolbar title comes from entryType even when it is null.
        setToolbarTitle(AccountEnvironment.getTitle(requireContext(), entryType))
        binding.tvTitle.text = title
    }

    override fun onClick(view: View?) {
        ClickTracker.trackViewOnClick(view)
        // A null view yields a null id, which matches no branch.
        val id = view?.id
        if (id == ResourceIds.accountClear) {
            clearInput()
        } else if (id == ResourceIds.contactCustomerService) {
            contactDialog.get().show()
        } else if (id == ResourceIds.confirmBtn) {
            // Only the rebind entry type submits, but confirm is disabled for every type. It comes
            // back through showError or the next text change.
            if (entryType == "type_rebind_account") {
                submitAccount()
            }
            binding.confirmBtn.isEnabled = false
        }
    }

    private fun clearInput() {
        // Clearing fires the text watcher, which hides the clear button and re-checks whether
        // confirm is allowed.
        binding.accountEdit.setText("")
        binding.accountEdit.requestFocus()
    }

    private fun updateSubmitEnabled() {
        val enabled = AccountUtils.isValidAccount(binding.accountEdit.text.toString())
        binding.confirmBtn.isEnabled = enabled
    }

    private fun submitAccount() {
        account = AccountUtils.normalizeAccount(binding.accountEdit.text.toString())
        val message = getString(StringResources.captcha_sending)
        showLoading(message)
        viewModel.sendCaptcha(entryType, account, true)
    }

    private fun showError(errorMsg: String) {
        hideLoading()
        // Re-enabled so the user can retry after a failed send.
        binding.confirmBtn.isEnabled = true
        val message = AccountUtils.getErrorMsg(requireContext(), errorMsg)
        // An empty mapped message shows no dialog, but loading is still hidden and confirm
        // re-enabled.
        showTipsDialog(message)
    }

    private fun navigateToRebind() {
        hideLoading()
        // The entry type passed on is fixed to rebind, whatever entryType holds.
        val action = OldAccountFragmentDirections.actionToOldCaptchaFragment(
            "type_rebind_account",
            account
        )
        findNavController().navigate(action)
    }

    private fun showClearButton() {
        binding.accountClear.visibility = View.VISIBLE
    }

    private fun hideClearButton() {
        // INVISIBLE keeps the button's layout space, unlike GONE.
        binding.accountClear.visibility = View.INVISIBLE
    }

    private fun showTipsDialog(tips: String) {
        if (!TextUtils.isEmpty(tips)) {
            val dialog = tipsDialog.get()
            dialog.setMessage(tips)
            // Message and button are set again on each call. The click listener does nothing, so
            // the dialog's default dismiss on button press is the only effect.
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(StringResources.common_confirm)
            ) { _, _ -> }
            dialog.show()
        }
    }
}
