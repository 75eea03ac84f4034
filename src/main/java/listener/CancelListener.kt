/*
 * Its one callback gives the chosen pay type as a string, whatever the interface's name says.
 */
package listener

/**
 * Told by the pay channel list which channel the user chose.
 */
interface CancelListener {
    fun onPayTypeChanged(type: String)
}
