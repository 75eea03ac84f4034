/*
 * Callbacks for taps on the privacy link and the user agreement link.
 */
package privacy

/** Taps on the two agreement links of the privacy text (applyPrivacyLinks). */
interface PrivacyLinkListener {
    fun onPrivacyClick()
    fun onUserAgreementClick()
}
