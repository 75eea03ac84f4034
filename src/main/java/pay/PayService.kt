/*
 * Contract for starting payments by channel type. The implementation needs register called before
 * pay.
 */
package pay

import android.app.Activity
import entity.ThirdPartyEntity

interface PayService {
    fun pay(type: String, payInfo: String)
    fun payOverseas(type: String, info: PayOverseaData)
    fun register(activity: Activity, listener: PayListener)
    fun getChannels(): List<ThirdPartyEntity>
    fun end()
}
