/*
 * Reads the channel through ChannelReaderUtil with the given context; this object keeps no copy
 * between calls.
 */
package app.component2

import android.content.Context
import com.tencent.vasdolly.helper.ChannelReaderUtil

/** The distribution channel written into the APK (VasDolly); null when the build has none. */
object ChannelProvider {
    @JvmStatic
    fun getChannel(context: Context): String? = ChannelReaderUtil.getChannel(context)
}
