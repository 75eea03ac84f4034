/*
 * Stateless static helpers shared by the account screens. They check what the user typed, look up
 * messages in string resources, read the saved account and start the account activity. Every open
 * method funnels into openAccount, which names the activity by a class string and passes the entry
 * type as "extra_entry_type".
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

import app.resources2.StringResources;
import com.torsazo.mwf.account.AccountConstant;
import settings.AccountSettings;

/**
 * Account input rules (phone, e-mail, captcha, password), the text shown for server errors, and
 * the ways into the account screens (AccountHomeActivity with an entry type).
 */
public class AccountUtils {
    /**
     * The name is resolved only when an activity starts, so a renamed activity shows up as a
     * failure to start, not as a compile error.
     */
    private static final String ACCOUNT_HOME = "com.torsazo.mwf.account.AccountHomeActivity";

    public static boolean isPhone(String account) {
        // The whole string must be eleven digits starting with 1: "13800138000" passes, but
        // "+8613800138000" and "138 0013 8000" do not, so callers normalize first.
        return account != null && account.matches("1\\d{10}");
    }

    public static boolean isEmail(String account) {
        return account != null && Patterns.EMAIL_ADDRESS.matcher(account).matches();
    }

    /** A phone number, or an e-mail address where the app accepts them. */
    public static boolean isValidAccount(String account) {
        String real = normalizeAccount(account);
        // Normalizing first lets "138-0013-8000" pass as 13800138000; an e-mail address is
        // accepted only when AccountConstant.isPhoneOnly is false.
        return isPhone(real) || (!AccountConstant.isPhoneOnly() && isEmail(real));
    }

    /** The account as typed, less the spaces and dashes the input field adds. */
    public static String normalizeAccount(String account) {
        // Null becomes an empty string, so isValidAccount's checks never get null; \s removes tabs
        // and line breaks as well as spaces.
        return account == null ? "" : account.replaceAll("[\\s-]", "");
    }

    /** Codes are six digits. */
    public static boolean isCaptchaValid(String captcha) {
        return captcha != null && captcha.matches("\\d{6}");
    }

    /**
     * Null when the password may be used; otherwise the reason to show. Passwords are 8 to 20
     * characters with both letters and digits.
     */
    public static String checkPassword(Context context, String password) {
        // The over-20 check comes first, so a 25-character password gets the too-long text even if
        // it also lacks a digit.
        if (password == null || password.length() > 20) {
            return context.getString(StringResources.tips_password_too_long);
        }
        // Each pattern needs one match anywhere: "abcd1234" passes, "12345678" lacks a letter and
        // "abcdefgh" lacks a digit, so both of those get the invalid text.
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            return context.getString(StringResources.tips_password_invalid);
        }
        return null;
    }

    /** The server's message, or the network error text when there is none. */
    public static String getErrorMsg(Context context, String errorMsg) {
        return TextUtils.isEmpty(errorMsg) ? context.getString(StringResources.network_error) : errorMsg;
    }

    public static String getUserId() {
        return AccountSettings.getUserId();
    }

    /** The phone or e-mail the account signs in with; null when only a third party is linked. */
    public static String getLinkedAccount() {
        return AccountSettings.getAccountName();
    }

    /** The linked account as shown to the user: a phone number with its middle digits hidden. */
    public static String getLinkedAccountName() {
        String account = getLinkedAccount();
        if (isPhone(account)) {
            // Keeps the first three and last four digits, so "13800138000" becomes "138****8000".
            // isPhone guarantees 11 characters, which keeps both substrings in range. Any other
            // account, including null, comes back unchanged.
            return account.substring(0, 3) + "****" + account.substring(7);
        }
        return account;
    }

    /** "ch" when the phone is set to Chinese, else "en". */
    public static String getLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? "ch" : "en";
    }

    public static void openLogin(Context context) {
        openAccount(context, "type_login_cn");
    }

    public static void openRegister(Context context) {
        openAccount(context, "type_sign_up");
    }

    public static void openProfile(Context context) {
        openAccount(context, "type_profile");
    }

    public static void openBindAccount(Context context) {
        openAccount(context, "type_bind_account");
    }

    public static void openChangeAccount(Context context) {
        openAccount(context, "type_rebind_account");
    }

    public static void openSetPassword(Context context) {
        openAccount(context, "type_set_pwd");
    }

    public static void openResetPassword(Context context) {
        openAccount(context, "type_reset_pwd");
    }

    /** The app's page in the phone's app store. */
    public static void openStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // A context that is not an Activity has no task to start into, and Android refuses to
        // start an activity from it without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app handles market links, nothing starts, rather than startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private static void openAccount(Context context, String entryType) {
        // setClassName takes the package from context, so the account activity must be in the same
        // app as the caller.
        Intent intent = new Intent().setClassName(context, ACCOUNT_HOME);
        intent.putExtra("extra_entry_type", entryType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
