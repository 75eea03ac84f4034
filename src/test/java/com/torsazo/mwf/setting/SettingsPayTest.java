/*
 * Runs the settings screens and the mainland payment flow under Robolectric, with TestBackend
 * serving requests and Wearable supplying watches. Each test gets a fresh TestBackend rule. The
 * @After hook resets the global state: watches, saved node, push and payment result. Network calls
 * finish on other threads, so waitFor keeps advancing the main looper until a condition holds. The
 * backend's log lines show what the server received. openCheckout and checkOut chain sign-in,
 * order start, checkout and result page for the pay tests.
 */
package com.torsazo.mwf.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.igexin.sdk.PushManager;
import com.torsazo.mwf.account.data.AccountManager;
import com.torsazo.mwf.download.WatchFaceZipData;
import com.torsazo.mwf.pay.CnPayActivity;
import com.torsazo.mwf.pay.PayResultActivity;
import com.torsazo.mwf.premium.PremiumActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.model2.AccountInfo;
import app.res.StringIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import backend.TestBackend;
import common.WorkerHandler;
import config.FeatureFlags;
import payment.BonusPointsDialog;
import payment.PaymentFlowViewModel;
import settings.AccountSettings;

/** The settings screens and the mainland checkout, against the backend and watch stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPayTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own backend and its
     * own log.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @After
    public void stop() {
        Wearable.reset();
        // Clears the stored node so the watch chosen in one test is not the one in use in the
        // next.
        connection.NodeStore.getInstance().save(null);
        PushManager.getInstance().turnOffPush(RuntimeEnvironment.getApplication());
        // Puts PayTask's result status back to 4000, undoing the 9000 that checkOut sets.
        PayTask.setResultStatus("4000");
    }

    private void signIn() {
        // Logs in with the backend and stores the returned account, so screens opened afterwards
        // see a signed-in user.
        AccountSettings.saveAccountInfo(AccountInfo.fromResponse(backend.logIn("13800138000").data));
    }

    /** Runs the main thread (its clock too) until the condition holds, as the app's calls come back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Each round advances the simulated clock by 100 ms and runs what came due, so delayed
            // posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            // The real-time sleep gives background threads time to deliver their results. The 300
            // rounds cover 30 simulated seconds before giving up.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void unitPickedOnWatchSettingsIsSavedAndSentToTheWatch() {
        Wearable.connectNode("node-1", "Watch One");
        SettingActivity activity = openSettings();
        click(activity, ViewIds.iv_watch_setting);
        click(activity, ViewIds.ll_unit_system);
        ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(ViewIds.tv_item2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("imperial", FeatureFlags.getUnit(activity));
        assertEquals(activity.getString(StringResources.label_unit_imperial), text(activity, ViewIds.tv_unit_system_value));
        // The last message sent must carry node-1 as its node and the chosen unit in its bytes.
        MessageEvent sent = Wearable.sentMessages().get(Wearable.sentMessages().size() - 1);
        assertEquals("node-1", sent.getSourceNodeId());
        assertTrue(new String(sent.getData()).contains("imperial"));
    }

    @Test
    public void watchTappedInMyWatchesBecomesTheOneInUse() {
        Wearable.connectNode("node-1", "Watch One");
        Wearable.connectNode("node-2", "Watch Two");
        SettingActivity activity = openSettings();
        click(activity, ViewIds.tv_change_device);
        ((RecyclerView) activity.findViewById(ViewIds.rv_my_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Watch Two", text(activity, ViewIds.tv_device_name));
    }

    @Test
    public void reportFormIsStoredOnTheServer() throws InterruptedException {
        signIn();
        SettingActivity activity = openSettings();
        click(activity, ViewIds.ll_report);
        ((TextView) activity.findViewById(ViewIds.number_editor)).setText("13900139000");
        ((TextView) activity.findViewById(ViewIds.report_editor)).setText("illegal content on a face page");
        click(activity, ViewIds.submit);
        // Waits for the server to log a successful submit. It then checks that the server recorded
        // it as this backend's first report.
        waitFor(() -> backend.lastLog("POST /report/submit -> 200") != null);
        assertTrue(backend.lastLog("POST /report/submit").contains("report 1 received"));
    }

    @Test
    public void logoutEndsTheSessionAndClosesSettings() throws InterruptedException {
        signIn();
        SettingActivity activity = openSettings();
        click(activity, ViewIds.tv_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(AccountManager.isLogin());
        assertTrue(backend.lastLog("POST /account/logout").contains("logged out"));
    }

    /** Opens message notifications through the settings screen's nav action and taps its row, push being off. */
    private static SettingActivity turnPushOnInMessageNotifications() {
        SettingActivity activity = openSettings();
        // Goes straight to the message notification page through the nav action instead of a
        // settings row.
        Navigation.findNavController(activity, ViewIds.settingContainer).navigate(ViewIds.action_settingFrg_to_msgNotificationSettingFrg);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, ViewIds.rl_msg_notification);
        return activity;
    }

    @Test
    public void messageNotificationSwitchTurnsPushOnThroughItsNavAction() {
        SettingActivity activity = turnPushOnInMessageNotifications();
        // Both the push state and the switch are checked only after 500 ms have run on the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(PushManager.getInstance().isPushTurnedOn(activity));
        assertTrue(((CompoundButton) activity.findViewById(ViewIds.msg_notification_switch)).isChecked());
    }

    @Test
    public void leavingMessageNotificationsRightAfterTurningPushOnIsNoCrash() {
        SettingActivity activity = turnPushOnInMessageNotifications();
        // Leaves the page right after the tap, before the delayed read-back has run. The test
        // passes if running it afterwards does not throw.
        Navigation.findNavController(activity, ViewIds.settingContainer).popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switch is read back half a second on
        assertTrue(PushManager.getInstance().isPushTurnedOn(activity));
    }

    /**
     * From the purchase check's entry to the result page: Alipay chosen and answering paid, the order made on the
     * server; the server's trade status decides what the page shows.
     */
    private CnPayActivity openCheckout() {
        signIn();
        shadowOf(WorkerHandler.get().getLooper()).idle(); // the app's deferred start registers the pay service
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WatchFaceZipData face = new WatchFaceZipData(2, null, null, null, "Neon Digits", "霓虹数字", "neon_digits", 2,
                null, null, 1, 0, 6.0f, null, null, "digital", 0, 0L, false, 1);
        // startPayment starts the checkout from the host. Its intent is taken from the host's
        // started activities to build CnPayActivity.
        new PaymentFlowViewModel(host).startPayment(host, face);
        CnPayActivity checkout = Robolectric.buildActivity(CnPayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return checkout;
    }

    private PayResultActivity checkOut(boolean paid) throws InterruptedException {
        PayTask.setResultStatus("9000");
        CnPayActivity checkout = openCheckout();
        ((RecyclerView) checkout.findViewById(ViewIds.rv_pay_way)).findViewHolderForAdapterPosition(1).itemView.performClick();
        click(checkout, ViewIds.btn_payment);
        waitFor(() -> backend.lastLog("order ") != null);
        // The order id is the second space-separated word of the matching log line; for example,
        // "order 17 ..." gives 17. Only after markPaid does the server hold that order as paid.
        if (paid) backend.server.markPaid(backend.lastLog("order ").split(" ")[1]);
        // A one-element array lets the lambda store the started intent, because local variables a
        // lambda captures must stay unchanged.
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(checkout).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(PayResultActivity.class, result[0]).setup().get();
    }

    @Test
    public void orderTheServerHoldsUnpaidIsShownUnpaid() throws InterruptedException {
        PayResultActivity page = checkOut(false);
        // PayTask answered with 9000, but the server still holds the order unpaid, so the page
        // reports failure.
        assertEquals(page.getString(StringResources.purchase_failed), text(page, ViewIds.tv_pay_result));
    }

    @Test
    public void paidOrderIsShownPaidWithItsBonusPoints() throws InterruptedException {
        PayResultActivity page = checkOut(true);
        assertEquals(page.getString(StringResources.purchase_successful), text(page, ViewIds.tv_pay_result));
        // The bonus points dialog appears some time after the result page, so the test waits for
        // it instead of checking at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BonusPointsDialog);
        assertEquals("6", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_text_points)).getText().toString());
    }

    @Test
    public void wechatPayWithoutWechatOnThePhoneStartsNoPayment() throws InterruptedException {
        CnPayActivity checkout = openCheckout();
        click(checkout, ViewIds.btn_payment); // WeChat is the channel checked first
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(checkout.getString(StringIds.pay_wechat_missing_tips), ShadowToast.getTextOfLatestToast());
        // Without WeChat on the phone, only a toast appears and no payment activity is started.
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }

    /** The premium screen checks out the chosen plan; with no watch face behind it the checkout makes no order. */
    @Test
    public void premiumPlanOpensTheCheckoutForThatProduct() throws InterruptedException {
        signIn();
        shadowOf(WorkerHandler.get().getLooper()).idle();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        click(premium, ViewIds.base_rb);
        click(premium, ViewIds.btn_premium);
        Intent started = shadowOf(premium).getNextStartedActivity();
        // Choosing the base plan starts the checkout with product_id monthly_sub.
        assertEquals("monthly_sub", started.getStringExtra("product_id"));
        CnPayActivity checkout = Robolectric.buildActivity(CnPayActivity.class, started).setup().get();
        click(checkout, ViewIds.btn_payment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a full simulated second the backend still has no order line, and the checkout
        // stays open.
        assertNull(backend.lastLog("order "));
        assertFalse(checkout.isFinishing());
    }
}
