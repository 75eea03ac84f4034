/*
 * Contract between a profile screen and its presenter; unsubscribe stops pending requests.
 */
package presenter

import android.graphics.Bitmap

/** Loads the signed-in profile from the server and uploads a new avatar. */
interface ProfilePresenter {
    fun load(deviceId: String?)
    fun unsubscribe()
    fun uploadAvatar(bitmap: Bitmap)
}
