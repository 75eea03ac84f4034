/*
 * Shows the watch settings screen, filling its labels from the app name, the paired watch's name
 * and the current time-format and unit labels, then routing row clicks to a dialog or a picker.
 * The injected ViewChangeListener shares the fragment's view binding: initViews hands the binding
 * over, and afterwards onPicked writes picked text straight into the labels. If a pick arrives
 * before initViews has run, the listener's binding is still null and nothing is updated.
 */
package com.torsazo.mwf.setting

import analytics.Analytics
import android.os.Bundle
import android.view.View
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.wear.WearPairingPool
import databinding.FragmentWatchSettingBinding
import dialog.ConnectDialog
import app.setting.hilt.HiltWatchSettingFragment
import javax.inject.Inject
import app.picker.PickerLauncher
import app.picker.PickerListener
import app.picker.PickerViewModel
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import tracking.ClickTracker
import app.wear.TextFormatUtil

class WatchSettingFragment :
    HiltWatchSettingFragment(LayoutIds.fragment_watch_setting), View.OnClickListener {
    private val viewBinding by viewBinding(FragmentWatchSettingBinding::bind)
    @Inject
    lateinit var viewChangeListener: ViewChangeListener
    @Inject
    lateinit var settingsPresenter: PickerViewModel
    @Inject
    lateinit var settingChangePresenter: PickerLauncher
    @Inject
    lateinit var connectDialog: ConnectDialog

    /**
     * Runs on every resume, including a return from a picker or dialog, so the page-show event can
     * be recorded several times per visit.
     */
    override fun onResume() {
        super.onResume()
        trackEvent("setting_watch_page", "page_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The app name fills the placeholder in each localized template, so both lines follow the
        // current app name.
        viewBinding.companionAppLabel.text = String.format(
            getString(StringResources.magic_face_companion_app),
            getString(StringResources.app_name)
        )
        viewBinding.companionAppDesc.text = String.format(
            getString(StringResources.reinstall_the_companion_app),
            getString(StringResources.app_name)
        )
        setTitle(getString(StringResources.watch_setting))
        // This must run before any picker result arrives, because onPicked only writes through a
        // non-null binding.
        viewChangeListener.setBinding(viewBinding)
        // The watch name, time format and unit labels are read once per view creation, so they are
        // not refreshed while the screen stays open.
        viewBinding.selectWatchValue.text = WearPairingPool.getInstance().name
        viewBinding.timeFormatValue.text = TextFormatUtil.getTimeFormatLabel(requireContext())
        viewBinding.unitSystemValue.text = TextFormatUtil.getUnitLabel(requireContext())
        viewBinding.llCompanionApp.setOnClickListener(this)
        viewBinding.llTimeFormat.setOnClickListener(this)
        viewBinding.llUnitSystem.setOnClickListener(this)
    }

    /**
     * Sends the event name with a bundle whose "current_path" key holds the page name.
     */
    private fun trackEvent(name: String, event: String) {
        val bundle = Bundle()
        bundle.putString("current_path", name)
        Analytics.getInstance().onEvent(event, bundle)
    }

    /**
     * Every click, even one with a null view, goes to ClickTracker first. Ids that match no row
     * fall through the when and do nothing else.
     */
    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ViewIds.ll_companion_app -> {
                trackEvent("setting_watch_page", "app_reinstall_click")
                connectDialog.showForMode(2)
            }
            // This only opens the picker. The row's text changes later, when onPicked receives
            // type 3.
            ViewIds.ll_time_format -> settingChangePresenter.showTimeFormatPicker()
            ViewIds.ll_unit_system -> settingChangePresenter.showUnitPicker()
        }
    }

    /**
     * Maps a picker result type to a label: type 2 sets the unit text, type 3 sets the time-format
     * text, and any other type is ignored. With no binding set yet, both branches do nothing
     * because of the safe calls.
     */
    class ViewChangeListener: PickerListener {
        private var binding: FragmentWatchSettingBinding? = null
        override fun onPicked(type: Int, data: String) {
            if (2 == type) {
                binding?.unitSystemValue?.text = data.toString()
            } else if (3 == type) {
                binding?.timeFormatValue?.text = data.toString()
            }
        }

        fun setBinding(vb: FragmentWatchSettingBinding) {
            this.binding = vb
        }
    }
}
