/*
 * Keeps one process-wide instance, reached through getInstance or get. Every onEvent builds a
 * Bundle of the default parameters overlaid with the call's own parameters, appends it to events
 * and logs it. The user id, properties and channel are only held here for readers.
 */
package analytics

import android.content.Context
import android.os.Bundle
import logging.AppLogger

/**
 * The app's analytics front: events with parameters, the user id and user properties, default
 * parameters added to every event. No analytics SDK is in the app: events are kept in memory
 * (newest last) and logged.
 */
class Analytics private constructor() {
    class Event(val name: String, val params: Bundle)

    /**
     * A synchronized list and a concurrent map let any thread add to them. Iterating events still
     * needs a lock on the list.
     */
    val events: MutableList<Event> = java.util.Collections.synchronizedList(ArrayList())
    val userProperties: MutableMap<String, String?> = java.util.concurrent.ConcurrentHashMap()
    var userId: String? = null
        private set
    var channel: String? = null
        private set
    /**
     * defaults is a plain Bundle. putAll merges into it, so a later call overrides earlier values
     * for the same key.
     */
    private val defaults = Bundle()

    fun init(context: Context?, appKey: String?, channel: String?) { this.channel = channel }

    fun initCrashHandler(context: Context?, versionCode: Int, versionName: String) {
        // The previous handler is called after logging, so the platform's own crash handling still
        // runs.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            AppLogger.error(TAG, e, "crash in $versionName ($versionCode)")
            previous?.uncaughtException(thread, e)
        }
    }

    fun setUserId(id: String?) { userId = id }
    fun setUserProperty(key: String, value: String?) { userProperties[key] = value }
    fun deleteUserProperty(key: String) { userProperties.remove(key) }
    fun setDefaultEventParameters(params: Bundle) { defaults.putAll(params) }

    @JvmOverloads
    fun onEvent(name: String, params: Bundle? = null) {
        // The defaults are copied first, then params overwrite matching keys. For example,
        // defaults {a=1} with params {a=2, b=3} gives {a=2, b=3}.
        val all = Bundle(defaults)
        if (params != null) all.putAll(params)
        events.add(Event(name, all))
        AppLogger.d(TAG, "onEvent %s %s", name, all)
    }

    companion object {
        private const val TAG = "Analytics"
        private val INSTANCE = Analytics()

        @JvmStatic fun getInstance(): Analytics = INSTANCE
        @JvmStatic fun get(): Analytics = INSTANCE
    }
}
