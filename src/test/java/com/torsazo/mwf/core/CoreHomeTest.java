/*
 * Exercises the app's main and permission screens under Robolectric, opening each through its
 * manifest action rather than by class. Watches are added with Wearable's connectNode. Both that
 * and WearPairingPool's node map persist across tests, so the @After hook clears them. openHome
 * skips the guide and can save a token before opening the main screen. home digs the HomeFragment
 * out of the navigation host so tests can inspect its dialogs. Several checks advance the main
 * looper's simulated clock with idleFor, because results only appear after set delays.
 */
package com.torsazo.mwf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torsazo.mwf.magicfaces.cn.R;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.wearable.Wearable;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home area's screens, opened the way the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class CoreHomeTest {
    /**
     * Resolves the action to the package's own activity, then starts that class explicitly.
     * resolveActivity returns null when nothing matches, so an unknown action fails here with a
     * NullPointerException.
     */
    private static Activity open(String action) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    /** The watch stand-in and the app's pairing pool outlive a test: both forget their watches. */
    @After
    public void forgetWatch() throws Exception {
        Wearable.reset();
        // The pairing pool is a singleton, and its private nodes map is cleared by reflection.
        // Without this, a later test would still see the watches connected here.
        java.lang.reflect.Field nodes = com.torsazo.mwf.wear.WearPairingPool.class.getDeclaredField("nodes");
        nodes.setAccessible(true);
        ((java.util.Map<?, ?>) nodes.get(com.torsazo.mwf.wear.WearPairingPool.getInstance())).clear();
    }

    @Test
    public void guideSearchesForTheWatchThenShowsIt() throws Exception {
        Wearable.connectNode("node-1", "Galaxy Watch");
        Activity activity = open("magicface.MAIN");
        // Starts the watch search. The found watch is not displayed at once, as the hidden-view
        // check below confirms.
        activity.findViewById(com.torsazo.mwf.common.phone.R.id.btn_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView device = activity.findViewById(com.torsazo.mwf.common.phone.R.id.tv_watch_device);
        assertFalse(device.isShown());

        // Eight simulated seconds pass. That is enough for the found watch to appear and for the
        // guide to stop being pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(device.isShown());
        assertEquals("Galaxy Watch", device.getText().toString());
        assertFalse(app.wear.WearStatus.isGuidePending());
    }

    @Test
    public void severalWatchesOpenMyListWhichRefreshes() throws Exception {
        Wearable.connectNode("node-1", "Watch One");
        Wearable.connectNode("node-2", "Watch Two");
        Activity activity = open("magicface.MAIN");
        activity.findViewById(com.torsazo.mwf.common.phone.R.id.btn_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(com.torsazo.mwf.common.phone.R.id.rv_my_list);
        // Each connected node is one list entry, so two watches give a count of 2.
        assertEquals(2, list.getAdapter().getItemCount());

        Wearable.connectNode("node-3", "Watch Three");
        // The third node is added after the list was built. The menu action searches again, and
        // after another eight seconds the list counts 3.
        shadowOf(activity).clickMenuItem(com.torsazo.mwf.common.phone.R.id.action);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Takes the primary navigation fragment of the host in nav_host_fragment_container; the cast
     * fails if another destination is current.
     */
    private static com.torsazo.mwf.main.HomeFragment home(Activity activity) {
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(app.resources2.ViewIds.nav_host_fragment_container);
        return (com.torsazo.mwf.main.HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The main screen after the guide, for a user signed in (token saved) or not. */
    private static Activity openHome(boolean signedIn) throws Exception {
        // Clearing the pending guide makes the main screen open on the home tabs rather than the
        // guide.
        app.wear.WearStatus.setGuidePending(false);
        if (signedIn) settings.AccountSettings.saveToken("token-1");
        Activity activity = open("magicface.MAIN");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeTabsFollowTheBottomBarAndTheChangeTabBroadcast() throws Exception {
        Activity activity = openHome(true);
        com.google.android.material.bottomnavigation.BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager);
        bar.setSelectedItemId(R.id.navigation_discovery);
        // The discovery item maps to page 1 of the pager.
        assertEquals(1, pager.getCurrentItem());

        // The broadcast's tab value is not the page index: extra_tab 3 selects the mine item,
        // which is page 2.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action.CHANGE_TAB").putExtra("extra_tab", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_mine, bar.getSelectedItemId());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void signedOutHomeIsMasked() throws Exception {
        Activity activity = openHome(false);
        // No token was saved, so the home fragment shows its mask dialog.
        assertTrue(home(activity).maskDialog.isShowing());
    }

    @Test
    public void signedInWithoutLocationGetsTheLocationDialog() throws Exception {
        Activity activity = openHome(true);
        // A token is saved but no location permission is granted, so the location dialog is shown;
        // it is reached through get().
        assertTrue(home(activity).locationDialog.get().isShowing());
    }

    @Test
    public void signedInWithLocationGetsTheServersPromotion() throws Exception {
        backend.BackendServer server = backend.BackendServer.start(0);
        try {
            // Points the app at this server before the main screen opens, so the promotion request
            // reaches it and gets back the popup image URL set on the next line.
            System.setProperty("server_base_url", server.getBaseUrl());
            server.setPopup(server.getBaseUrl() + "brand/logo/1.png");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Activity activity = openHome(true);
            dialog.PromoDialog promo = home(activity).imageDialog;
            // The server answers on another thread. This loop polls up to 50 times, sleeping 100
            // ms of real time and then running the main looper, about five seconds in all.
            for (int i = 0; i < 50 && !promo.isShowing(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(promo.isShowing());
        } finally {
            // Stops the server even when the dialog never shows.
            server.stop();
        }
    }

    @Test
    public void mineTabShowsTheAccountAndTakesThePageHeight() throws Exception {
        Activity activity = openHome(true);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View page = activity.findViewById(app.resources2.ViewIds.fl_container);
        assertTrue(activity.findViewById(app.resources2.ViewIds.hasLoginLayout).isShown());

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action.GET_MINE_HEIGHT").putExtra("extra_height", 100f));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast height is in dp and the page receives pixels: with density 2.0, 100
        // becomes 200.
        assertEquals(Math.round(100 * activity.getResources().getDisplayMetrics().density), page.getLayoutParams().height);
    }

    @Test
    public void aWatchNotConnectedOpensTheConnectDialog() throws Exception {
        Wearable.connectNode("node-1", "Galaxy Watch");
        // Refreshing the commander lets it see node-1 before the home screen opens. WearStatus is
        // not marked connected, so the connect dialog appears.
        command.WearCommander.getInstance(RuntimeEnvironment.getApplication()).refresh();
        Activity activity = openHome(true);
        assertTrue(home(activity).connectDialog.isShowing());
    }

    @Test
    public void aConnectedWatchIsCheckedEightSecondsLater() throws Exception {
        Wearable.connectNode("node-1", "Galaxy Watch");
        command.WearCommander.getInstance(RuntimeEnvironment.getApplication()).refresh();
        app.wear.WearStatus.setConnected(true);
        openHome(true);
        // Counts the events already logged, so only those raised by this home screen are compared.
        int before = succShown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(before, succShown());
        // Seven seconds raised nothing; the eighth raises exactly one connected-watch event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before + 1, succShown());
    }

    /** How many times a connected watch has been reported (analytics keeps the app's events). */
    private static int succShown() {
        int count = 0;
        for (analytics.Analytics.Event event : analytics.Analytics.getInstance().getEvents()) {
            // Only events with this exact name count; other events in the log are ignored.
            if (event.getName().equals("bluetooth_connect_succ_show")) count++;
        }
        return count;
    }

    @Test
    public void exchangeSuccessShowsTheCountdownDialogOnTheHomeTab() throws Exception {
        Activity activity = openHome(true);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action.EXCHANGE_SUCCESS").putExtra("extra_face_detail_url", "https://pages.example/face/1"));
        shadowOf(Looper.getMainLooper()).idle();
        // The exchange-success dialog belongs to the home fragment. TOKEN_INVALID then shows the
        // expired-account toast.
        assertTrue(home(activity).exchangeSuccessDialog.isShowing());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action.TOKEN_INVALID"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.account_expired), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionScreenShowsGrantsAndOpensAppSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = open("magicface.PERMISSION");
        ViewGroup rows = activity.findViewById(R.id.ll_container);
        assertEquals(5, rows.getChildCount());
        // Only CAMERA is granted, so row 0 is expected checked and row 2 unchecked.
        assertTrue(((SwitchMaterial) rows.getChildAt(0).findViewById(R.id.permission_switch)).isChecked());
        assertFalse(((SwitchMaterial) rows.getChildAt(2).findViewById(R.id.permission_switch)).isChecked());

        // Tapping a row whose permission is not granted opens the system's application details
        // screen.
        rows.getChildAt(2).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
