/*
 * Packs the phone's time format and unit into a UserInfo, turns it into JSON with Gson and sends
 * it on the message path below.
 */
package sync

import android.content.Context
import app.account.model.UserInfo
import com.google.gson.Gson
import config.FeatureFlags
import wear.WearManager

/**
 * Sends the watch display settings chosen on the phone (time format, unit system) to a watch node.
 */
object SettingsSync {
    const val PATH_SYNC_SETTINGS = "/ycxbp/sync_settings"

    /** False when there is no node or the watch could not be reached. */
    @JvmStatic
    fun sync(context: Context, nodeId: String?): Boolean {
        if (nodeId.isNullOrEmpty()) return false
        val settings = UserInfo()
        settings.timeFormat = FeatureFlags.getTimeFormat(context)
        settings.unit = FeatureFlags.getUnit(context)
        // Gson leaves null fields out by default, and toByteArray encodes as UTF-8; the result is
        // whatever sendMessage returns.
        return WearManager.getInstance().sendMessage(nodeId, PATH_SYNC_SETTINGS, Gson().toJson(settings).toByteArray())
    }
}
