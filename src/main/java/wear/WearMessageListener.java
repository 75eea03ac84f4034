/*
 * A single listener, added once to the Wearable message API, that dispatches on the exact message
 * path and ignores every other path. Check answers go out as local broadcasts, which only
 * receivers inside this app get. Wear-info messages update WearInfoManager, where
 * WearManager.getWearInfo reads them.
 */
package wear;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import java.nio.charset.StandardCharsets;

import wearinfo.WearInfoManager;

/**
 * Turns the watch's messages into what the phone's screens listen for: the answer to
 * "/ycxbp/check_companion_app" becomes the local broadcast CHECK_COMPANION_APP_SUCCESS (with the
 * watch's bytes as "extra_data") or CHECK_COMPANION_APP_FAIL; "/ycxbp/wear_info" is kept in
 * WearInfoManager.
 */
public final class WearMessageListener implements MessageApi.MessageListener {
    public static final String PATH_CHECK_SUCCESS = "/ycxbp/check_companion_app/success";
    public static final String PATH_CHECK_FAIL = "/ycxbp/check_companion_app/fail";
    public static final String PATH_WEAR_INFO = "/ycxbp/wear_info";

    /**
     * Set once by register and kept for the life of the process, so the listener is never added
     * twice.
     */
    private static WearMessageListener instance;

    private final Context context;

    private WearMessageListener(Context context) {
        this.context = context;
    }

    public static synchronized void register(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the listener holds no screen
            // after it closes; later calls with other contexts change nothing.
            instance = new WearMessageListener(context.getApplicationContext());
            Wearable.MessageApi.addListener(instance);
        }
    }

    @Override
    public void onMessageReceived(MessageEvent event) {
        String path = event.getPath();
        if (PATH_CHECK_SUCCESS.equals(path)) {
            Intent intent = new Intent("com.torsazo.mwf.action.CHECK_COMPANION_APP_SUCCESS");
            // The watch's bytes are passed on as they are; the fail broadcast carries no extra.
            intent.putExtra("extra_data", event.getData());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else if (PATH_CHECK_FAIL.equals(path)) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent("com.torsazo.mwf.action.CHECK_COMPANION_APP_FAIL"));
        } else if (PATH_WEAR_INFO.equals(path)) {
            WearInfoManager.getInstance().put(event.getSourceNodeId(),
                    new String(event.getData(), StandardCharsets.UTF_8));
        }
    }
}
