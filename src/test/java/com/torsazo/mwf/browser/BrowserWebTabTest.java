/*
 * Drives the web page fragment used as the home tab inside a running HomeActivity under
 * Robolectric. homeTab creates the fragment for a fixed URL, attaches it and drains the main
 * looper. Each test then reads the fragment's view, its WebView's recorded loads and JavaScript
 * interface, or the activities it starts.
 */
package com.torsazo.mwf.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsazo.mwf.magicfaces.cn.R;
import com.torsazo.mwf.main.HomeActivity;
import com.torsazo.mwf.setting.SettingActivity;
import com.torsazo.mwf.webview.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.jsbridge.JsBridge;

/** The home tab's page, as HomeFragment builds it with WebViewFragment().newInstance. */
@RunWith(RobolectricTestRunner.class)
public class BrowserWebTabTest {
    private static WebViewFragment homeTab(HomeActivity activity) {
        // newInstance is called on a throwaway instance. The fragment it returns, built with index
        // 0 and the page URL, is the one that gets attached and returned.
        WebViewFragment tab = new WebViewFragment().newInstance(0, "https://page.test/home");
        // commitNow attaches the fragment synchronously, so requireView and getWebView work as
        // soon as this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs any work the fragment posted to the main thread while being created, so the tests
        // see its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    @Test
    public void theWatchIconOpensTheSettings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeTab(activity).requireView().findViewById(R.id.left_icon).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabLoadsItsPageWithTheBridgeAndPushesAPaidFace() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        WebViewFragment tab = homeTab(activity);

        WebView web = tab.getWebView();
        assertEquals("https://page.test/home", shadowOf(web).getLastLoadedUrl());
        assertNotNull((JsBridge) shadowOf(web).getJavascriptInterface("TimeShowJSBridge"));
        assertEquals(activity.getString(R.string.home), ((TextView) tab.requireView().findViewById(R.id.title_view)).getText().toString());

        // The face JSON sent here must come back inside the refresh call checked below.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action.PAY_SUCCESS_REFRESH").putExtra("extra_face_info", "{\"id\":7}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The JavaScript call is checked only after the activity goes through pause and resume,
        // not right after the broadcast.
        home.pause().resume();
        assertTrue(shadowOf(tab.getWebView()).getLastLoadedUrl().startsWith("javascript:refresh('{\"id\":7}')"));
    }
}
