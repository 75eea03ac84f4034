/*
 * Abstract base that holds a nullable slot array and a count, both settable only inside this
 * class.
 */
package slots

import slots.c_2

abstract class SlotArray<S : c_2<*>> {

    var items: Array<S?>? = null
        private set

    var size: Int = 0
        private set
}
