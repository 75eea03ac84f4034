/*
 * Collects a nickname and a sex choice, sends them to the view model, and finishes the host
 * activity when the update succeeds or the user skips. onViewCreated wires the views: the radio
 * buttons set sexType, the text watcher drives the confirm and clear buttons, and one click
 * listener handles clear, confirm and skip. Confirm calls updateUserInfo. The view model's success
 * LiveData then finishes registration, its failure LiveData shows a dialog, and its completion
 * LiveData hides loading. Back presses are intercepted on both the root view and the nickname
 * field.
 */
package com.torsazo.mwf.account.ui.info

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.torsazo.mwf.account.databinding.FragmentInfoBinding
import info.InfoViewModel
import app.info.inject.InjectableFragment
import account2.LayoutIds
import account2.ResourceIds
import account2.StringResources
import analytics.Analytics
import com.google.android.material.internal.TextWatcherAdapter
import com.torsazo.mwf.account.AccountConstant
import com.torsazo.mwf.account.AccountHomeActivity
import com.torsazo.mwf.base.utils.viewBinding
import config.FeatureConfig
import dagger.Lazy as DialogProvider
import text.TextFormatter
import util.KeyboardUtils
import common.ToastUtils
import tracking.ClickTracker
import settings.AccountSettings

class InfoFragment : InjectableFragment(LayoutIds.fragment_info),
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Stays null unless the arguments contain the key. The submit and skip handlers compare it
     * with fixed strings to choose the analytics path.
     */
    private var entryType: String? = null
    private val binding: FragmentInfoBinding by viewBinding {
        FragmentInfoBinding.bind(it)
    }

    private val viewModel by viewModels<InfoViewModel>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The reference is kept only for an AccountHomeActivity host. With any other host it stays
        // null, and every activity?. call in this class does nothing.
        if (context is AccountHomeActivity) {
            activity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment does not keep holding the activity.
        activity = null
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so a prefilled nickname ends up with its clear button hidden.
        // Focus or typing shows it again.
        setBackKeyListener()
        hideClearButton()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        readEntryType()
        initViews()
        observeViewModel()
    }

    private fun readEntryType() {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("extra_entry_type")) {
            // The default applies only when the key exists but holds null. A missing key leaves
            // entryType null.
            entryType = bundle.getString("extra_entry_type", "type_sign_up")
        }
    }

    private fun observeViewModel() {
        viewModel.updateSuccess.observe(viewLifecycleOwner) {
            finishOnComplete()
        }
        viewModel.updateFailed.observe(viewLifecycleOwner) {
            showTipsIfNotNull(it)
        }
        viewModel.requestCompleted.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    private fun initViews() {
        setPageTitle(getString(StringResources.app_name))
        setupToolbar()
        // The "secret" option is only offered when the feature is enabled
        if (FeatureConfig.isSecretSexEnabled()) {
            binding.secretRb.visibility = View.VISIBLE
        } else {
            binding.secretRb.visibility = View.GONE
        }
        binding.maleRb.setOnCheckedChangeListener(this)
        binding.femaleRb.setOnCheckedChangeListener(this)
        binding.secretRb.setOnCheckedChangeListener(this)
        binding.nickNameEdit.addTextChangedListener(nickNameWatcher)
        binding.nickNameEdit.setOnKeyListener(backKeyListener)
        binding.nickNameEdit.onFocusChangeListener = this
        binding.nickNameClear.setOnClickListener(clickListener)
        binding.confirmBtn.setOnClickListener(clickListener)
        binding.skipBtn.setOnClickListener(clickListener)
        // setText fires nickNameWatcher, which enables confirm. The cursor is placed after the
        // last character.
        val fromNickName = AccountSettings.getEditableNickname()
        if (!TextUtils.isEmpty(fromNickName)) {
            binding.nickNameEdit.setText(fromNickName)
            binding.nickNameEdit.setSelection(fromNickName.length)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ClickTracker.trackCheckedChanged(buttonView, isChecked)
        if (isChecked) {
            // Only the newly checked button updates sexType, and unchecked events are ignored. An
            // unknown id falls back to MALE, and the enum ordinal is stored.
            sexType = when (buttonView?.id) {
                ResourceIds.male_rb -> {
                    AccountConstant.Sex.MALE.ordinal
                }
                ResourceIds.female_rb -> {
                    AccountConstant.Sex.FEMALE.ordinal
                }
                ResourceIds.secret_rb -> {
                    AccountConstant.Sex.SECRET.ordinal
                }
                else -> AccountConstant.Sex.MALE.ordinal
            }
        }
    }

    /**
     * 展示用户昵称的清除按钮
     * */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        ClickTracker.trackFocusChange(v, hasFocus)
        // The clear button is shown only on gaining focus with non-empty text. Losing focus never
        // hides it.
        if (v.id == ResourceIds.nickNameEdit && hasFocus
            && binding.nickNameEdit.text.toString().isNotEmpty()
        ) {
            showClearButton()
        }
    }

    /**
     * 用户昵称的清空、跳过、完成
     * */
    private val clickListener = View.OnClickListener { v ->
        when (v?.id) {
            ResourceIds.nickNameClear -> {
                // Clearing the text fires the watcher, which disables confirm and hides the clear
                // button.
                binding.nickNameEdit.setText("")
                binding.nickNameEdit.requestFocus()
            }
            ResourceIds.confirmBtn -> {
                submitNickname()
            }
            ResourceIds.skip_btn -> {
                onSkipClicked()
            }
        }
    }

    private fun submitNickname() {
        // The untrimmed text is sent, while enabling confirm is judged on the trimmed text.
        nickName = binding.nickNameEdit.text.toString()
        // The button is disabled to block repeat taps. Here it is enabled again only by the text
        // watcher.
        binding.confirmBtn.isEnabled = false
        viewModel.updateUserInfo(nickName, sexType)
        // Any other entryType, including null and "type_sign_up", is logged under register_page.
        if (entryType != "type_login_cn"
            && entryType != "type_bind_third_party") {
            trackEvent("register_page", "complete_info_click")
        } else {
            trackEvent("register_login_page", "complete_info_click")
        }
    }

    private val nickNameWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(
            s: CharSequence, start: Int, before: Int, count: Int
        ) {
            // Whitespace-only text such as "  " trims to empty, so confirm stays disabled.
            binding.confirmBtn.isEnabled = s.trim().isNotEmpty()
            TextFormatter.format(binding.nickNameEdit, s)
            if (s.isEmpty()) {
                hideClearButton()
            } else {
                showClearButton()
            }
            // The toast repeats on every change while the length is 24 or more.
            if (!TextUtils.isEmpty(s) && s.length >= 24) {
                ToastUtils.show(StringResources.max_length)
            }
        }
    }

    private val backKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            KeyboardUtils.hideKeyboard(activity, binding.nickNameEdit)
            setBackKeyListener()
            return@OnKeyListener true
        }
        false
    }

    private fun onSkipClicked() {
        // Unlike submitNickname, "type_bind_third_party" is logged here under register_page.
        if (entryType == "type_login_cn") {
            trackEvent("register_login_page", "skip_register_click")
        } else {
            trackEvent("register_page", "skip_register_click")
        }
        finishRegistration()
    }

    @Suppress("SameParameterValue")
    private fun trackEvent(currentPath: String, clickEvent: String) {
        // The event name is clickEvent, and the path travels in the bundle under "current_path".
        val bundle = Bundle()
        bundle.putString("current_path", currentPath)
        Analytics.getInstance().onEvent(clickEvent, bundle)
    }

    private var activity: AccountHomeActivity? = null

    private fun setBackKeyListener() {
        val view = view
        if (view != null) {
            // The root view must be focusable and focused to receive key events. The listener is
            // reinstalled on each resume and after the field's back press.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(
                    v: View?,
                    keyCode: Int,
                    event: KeyEvent?
                ): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                        activity?.finish()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Must be injected before showTips runs, or accessing it throws
     * UninitializedPropertyAccessException. get() supplies the dialog lazily.
     */
    lateinit var tipsDialog: DialogProvider<AlertDialog>

    private fun showClearButton() {
        binding.nickNameClear.visibility = View.VISIBLE
    }

    private fun hideClearButton() {
        // INVISIBLE, unlike GONE, keeps the button's layout space, so the row does not shift.
        binding.nickNameClear.visibility = View.INVISIBLE
    }

    private fun showTips(Tip: String?) {
        // Null and empty messages both open no dialog.
        if (!TextUtils.isEmpty(Tip)) {
            tipsDialog.get().apply {
                setMessage(Tip)
                show()
            }
        }
    }

    private fun showTipsIfNotNull(Tip: String?) {
        if (Tip != null) {
            showTips(Tip)
        }
    }

    private fun finishOnComplete() {
        finishRegistration()
    }

    private fun finishRegistration() {
        // Launches the follow intent, sets RESULT_OK, then finishes, in that order. It is a no-op
        // when no AccountHomeActivity is attached.
        activity?.also {
            it.launchFollowIntent()
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Stays MALE if no radio button is ever checked.
     */
    private var sexType = AccountConstant.Sex.MALE.ordinal
    private var nickName: String? = null
}
