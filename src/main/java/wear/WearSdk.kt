package wear

import android.content.Context
import command.WearCommander

/**
 * Started with the app's first screen: listens for the watch's messages and reads the connected
 * watches.
 */
object WearSdk {
    @JvmStatic
    fun start(context: Context) {
        WearCommander.getInstance(context).refresh()
    }
}
