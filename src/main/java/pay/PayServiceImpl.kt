/*
 * Routes pay calls to the Alipay or WeChat manager singleton by channel type string, using the
 * activity saved by register. register hands one listener to both managers. It must run before
 * pay, and a later register replaces the activity and listener for both.
 */
package pay

import android.app.Activity
import app.res.DrawableIds
import app.res.StringIds
import entity.ThirdPartyEntity

class PayServiceImpl : PayService {


    private val channels: MutableList<ThirdPartyEntity> = ArrayList()
    /**
     * Set only by register. Calling pay first throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    init {
        // Fixed list of two channels. These type strings must match the ones compared in pay.
        channels.add(ThirdPartyEntity(DrawableIds.ic_wechat,
                "wechatpay_app",
                StringIds.wechat_pay,
                true))
        channels.add(ThirdPartyEntity(DrawableIds.ic_alipay,
                "alipay_app",
                StringIds.alipay,
                false))
    }

    override fun getChannels(): List<ThirdPartyEntity> = channels

    override fun end() {

    }

    override fun pay(type: String, payInfo: String) {
        // An unknown type does nothing and triggers no listener callback.
        if ("alipay_app" == type) {
            val manager = AlipayManager.getManager()
            manager.pay(activity, payInfo)
        } else if ("wechatpay_app" == type) {
            val manager = WeixinPayManager.getManager()
            manager.startPay(activity, payInfo)
        }
    }

    override fun payOverseas(type: String, info: PayOverseaData) {
    }

    override fun register(activity: Activity, listener: PayListener) {
        this.activity = activity
        val alipayManager = AlipayManager.getManager()
        alipayManager.setListener(listener)
        val weixinManager = WeixinPayManager.getManager()
        weixinManager.setListener(listener)
    }
}
