/*
 * Handles the server rejecting the token. The account is logged out first, then
 * action.TOKEN_INVALID goes out on the local bus so that registered receivers can react.
 */
package app.net.gson

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.AppContext
import com.torsazo.mwf.account.data.AccountManager

/**
 * The signed-in session as the server sees it.
 */
object NetSession {
    /** The server no longer takes the token: sign out on this device and tell the home screen. */
    @JvmStatic
    fun onTokenExpired() {
        AccountManager.forceLogout()
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(Intent("action.TOKEN_INVALID"))
    }
}
