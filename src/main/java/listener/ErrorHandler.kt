/*
 * Implementers receive the error text and decide how to show it.
 */
package listener

/** Told when a list item cannot be used; the message is for the user. */
interface ErrorHandler {
    fun onError(msg: String)
}
