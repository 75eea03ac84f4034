/*
 * Starts a WeChat payment from a JSON order and reports its outcome to a shared PayListener.
 * startPay saves the activity, parses payInfo with Gson into a PayReq and sends it through the
 * WeChat API. Only if sendReq returns true is the receiver registered for the local broadcast
 * action.WEIXIN_PAY. That broadcast carries the SDK error code in its status extra, which
 * onReceive maps to success, cancel or fail before unregistering itself.
 */
package pay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.res.StringIds
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torsazo.mwf.account.AccountConstant
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.google.gson.Gson
import logging.AppLogger
import common.ToastUtils

class WeixinPayManager {
    private var listener: PayListener? = null
    private var activity: Activity? = null
    private var payInfo: String? = null


    /**
     * One receiver object serves every payment on the singleton. It unregisters after its first
     * broadcast, using the activity saved by startPay.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing status extra gives -1. That matches none of the three codes handled below,
            // so it is reported as fail.
            val status = intent.getIntExtra("status", -1)
            AppLogger.debug("WeiXinPayManager", "pay status:%s", status)
            when (status) {
                BaseResp.ErrCode.ERR_OK -> listener?.success()
                // Auth denied and any unlisted code give the same generic failure message.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> listener?.fail(StringIds.common_pay_fail)
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.cancel()
                else -> listener?.fail(StringIds.common_pay_fail)
            }
            val currentActivity = activity ?: return
            LocalBroadcastManager.getInstance(currentActivity).unregisterReceiver(this)
        }
    }

    fun setListener(listener: PayListener) {
        this.listener = listener
    }

    fun startPay(activity: Activity, payInfo: String) {
        AppLogger.info("WeiXinPayManager", "startPay activity:%s payInfo:%s",activity,payInfo)
        this.activity = activity
        this.payInfo = payInfo
        sendPayRequest(activity, payInfo)
    }



    private fun sendPayRequest(activity: Activity, payInfo: String) {
        try {
            val wxAppId = AccountConstant.getWechatAppId()
            val parser = Gson()
            // payInfo must be JSON whose keys match PayReq's field names. A parse error is caught
            // below and shown as the missing-app tip.
            val req = parser.fromJson(payInfo, PayReq::class.java)
            val api = WXAPIFactory.createWXAPI(activity, wxAppId)
            api.registerApp(wxAppId)
            val result = api.sendReq(req)
            AppLogger.debug("WeiXinPayManager",
                "weixin pay send req %s , result %s",
                payInfo,
                result)
            // A false result means WeChat did not take the request. The user sees a toast, and the
            // listener gets no callback.
            if (result) {
                // The pay result comes back as a local broadcast
                val intentFilter = IntentFilter("action.WEIXIN_PAY")
                val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
                localBroadcastManager.registerReceiver(receiver, intentFilter)
            } else {
                ToastUtils.show(activity.getString(StringIds.pay_wechat_missing_tips))
            }
        } catch (e: Exception) {
            // Any exception, including bad JSON, ends here without a listener callback.
            AppLogger.warn("WeiXinPayManager", e, "start weixin pay error")
            ToastUtils.show(activity.getString(StringIds.pay_wechat_missing_tips))
        }
    }

    companion object {
        /**
         * Returns the single instance, created when WeixinHolder is first accessed.
         */
        fun getManager(): WeixinPayManager {
            return WeixinHolder.manager
        }
    }

    private object WeixinHolder {
        val manager = WeixinPayManager()
    }
}
