/*
 * Creates the Tencent instance on the first getTencent and keeps it. setAppId drops the kept
 * instance, so the next call builds one for the new id. Both methods are synchronized on the
 * class, so the id and the instance always change together.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

/**
 * Holds the one Tencent (QQ SDK) instance for the QQ app id configured at start.
 */
public class TencentHelper {
    private static String appId;
    private static Tencent tencent;

    public static synchronized void setAppId(String id) {
        appId = id;
        tencent = null;
    }

    /** Null until a QQ app id is configured. */
    public static synchronized Tencent getTencent(Context context) {
        if (tencent == null && !TextUtils.isEmpty(appId)) {
            tencent = Tencent.createInstance(appId, context.getApplicationContext());
        }
        return tencent;
    }
}
