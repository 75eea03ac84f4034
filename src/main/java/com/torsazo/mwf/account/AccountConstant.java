/*
 * Static fields hold values that are set once and read anywhere, and toCaptchaType turns a
 * screen's entry-type string into one of the integer purpose codes.
 */
package com.torsazo.mwf.account;

/**
 * Account-wide constants: the app's package and channel (set at start), the WeChat app id (set
 * when the login platforms are configured), the sex values and the captcha purposes sent to the
 * server.
 */
public class AccountConstant {
    /**
     * Ordinals follow declaration order (MALE 0, FEMALE 1, SECRET 2), so reordering the constants
     * changes the ints that callers pass along.
     */
    public enum Sex {
        MALE, FEMALE, SECRET
    }

    /** Captcha purposes: a code sent for one purpose is only accepted for the same purpose. */
    public static final int CAPTCHA_LOGIN = 1;
    public static final int CAPTCHA_SIGN_UP = 2;
    public static final int CAPTCHA_RESET_PWD = 3;
    public static final int CAPTCHA_BIND = 4;
    public static final int CAPTCHA_VERIFY_OLD = 5;

    /**
     * Each field keeps its initial value until its setter runs; a setter given null makes the
     * getter return null.
     */
    private static String packageName = "";
    private static String channel = "";
    private static String wechatAppId = "";

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setWechatAppId(String appId) {
        wechatAppId = appId;
    }

    public static String getWechatAppId() {
        return wechatAppId;
    }

    /** This app signs in with phone numbers only (no e-mail accounts). */
    public static boolean isPhoneOnly() {
        return true;
    }

    /**
     * The captcha purpose for an account screen's entry type. For a rebind, the code checked on
     * the old contact (isLogin) differs from the one sent to the new contact.
     */
    public static int toCaptchaType(String entryType, boolean isLogin) {
        // This guard is needed because switching on a null String throws NullPointerException;
        // null is treated as a login.
        if (entryType == null) {
            return CAPTCHA_LOGIN;
        }
        switch (entryType) {
            case "type_sign_up":
                return CAPTCHA_SIGN_UP;
            case "type_forget_pwd":
            case "type_reset_pwd":
                return CAPTCHA_RESET_PWD;
            case "type_bind_account":
            case "type_bind_third_party":
                return CAPTCHA_BIND;
            // For example, ("type_rebind_account", true) gives 5 and ("type_rebind_account",
            // false) gives 4, while any unlisted type gives 1.
            case "type_rebind_account":
                return isLogin ? CAPTCHA_VERIFY_OLD : CAPTCHA_BIND;
            default:
                return CAPTCHA_LOGIN;
        }
    }
}
