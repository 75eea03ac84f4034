/*
 * Holds three named v_2 marker instances as shared static fields.
 */
package slots

import od.v_2

object Sentinels {

    @JvmField
    val NULL: v_2 = v_2("NULL")

    @JvmField
    val UNINITIALIZED: v_2 = v_2("UNINITIALIZED")

    @JvmField
    val DONE: v_2 = v_2("DONE")
}
