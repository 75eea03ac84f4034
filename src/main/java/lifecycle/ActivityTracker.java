/*
 * Works separately from ActivityMonitor. It keeps a weak reference to the last resumed activity
 * and its own count of started activities. Callers use them to find a live screen for UI and to
 * check foreground state, without holding an activity in memory.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The activity last resumed, and whether any activity is started: where the update dialog can
 * show. OtaUpdateManager registers it with the launch check.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Weak so that a finished activity can still be collected. It starts empty, so
     * getCurrentContext returns null until some activity resumes.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private int started;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Context getCurrentContext() {
        Activity activity = current.get();
        // Gives null when the activity has been collected or is finishing, so callers never get a
        // screen that is going away.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            // Guarded so that a stop whose start was never counted cannot push the count below
            // zero.
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed activity is the one tracked. A newer
        // activity that has already resumed stays tracked.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
