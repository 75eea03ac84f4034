/*
 * Tests the JsBridge object that BrowserActivity registers on its WebView under
 * "TimeShowJSBridge", calling its methods directly as page script would. bridge() opens the
 * browser through BrowserScreenTest.open and keeps the activity and WebView in fields. Each test
 * can then check what a call started, stored or reloaded. Calls that post work to the main thread
 * are followed by idle().
 */
package com.torsazo.mwf.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import com.google.android.gms.wearable.Wearable;

import analytics.Analytics;
import app.jsbridge.JsBridge;
import app.share.ShareUtils;
import settings.AccountSettings;
import wear.WearSdk;

/** Calls the object the browser page sees as window.TimeShowJSBridge, as the page's script would. */
@RunWith(RobolectricTestRunner.class)
public class BrowserBridgeTest {
    /**
     * Set by bridge(); both fields stay null until a test calls it.
     */
    private BrowserActivity activity;
    private WebView webView;

    private JsBridge bridge() {
        activity = BrowserScreenTest.open(null);
        webView = BrowserScreenTest.webView(activity);
        // Returns the object added to the WebView under that name.
        return (JsBridge) shadowOf(webView).getJavascriptInterface("TimeShowJSBridge");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getTokenAnswersTheTokenAndNoticeLogoutSignsOutAndReloadsThePage() {
        AccountSettings.saveToken("tok-1");
        JsBridge bridge = bridge();
        assertEquals("tok-1", bridge.getToken());

        // noticeLogout clears the token and posts a reload, so the reload count reaches 1 only
        // after idle.
        bridge.noticeLogout();
        idle();
        assertNull(AccountSettings.getToken());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void editProfileOpensLoginWhenSignedOutAndTheProfileWhenSignedIn() {
        JsBridge bridge = bridge();
        // Signed out, editProfile starts the login flow; once a token is stored, it starts the
        // profile flow instead.
        bridge.editProfile();
        assertEquals("type_login_cn", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_entry_type"));

        AccountSettings.saveToken("tok-1");
        bridge.editProfile();
        assertEquals("type_profile", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_entry_type"));
    }

    @Test
    public void jumpOpensAnotherBrowserPageWithItsMenu() {
        // The JSON's "url" becomes the "url" extra. Its params.showRightBarItem, 2 here, arrives
        // in the RightAction passed as "menu_action".
        bridge().jump("{\"url\":\"https://page.test/b\",\"params\":{\"showRightBarItem\":2}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://page.test/b", next.getStringExtra("url"));
        assertEquals(2, ((RightAction) next.getParcelableExtra("menu_action")).getShowRightBarItem());
    }

    @Test
    public void shareImgOpensTheShareSheet() {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a phone: what is no image decodes to null
        bridge().shareImg();
        assertEquals(ShareUtils.SHARE_SHEET, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshReloadsThePageAndAuthSuccessClosesWithOk() {
        JsBridge bridge = bridge();
        bridge.refresh();
        idle();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        bridge.authSuccess();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onEventReachesAnalyticsWithThePageParams() {
        // Numbers inside params reach the analytics event as doubles: "pos": 3 is read back as
        // 3.0.
        bridge().onEvent("{\"key\":\"face_click\",\"params\":{\"face\":\"f1\",\"pos\":3}}");
        Analytics.Event event = Analytics.getInstance().getEvents().get(Analytics.getInstance().getEvents().size() - 1);
        assertEquals("face_click", event.getName());
        assertEquals("f1", event.getParams().getString("face"));
        assertEquals(3.0, event.getParams().getDouble("pos"), 0);
    }

    @Test
    public void getWatchDeviceIdAnswersThePairedWatch() {
        // The paired node is registered before the bridge and WearSdk start, and reset afterwards
        // so other tests do not see it.
        Wearable.connectNode("n1", "Watch 4");
        JsBridge bridge = bridge();
        WearSdk.start(activity);
        assertEquals("n1", bridge.getWatchDeviceId());
        Wearable.reset();
    }

    @Test
    public void syncWatchFaceAsksForLoginWhenSignedOut() {
        // With no token stored, syncWatchFace starts the login flow instead of syncing.
        bridge().syncWatchFace("{\"watchFaceId\":\"42\",\"currentPath\":\"home\"}");
        assertEquals("type_login_cn", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_entry_type"));
    }
}
