/*
 * Runs an Alipay payment off the main thread and reports its outcome to one shared PayListener.
 * pay starts a worker thread that calls PayTask.payV2. The result map is posted with what = 1 to a
 * Handler on the main looper, whose handleResult reads resultStatus and calls success, cancel or
 * fail. The listener must be set before the result arrives, or the outcome is dropped.
 */
package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.res.StringIds
import com.alipay.sdk.app.PayTask
import logging.AppLogger

class AlipayManager {

    /**
     * Bound to the main looper, so handleResult and every listener callback run on the UI thread.
     */
    private val handler = PayHandler(this, Looper.getMainLooper())

    /**
     * Shared by all pay calls on the singleton, so a later setListener also receives results of
     * payments already running.
     */
    private var listener: PayListener? = null

    /**
     * Keeps only the resultStatus entry. A null map or a missing key leaves it null, which
     * handleResult reports as a failure.
     */
    private inner class PayResult {
        var resultStatus: String? = null

        constructor(rawResult: Map<String, String?>?) {
            if (rawResult == null) {
                return
            }
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                }
            }
        }
    }

    private class PayHandler(private val manager: AlipayManager, looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            manager.handleResult(msg)
        }
    }

    private object AlipayManagerHolder {
        val manager = AlipayManager()
    }

    private fun handleResult(msg: Message) {
        // Only what = 1, as set by startPayThread, is handled. Other messages are ignored.
        when (msg.what) {
            1 -> {
                val payResult = PayResult(msg.obj as Map<String, String?>)
                val result = payResult.resultStatus
                AppLogger.debug("AlipayManager","AlipayManager result:%s",result)
                // "9000" means paid, "6001" means cancelled by the user
                if ("9000".equals(result, ignoreCase = true)) {
                    listener?.success()
                } else if ("6001".equals(result, ignoreCase = true)) {
                    listener?.cancel()
                } else {
                    listener?.fail(StringIds.common_pay_fail)
                }
            }
            else -> {}
        }
    }

    private fun startPayThread(activity: Activity, orderInfo: String) {
        // payV2 blocks until the payment flow ends, so each pay call runs it on a new thread.
        Thread {
            val alipay = PayTask(activity)
            val result: Map<String, String?> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            handler.sendMessage(msg)
        }.start()
    }

    fun setListener(listener: PayListener) {
        this.listener = listener
    }

    fun pay(activity: Activity, payInfo: String) {
        AppLogger.debug("AlipayManager","AlipayManager activity:%s payInfo:%s",activity,payInfo)
        startPayThread(activity, payInfo)
    }

    companion object {
        fun getManager(): AlipayManager {
            return AlipayManagerHolder.manager
        }
    }
}
