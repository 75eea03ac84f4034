/*
 * Holds one shared empty continuation array, exposed to Java as a static field.
 */
package slots

import kotlin.coroutines.Continuation

object EmptySlots {

    @JvmField
    val EMPTY: Array<Continuation<Unit>> = emptyArray()
}
