/*
 * Builds a parameter Bundle for an image or web-page share and passes it to the QQ SDK's
 * shareToQQ. shareImage and shareWebpage fill keys such as req_type and imageLocalUrl. share then
 * fetches the SDK instance and throws ShareException when there is none. Results come back only
 * through the listener, which logs success and cancel and shows error messages as toasts.
 */
package com.torsazo.mwf.account.share

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import auth.TencentHelper
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import common.ToastUtils
import logging.AppLogger

/** Shares an image or a web page to QQ through the QQ SDK. */
class TencentShareUtil(private val activity: Activity) : ChinaShareUtil() {
    /**
     * One listener object serves every share from this instance, so it carries no per-call data.
     */
    private val listener = object : IUiListener {
        override fun onComplete(response: Any?) {
            AppLogger.d(TAG, "shared")
        }

        override fun onError(error: UiError?) {
            ToastUtils.show(error?.errorMessage)
        }

        override fun onCancel() {
            AppLogger.d(TAG, "share cancelled")
        }

        override fun onWarning(code: Int) {
        }
    }

    fun shareImage(imagePath: String?) {
        // A null or empty path throws before any Bundle is built or the SDK is called.
        if (TextUtils.isEmpty(imagePath)) throw ShareException("no image")
        val params = Bundle()
        params.putInt("req_type", TYPE_IMAGE)
        params.putString("imageLocalUrl", imagePath)
        share(params)
    }

    fun shareWebpage(title: String?, url: String?, description: String?, imagePath: String) {
        val params = Bundle()
        params.putInt("req_type", TYPE_DEFAULT)
        params.putString("title", title)
        params.putString("targetUrl", url)
        params.putString("summary", description)
        params.putString("imageLocalUrl", imagePath)
        share(params)
    }

    private fun share(params: Bundle) {
        // The SDK instance is fetched on each share, not cached, so a null from
        // TencentHelper.getTencent fails only that call, with ShareException.
        val tencent = TencentHelper.getTencent(activity) ?: throw ShareException("QQ is not set up")
        tencent.shareToQQ(activity, params, listener)
    }

    companion object {
        private const val TAG = "TencentShareUtil"
        private const val TYPE_DEFAULT = 1
        private const val TYPE_IMAGE = 5
    }
}
