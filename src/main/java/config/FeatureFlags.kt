/*
 * Keeps run-time flags in memory and watch display choices in shared preferences. The version and
 * debug fields are not persisted, so each process starts with the defaults until the setters run.
 * The edition switches all follow the one constant.
 */
package config

import android.content.Context

/**
 * Build flags of this (mainland China) edition, the version set at start, and the watch display
 * preferences (time format, unit) shown in the settings pickers.
 */
object FeatureFlags {
    /** This edition is not the overseas one: phone login, no Google sign-in or pay. */
    private const val OVERSEAS = false

    private var debugMode = false
    private var strictMode = false
    private var versionName = ""
    private var versionCode = 0

    @JvmStatic fun setDebugMode(value: Boolean) { debugMode = value }
    @JvmStatic fun setStrictMode(value: Boolean) { strictMode = value }
    @JvmStatic fun setVersionName(value: String) { versionName = value }
    @JvmStatic fun setVersionCode(value: Int) { versionCode = value }
    @JvmStatic fun getVersionName(): String = versionName
    @JvmStatic fun getVersionCode(): Int = versionCode
    /**
     * Returns the same field as getVersionCode.
     */
    @JvmStatic fun getVersion(): Int = versionCode

    @JvmStatic val isOverseas: Boolean @JvmName("overseas") get() = OVERSEAS
    @JvmStatic fun isOverseas(): Boolean = OVERSEAS
    @JvmStatic fun isOversea(): Boolean = OVERSEAS
    @JvmStatic fun isGlobalVersion(): Boolean = OVERSEAS
    @JvmStatic fun isEmailAccount(): Boolean = OVERSEAS
    @JvmStatic fun isGooglePayEnabled(): Boolean = OVERSEAS
    @JvmStatic fun isOverseasPayEnabled(): Boolean = OVERSEAS
    /**
     * These phone checks are the inverse of the constant, so both are true in this edition.
     */
    @JvmStatic fun isPhoneLogin(): Boolean = !OVERSEAS
    @JvmStatic fun hasPhoneOnly(): Boolean = !OVERSEAS
    /**
     * These two are false in every edition and do not follow the constant.
     */
    @JvmStatic fun isLoginOnly(): Boolean = false
    @JvmStatic fun isNewLoginFlow(): Boolean = false

    /**
     * Every getter and setter opens the same watch_display file, so values written here are read
     * back by the getters. apply writes to memory at once and to disk in the background.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("watch_display", Context.MODE_PRIVATE)

    /** "12-Hour" or "24-Hour". */
    @JvmStatic fun getTimeFormat(context: Context): String = prefs(context).getString("time_format", "24-Hour")!!
    @JvmStatic fun setTimeFormat(context: Context, value: String) = prefs(context).edit().putString("time_format", value).apply()

    /** "metric" or "imperial". */
    @JvmStatic fun getUnit(context: Context): String = prefs(context).getString("unit", "metric")!!
    @JvmStatic fun setUnit(context: Context, value: String) = prefs(context).edit().putString("unit", value).apply()
}
