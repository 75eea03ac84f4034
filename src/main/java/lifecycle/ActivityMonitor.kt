/*
 * Counts started activities and tells listeners when the count leaves or returns to zero. Those
 * moments are the app's foreground and background transitions. The single instance gets callbacks
 * only after register has attached it to the Application.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Tells listeners when the app comes to the foreground (first started activity) and goes to the background. */
class ActivityMonitor private constructor() : Application.ActivityLifecycleCallbacks {
    interface Listener {
        fun onEnterForeground(activity: Activity?)
        fun onEnterBackground()
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without
     * disturbing the loop.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()
    private var started = 0

    fun addListener(listener: Listener) { listeners.add(listener) }
    fun removeListener(listener: Listener) { listeners.remove(listener) }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment: only the start that takes the count from 0 to 1 fires foreground. For
        // example, a second activity starting while one is visible fires nothing.
        if (started++ == 0) listeners.forEach { it.onEnterForeground(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going below zero on a stop with no counted start. Only
        // the drop to 0 fires background. Moving between activities starts the new one before the
        // old one stops, so the count goes 1, 2, 1 and nothing fires.
        if (started > 0 && --started == 0) listeners.forEach { it.onEnterBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val INSTANCE = ActivityMonitor()
        @Volatile private var registered = false

        @JvmStatic fun getInstance(): ActivityMonitor = INSTANCE

        @JvmStatic
        fun register(app: Application) {
            // Later calls return early, so the instance is attached to the Application only once.
            if (registered) return
            registered = true
            app.registerActivityLifecycleCallbacks(INSTANCE)
        }
    }
}
