/*
 * Four no-argument methods; implementers must handle all four, since none has a default.
 */
package dialog

/** Taps on the four agreement titles in the privacy-agreement text. */
interface PrivacyLinkListener {
    fun onUserAgreementClick()
    fun onNormalAgreementClick()
    fun onShareInfoClick()
    fun onSdkClick()
}
