package listener

/**
 * A tap on an enabled item of the exchange watch-face grid, by position.
 */
interface ItemToggleListener {
    fun onItemToggled(position: Int)
}
