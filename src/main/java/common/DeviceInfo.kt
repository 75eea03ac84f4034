/*
 * Hands out the IMEI only after setMode has set a non-zero mode. mode is volatile, so a value set
 * on one thread is seen by readers on other threads.
 */
package common

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/** Device identity for analytics. The mode is set once the user has agreed to the privacy terms. */
object DeviceInfo {
    @Volatile
    private var mode = 0

    @JvmStatic fun setMode(value: Int) { mode = value }

    /** The IMEI where the system still gives it (READ_PHONE_STATE, before Android 10), else null. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getImei(context: Context?): String? {
        if (context == null || mode == 0) return null
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
        } catch (e: Exception) {
            null
        }
    }
}
