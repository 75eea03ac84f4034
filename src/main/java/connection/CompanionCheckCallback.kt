/*
 * Callback with one method that receives a boolean result, named sent.
 */
package connection

interface CompanionCheckCallback {
    fun onResult(sent: Boolean)
}
