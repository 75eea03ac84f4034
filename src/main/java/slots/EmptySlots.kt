package slots

import oc.h_2
import rc.c_2

object EmptySlots {

    /**
     * One shared zero-length array, so callers need not allocate their own.
     */
    @JvmField
    val EMPTY: Array<c_2<h_2>> = emptyArray()
}
