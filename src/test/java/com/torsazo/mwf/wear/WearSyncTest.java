/*
 * Syncs a watch face started from the page through JsBridge.syncWatchFace, with one connected
 * watch node that answers the companion check. Covers a free face reaching the watch with progress
 * up to 100, a paid face sent to payment with nothing sent to the watch, and a zip whose md5
 * differs from the face info being refused and reported. The SyncListener records each progress
 * value and whether onFailure came. SyncLock is released in setUp and then probed with
 * tryStartSync to show that a sync released it. await only waits, so each test asserts afterwards.
 */
package com.torsazo.mwf.wear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.wearable.Wearable;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import api.RetrofitClient;
import app.jsbridge.JsBridge;
import app.jsbridge.SyncListener;
import app.wear.SyncLock;
import backend.TestBackend;
import command.WearCommander;
import settings.AccountSettings;
import wear.AesUtils;
import wear.WearMessageListener;
import wear.WearSdk;

/** A watch face synced from the page's bridge: download from the server, checks, channel send to the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class WearSyncTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * A plain FragmentActivity hosts the bridge and the wear SDK.
     */
    private FragmentActivity activity;
    private JsBridge bridge;
    /**
     * Every progress value in the order the listener got them.
     */
    private final List<Integer> progress = new ArrayList<>();
    /**
     * Set by onFailure, so a test can check that the page was told.
     */
    private boolean failed;

    @Before
    public void setUp() throws Exception {
        // A token is stored so the bridge's server calls run as a signed-in user.
        AccountSettings.saveToken("token");
        // Releases any lock a test before left held, since tryStartSync in the tests takes it.
        SyncLock.INSTANCE.finishSync();
        // Clears the nodes, answers, messages and files recorded by Wearable, so each test starts
        // empty.
        Wearable.reset();
        // One node, n1, with the companion capability, the node whose id appears in the sent
        // file's path.
        Wearable.connectNode("n1", "Watch 4", WearCommander.COMPANION_CAPABILITY);
        // The companion check is answered with success, so the sync gets past it.
        Wearable.answer("/ycxbp/check_companion_app", WearMessageListener.PATH_CHECK_SUCCESS, null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The SDK is started before the bridge is made.
        WearSdk.start(activity);
        bridge = new JsBridge(activity);
        bridge.setListener(new SyncListener() {
            @Override public void onProgress(int value) { progress.add(value); }
            @Override public void onSuccess() { }
            @Override public void onFailure() { failed = true; }
        });
    }

    @After
    public void tearDown() {
        Wearable.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Stops after 30 s of real time and does not fail by itself.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Turns the main looper by 20 ms so posted callbacks run between checks.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Face 1 needs no payment, so its file reaches the watch and progress ends at 100.
     */
    @Test
    public void freeFaceIsSentToTheWatchWithProgress() throws Exception {
        bridge.syncWatchFace("{\"watchFaceId\":\"1\"}");
        await(() -> !Wearable.receivedFiles().isEmpty());
        Map.Entry<String, byte[]> file = Wearable.receivedFiles().entrySet().iterator().next();
        // The path names node n1 and gives fileSize equal to the bytes received.
        assertEquals("/ycxbp/sync_current_watch/n1/0/classic_dial?fileSize=" + file.getValue().length, file.getKey());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        ShadowLooper.idleMainLooper();
        // Succeeds only if the finished sync released the lock; this call takes the lock again,
        // and the next setUp frees it.
        assertTrue(SyncLock.INSTANCE.tryStartSync());
    }

    /**
     * Face 2 must open CnPayActivity, and nothing may be sent to the watch.
     */
    @Test
    public void paidFaceNotBoughtGoesToPayment() throws Exception {
        bridge.syncWatchFace("{\"watchFaceId\":\"2\"}");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertTrue(pay.getComponent().getClassName().endsWith("CnPayActivity"));
        assertTrue(Wearable.sentMessages().isEmpty());
    }

    /**
     * The face info gives an md5 that the served bytes do not have, so the sync must stop before
     * sending, leave no zip behind and call onFailure.
     */
    @Test
    public void zipWithWrongMd5IsRefused() throws Exception {
        byte[] zip = "not the face the server described".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is then read back into base.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + bad.getAddress().getPort() + "/";
        String info = "{\"id\":9,\"faceDir\":\"bad_face\",\"resourcesUrl\":\"" + base + "bad.zip\",\"md5\":\""
                + "0123456789abcdef0123456789abcdef\",\"fileSize\":" + zip.length + "}";
        // Wrapped as the client expects it: errorCode 200 with the encrypted info as data.
        byte[] reply = ("{\"errorCode\":200,\"data\":\"" + encrypt(info) + "\"}").getBytes(StandardCharsets.UTF_8);
        boolean[] served = {false};
        bad.createContext("/watchface/info", ex -> send(ex, reply));
        // served is set only after the whole zip has been written.
        bad.createContext("/bad.zip", ex -> { send(ex, zip); served[0] = true; });
        bad.start();
        // Sends the app's server calls to this local server.
        System.setProperty(RetrofitClient.SERVER_BASE_URL, base);
        try {
            bridge.syncWatchFace("{\"watchFaceId\":\"9\"}");
            // Waits until the zip was served and the lock is free again, and that tryStartSync
            // also takes the lock.
            await(() -> served[0] && SyncLock.INSTANCE.tryStartSync());
            assertTrue(Wearable.sentMessages().isEmpty());
            // The refused zip must not be left under watchface in the external files dir.
            assertFalse(new java.io.File(activity.getExternalFilesDir(null), "watchface/bad_face.zip").exists());
            await(() -> failed);
            assertTrue(failed); // the page hears of the failure
        } finally {
            // Stops the server even when an assertion fails.
            bad.stop(0);
        }
    }

    private static void send(com.sun.net.httpserver.HttpExchange ex, byte[] body) throws java.io.IOException {
        // The exact length is sent before the body.
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            // Closing the stream by try-with-resources ends the exchange.
            out.write(body);
        }
    }

    /**
     * Encrypts the way the client decrypts: AES/CBC/PKCS5Padding with the UTF-8 bytes of
     * AesUtils.DEFAULT_KEY, the sealed bytes placed after a 16-byte prefix the size of the IV,
     * then Base64. A 100-byte JSON pads to 112 bytes, making 128 bytes in all and 172 Base64
     * characters.
     */
    private static String encrypt(String json) throws Exception {
        byte[] iv = new byte[16];
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesUtils.DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + sealed.length];
        // The sealed bytes start at offset 16, after the prefix.
        System.arraycopy(sealed, 0, all, 16, sealed.length);
        return Base64.getEncoder().encodeToString(all);
    }
}
