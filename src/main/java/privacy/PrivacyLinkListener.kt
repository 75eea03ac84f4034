package privacy

/** Taps on the two agreement titles in the login privacy text. */
interface PrivacyLinkListener {
    fun onPrivacyClick()
    fun onUserAgreementClick()
}
