/*
 * Display helpers for account text, where a phone is exactly 11 digits. mask chooses e-mail
 * masking when an '@' appears after the first character, phone-style masking at 7 or more
 * characters, and a one-letter prefix otherwise. A null input always comes back as "".
 */
package common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Formats and masks phone numbers and e-mail addresses for display. */
object StringUtils {
    private fun isPhone(s: String) = s.length == 11 && s.all { it.isDigit() }

    /** "13812345678" -> "138 1234 5678"; anything else unchanged. */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        if (phone == null || !isPhone(phone)) return phone ?: ""
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7)
    }

    /** "13812345678" -> "138****5678". */
    @JvmStatic
    fun maskPhoneNumber(phone: String?): String {
        // Keeps the first 3 and last 4 characters of any text of 7 or more, phone or not; shorter
        // text is returned unchanged.
        if (phone == null || phone.length < 7) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /** "name@host" -> "n***@host". */
    @JvmStatic
    fun maskEmail(email: String?): String {
        if (email == null) return ""
        val at = email.indexOf('@')
        // With no '@', or an '@' at index 0, the whole text goes to mask. mask sends text back
        // here only when '@' is past index 0, so the two never call each other endlessly.
        if (at <= 0) return mask(email)
        return email.substring(0, 1) + "***" + email.substring(at)
    }

    /** Hides the middle of any text, keeping its first and last few characters. */
    @JvmStatic
    fun mask(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        if (text.indexOf('@') > 0) return maskEmail(text)
        if (text.length >= 7) return maskPhoneNumber(text)
        // Text of 1 to 6 characters keeps only its first character, for example "abc" becomes
        // "a***".
        return text.substring(0, 1) + "***"
    }

    /**
     * Any '@' routes to maskEmail, even one at index 0, unlike mask.
     */
    @JvmStatic
    fun maskAccount(account: String?): String = if (account != null && account.contains('@')) maskEmail(account) else maskPhoneNumber(account)

    /**
     * Only an exact 11-digit string is spaced; anything else is returned as it is, and null
     * becomes "".
     */
    @JvmStatic
    fun formatAccount(account: String?): String = if (account != null && isPhone(account)) formatPhoneNumber(account) else account ?: ""

    @JvmStatic
    fun colorize(context: Context, text: String, @ColorRes color: Int): CharSequence {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
