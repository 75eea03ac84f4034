/*
 * Subscriber for the download report response. Each response only logs its success flag, errors go
 * to the base subscriber's handling, and completion does nothing.
 */
package com.torsazo.mwf.download

import subscriber.BaseSubscriber as ResponseSubscriber
import com.torsazo.mwf.account.data.model.CommonNewResponse
import logging.AppLogger

class DownloadReportSubscriber : ResponseSubscriber<CommonNewResponse>() {
    override fun onNext(t: CommonNewResponse) {
        AppLogger.i(TAG,"downloadCallback isSuccess:%s", t.isSuccess)
        // 支付完毕后，是否需要把购买情况传过去
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onCompleted() {
    }

    companion object {
        private const val TAG = "DownloadUtil"
    }
}
