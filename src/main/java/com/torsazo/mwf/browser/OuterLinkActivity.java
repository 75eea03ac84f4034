/*
 * Shows a bound layout and, one second after creation, checks the launching intent's data URI on
 * the main thread. A URI whose path is exactly /tickids sends a signed-out user to the login
 * screen and otherwise closes the activity, while any other or missing URI closes it straight
 * away. The login result returns through onActivityResult, where success re-runs the same check
 * and anything else finishes.
 */
package com.torsazo.mwf.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsazo.mwf.account.data.AccountManager;

import app.resource.BaseBindingActivity;

import databinding.ActivityOuterLinkBinding;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import navigation.LoginNavigator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.SerialSubscription;

public class OuterLinkActivity extends BaseBindingActivity<ActivityOuterLinkBinding> {
    /**
     * Holds the delay timer; setting it replaces any earlier subscription, which is what lets
     * onDestroy cancel the pending check.
     */
    public final SerialSubscription subscription = new SerialSubscription();

    private void onDelayElapsed(Long tick) {
        gotoDestPage();
    }

    public static void onDelayError(Throwable throwable) {
        AppLogger.error("OuterLinkActivity", throwable, "delay gotoDestPage");
    }

    @Override // base.BaseBindingActivity
    public ActivityOuterLinkBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ActivityOuterLinkBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void gotoLoginOrFinish(Uri uri) {
        // A null token and an empty token both count as signed out, since TextUtils.isEmpty treats
        // them alike.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            LoginNavigator.startLogin(this);
        } else {
            finish();
        }
    }

    public final void gotoDestPage() {
        Uri data = getIntent().getData();
        if (data != null) {
            String path = data.getPath();
            // The path must match exactly, so a null path, a trailing slash or any other path
            // falls through to finishing.
            if (path == null || !path.equals("/tickids")) {
                onDestinationSkipped();
            } else {
                gotoLoginOrFinish(data);
                // Returning here skips the finish below, so the activity stays open while the
                // login screen runs.
                return;
            }
        } else {
            onDestinationSkipped();
        }
        finish();
    }

    public final void onDestinationSkipped() {
    }

    public void onLoginCancel() {
        finish();
    }

    public void onLoginSuccess() {
        // If the token is now non-empty the re-run check ends in finish; if it is still empty,
        // login starts again.
        gotoDestPage();
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1000) {
            // -1 is Activity.RESULT_OK; every other result code, including a cancelled login, ends
            // the activity.
            if (resultCode == -1) {
                onLoginSuccess();
            } else {
                onLoginCancel();
            }
        }
    }

    @Override // base.BaseBindingActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        // Handle the link after a one second delay.
        subscription.set(Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> onDelayElapsed(tick), throwable -> onDelayError(throwable)));
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here drops a timer that has not fired yet, so an activity closed within the
        // first second never navigates.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
