/*
 * Both calls reach WearCommander through getInstance with a null argument, and this object keeps
 * no state of its own.
 */
package app.wear

import command.WearCommander

/**
 * Home's setup of the watch link: init reads the connected watches into the pool, reset closes
 * any channel an earlier sync left open.
 */
object WearSetupHelper {
    fun init() {
        WearCommander.getInstance(null).refresh()
    }

    fun reset() {
        WearCommander.getInstance(null).closeAll()
    }
}
