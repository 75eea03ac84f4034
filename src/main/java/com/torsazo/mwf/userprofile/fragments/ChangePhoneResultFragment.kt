/*
 * Final step of the change-phone flow: it sets the toolbar title and, when the complete button is
 * tapped, records the click and finishes the hosting ChangePhoneActivity, which ends the whole
 * flow.
 */
package com.torsazo.mwf.userprofile.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.magicfaces.cn.R
import com.torsazo.mwf.magicfaces.cn.databinding.FragmentChangePhoneResultBinding
import com.torsazo.mwf.userprofile.ChangePhoneActivity
import tracking.ClickTracker
import basefragment.BaseFragment

/**
 * change phone result page
 */
class ChangePhoneResultFragment : BaseFragment(R.layout.fragment_change_phone_result) {
    private val binding by viewBinding(FragmentChangePhoneResultBinding::bind)
    /**
     * This is set only in onAttach when the host is a ChangePhoneActivity; under any other host it
     * stays uninitialized and finishActivity throws.
     */
    private lateinit var mActivity: ChangePhoneActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChangePhoneActivity) {
            this.mActivity = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val title = getString(R.string.change_phone)
        setToolbarTitle(title)
        binding.btnComplete.setOnClickListener {
            ClickTracker.trackClick(it)
            finishActivity()
        }
    }

    private fun finishActivity() {
        mActivity.finish()
    }
}
