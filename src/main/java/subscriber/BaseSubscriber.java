/*
 * Base of the app's request subscribers: onNext and onCompleted do nothing, and onError logs the
 * failure. For an expired-token ApiException while signed in, onError also calls
 * NetSession.onTokenExpired. A subclass that overrides onError calls super to keep this.
 */
package subscriber;

import com.torsazo.mwf.account.data.AccountManager;
import com.torsazo.mwf.account.data.gson.ApiException;
import com.torsazo.mwf.account.data.model.CommonNewResponse;

import app.net.gson.NetSession;
import logging.AppLogger;
import rx.Subscriber;

/**
 * Subscriber for server calls: every callback has a default, so callers override only what they
 * need. Errors are logged; a reply saying the token has expired signs the account out.
 */
public class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.e("BaseSubscriber", "request failed: %s", String.valueOf(e));
        // The isLogin check skips the token-expiry call when already signed out, for example for a
        // late reply after logout.
        if (e instanceof ApiException && ((ApiException) e).getErrorCode() == CommonNewResponse.CODE_EXPIRED
                && AccountManager.isLogin()) {
            NetSession.onTokenExpired();
        }
    }

    @Override
    public void onNext(T t) {
    }
}
