/*
 * Reads and writes boolean flags and one timestamp in the private wear_status preferences,
 * fetching them through the app context on each call. Writes use apply, so they are saved in the
 * background but are visible to reads right away. Some answers are not stored here: login comes
 * from the saved token, and the current device comes from the pairing pool.
 */
package app.wear

import android.content.Context
import android.content.SharedPreferences
import com.torsazo.mwf.wear.WearPairingPool
import common.AppContext

/**
 * Flags saved on the phone: the privacy consent, the guide, the watch connection and the prompts
 * already shown.
 */
object WearStatus {
    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences("wear_status", Context.MODE_PRIVATE)

    /**
     * Missing keys give def, which is false unless a caller passes another default, so a fresh
     * install reads every flag as off except show_guide, whose default is true.
     */
    private fun flag(key: String, def: Boolean = false) = prefs().getBoolean(key, def)
    private fun set(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    @JvmStatic fun isAgreed(): Boolean = flag("agreed")
    @JvmStatic fun setAgreed(agreed: Boolean) = set("agreed", agreed)

    /** The SDK inits run in the app process only once the privacy terms are agreed. */
    @JvmStatic fun isWear(): Boolean = isAgreed()

    /** The guide opens the main screen until the user goes through it (setGuidePending(false)). */
    @JvmStatic fun isGuidePending(): Boolean = flag("show_guide", true)
    @JvmStatic fun setGuidePending(pending: Boolean) = set("show_guide", pending)

    /**
     * Logged in means the stored token is neither null nor empty.
     */
    @JvmStatic fun isLoggedIn(): Boolean = !settings.AccountSettings.getToken().isNullOrEmpty()

    @JvmStatic fun isConnected(): Boolean = flag("connected")
    @JvmStatic fun isWearConnected(): Boolean = isConnected()
    @JvmStatic fun setConnected(connected: Boolean) = set("connected", connected)

    /** The id of the watch in use (the pairing pool's current node); "" when there is none. */
    @JvmStatic fun getCurrentDeviceId(): String = WearPairingPool.getInstance().currentNodeId ?: ""

    /** Whether the watch's app is the TimeShow face app (reported with connect events). */
    @JvmStatic fun isTimeShow(): Boolean = flag("time_show")
    @JvmStatic fun isWearDevice(): Boolean = flag("wear_device")

    /** Set when the user chose to go on without the notification / location permission. */
    @JvmStatic fun isNotificationEnabled(): Boolean = flag("notification_enabled")
    @JvmStatic fun isLocationEnabled(): Boolean = flag("location_enabled")

    @JvmStatic fun hasShownPrompt(): Boolean = flag("shown_prompt")
    @JvmStatic fun setShownPrompt(shown: Boolean) = set("shown_prompt", shown)

    /**
     * Gives 0 when no notification time was ever saved.
     */
    @JvmStatic fun getLastNotifyTime(): Long = prefs().getLong("last_notify_time", 0L)
    @JvmStatic fun setLastNotifyTime(time: Long) = prefs().edit().putLong("last_notify_time", time).apply()
}
