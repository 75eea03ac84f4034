package com.torsazo.mwf.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ota.OtaUpdateManager;
import backend.BackendServer;

/** The weekly update check the app's start registers: a newer version on the server is offered. */
@RunWith(RobolectricTestRunner.class)
public class WearOtaTest {
    private static BackendServer server;

    /** The update address is read once, at app start: point the setting at the stand-in before the app is made. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("ota_base_url", server.getBaseUrl());
    }

    @Test
    public void launchWithNewerVersionOffersUpdate() throws Exception {
        try {
            Robolectric.buildActivity(FragmentActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            Robolectric.buildActivity(FragmentActivity.class).setup();
            long end = System.currentTimeMillis() + 10000;
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog != null && dialog.isShowing());
            assertEquals("1.3.0-300", OtaUpdateManager.getLatestUpdate().version);
        } finally {
            server.stop();
        }
    }
}
