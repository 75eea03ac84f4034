/*
 * Gives the position of the tapped grid item, with one callback per tap.
 */
package listener

/** A grid item was tapped to select or unselect it. */
interface ItemToggleListener {
    fun onItemToggled(position: Int)
}
