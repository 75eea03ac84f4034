/*
 * Finds the id of a connected wear node and uses it to probe the node for a companion app.
 * checkIsInstallCompanionApp hands off to getCurrentNodeId and turns the id it gets back into a
 * yes/no answer. When connected, getCurrentNodeId reads the connected nodes on an IO coroutine,
 * stores the first node's id in NodeStore, and then reports the id on the main thread. When not
 * connected, it starts a connection and reports an empty id at once, and the companion check maps
 * that empty id to false.
 */
package com.torsazo.mwf.dialog

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import common.AppContext
import connection.CompanionCheckCallback
import connection.NodeIdCallback
import connection.NodeStore
import command.WearCommander
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger as Logger
import message.Payload
import base.BaseViewModel
import wear.WearManager

private const val TAG = "ConnectViewModel"

class ConnectViewModel(app: Application) : BaseViewModel(app) {

    fun checkIsInstallCompanionApp(fragment: DialogFragment?, callback: CompanionCheckCallback) {
        Logger.i(TAG, "checkIsInstallCompanionApp")
        getCurrentNodeId(fragment, object : NodeIdCallback {
            override fun onResult(nodeId: String) {
                // A non-empty id means a node was found; true is reported right after sendMessage
                // is called, without waiting for any answer from the node.
                if (nodeId.isNotEmpty()) {
                    WearManager.getInstance()
                        .sendMessage(nodeId, "/ycxbp/check_companion_app", Payload.empty())
                    callback.onResult(true)
                } else {
                    callback.onResult(false)
                }
            }
        })
    }

    fun getCurrentNodeId(fragment: DialogFragment?, nodeIdCallback: NodeIdCallback) {
        Logger.i(TAG, "getCurrentNodeId")
        // Shared by the coroutine and the not-connected branch; it stays empty unless a connected
        // node is found.
        var nodeId = ""

        if (WearManager.getInstance().isConnected) {
            // Launching in the fragment's lifecycleScope cancels the lookup if the fragment is
            // destroyed first; without a fragment the lookup runs in its own scope.
            val scope = fragment?.lifecycleScope ?: CoroutineScope(Dispatchers.IO)
            // The callback arrives later on the main thread; in the else branch it is called
            // straight away on the caller's thread.
            scope.launch(Dispatchers.IO) {
                val list = WearManager.getInstance().connectedNodes
                if (list.isNotEmpty()) {
                    Logger.d("ConnectViewModel", "nodes:%s", list.toString())
                    // Only the first connected node is used
                    for (nodeInfo in list) {
                        nodeId = nodeInfo.id
                        withContext(Dispatchers.Main) {
                            NodeStore.getInstance().save(nodeId)
                        }
                        break
                    }
                }
                // Runs whether or not a node was found, so the callback is called exactly once,
                // with an empty id when the node list is empty.
                withContext(Dispatchers.Main) {
                    Logger.w(TAG, "getNodeId:%s", nodeId)
                    nodeIdCallback.onResult(nodeId)
                }
            }
        } else {
            // Not connected: start connecting and report an empty node id
            WearCommander.getInstance(AppContext.get()).connect()
            Logger.w(TAG, "fail getNodeId:%s", nodeId)
            // Called right after connect() is started, not after it finishes, so callers see an
            // empty id on this path.
            nodeIdCallback.onResult(nodeId)
        }
    }
}
