package watchface

/**
 * Progress of a watch-face zip download.
 */
interface DownloadListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onComplete(faceDir: String, userId: Int)

    fun onFailure()
}
