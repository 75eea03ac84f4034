// Stand-in for the QQ open SDK (not served by any registry); see the class comment below.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the QQ open SDK's entry point (not served by any registry). It answers as on a
 * phone without QQ: login fails at once, so no QQ session is ever opened; results handed back
 * through onActivityResultData are only cancellations.
 */
public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;
    private String openId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        // Fails at once even where QQ is installed, while the real SDK opens QQ or a web login.
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", scope));
        return ERROR_QQ_NOT_INSTALLED;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (data == null || listener == null) {
            return false;
        }
        listener.onCancel();
        return true;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        // expiresIn is ignored here, while the SDK keeps it as the token's expiry.
        this.accessToken = accessToken;
    }

    /** Share to QQ (params as the SDK's QQShare keys); as on a phone without QQ, it fails at once. */
    public void shareToQQ(Activity activity, android.os.Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }
}
