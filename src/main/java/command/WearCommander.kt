/*
 * A process-wide singleton whose getters all register WearMessageListener with any non-null
 * context before returning the one instance. refresh and its aliases push the currently connected
 * nodes into WearPairingPool. Channels opened here are tracked in a list guarded by its own lock,
 * so closeChannel or closeAll can close them later. Every callback is invoked directly from the
 * method that receives it.
 */
package command

import android.content.Context
import com.google.android.gms.common.api.Status
import com.google.android.gms.wearable.Channel
import com.google.android.gms.wearable.ChannelApi
import com.google.android.gms.wearable.Wearable
import com.torsazo.mwf.wear.WearPairingPool
import wear.WearMessageListener
import java.io.File

/**
 * Data-layer operations on the watch: node lookup into WearPairingPool, the companion-app check,
 * and the channels a watch face is sent over. Getting it registers the watch's message listener.
 */
class WearCommander private constructor() {
    /**
     * Holds only channels that actually opened, and every access holds the list's lock.
     */
    private val channels = mutableListOf<Channel>()

    /**
     * Reads the connected nodes into WearPairingPool.
     */
    fun refresh() {
        WearPairingPool.getInstance().update(Wearable.NodeApi.getConnectedNodes())
    }

    fun connect() = refresh()

    fun startSearch() = refresh()

    fun startCompanionCheck() = refresh()

    /**
     * True when the node announces the watch app's capability.
     */
    fun checkCompanionInstalled(nodeId: String, callback: (Boolean) -> Unit) {
        // The callback gets false when no reachable node with that capability has this id.
        callback(Wearable.CapabilityApi.getReachableNodes(COMPANION_CAPABILITY).any { it.id == nodeId })
    }

    fun openChannel(nodeId: String?, path: String, callback: (ChannelApi.OpenChannelResult) -> Unit) {
        val result = Wearable.ChannelApi.openChannel(nodeId, path)
        // A result with no channel is not tracked, but the callback still receives it and can read
        // its status.
        result.channel?.let { synchronized(channels) { channels.add(it) } }
        callback(result)
    }

    fun sendFile(channel: Channel, path: String, callback: (Status) -> Unit) {
        callback(channel.sendFile(File(path)))
    }

    fun closeChannel(channel: Channel) {
        channel.close()
        synchronized(channels) { channels.remove(channel) }
    }

    fun closeAll() {
        synchronized(channels) {
            // Closes every tracked channel and empties the list in one locked step, so no channel
            // can be added partway through.
            channels.forEach { it.close() }
            channels.clear()
        }
    }

    companion object {
        const val COMPANION_CAPABILITY = "ycxbp_companion_app"

        private val instance = WearCommander()

        @JvmStatic
        fun getInstance(context: Context?): WearCommander {
            // A null context skips registration but still returns the instance.
            context?.let { WearMessageListener.register(it) }
            return instance
        }

        @JvmStatic
        fun get(context: Context?): WearCommander = getInstance(context)

        @JvmStatic
        fun with(context: Context?): WearCommander = getInstance(context)
    }
}
