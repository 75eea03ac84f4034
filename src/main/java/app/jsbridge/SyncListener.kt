/*
 * Receives watch-face sync progress, success and failure, posted to the main thread.
 */
package app.jsbridge

interface SyncListener {
    fun onProgress(progress: Int)
    fun onSuccess()
    fun onFailure()
}
