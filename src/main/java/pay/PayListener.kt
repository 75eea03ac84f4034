/*
 * Receives payment outcomes. Order id, id and price default to zero.
 */
package pay

interface PayListener {
    fun success(orderId: Int = 0, id: Int = 0, price: Float = 0.0f)
    fun fail(messageId: Int, orderId: Int = 0, id: Int = 0, price: Float = 0.0f)
    fun cancel()

}
