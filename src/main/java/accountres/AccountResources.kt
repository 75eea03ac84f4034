package accountres

import account2.StringResources
import android.content.Context
import environment.AccountEnvironment

/**
 * The wording of the account field for the sign-up and input-account screens: the same texts as
 * account2.AccountResources, and a phone or an email wording picked from the caller's flags.
 */
object AccountResources {
    @JvmStatic
    val accountHintRes: Int
        get() = account2.AccountResources.accountHintRes

    @JvmStatic
    val accountTipsRes: Int
        get() = account2.AccountResources.accountTipsRes

    @JvmStatic
    val accountNameRes: Int
        get() = account2.AccountResources.accountNameRes

    @JvmStatic
    fun getToolbarTitle(context: Context, entryType: String?): String = AccountEnvironment.getTitle(context, entryType)

    /** A phone account when only phones may sign up or outside the overseas build; an email account otherwise. */
    private fun isPhone(phoneOnly: Boolean, oversea: Boolean): Boolean = phoneOnly || !oversea

    @JvmStatic
    fun getAccountTitle(phoneOnly: Boolean, oversea: Boolean): Int =
        if (isPhone(phoneOnly, oversea)) StringResources.account_tips_cn else StringResources.account_tips_oversea

    @JvmStatic
    fun getAccountHint(phoneOnly: Boolean, oversea: Boolean): Int =
        if (isPhone(phoneOnly, oversea)) StringResources.account_hint_cn else StringResources.account_hint_oversea

    @JvmStatic
    fun getAccountFormatError(phoneOnly: Boolean, oversea: Boolean): Int =
        if (isPhone(phoneOnly, oversea)) StringResources.account_format_error_cn else StringResources.account_format_error_oversea
}
