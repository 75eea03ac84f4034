/*
 * Creates a new WeChat API object per call with the app id held in AccountConstant, so
 * configurePlatform must have set that id first. Passing true turns on the SDK's signature check.
 */
package login;

import android.content.Context;

import com.torsazo.mwf.account.AccountConstant;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat open SDK's API object for the WeChat app id configured at start.
 */
public class WxApiFactory {
    public static IWXAPI create(Context context) {
        return WXAPIFactory.createWXAPI(context, AccountConstant.getWechatAppId(), true);
    }
}
