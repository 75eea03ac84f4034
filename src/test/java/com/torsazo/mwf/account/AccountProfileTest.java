package com.torsazo.mwf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.torsazo.mwf.account.ui.NightModeSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import account2.ResourceIds;
import api.AccountApi;
import api.RetrofitClient;
import app.account.model2.AccountResponse;
import app.account.model2.PhoneCaptchaRequest;
import backend.BackendServer;
import com.torsazo.mwf.account.ui.delete.DeleteAccountActivity;
import common.AppContext;
import settings.AccountSettings;

/** The account screens of the profile area, run against the backend stand-in with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0);
        System.setProperty(RetrofitClient.SERVER_BASE_URL, server.getBaseUrl());
        AccountApi api = new AccountApi();
        api.sendCaptcha("sms", "13800138000", null, AccountConstant.toCaptchaType("type_login_cn", false)).toBlocking().single();
        PhoneCaptchaRequest request = new PhoneCaptchaRequest();
        request.phone = "13800138000";
        request.captcha = lastCode();
        request.source = "android";
        AccountSettings.saveToken(api.loginByCaptcha(request).toBlocking().single().data.token);
    }

    @After
    public void stopServer() {
        System.clearProperty(RetrofitClient.SERVER_BASE_URL);
        server.stop();
    }

    private String lastCode() {
        List<String> log = server.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("captcha ")) return log.get(i).split(" ")[1];
        }
        throw new AssertionError("no captcha sent");
    }

    /** Runs the main looper until the condition holds (server replies arrive from another thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void deleteAccountDeletesOnTheServerSignsOutAndRestarts() throws Exception {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        activity.findViewById(ResourceIds.btn_completed).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_delete).performClick();

        await(activity::isFinishing);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("magicface.MAIN", restart.getAction());
        assertNull(AccountSettings.getToken());
        AccountResponse info = new AccountApi().getAccountInfo().onErrorReturn(e -> null).toBlocking().single();
        assertFalse(info != null && info.isSuccess());
    }

    private static boolean logged(BackendServer server, String text) {
        for (String line : server.log()) if (line.contains(text)) return true;
        return false;
    }

    @Test
    public void styleFeedbackIsStoredThenTheFreeFaceIsExchanged() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountHomeActivity.class)
                .putExtra("extra_entry_type", "type_style");
        AccountHomeActivity activity = Robolectric.buildActivity(AccountHomeActivity.class, intent).setup().get();
        RecyclerView styles = activity.findViewById(ResourceIds.styleListRv);
        await(() -> styles.getChildCount() >= 2);
        for (int row = 0; row < 2; row++) {
            ViewGroup tags = styles.getChildAt(row).findViewById(account2.R.id.flowLayout);
            tags.getChildAt(0).performClick();
        }
        activity.findViewById(ResourceIds.confirmBtn).performClick();
        await(() -> logged(server, "/watchface/style/feedback -> 200 {\"errorCode\":200"));

        RecyclerView faces = activity.findViewById(ResourceIds.wfListRv);
        await(() -> faces != null && faces.getChildCount() > 0);
        faces.getChildAt(0).performClick();
        activity.findViewById(ResourceIds.confirmBtn).performClick();
        await(activity::isFinishing);
        assertTrue(logged(server, "exchanged"));
    }

    @Test
    public void nightModeIsStoredUnderTheSettingsNameAndAppliedAtTheNextStart() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NightModeSettingFragment()).commitNow();
        host.findViewById(ResourceIds.night_mode_radio).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AccountSettings.getThemeMode());

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
