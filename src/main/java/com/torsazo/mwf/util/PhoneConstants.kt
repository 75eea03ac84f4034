/*
 * Holds constant types shared across the app, here the needPay enum.
 */
package com.torsazo.mwf.util

object PhoneConstants {
    /**
     * A watch face's needPay flag from the server: NO (0) is free, YES (1) must be bought.
     */
    enum class NeedPay {
        NO,
        YES
    }
}
