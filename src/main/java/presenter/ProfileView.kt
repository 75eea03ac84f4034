/*
 * Callbacks from ProfilePresenterImpl; the msg in onAvatarSaved may be empty.
 */
package presenter

import android.graphics.Bitmap

/** What the profile screen shows of the presenter's work. */
interface ProfileView {
    fun onError(msg: String)
    fun onAvatarSaved(bitmap: Bitmap, msg: String)
}
