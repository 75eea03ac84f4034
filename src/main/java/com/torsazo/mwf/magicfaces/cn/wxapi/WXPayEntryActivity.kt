/*
 * Unlike the sign-in screen, it finishes early only when the API rejects the intent. Otherwise it
 * stays until onResp, which broadcasts pay results and then closes the screen for every response,
 * pay or not.
 */
package com.torsazo.mwf.magicfaces.cn.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torsazo.mwf.account.AccountConstant

/**
 * WeChat opens <package>.wxapi.WXPayEntryActivity with the pay result; it is handed on to
 * WeixinPayManager as the local broadcast "action.WEIXIN_PAY" with the error code in "status".
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery, so a later read does not see
        // the launch intent.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // When handleIntent returns false, the screen closes here rather than waiting for onResp.
        if (!WXAPIFactory.createWXAPI(this, AccountConstant.getWechatAppId()).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only pay commands are broadcast. The raw errCode goes out unchanged, so receivers
        // compare it with BaseResp.ErrCode themselves.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("action.WEIXIN_PAY").putExtra("status", resp.errCode))
        }
        // Closes after any response, whether it was broadcast or not.
        finish()
    }
}
