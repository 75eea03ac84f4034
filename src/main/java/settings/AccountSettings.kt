/*
 * Keeps the account state in one private SharedPreferences file, fetched through prefs() on every
 * call, with small helpers for reading strings and flags and for writing strings. saveAccountInfo
 * and getAccountInfo map an AccountInfo to and from the keys. Several getters are aliases that
 * read the same key. clear removes everything except a fixed set of device choices, and listeners
 * added with register see every write.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import app.account.model2.AccountInfo
import app.resources2.StringResources
import common.AppContext

/**
 * The signed-in account as saved on the device (token, ids, profile, linked accounts), the last
 * login choices, the country and the night-mode choice. Screens observe it with register().
 */
object AccountSettings {
    /**
     * getSharedPreferences returns the same cached object for a given name, so calling it often
     * does not reread the file.
     */
    private fun prefs(): SharedPreferences =
        AppContext.get().getSharedPreferences("account_settings", Context.MODE_PRIVATE)

    /**
     * A missing key reads as null.
     */
    private fun str(key: String): String? = prefs().getString(key, null)
    /**
     * Written with apply: memory changes at once and the disk write follows later; a null value
     * removes the key.
     */
    private fun put(key: String, value: String?) = prefs().edit().putString(key, value).apply()
    /**
     * A missing flag reads as false, for example isGoogleLinked before any profile has been saved.
     */
    private fun flag(key: String): Boolean = prefs().getBoolean(key, false)

    @JvmStatic fun register(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs().registerOnSharedPreferenceChangeListener(listener)
    @JvmStatic fun unregister(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs().unregisterOnSharedPreferenceChangeListener(listener)

    /** Signs the account out on this device; the last-login choices, country and night mode stay. */
    @JvmStatic
    fun clear() {
        // For example, with token, user_id and country saved, only country is left.
        val keep = listOf("last_account", "last_login_type", "last_third_party", "country", "night_mode")
        val editor = prefs().edit()
        // Keys come from a snapshot and are removed through one editor, so all the removals commit
        // together.
        prefs().all.keys.filter { it !in keep }.forEach { editor.remove(it) }
        editor.apply()
    }

    /** Saves the signed-in account's profile (the token too, when the info carries one). */
    @JvmStatic
    fun saveAccountInfo(info: AccountInfo?) {
        // Null info writes nothing and leaves the saved profile as it was.
        if (info == null) return
        // Every profile key is overwritten, so a field the info lacks is removed and then reads
        // null or false; last_account takes the phone, or the email when there is no phone.
        val editor = prefs().edit()
            .putString("user_id", info.userId).putString("phone", info.phone).putString("email", info.email)
            .putString("nick_name", info.nickName).putString("avatar", info.headImgUrl).putInt("sex", info.sex)
            .putBoolean("password_set", info.isSetPassword).putBoolean("google_linked", info.isBindGoogle)
            .putBoolean("qq_linked", info.isBindQq).putBoolean("wechat_linked", info.isBindWechat)
            .putString("google_name", info.goUserEmail).putString("qq_name", info.qqNickname)
            .putString("wechat_name", info.wechatNickname)
            .putString("last_account", info.phone ?: info.email)
        // A profile without a token keeps the saved one, as in ProfilePresenterImpl's refresh, so
        // saving a profile does not sign the user out.
        if (!info.token.isNullOrEmpty()) editor.putString("token", info.token)
        editor.apply()
    }

    @JvmStatic
    fun getAccountInfo(): AccountInfo {
        // Builds a fresh object from the saved keys; after clear() its strings are null, its flags
        // false and its sex 2.
        val info = AccountInfo()
        info.token = getToken(); info.userId = getUserId(); info.phone = getPhone(); info.email = getEmail()
        info.nickName = str("nick_name"); info.headImgUrl = getAvatarUrl(); info.sex = getGenderValue()
        info.isSetPassword = isPasswordSet(); info.isBindGoogle = isGoogleLinked(); info.isBindQq = isQqLinked()
        info.isBindWechat = isWechatLinked(); info.goUserEmail = getGoogleName(); info.qqNickname = getQqName()
        info.wechatNickname = getWechatName()
        return info
    }

    @JvmStatic fun saveToken(token: String?) = put("token", token)
    @JvmStatic fun getToken(): String? = str("token")
    @JvmStatic fun saveLoginType(type: String?) = put("last_login_type", type)
    @JvmStatic fun getLastLoginType(): String? = str("last_login_type")
    /**
     * Written by saveAccountInfo and kept across clear().
     */
    @JvmStatic fun getLastAccount(): String? = str("last_account")
    @JvmStatic fun getLastThirdPartyType(): String? = str("last_third_party")
    @JvmStatic fun getCountry(): String? = str("country")
    @JvmStatic fun setCountry(country: String?) = put("country", country)

    @JvmStatic fun getUserId(): String? = str("user_id")
    @JvmStatic fun userId(): String? = getUserId()
    @JvmStatic fun getAccountId(): String? = getUserId()
    @JvmStatic fun getWwid(): String? = str("wwid")
    @JvmStatic fun getPhone(): String? = str("phone")
    @JvmStatic fun getEmail(): String? = str("email")
    /**
     * Phone first, then email; null when neither is saved.
     */
    @JvmStatic fun getAccountName(): String? = getPhone() ?: getEmail()
    @JvmStatic fun getAvatarUrl(): String? = str("avatar")
    @JvmStatic fun getEditableNickname(): String = str("nick_name") ?: ""
    /**
     * An empty nickname counts as none, so "" falls back to the phone or email.
     */
    @JvmStatic fun getDisplayName(context: Context?): String? = str("nick_name")?.takeIf { it.isNotEmpty() } ?: getAccountName()
    @JvmStatic fun isPasswordSet(): Boolean = flag("password_set")
    @JvmStatic fun setPasswordSet(set: Boolean) = prefs().edit().putBoolean("password_set", set).apply()
    @JvmStatic fun isGoogleLinked(): Boolean = flag("google_linked")
    @JvmStatic fun isQqLinked(): Boolean = flag("qq_linked")
    @JvmStatic fun isWechatLinked(): Boolean = flag("wechat_linked")
    @JvmStatic fun getGoogleName(): String? = str("google_name")
    @JvmStatic fun getQqName(): String? = str("qq_name")
    @JvmStatic fun getWechatName(): String? = str("wechat_name")

    /** The saved sex: 0 male, 1 female, 2 secret (the order of AccountConstant.Sex). */
    @JvmStatic fun getGenderValue(): Int = prefs().getInt("sex", 2)

    /**
     * For example, a saved 1 gives the female string; any value other than 0 or 1, including the
     * unset default 2, gives secret.
     */
    @StringRes @JvmStatic
    fun getGender(): Int = when (getGenderValue()) {
        0 -> StringResources.male
        1 -> StringResources.female
        else -> StringResources.secret
    }
    /**
     * These three are aliases of getGender.
     */
    @StringRes @JvmStatic fun genderStringRes(): Int = getGender()
    @StringRes @JvmStatic fun getGenderStringRes(): Int = getGender()
    @StringRes @JvmStatic fun getGenderResId(): Int = getGender()

    /** AppCompatDelegate night mode; -1 (follow the system) until the user picks one. */
    @JvmStatic
    var nightMode: Int
        @JvmName("getNightMode") get() = prefs().getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = prefs().edit().putInt("night_mode", value).apply()

    @JvmStatic fun nightMode(): Int = nightMode
    @JvmStatic fun getThemeMode(): Int = nightMode
    /**
     * Writes through the property setter, so the value lands in the same key that nightMode() and
     * getThemeMode() read.
     */
    @JvmStatic fun setThemeMode(mode: Int) { nightMode = mode }
}
