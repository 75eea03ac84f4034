/*
 * Returns string resource ids for the account field, chosen by FeatureFlags.isOverseas on every
 * read, so the flag's current value decides each lookup. @JvmStatic lets Java callers use each
 * getter as a static method.
 */
package account2

import config.FeatureFlags

/**
 * The wording of the account field: a phone number in the domestic build, an email address overseas.
 */
object AccountResources {
    @JvmStatic
    val brandNameRes: Int
        get() = StringResources.app_name

    @JvmStatic
    val accountHintRes: Int
        get() = if (FeatureFlags.isOverseas) StringResources.account_hint_oversea else StringResources.account_hint_cn

    /**
     * The message for an empty account field is the tips text, so the two always match.
     */
    @JvmStatic
    val accountEmptyRes: Int
        get() = accountTipsRes

    @JvmStatic
    val accountFormatErrorRes: Int
        get() = if (FeatureFlags.isOverseas) StringResources.account_format_error_oversea else StringResources.account_format_error_cn

    @JvmStatic
    val accountTipsRes: Int
        get() = if (FeatureFlags.isOverseas) StringResources.account_tips_oversea else StringResources.account_tips_cn

    @JvmStatic
    val accountNameRes: Int
        get() = if (FeatureFlags.isOverseas) StringResources.email else StringResources.phone
}
