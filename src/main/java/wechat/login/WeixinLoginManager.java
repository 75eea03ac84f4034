/*
 * Starts a WeChat sign-in through the WeChat SDK and relays its outcome to one LoginListener.
 * login stores the listener, checks that WeChat is installed, registers the app id and sends an
 * auth request. The result comes back later, and onAuthSuccess, onAuthFail or cancelAuth forwards
 * it with the provider tag "wechat". Each login replaces the listener, so only the latest caller
 * is notified.
 */
package wechat.login;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torsazo.mwf.account.AccountConstant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import login.LoginListener;
import login.WxApiFactory;

import java.lang.ref.WeakReference;

import app.resources.StringResources;
import logging.AppLogger;

/**
 * Weixin login
 */
public class WeixinLoginManager {
    public static WeixinLoginManager instance = null;
    public WeakReference<LoginListener> callback;
    public final Context appContext;

    public WeixinLoginManager(Context ctx) {
        // Keeps the application context so the singleton holds no activity.
        appContext = ctx.getApplicationContext();
    }

    public static WeixinLoginManager getInstance(Context ctx) {
        // The whole check runs under the class lock, so only one instance is created and later
        // contexts are ignored.
        synchronized (WeixinLoginManager.class) {
            if (instance == null) {
                synchronized (WeixinLoginManager.class) {
                    if (instance == null) {
                        instance = new WeixinLoginManager(ctx);
                    }
                }
            }
            return instance;
        }
    }

    public void loginFromFragment(Fragment fragment, LoginListener callback) {
        login(fragment.requireActivity(), callback);
    }

    public void login(FragmentActivity activity, LoginListener callback) {
        setCallback(callback);

        IWXAPI api = WxApiFactory.create(activity);
        if (!api.isWXAppInstalled()) {
            // The listener was set first, so it hears this failure; no request is sent.
            onAuthFail(activity.getString(StringResources.wx_not_install));
            return;
        }

        api.registerApp(AccountConstant.getWechatAppId());

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }


    public void setCallback(LoginListener callback) {
        // Held weakly: if the listener is collected before a result arrives, that result is
        // dropped without notice.
        this.callback = new WeakReference<>(callback);
    }



    public void cancelAuth() {
        AppLogger.log("WeixinLoginManager", "wxAuthCancel");
        // Null until the first login or setCallback; the event is then only logged.
        if (callback != null) {
            LoginListener callback = this.callback.get();
            if (callback != null) {
                callback.onLoginCancelled("wechat");
            }
        }
    }

    public void onAuthFail(String errString) {
        AppLogger.logFormat("WeixinLoginManager", "wxAuthFail : %s", errString);
        if (callback != null) {
            LoginListener callback = this.callback.get();
            if (callback != null) {
                callback.onLoginFailed("wechat", errString);
            }
        }
    }

    public void onAuthSuccess(String code) {
        // The auth code is a credential and is kept out of the log.
        AppLogger.log("WeixinLoginManager", "wxAuthSuccess");
        if (callback != null) {
            LoginListener callback = this.callback.get();
            if (callback != null) {
                callback.onLoginSuccess("wechat", code);
            }
        }
    }

}
