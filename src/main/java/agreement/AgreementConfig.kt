/*
 * Builds each page address as base + "dial/" + path, reading the base fresh on every call, so a
 * changed preference or property applies to the next address asked for. The server mode is stored
 * in the same preferences file and reads as 2 when it has never been set.
 */
package agreement

import android.content.Context
import common.AppContext

/**
 * Addresses of the app's web pages (the three home tabs, the agreements) on the H5 server, and the
 * server mode chosen in the settings (0 develop, 1 test, 2 online). The host is the setting
 * "h5_base" (a system property of the same name overrides it, e.g. to point a run at 127.0.0.1).
 */
object AgreementConfig {
    private const val DEFAULT_BASE = "https://pages.example/"

    /**
     * The preferences are looked up on every call through the application context, so this works
     * before any screen exists.
     */
    private fun prefs() = AppContext.get().getSharedPreferences("agreement_config", Context.MODE_PRIVATE)

    private fun base(): String {
        // Lookup order: the system property first, then the stored preference, then the default.
        val base = System.getProperty("h5_base") ?: prefs().getString("h5_base", null) ?: DEFAULT_BASE
        // A missing trailing slash is added, so a base of "x" or "x/" gives the same addresses.
        return if (base.endsWith("/")) base else "$base/"
    }

    private fun page(path: String) = base() + "dial/" + path

    @JvmStatic fun getServerMode(): Int = prefs().getInt("server_mode", 2)
    /**
     * apply writes to disk in the background, but an immediate getServerMode already sees the new
     * value.
     */
    @JvmStatic fun setServerMode(mode: Int) = prefs().edit().putInt("server_mode", mode).apply()

    @JvmStatic fun getHomeUrl() = page("home")
    @JvmStatic fun getDiscoveryUrl() = page("discovery")
    @JvmStatic fun getAboutUrl() = page("mine")
    @JvmStatic fun getUserAgreementUrl() = page("user-agreement")
    /**
     * Several names lead to one page: userAgreementUrl and getTosUrl give the user agreement,
     * normalAgreementUrl gives privacy, and getShareListUrl and getSdkUrl repeat their neighbours.
     */
    @JvmStatic fun userAgreementUrl() = getUserAgreementUrl()
    @JvmStatic fun getTosUrl() = getUserAgreementUrl()
    @JvmStatic fun getPrivacyUrl() = page("privacy")
    @JvmStatic fun normalAgreementUrl() = getPrivacyUrl()
    @JvmStatic fun getPrivacyEnUrl() = page("privacy-en")
    @JvmStatic fun shareInfoUrl() = page("share-info")
    @JvmStatic fun getShareListUrl() = shareInfoUrl()
    @JvmStatic fun sdkUrl() = page("sdk")
    @JvmStatic fun getSdkUrl() = sdkUrl()

    /** The membership purchase agreement. */
    @JvmStatic fun getUrl() = page("vip-agreement")
    /**
     * Java sees this getter as purchaseAgreementUrl(), because getUrl() is already taken by the
     * function above.
     */
    @JvmStatic val url: String @JvmName("purchaseAgreementUrl") get() = getUrl()
}
