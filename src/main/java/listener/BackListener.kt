/*
 * One callback with no arguments, and each implementer decides what going back means.
 */
package listener

/** Told when the user has made a choice and the screen should go back. */
interface BackListener {
    fun onBack()
}
