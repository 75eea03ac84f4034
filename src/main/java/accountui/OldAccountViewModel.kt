/*
 * Only renames: each property returns the LiveData that LoginViewModel already holds, so the
 * screen observes those same objects.
 */
package accountui

import android.app.Application
import app.captcha.LoginViewModel

/**
 * Sends a code to the account typed on the input-account screen: LoginViewModel's sendCaptcha, under the names
 * that screen reads.
 */
class OldAccountViewModel(application: Application) : LoginViewModel(application) {
    val sendCaptchaSuccess get() = codeSent
    val sendCaptchaError get() = sendCodeError
    /**
     * loadingDone is networkError under another name.
     */
    val loadingDone get() = networkError
}
