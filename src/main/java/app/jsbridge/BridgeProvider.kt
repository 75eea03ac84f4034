/*
 * Builds the logout dialog, which shows the logging-out text, and builds a JsBridge bound to the
 * given activity.
 */
package app.jsbridge

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.resource.LogoutDialog
import app.resources2.StringResources

class BridgeProvider {
    fun createLogoutDialog(context: Context): AlertDialog {
        val logoutTip = context.getString(StringResources.logout_ing)
        return LogoutDialog(context, logoutTip)
    }

    fun createJsBridge(activity: FragmentActivity): JsBridge = JsBridge(activity)
}
