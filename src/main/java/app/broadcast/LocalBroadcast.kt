/*
 * Thin wrapper over LocalBroadcastManager, so callers send, register and unregister in-process
 * broadcasts through one type. getInstance builds a new wrapper on each call. All wrappers sit
 * over the manager LocalBroadcastManager.getInstance returns, so they share its registrations.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The in-process broadcast bus: the same LocalBroadcastManager the other screens use. */
class LocalBroadcast private constructor(private val manager: LocalBroadcastManager) {
    fun send(intent: Intent) { manager.sendBroadcast(intent) }
    fun register(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)
    fun unregister(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalBroadcast(LocalBroadcastManager.getInstance(context))
    }
}
