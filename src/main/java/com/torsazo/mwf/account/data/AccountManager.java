/*
 * One lazily created instance keeps two listener lists, while the login state is read from the
 * token in AccountSettings through the static methods. The logout paths wipe the settings and then
 * notify both lists. Login and info updates only notify, leaving storage to the caller. Change
 * listeners get an event and a reason, and event listeners get the AccountInfo, or null once the
 * account is cleared.
 */
package com.torsazo.mwf.account.data;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.account.model2.AccountInfo;
import event.AccountEventListener;
import settings.AccountSettings;

/**
 * The signed-in account of this app: its token (saved in AccountSettings) and the listeners told
 * when it logs in, out, or its info changes.
 */
public class AccountManager {
    public enum AccountChangeEvent {
        OnLogin, OnLogout, OnForceLogout
    }

    public enum ChangeReason {
        USER, TOKEN_EXPIRED
    }

    public interface AccountChangeListener {
        void onAccountChanged(AccountChangeEvent event, ChangeReason reason);

        void onCancel();
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile AccountManager instance;

    /**
     * Copy-on-write lists let a listener add or remove itself during a dispatch without
     * ConcurrentModificationException, because the loop keeps running over the old snapshot.
     */
    private final CopyOnWriteArrayList<AccountChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AccountEventListener> eventListeners = new CopyOnWriteArrayList<>();

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public static String getToken() {
        return AccountSettings.getToken();
    }

    /**
     * A null token and an empty token both count as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the saved account and tells the listeners the user logged out.
     */
    public static void logout() {
        getInstance().clear(AccountChangeEvent.OnLogout, ChangeReason.USER);
    }

    /**
     * Clears the saved account because the server no longer takes its token.
     */
    public static void forceLogout() {
        getInstance().clear(AccountChangeEvent.OnForceLogout, ChangeReason.TOKEN_EXPIRED);
    }

    /**
     * Settings are cleared first, so a listener calling isLogin during the dispatch already sees
     * false; change listeners run before event listeners.
     */
    private void clear(AccountChangeEvent event, ChangeReason reason) {
        AccountSettings.clear();
        dispatch(event, reason);
        for (AccountEventListener listener : eventListeners) {
            listener.onAccountStateChanged(null);
        }
    }

    public void addListener(AccountChangeListener listener) {
        changeListeners.addIfAbsent(listener);
    }

    public void removeListener(AccountChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void addListener(AccountEventListener listener) {
        eventListeners.addIfAbsent(listener);
    }

    public void removeListener(AccountEventListener listener) {
        eventListeners.remove(listener);
    }

    /**
     * Only dispatches, so isLogin depends on whatever token AccountSettings already holds.
     */
    public void notifyLogin() {
        dispatch(AccountChangeEvent.OnLogin, ChangeReason.USER);
    }

    /**
     * Tells only the event listeners and stores nothing; change listeners hear nothing about info
     * updates.
     */
    public void updateAccountInfo(AccountInfo info) {
        for (AccountEventListener listener : eventListeners) {
            listener.onAccountStateChanged(info);
        }
    }

    private void dispatch(AccountChangeEvent event, ChangeReason reason) {
        for (AccountChangeListener listener : changeListeners) {
            listener.onAccountChanged(event, reason);
        }
    }
}
