package com.torsazo.mwf.account.share

/** Base of the QQ and WeChat share helpers. */
open class ChinaShareUtil {
    /** Nothing could be shared (no image to send). */
    class ShareException(message: String) : Exception(message)
}
