/*
 * Shows the guide start screen. Tapping the go button clears the pending-guide flag in WearStatus
 * and moves on to the watch detection screen, while onViewCreated logs the default locale's
 * country name.
 */
package com.torsazo.mwf.guide

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resource.BaseFragment
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentGuideBinding
import logging.AppLogger
import app.wear.WearStatus
import java.util.Locale

class GuideFragment : BaseFragment(R.layout.fragment_guide) {
    private val viewBinding: FragmentGuideBinding by viewBinding(FragmentGuideBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.green_CEFBE3)
        setupClick()
        // Passing Locale.ENGLISH keeps the logged region name in English whatever the device
        // language; the name is empty if the default locale has no country.
        AppLogger.infoFormat(TAG, "region:%s", Locale.getDefault().getDisplayCountry(Locale.ENGLISH))
    }

    private fun setupClick() {
        viewBinding.btnGo.setOnClickListener { view ->
            this@GuideFragment.onGoClicked(view)
        }
    }


    private fun onGoClicked(view: View?) {
        finishGuide()
    }

    private fun finishGuide() {
        WearStatus.setGuidePending(false)
        navigateToDetect()
    }

    private fun navigateToDetect() {
        findNavController().navigate(R.id.action_guideFrg_to_guideDetectFrg)
    }

    companion object {
        private const val TAG = "GuideFragment"
    }
}
