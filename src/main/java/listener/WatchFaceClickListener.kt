package listener

/**
 * A tap on a face of the pick watch-face grid, by face id.
 */
interface WatchFaceClickListener {
    fun onWatchFaceClick(id: Int)
}
