/*
 * The callback gives the tapped face's integer id, not its position in a list.
 */
package listener

/** A watch face card was tapped; id is the face's id. */
interface WatchFaceClickListener {
    fun onWatchFaceClick(id: Int)
}
