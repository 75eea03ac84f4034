/*
 * Runs the second step of the change-phone flow: it shows which number a captcha was sent to, lets
 * the user request another one and enables the next button once a captcha is typed. The number
 * arrives in the fragment arguments under extra_phone and is read before the views are built,
 * because initViews puts it into the tip text. Requests go through PhoneCaptchaViewModel. Its
 * loading LiveData starts the send button's countdown, and its error LiveData hides the loading
 * indicator and shows a tip dialog.
 */
package com.torsazo.mwf.userprofile.fragments

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import base.BaseCaptchaFragment
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.FragmentPhoneCaptchaBinding
import com.torsazo.mwf.userprofile.ChangePhoneActivity
import common.AppUtils
import javax.inject.Inject
import javax.inject.Provider
import util.AccountUtil
import util.KeyboardUtils
import viewmodel.PhoneCaptchaViewModel
import widget.SimpleTextWatcher

class PhoneCaptchaFragment : BaseCaptchaFragment(R.layout.fragment_phone_captcha) {

    private val binding by viewBinding(FragmentPhoneCaptchaBinding::bind)
    /**
     * Set in onAttach only when the host is a ChangePhoneActivity; initViews passes it to
     * KeyboardUtils.
     */
    private lateinit var mActivity: ChangePhoneActivity
    /**
     * Null until readArguments finds extra_phone. If it stays null, requestCaptcha sends no
     * request.
     */
    private var mAccount: String? = null

    private val viewModel = PhoneCaptchaViewModel(AppUtils.getApplication())

    @Inject
    lateinit var tipsDialog: Provider<AlertDialog>

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@PhoneCaptchaFragment.updateSendButton()
        }
    }

    /**
     * Next is enabled for any non-empty captcha; no length or format check is made here.
     */
    private fun updateSendButton() {
        binding.mobileNext.isEnabled = !TextUtils.isEmpty(binding.captchaEdit.text.toString())
    }

    /**
     * containsKey guards the lookup, so absent arguments or a missing key leave mAccount
     * unchanged.
     */
    fun readArguments() {
        arguments?.run {
            if (containsKey("extra_phone")) {
                mAccount = getString("extra_phone")
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so their callbacks stop once the view is
     * destroyed.
     */
    fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            resetCountdown()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            handleFailure(it)
        }
    }

    fun initViews() {
        title = getString(R.string.change_phone)
        binding.phoneSentTips.text = getString(R.string.captcha_has_send_to, mAccount)
        binding.captchaEdit.addTextChangedListener(textWatcher)
        binding.mobileNext.setOnClickListener {
            Analytics.onClick(it)
            navigateToResult()
        }
        binding.captchaSend.setOnClickListener {
            Analytics.onClick(it)
            requestCaptcha()
        }
        // Opens the keyboard on the captcha field so the user can type at once.
        KeyboardUtils.showSoftInput(mActivity, binding.captchaEdit)
    }

    fun navigateToResult() {
        val captcha = binding.captchaEdit.text.toString()
        findNavController().navigate(R.id.action_phoneCaptchaFrg_to_resultFrg)
    }

    /**
     * If mAccount fails AccountUtil.isValidPhoneNumber, the toast is shown with an empty message.
     */
    fun showSentToast() {
        val msg = if (AccountUtil.isValidPhoneNumber(mAccount)) {
            getString(R.string.captcha_sent_phone, mAccount)
        } else ""
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The toast and loading indicator appear before the request. Loading is hidden later by
     * resetCountdown or handleFailure through the view model's LiveData.
     */
    fun requestCaptcha() {
        showSentToast()
        showLoading(getString(R.string.captcha_sending))
        mAccount?.let { viewModel.requestCaptcha(it) }
    }

    fun showError(msg: String) {
        showTipDialog(msg)
    }

    /**
     * An empty message shows nothing, and no buttons are set on the dialog here.
     */
    fun showTipDialog(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            val dialog = tipsDialog.get()
            dialog.setMessage(msg)
            dialog.show()
        }
    }

    fun resetCountdown() {
        hideLoading()
        binding.captchaSend.startCountdown()
    }

    /**
     * Loading is hidden first, then the message goes through showError to showTipDialog, which
     * drops empty messages.
     */
    fun handleFailure(msg: String) {
        hideLoading()
        showError(msg)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChangePhoneActivity) {
            mActivity = context
        }
    }

    /**
     * readArguments must run before initViews, which formats mAccount into the tip text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initViews()
        observeViewModel()
    }
}
