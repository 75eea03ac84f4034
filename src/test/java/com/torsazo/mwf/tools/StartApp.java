package com.torsazo.mwf.tools;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not part of the test run: its name does not end in Test). It starts the
 * backend stand-in and the app under Robolectric as the manifest declares it, opens the launcher activity (or -Dactivity=class,
 * or -Daction=intent action), prints the activity and the texts and buttons on screen, and saves a
 * PNG of the screen (-Dout, default target/screen.png). See README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The app's server is the backend stand-in, on a free port of this machine.
        backend.BackendServer server = backend.BackendServer.start(0);
        System.setProperty("server_base_url", server.getBaseUrl());
        System.setProperty("ota_base_url", server.getBaseUrl());
        Intent intent = intent();
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A launcher that finishes at once (the splash after consent) hands over to the next screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Activity: " + activity.getClass().getName());
        List<View> windows = rootViews();
        // The activity's window first, then the windows over it (a dialog shown in onCreate is
        // added before the activity's own window).
        View decor = activity.getWindow().getDecorView();
        if (windows.remove(decor)) windows.add(0, decor);
        for (View root : windows) {
            System.out.println("Window: " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            print(root);
        }
        String out = System.getProperty("out", "target/screen.png");
        save(windows, out);
        System.out.println("Screenshot: " + out);
        server.stop();
    }

    private static Intent intent() {
        String activity = System.getProperty("activity");
        String action = System.getProperty("action");
        Intent intent;
        if (activity != null && !activity.isEmpty()) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        } else {
            intent = new Intent(action != null && !action.isEmpty() ? action : Intent.ACTION_MAIN);
            if (action == null || action.isEmpty()) intent.addCategory(Intent.CATEGORY_LAUNCHER);
            else intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalArgumentException("No activity for " + intent);
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        return intent;
    }

    /** The root views of all windows on screen (the activity, then its dialogs), from WindowManagerGlobal. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> result = new ArrayList<>();
        for (View view : (List<View>) views.get(instance)) {
            if (view.isShown()) result.add(view);
        }
        return result;
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            boolean button = view instanceof Button || view.isClickable();
            if (text != null && text.length() > 0) {
                System.out.println((button ? "  [button] " : "  ") + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    /** Draws the windows in order, later ones (dialogs) centred over a dimmed screen. */
    private static void save(List<View> windows, String path) throws Exception {
        View base = windows.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
