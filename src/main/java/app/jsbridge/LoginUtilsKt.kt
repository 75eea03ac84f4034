/*
 * Small helpers tied to login and pairing state. A non-empty stored token counts as logged in, and
 * the watch icons switch to a selector drawable once a node is paired.
 */
package app.jsbridge

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import settings.AccountSettings
import util.AccountUtils
import app.resources2.DrawableIds
import com.torsazo.mwf.wear.WearPairingPool

/**
 * A null or empty token both count as logged out.
 */
internal fun isLoggedIn(): Boolean = !TextUtils.isEmpty(AccountSettings.getToken())

@DrawableRes
internal fun getWatchIcon(): Int {
    return if (WearPairingPool.getInstance().currentNode == null) {
        DrawableIds.ic_watch_black
    } else {
        DrawableIds.selector_watch_black
    }
}

@DrawableRes
internal fun getWhiteWatchIcon(): Int {
    return if (WearPairingPool.getInstance().currentNode == null) {
        DrawableIds.ic_watch_white
    } else {
        DrawableIds.selector_watch_white
    }
}

/**
 * Runs loginCheck only when logged in. Otherwise the click just opens login from this context, and
 * the action is not run afterwards.
 */
internal fun Context.createLoginClickListener(loginCheck: () -> Unit):
        View.OnClickListener =
    View.OnClickListener { view ->
        if (isLoggedIn()) {
            loginCheck()
        } else {
            AccountUtils.openLogin(this)
        }
    }
