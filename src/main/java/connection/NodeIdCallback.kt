/*
 * Callback with one method that receives a node ID string.
 */
package connection

interface NodeIdCallback {
    fun onResult(nodeId: String)
}
