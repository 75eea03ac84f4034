/*
 * Both a first launch and a re-delivered intent take the same parse-then-finish path, so the
 * activity never stays on screen. The parsed response reaches onResp, which ignores everything but
 * a sign-in response and splits that one three ways by error code.
 */
package com.torsazo.mwf.magicfaces.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import login.WxApiFactory;
import wechat.login.WeixinLoginManager;

/**
 * WeChat opens this screen with the answer to a sign-in request; the answer goes to
 * WeixinLoginManager and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiFactory.create(this).handleIntent(getIntent(), this);
        // Runs whatever handleIntent returned, so an intent the API cannot parse also closes the
        // screen.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WxApiFactory.create(this).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other response type is dropped without telling the manager.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        WeixinLoginManager manager = WeixinLoginManager.getInstance(this);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is read only on ERR_OK.
            manager.onAuthSuccess(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // A user cancel is kept apart from real failures. Every other error code counts as a
            // failure and passes errStr on.
            manager.cancelAuth();
        } else {
            manager.onAuthFail(resp.errStr);
        }
    }
}
