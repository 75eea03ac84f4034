// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper is not served here). VasDolly
// writes the distribution channel into the APK's signing block; a build without one has no channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        // Always null, even when the APK carries a channel.
        return null;
    }
}
