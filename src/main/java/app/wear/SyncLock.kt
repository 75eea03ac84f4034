/*
 * Holds one process-wide sync flag with its start time; tryStartSync claims it and finishSync
 * clears it.
 */
package app.wear

import app.resources2.StringResources
import common.ToastUtils

object SyncLock {
    private var isSyncingFile = false
    private var sendCommandTime: Long = 0

    /**
     * 同步加锁
     */
    fun tryStartSync(): Boolean {
        // A flag held for 60 000 ms or more is treated as stale and taken over.
        if (isSyncingFile) {
            val curTime = System.currentTimeMillis()
            if (curTime - sendCommandTime < 60000L) {
                ToastUtils.showShortRes(StringResources.syncing_files)
                return false
            }
        }
        isSyncingFile = true
        sendCommandTime = System.currentTimeMillis()
        return true
    }

    /**
     * 同步解锁
     */
    fun finishSync() {
        isSyncingFile = false
    }
}
