/*
 * Receives QQ login results from the Tencent SDK and turns them into LoginListener calls tagged
 * "qq". onComplete rejects empty responses, and handleLoginResult reads the token fields and
 * stores them on the Tencent instance from TencentHelper. Every failure path goes through
 * notifyFailure, which sends a localized message.
 */
package login.qq;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import login.LoginListener;
import auth.TencentHelper;

import org.json.JSONObject;

import app.resources.StringResources;

import logging.AppLogger;

public class QQLoginListener implements IUiListener {
    public final Context context;
    public LoginListener callback;
    public QQLoginListener(Context context, LoginListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object response) {
        AppLogger.log("QQLoginListener", "onComplete");
        if (response == null) {
            AppLogger.logFailure("QQLoginListener", "login failed");
            notifyFailure();
            return;
        }
        // The SDK response is cast to JSONObject, and an object with no keys counts as a failed
        // login.
        JSONObject jsonResponse = (JSONObject) response;
        if (jsonResponse.length() == 0) {
            AppLogger.logFailure("QQLoginListener", "login failed");
            notifyFailure();
            return;
        }
        handleLoginResult(jsonResponse);
    }

    /**
     * access_token, expires_in and openid are all required: getString throws for a missing key,
     * and the catch turns that into a failure callback. The openid is set on the Tencent instance
     * before the token and its expiry string, and success is reported with the token.
     */
    public final void handleLoginResult(JSONObject values) {
        try {
            String token = values.getString("access_token");
            String expires = values.getString("expires_in");
            String openId = values.getString("openid");
            AppLogger.log("QQLoginListener", "token=*** expires=" + expires + " openId=" + openId);
            Tencent tencent = TencentHelper.getTencent(context);
            tencent.setOpenId(openId);
            tencent.setAccessToken(token, expires);
            if (callback != null) {
                callback.onLoginSuccess("qq", token);
            }
        } catch (Exception e) {
            AppLogger.logException("QQLoginListener", e, "initOpenidAndToken exception");
            notifyFailure();
        }
    }

    /**
     * With no callback set, failures are dropped silently, as are success and cancel.
     */
    public final void notifyFailure() {
        if (callback != null) {
            callback.onLoginFailed("qq", context.getString(StringResources.third_party_auth_fail));
        }
    }

    @Override
    public void onError(UiError error) {
        AppLogger.logFormat("QQLoginListener", "onError,code=%s", error.errorCode);
        notifyFailure();
    }

    @Override
    public void onCancel() {
        AppLogger.log("QQLoginListener", "onCancel");
        if (callback != null) {
            callback.onLoginCancelled("qq");
        }
    }

    @Override
    public void onWarning(int arg0) {
        // Warnings are only logged and do not end the login.
        AppLogger.logFormat("QQLoginListener", "onWarning %s", arg0);
    }

    public void setCallback(LoginListener callback) {
        this.callback = callback;
    }
}
