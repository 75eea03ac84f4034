/*
 * Collects the new phone number in the change-phone flow. The confirm button starts disabled and,
 * after each text change, is enabled only while PhoneValidator accepts the input. Tapping it
 * stores the trimmed number and navigates to the captcha step with the number passed as
 * "extra_phone". The view model's phoneAvailable and errorMessage streams also drive the screen:
 * the first navigates to the captcha step with the stored number and the second shows the message
 * in a tips dialog, and both dismiss loading and re-enable the button.
 */
package com.torsazo.mwf.userprofile.fragments

import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import editing.SimpleTextWatcher
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.FragmentNewPhoneBinding
import util.KeyboardUtils
import utils.PhoneValidator
import basefragment.BaseViewModelFragment
import viewmodels.NewPhoneViewModel
import common.AppHolder
import dagger.Lazy as DialogProvider
import javax.inject.Inject
import tracking.ClickTracker

/**
 * new bind phone
 */
class NewPhoneFragment : BaseViewModelFragment(R.layout.fragment_new_phone), View.OnClickListener {

    /**
     * Built directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own view model.
     */
    private val viewModel: NewPhoneViewModel = NewPhoneViewModel(AppHolder.getApplication())
    /**
     * The last confirmed number, trimmed; it is null until the first confirm and is reused by
     * navigateToCaptcha.
     */
    private var phone: String? = null
    private val binding by viewBinding(FragmentNewPhoneBinding::bind)

    @Inject
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateConfirmButton()
        }
    }

    private fun updateConfirmButton() {
        val phone = binding.etPhone.text.toString()
        val valid = PhoneValidator.isValid(phone)
        binding.confirmBtn.isEnabled = valid
    }

    private fun showTipsDialog(content: String?) {
        // A null or empty message shows no dialog.
        if (!TextUtils.isEmpty(content)) {
            tipsDialog.get().apply {
                setMessage(content)
                show()
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle, so the observers are dropped when the view is
        // destroyed and added again when it is recreated.
        viewModel.phoneAvailable.observe(viewLifecycleOwner) {
            navigateToCaptcha()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun initViews() {
        val title = getString(R.string.change_phone)
        setToolbarTitle(title)

        binding.etPhone.addTextChangedListener(textWatcher)
        binding.confirmBtn.setOnClickListener(this)
        binding.accountClear.setOnClickListener(this)

        KeyboardUtils.showKeyboard(requireActivity(), binding.etPhone)
        // Disabled after the watcher is attached, because the watcher only checks the input once
        // the text changes.
        binding.confirmBtn.isEnabled = false
    }

    private fun onConfirmClick() {
        // Disabled before navigating, so a second tap cannot start another navigation.
        binding.confirmBtn.isEnabled = false
        phone = binding.etPhone.text.toString().trim()
        val args = Bundle().apply {
            putString("extra_phone", phone)
        }
        findNavController().navigate(R.id.action_newPhoneFrg_to_phoneCaptchaFrg, args)
    }

    private fun navigateToCaptcha() {
        dismissLoading()
        binding.confirmBtn.isEnabled = true
        val args = Bundle().apply {
            putString("extra_phone", phone)
        }
        findNavController().navigate(R.id.action_newPhoneFrg_to_phoneCaptchaFrg, args)
    }

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        when (v.id) {
            R.id.confirm_btn -> {
                onConfirmClick()
            }
            R.id.account_clear -> {
                binding.etPhone.run {
                    // Clearing the text fires the text watcher, which checks the button state
                    // again for the empty input.
                    setText("")
                    requestFocus()
                }
            }
        }
    }

    private fun showError(message: String) {
        dismissLoading()
        showTipsDialog(message)
        binding.confirmBtn.isEnabled = true
    }
}
