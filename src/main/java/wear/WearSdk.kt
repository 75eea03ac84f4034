/*
 * Runs the two start-up steps in a fixed order: WearCommander refreshes first, then the launch
 * report is sent.
 */
package wear

import android.content.Context
import app.wear.ConnectUtil
import command.WearCommander

/**
 * Started with the app's first screen: listens for the watch's messages, reads the connected
 * watches and reports them in the launch log.
 */
object WearSdk {
    @JvmStatic
    fun start(context: Context) {
        WearCommander.getInstance(context).refresh()
        ConnectUtil.reportLaunchInit()
    }
}
