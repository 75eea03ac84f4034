/*
 * Collects a phone number and report text, checks that both are non-empty, and submits a
 * ReportRequest through ReportService. The request is subscribed on the service component and
 * observed on the app component from DefaultComponentProvider. A response with errorCode 200
 * navigates back and shows a success toast; any other code shows an error toast. The account phone
 * and wwid come from AccountSettings, while the number typed by the user goes into the extra map
 * alongside a timestamp.
 */
package com.torsazo.mwf.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import settings.AccountSettings
import app.setting.hilt.HiltReportFragment
import com.torsazo.mwf.account.data.model.CommonNewResponse
import com.torsazo.mwf.account.data.model.ReportRequest
import com.torsazo.mwf.base.utils.viewBinding
import com.torsazo.mwf.common.phone.R
import com.torsazo.mwf.common.phone.databinding.FragmentReportBinding
import logging.AppLogger
import app.component.DefaultComponentProvider
import network.ReportService
import subscriber.BaseSubscriber as GsonSubscriber
import common.ToastUtils
import tracking.ClickTracker
import java.util.Date

class ReportFragment : HiltReportFragment(R.layout.fragment_report), View.OnClickListener {

    private val viewBinding by viewBinding(FragmentReportBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val actionBarTitle = getString(R.string.label_report)
        setActionBarTitle(actionBarTitle)
        viewBinding.submitButton.setOnClickListener(this)
    }

    companion object {
        private const val TAG = "ReportFragment"
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        // The number is checked first, so an empty number stops submission before the report text
        // is looked at.
        val tax = viewBinding.numberEditor.text
        if (tax.isNullOrEmpty()) {
            viewBinding.numberInputLayout.error = requireContext().getString(R.string.account_tips_cn)
            return
        }else {
           // Each field's error is cleared once that field passes, so an old error does not stay
           // after the input is corrected.
           viewBinding.numberInputLayout.error = null
        }
        val content = viewBinding.reportEditor.text
        if (content.isNullOrEmpty()) {
            viewBinding.reportInputLayout.error = requireContext().getString(R.string.report_hit)
            return
        }else {
            viewBinding.reportInputLayout.error = null
        }
        val report = ReportRequest()
        report.campaign_id = 98
        report.phone = AccountSettings.getPhone()
        report.content = content.toString()
        report.wwid = AccountSettings.getWwid()
        // Replaced with a new map before filling, so the request carries exactly the three entries
        // set below.
        report.extra = hashMapOf<String, String?>()

        report.extra["举报时间"] = Date().toLocaleString()
        // The number typed by the user, which is separate from the account phone set above.
        report.extra["举报人电话"] = tax.toString()
        report.extra["存在违法信息"] = "是"
        val mComponentProvider = DefaultComponentProvider.getInstance()
        // The request runs on the component given to subscribeOn, and onNext is delivered on the
        // one given to observeOn, where the UI calls below are made.
        ReportService().submitReport(report).subscribeOn(mComponentProvider.getServiceComponent()).observeOn(mComponentProvider.getAppComponent()).subscribe(object :
            GsonSubscriber<CommonNewResponse>() {
            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
            }

            override fun onNext(responseData: CommonNewResponse) {
                super.onNext(responseData)
                AppLogger.debug(TAG, "onNext: t.errorCode  %s", responseData.errorCode)
                // Only errorCode 200 counts as success; the fragment navigates up first, then
                // shows the toast.
                if (responseData.errorCode == 200) {
                    findNavController().navigateUp()
                    ToastUtils.showRes(R.string.report_success)
                }else{
                    ToastUtils.showRes(R.string.report_error)
                }

            }
        })
    }
}
