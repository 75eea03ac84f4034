/*
 * Process-wide entry point for QQ login: login creates a fresh QQLoginListener and hands it to
 * Tencent.login with scope "all". The hosting screen must forward onActivityResult here so the SDK
 * can deliver the result to that listener.
 */
package login.qq;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.tauth.Tencent;

import login.LoginListener;
import auth.TencentHelper;

import logging.AppLogger;

public class QQLoginManager {

    public final Context context;
    public static QQLoginManager instance;
    public QQLoginListener listener = null;


    public QQLoginManager(Context context) {
        // Keeps only the application context, so the singleton holds on to no activity; the
        // context of the first getInstance caller is the one used.
        this.context = context.getApplicationContext();
    }

    public static QQLoginManager getInstance(Context context) {
        synchronized (QQLoginManager.class) {
            if (instance == null) {
                synchronized (QQLoginManager.class) {
                    if (instance == null) {
                        instance = new QQLoginManager(context);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Does nothing before the first login, since no listener exists yet.
     */
    public void setCallback(LoginListener callback) {
        if (listener != null) {
            listener.setCallback(callback);
        }
    }

    public void login(Fragment fragment, LoginListener callback) {
        AppLogger.log("QQLoginManager", "login Fragment");
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        login(fragment.requireActivity(), callback);
    }

    public void login(FragmentActivity activity, LoginListener callback) {
        AppLogger.log("QQLoginManager", "login FragmentActivity");
        Tencent tencent = TencentHelper.getTencent(activity);
        // If TencentHelper returns null, no listener is created and the callback is never invoked.
        if (tencent != null) {
            listener = new QQLoginListener(context, callback);
            tencent.login(activity, "all", listener);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.log("QQLoginManager", "onActivityResult");
        // Request codes whose results are handed to the Tencent SDK
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }
}
