/*
 * Holds the app's sign-in state in one object. Platforms configured at start fill the third-party
 * list, initialize turns that list on, and startLogin routes a QQ or WeChat sign-in to its
 * manager. Each result passes through a dispatcher that clears pending and then tells the starter
 * and the registered LoginListeners. Host activities sit in a list, so requestLogin opens the
 * login screen from the newest one. Account refresh and logout read and write the shared
 * AccountManager and AccountSettings state.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import api.AccountApi;
import app.account.model2.AccountInfo;
import app.component.DefaultComponentProvider;
import app.resources.DrawableIds;
import app.resources.StringResources;
import app.account.model2.AccountResponse;
import auth.TencentHelper;
import com.torsazo.mwf.account.AccountConstant;
import com.torsazo.mwf.account.data.AccountManager;
import common.AppContext;
import login.qq.QQLoginManager;
import settings.AccountSettings;
import subscriber.BaseSubscriber;
import thirdparty.ThirdPartyEntity;
import util.AccountUtils;
import wechat.login.WeixinLoginManager;

/**
 * Sign-in for the whole app: the QQ and WeChat sign-ins configured at start (run through
 * QQLoginManager and WeixinLoginManager), the screens that host a login, and the signed-in
 * account's state (refresh, logout).
 */
public class LoginManager {
    /**
     * Filled in configuration order, one entry per configurePlatform call, so configuring one
     * platform twice adds two entries. Callers get this list itself, not a copy.
     */
    private final List<ThirdPartyEntity> thirdPartyEntities = new ArrayList<>();
    /**
     * Insertion-ordered and free of duplicates, so listeners are told in the order they were
     * added, and one added twice is told once.
     */
    private final Set<LoginListener> loginListeners = new LinkedHashSet<>();
    /**
     * The last activity added counts as the newest host. Removal takes out the first equal entry.
     */
    private final List<Activity> hosts = new ArrayList<>();
    private boolean initialized;
    /** The running sign-in's dispatcher, held until its answer: WeixinLoginManager keeps it only weakly. */
    private LoginListener pending;

    /** platform is "qq" or "wechat"; the secret stays on the server. */
    public void configurePlatform(String platform, String appId, String secret) {
        Context context = AppContext.get();
        // Any other platform string is ignored and adds no entry.
        if ("qq".equals(platform)) {
            TencentHelper.setAppId(appId);
            thirdPartyEntities.add(new ThirdPartyEntity("qq", context.getString(StringResources.label_qq_account), DrawableIds.ic_qq_selector));
        } else if ("wechat".equals(platform)) {
            AccountConstant.setWechatAppId(appId);
            thirdPartyEntities.add(new ThirdPartyEntity("wechat", context.getString(StringResources.label_weixin_account), DrawableIds.ic_wechat_selector));
        }
    }

    public void initialize() {
        // Until this runs, isThirdPartyEnabled returns false even when platforms are configured.
        initialized = true;
    }

    public boolean isThirdPartyEnabled() {
        return initialized && !thirdPartyEntities.isEmpty();
    }

    public List<ThirdPartyEntity> getThirdPartyEntities() {
        return thirdPartyEntities;
    }

    public boolean isLoginEnabled() {
        return true;
    }

    public boolean isLoggedIn() {
        return AccountManager.isLogin();
    }

    /** Listeners told of every third-party sign-in's end, besides the one that started it. */
    public void addLoginListener(LoginListener listener) {
        loginListeners.add(listener);
    }

    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    /** A screen from which requestLogin opens the login screen. */
    public void addListener(Activity activity) {
        hosts.add(activity);
    }

    public void removeListener(Activity activity) {
        hosts.remove(activity);
    }

    /** Opens the login screen, from the latest host screen when there is one. */
    public void requestLogin() {
        // For example, with hosts [A, B] the login screen opens from B. With no host at all it
        // opens from the application context.
        AccountUtils.openLogin(hosts.isEmpty() ? AppContext.get() : hosts.get(hosts.size() - 1));
    }

    public void startLogin(Fragment fragment, String type, LoginListener listener) {
        startLogin(fragment.requireActivity(), type, listener);
    }

    public void startLogin(FragmentActivity activity, String type, LoginListener listener) {
        // Each new sign-in replaces pending, so only the latest dispatcher is held strongly. The
        // dispatcher takes a copy of the listeners registered at this moment.
        LoginListener dispatcher = pending = dispatcher(listener);
        if ("qq".equals(type)) {
            QQLoginManager.getInstance(activity).login(activity, dispatcher);
        } else if ("wechat".equals(type)) {
            WeixinLoginManager.getInstance(activity).login(activity, dispatcher);
        } else {
            // An unknown type fails at once through the same dispatcher, so the starter and the
            // registered listeners all hear about it.
            dispatcher.onLoginFailed(type, activity.getString(StringResources.auth_error));
        }
    }

    /** QQ returns its result to the screen that started it; the screen hands it on here. */
    public void dispatchActivityResult(String type, int requestCode, int resultCode, Intent data) {
        // Only QQ results are handed on, and results for other types are ignored here.
        if ("qq".equals(type)) {
            QQLoginManager.getInstance(AppContext.get()).onActivityResult(requestCode, resultCode, data);
        }
    }

    private LoginListener dispatcher(LoginListener starter) {
        // The starter goes in first so it is told before the others, and if it is also registered
        // the set holds it once. Listeners added after this call are not told about this sign-in.
        Set<LoginListener> targets = new LinkedHashSet<>();
        targets.add(starter);
        targets.addAll(loginListeners);
        return new LoginListener() {
            @Override
            public void onLoginSuccess(String type, String code) {
                // pending is cleared before the listeners run, so the dispatcher is released even
                // if a listener throws.
                pending = null;
                for (LoginListener l : targets) l.onLoginSuccess(type, code);
            }

            @Override
            public void onLoginFailed(String type, String msg) {
                pending = null;
                for (LoginListener l : targets) l.onLoginFailed(type, msg);
            }

            @Override
            public void onLoginCancelled(String type) {
                pending = null;
                for (LoginListener l : targets) l.onLoginCancelled(type);
            }
        };
    }

    public String getAccountId() {
        return AccountSettings.getUserId();
    }

    /** Reloads the signed-in account's info from the server. */
    public void refreshAccount() {
        // Without a session nothing is requested.
        if (!isLoggedIn()) {
            return;
        }
        // The request runs on the service scheduler and the answer arrives on the app scheduler,
        // where both stores are updated. A refused response leaves them untouched, and errors go
        // to BaseSubscriber's own handling.
        DefaultComponentProvider scheduler = DefaultComponentProvider.getInstance();
        new AccountApi().getAccountInfo()
                .subscribeOn(scheduler.getServiceComponent())
                .observeOn(scheduler.getAppComponent())
                .subscribe(new BaseSubscriber<AccountResponse>() {
                    @Override
                    public void onNext(AccountResponse response) {
                        if (response.isSuccess()) {
                            AccountInfo info = AccountInfo.fromResponse(response.data);
                            AccountSettings.saveAccountInfo(info);
                            AccountManager.getInstance().updateAccountInfo(info);
                        }
                    }
                });
    }

    /** Ends the QQ session before the account logs out. */
    public void prepareLogout(Activity activity) {
        // A null activity falls back to the application context, both for the lookup and for the
        // logout. When there is no Tencent object, the QQ step is skipped.
        Tencent tencent = TencentHelper.getTencent(activity == null ? AppContext.get() : activity);
        if (tencent != null) {
            tencent.logout(activity == null ? AppContext.get() : activity);
        }
    }

    /** Forgets the signed-in account on this phone. */
    public void clearLoginState() {
        AccountManager.logout();
    }

    public void logout() {
        // Ends the QQ session first and then clears the local account state. It does not contact
        // the account server.
        prepareLogout(null);
        clearLoginState();
    }
}
