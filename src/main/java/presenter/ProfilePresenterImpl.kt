/*
 * Runs account requests on the service scheduler and handles the replies on the app scheduler.
 * Every subscription goes into one CompositeSubscription, so unsubscribe can drop them all. load
 * saves a successful profile reply to both AccountSettings and AccountManager. uploadAvatar
 * compresses the bitmap, posts it as a multipart part and, on success, runs load again so the
 * saved profile picks up the new avatar.
 */
package presenter

import android.content.Context
import android.graphics.Bitmap
import api.AccountApi
import app.account.model2.AccountInfo
import app.account.model2.AccountResponse
import app.account.model2.StringDataResponse
import app.component.DefaultComponentProvider
import com.torsazo.mwf.account.data.AccountManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.subscriptions.CompositeSubscription
import settings.AccountSettings
import subscriber.BaseSubscriber
import util.AccountUtils
import java.io.ByteArrayOutputStream

/** Keeps the saved account in step with the server, and sends a new avatar as a JPEG. */
class ProfilePresenterImpl(private val context: Context?, private val view: ProfileView) : ProfilePresenter {
    private val api = AccountApi()
    private val scheduler = DefaultComponentProvider.getInstance()
    /**
     * unsubscribe uses clear(), which cancels pending calls but leaves this set usable, so load
     * and uploadAvatar still work afterwards.
     */
    private val subscriptions = CompositeSubscription()

    override fun load(deviceId: String?) {
        subscriptions.add(api.accountInfo.subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<AccountResponse>() {
                override fun onNext(response: AccountResponse) {
                    // A failed reply changes nothing and tells the view nothing; transport errors
                    // get only BaseSubscriber's handling.
                    if (response.isSuccess) {
                        val info = AccountInfo.fromResponse(response.data)
                        AccountSettings.saveAccountInfo(info)
                        AccountManager.getInstance().updateAccountInfo(info)
                    }
                }
            }))
    }

    override fun unsubscribe() {
        subscriptions.clear()
    }

    override fun uploadAvatar(bitmap: Bitmap) {
        val jpeg = ByteArrayOutputStream()
        // Quality 90 of 100, written into memory, so the whole image is held as bytes before the
        // request starts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        val part = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
            RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
        subscriptions.add(api.uploadAvatar(part).subscribeOn(scheduler.serviceComponent).observeOn(scheduler.appComponent)
            .subscribe(object : BaseSubscriber<StringDataResponse>() {
                override fun onNext(response: StringDataResponse) {
                    if (response.isSuccess) {
                        // Refreshes the saved account from the server so it carries the new avatar
                        // url, while the view gets the local bitmap right away; a null message
                        // becomes an empty string.
                        load(null)
                        view.onAvatarSaved(bitmap, response.errorMsg ?: "")
                    } else {
                        // The server's message passes through AccountUtils.getErrorMsg before the
                        // view shows it.
                        view.onError(AccountUtils.getErrorMsg(context, response.errorMsg))
                    }
                }

                override fun onError(e: Throwable) {
                    // Keeps BaseSubscriber's logging and expired-token sign-out before the view
                    // hears of the error.
                    super.onError(e)
                    view.onError(AccountUtils.getErrorMsg(context, null))
                }
            }))
    }
}
