/*
 * Runs the first step of a phone-number change: the user enters the current number, requests a
 * captcha for it, types the captcha and confirms to move on to the new-phone screen. onViewCreated
 * wires the views, and the view model's LiveData then drives the loading, countdown and failure
 * feedback. The phone number is validated when the captcha field gains focus. An error sets
 * hasError, which keeps confirm disabled until the phone field is focused again and the flag is
 * cleared. The shared text watcher re-evaluates the confirm button on every edit of either field.
 */
package com.torsazo.mwf.userprofile.fragments

import analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import base.BaseAccountFragment
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.FragmentOldPhoneBinding
import com.torsazo.mwf.userprofile.ChangePhoneActivity
import common.AppUtils
import common.ToastUtils
import javax.inject.Inject
import javax.inject.Provider
import util.AccountUtil
import viewmodel.OldPhoneViewModel
import widget.SimpleTextWatcher

class OldPhoneFragment : BaseAccountFragment(R.layout.fragment_old_phone),
    View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Built from the fragment's view with FragmentOldPhoneBinding::bind, so every access below
     * happens from onViewCreated on.
     */
    private val binding by viewBinding(FragmentOldPhoneBinding::bind)
    /**
     * Set in onAttach only when the host is a ChangePhoneActivity; isPhoneValid reads its strings
     * through it, so it needs that host.
     */
    private lateinit var mActivity: ChangePhoneActivity

    /**
     * True while a phone validation message is shown; updateConfirmButton will not enable confirm
     * while it is set.
     */
    var hasError = false

    /**
     * Created once per fragment instance with the application; observeViewModel observes its
     * LiveData against viewLifecycleOwner.
     */
    private val viewModel = OldPhoneViewModel(AppUtils.getApplication())

    /**
     * showErrorDialog calls get() each time it needs a dialog and sets its message and button
     * before showing it.
     */
    @Inject
    lateinit var tipsDialog: Provider<AlertDialog>

    @Inject
    lateinit var contactDialog: Provider<AlertDialog>

    /**
     * Attached to both edit fields, so any change to either one recomputes the confirm button.
     */
    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@OldPhoneFragment.updateConfirmButton()
        }
    }

    /**
     * The fragment itself is the focus and click listener for these views; onFocusChange and
     * onClick dispatch by view id.
     */
    fun setupViews(view: View) {
        title = getString(R.string.change_phone)
        binding.accountEdit.onFocusChangeListener = this
        binding.captchaEdit.onFocusChangeListener = this
        binding.accountClear.setOnClickListener(this)
        binding.accountEdit.addTextChangedListener(textWatcher)
        binding.captchaEdit.addTextChangedListener(textWatcher)
        binding.tvContactCustomerService.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
        binding.timerButton.setOnClickListener(this)
    }

    fun setupExtras() {}

    /**
     * sending starts the resend countdown, error shows the failure text and re-enables sending,
     * and captchaSent only hides the loading indicator.
     */
    fun observeViewModel() {
        viewModel.sending.observe(viewLifecycleOwner) {
            resetSendButton()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showSendFailure(it)
        }
        viewModel.captchaSent.observe(viewLifecycleOwner) {
            onRequestDone()
        }
    }

    fun onRequestDone() {
        hideLoading()
    }

    fun showSendFailure(message: String) {
        hideLoading()
        ToastUtils.show(message)
        binding.timerButton.isEnabled = true
    }

    /**
     * Only a number accepted by AccountUtil.isValidPhoneNumber is sent. The timer button is
     * disabled during the request so it cannot be tapped again, and showSendFailure re-enables it
     * on error.
     */
    fun sendCaptcha() {
        val phone = binding.accountEdit.text.toString()
        if (AccountUtil.isValidPhoneNumber(phone)) {
            showLoading(getString(R.string.captcha_sending))
            binding.timerButton.isEnabled = false
            viewModel.sendCaptcha(phone)
        } else {
            ToastUtils.show(R.string.account_phone_format_error)
        }
    }

    /**
     * An empty message clears hasError without touching the button. A non-empty one disables
     * confirm and shows the dialog. After setPhoneError(""), confirm is enabled again only on the
     * next text change.
     */
    fun setPhoneError(message: String) {
        hasError = !TextUtils.isEmpty(message)
        if (hasError) {
            binding.confirmBtn.isEnabled = false
            showErrorDialog(message)
        }
    }

    /**
     * Empty messages are ignored. The positive button only reports the click to Analytics.
     */
    fun showErrorDialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            val dialog = tipsDialog.get()
            dialog.setMessage(msg)
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE, getString(R.string.common_confirm),
                fun(di: DialogInterface, id: Int) {
                    Analytics.onDialogClick(di, id)
                }
            )
            dialog.show()
        }
    }

    /**
     * Example: both fields filled but hasError true gives false, and emptying either field also
     * gives false.
     */
    private fun updateConfirmButton() {
        val phone = binding.accountEdit.text
        val captcha = binding.captchaEdit.text
        binding.confirmBtn.isEnabled =
            !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(captcha) && !hasError
    }

    /**
     * Returns true only for a non-empty number that AccountUtil accepts. Empty input and a bad
     * format each report their own message through setPhoneError and return false.
     */
    fun isPhoneValid(): Boolean {
        val phoneNumber = binding.accountEdit.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            setPhoneError(mActivity.getString(R.string.pls_input_phone))
        } else if (AccountUtil.isValidPhoneNumber(phoneNumber)) {
            setPhoneError("")
            return true
        } else {
            setPhoneError(mActivity.getString(R.string.account_phone_format_error))
        }
        return false
    }

    fun resetSendButton() {
        hideLoading()
        binding.timerButton.startCountdown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChangePhoneActivity) {
            mActivity = context
        }
    }

    /**
     * Focusing the phone field clears the error, and focusing the captcha field checks the phone,
     * so the number is validated as the user moves on from it.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        Analytics.onFocusChange(view, hasFocus)
        when (view.id) {
            R.id.account_edit -> if (hasFocus) {
                setPhoneError("")
            }
            R.id.captcha_edit -> if (hasFocus) {
                isPhoneValid()
            }
        }
    }

    /**
     * view is nullable here, and a null view matches no branch. Confirm's enabled state is the
     * only gate before navigation.
     */
    override fun onClick(view: View?) {
        Analytics.onClick(view)
        when (view?.id) {
            R.id.confirm_btn -> {
                findNavController().navigate(R.id.action_oldPhoneFrg_to_newPhoneFrg)
            }
            R.id.timer_button -> {
                sendCaptcha()
            }
            R.id.tv_contact_customer_service -> {
                contactDialog.get().show()
            }
            // Clearing the text fires the watcher, which disables confirm. Moving focus to the
            // field clears the phone error if it was not already focused.
            R.id.account_clear -> {
                binding.accountEdit.setText("")
                binding.accountEdit.requestFocus()
            }
        }
    }

    /**
     * Views and listeners are set up before observing, so an observer that fires at once finds
     * them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupExtras()
        observeViewModel()
    }
}
