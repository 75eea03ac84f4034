/*
 * Tests BrowserActivity started through LAUNCHER.start: page loading, the right-bar share and text
 * items, the share-done broadcast, leaving during an image share, back navigation, the close item,
 * retrying after going offline, the login broadcast and the OPEN_BROWSER action. open runs the
 * launcher on the application and builds the activity from the Intent it recorded, so the screen
 * gets the same extras the app would send. Robolectric shows no options menu, so menu builds one
 * by hand and tap selects an item from a freshly built menu. The page's WebView is read as the
 * first child of the container.
 */
package com.torsazo.mwf.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torsazo.mwf.MagicPhoneCnApp;
import com.torsazo.mwf.magicfaces.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.share.ShareUtils;
import com.torsazo.mwf.account.share.ShareActivity;

import java.time.Duration;

/** The in-app browser opened through BrowserActivity.start, as the app's screens open it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {
    /**
     * action may be null for a page with no right-bar item.
     */
    static BrowserActivity open(RightAction action) {
        Application app = RuntimeEnvironment.getApplication();
        // The other arguments stand as they are in every test.
        BrowserActivity.LAUNCHER.start(app, "https://page.test/a", action, 120000, false);
        // Builds the screen from the Intent the launcher started, not from a new one.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the work posted during setup, such as loading the page.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static WebView webView(BrowserActivity activity) {
        // Relies on the WebView being child 0 of the container.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    /** The options menu as the window builds it: the activity's items, then its fragment's. */
    static Menu menu(BrowserActivity activity) {
        // A fresh MenuBuilder each time, so the items reflect the screen's current state.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // Prepare follows create, as in the window, so items shown or hidden in the prepare step
        // are reflected.
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    static void tap(BrowserActivity activity, int id) {
        // Sends the selection through the panel call, so the activity and then its fragment both
        // get a chance to handle it.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu(activity).findItem(id));
    }

    /**
     * A share of type 0 with link data: the page loads, and the share item opens the sheet with
     * the link's URL.
     */
    @Test
    public void startLoadsThePageAndItsShareItemOpensTheShareSheet() {
        ShareLinkData link = new ShareLinkData("Title", "Desc", "https://page.test/share");
        BrowserActivity activity = open(new RightAction(2, null, new ShareData(0, link, null)));
        assertEquals("https://page.test/a", shadowOf(webView(activity)).getLastLoadedUrl());

        tap(activity, R.id.share);
        Intent sheet = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareUtils.SHARE_SHEET, sheet.getComponent().getClassName());
        assertEquals("https://page.test/share", sheet.getStringExtra("extra_url"));
    }

    /**
     * After the share item, the DONE_SHARE broadcast makes the browser load the share sign page.
     */
    @Test
    public void aShareDoneAfterTheShareItemLoadsTheSharePage() {
        ShareLinkData link = new ShareLinkData("Title", "Desc", "https://page.test/share");
        BrowserActivity activity = open(new RightAction(2, null, new ShareData(0, link, null)));
        tap(activity, R.id.share);
        // Sent as a global broadcast, not through LocalBroadcastManager.
        activity.sendBroadcast(new Intent("com.torsazo.mwf.magicfaces.cn.action.DONE_SHARE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://discovery.example/sign/web-app?type=share", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /**
     * A share of type 1 builds its image after a delay; destroying the screen first must neither
     * crash nor start the sheet.
     */
    @Test
    public void leavingTheBrowserWhileItsImageShareIsBeingDrawnIsNoCrash() {
        Application app = RuntimeEnvironment.getApplication();
        BrowserActivity.LAUNCHER.start(app, "https://page.test/a", new RightAction(2, null, new ShareData(1, null, new ShareImageData())), 120000, false);
        ActivityController<BrowserActivity> browser = Robolectric.buildActivity(BrowserActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tap(browser.get(), R.id.share);
        browser.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the share is drawn half a second on
        // No sheet may be started once the screen is gone.
        assertNull(shadowOf(browser.get()).getNextStartedActivity());
    }

    /**
     * With qq missing, tapping its target in the sheet opened from the browser shows a toast and
     * finishes the sheet.
     */
    @Test
    public void sharingThePageToQqWithoutQqSaysSoInsteadOfCrashing() {
        MagicPhoneCnApp.Companion.initAccount(RuntimeEnvironment.getApplication()); // as after the privacy consent
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a phone: what is no image decodes to null
        ShareLinkData link = new ShareLinkData("Title", "Desc", "https://page.test/share");
        BrowserActivity activity = open(new RightAction(2, null, new ShareData(0, link, null)));
        tap(activity, R.id.share);
        // Builds the sheet from the Intent the share item started.
        ShareActivity sheet = Robolectric.buildActivity(ShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        sheet.findViewById(R.id.iv_tencent_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QQ is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
    }

    /**
     * A RightAction of type 1 shows its item's text as the action title, and tapping it opens the
     * URL in the parentheses of its H5 spec.
     */
    @Test
    public void theRightBarTextItemOpensItsH5Page() {
        RightBarItem item = new RightBarItem("More", "#FF0000", 0f, "H5:More(https://page.test/more)");
        BrowserActivity activity = open(new RightAction(1, item, null));
        assertEquals("More", menu(activity).findItem(R.id.action).getTitle().toString());
        tap(activity, R.id.action);
        // The new screen gets the page URL in the url extra.
        assertEquals("https://page.test/more", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * The OPEN_BROWSER action with the default category resolves to BrowserActivity in this
     * package and loads the url extra.
     */
    @Test
    public void theOpenBrowserActionOpensThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("magicface.OPEN_BROWSER").addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(app.getPackageName()).putExtra("url", "https://page.test/terms");
        // Proves the manifest filter matches before the screen is built.
        assertEquals(BrowserActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Robolectric needs an explicit class to build the activity, so the resolved component is
        // set on the same Intent.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent.setClass(app, BrowserActivity.class)).setup().get();
        assertEquals("https://page.test/terms", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /**
     * Back first goes back in the page history while there is one; with none left, it closes the
     * screen.
     */
    @Test
    public void backGoesThroughThePageHistoryThenCloses() {
        BrowserActivity activity = open(null);
        ShadowWebView web = shadowOf(webView(activity));
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The close item stays hidden until the page has moved to another URL.
     */
    @Test
    public void afterANavigationTheCloseItemClosesTheScreen() {
        BrowserActivity activity = open(null);
        WebView web = webView(activity);
        assertFalse(menu(activity).findItem(R.id.close_menu).isVisible());
        // Calls the screen's own WebViewClient, just as a link tap inside the page would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://page.test/b");
        assertTrue(menu(activity).findItem(R.id.close_menu).isVisible());
        tap(activity, R.id.close_menu);
        assertTrue(activity.isFinishing());
    }

    /**
     * Offline at open, the page area is hidden; after coming back online, reload shows it again
     * with exactly one WebView loading the first URL.
     */
    @Test
    public void retryOnceBackOnlineShowsThePageInOneWebView() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored after going offline.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BrowserActivity activity = open(null);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_web).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.reload).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_web).getVisibility());
        // A second WebView added by the retry would make this count 2.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        assertEquals("https://page.test/a", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    /**
     * A local action.LOGIN broadcast reloads the current page once.
     */
    @Test
    public void aLoginBroadcastReloadsThePage() {
        BrowserActivity activity = open(null);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action.LOGIN"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
    }
}
