/*
 * Decides whether notifications can show, first at app level and then, from API 26, at channel
 * level; check and isChannelEnabled give the same answer. openSettings takes the user to the app's
 * notification page.
 */
package notification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications (on the given channel), and the system page to allow it. */
object NotificationHelper {
    @JvmStatic
    fun isEnabled(context: Context, channelId: String): Boolean {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return false
        // Channels exist only from API 26, so below that the app-level switch decides alone.
        if (Build.VERSION.SDK_INT < 26) return true
        // An unknown channel id counts as enabled, for example a channel that has not been created
        // yet.
        val channel = manager.getNotificationChannel(channelId) ?: return true
        // Only a channel the user has turned off blocks; a channel with low importance still
        // counts as enabled.
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    @JvmStatic fun check(context: Context, channelId: String): Boolean = isEnabled(context, channelId)
    @JvmStatic fun isChannelEnabled(context: Context, channelId: String): Boolean = isEnabled(context, channelId)

    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a context that is not an activity needs NEW_TASK, or the
        // platform throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
