/*
 * Values describing one overseas purchase, passed to PayService.payOverseas. Only userId may be
 * null.
 */
package pay

data class PayOverseaData(val productId: String,
                          val outTradeNo: String,
                          val id: Int,
                          val categoryId: Int,
                          val userId: String?,
                          val price: Float,)
