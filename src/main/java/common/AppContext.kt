/*
 * Holds the Application that init sets. Every getter returns it, and calling one before init
 * throws because the lateinit field is unset. The process-name helpers use the framework call on
 * API 28 and up, and otherwise search the running processes by pid.
 */
package common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The application context, kept from MagicPhoneCnApp.onCreate, and facts about the running process. */
@SuppressLint("StaticFieldLeak")
object AppContext {
    private lateinit var app: Application

    @JvmStatic fun init(application: Application) { app = application }
    @JvmStatic fun get(): Context = app
    @JvmStatic fun getContext(): Context = app
    @JvmStatic fun getAppContext(): Context = app
    @JvmStatic fun getApplication(): Application = app

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionCode(): Int = config.FeatureFlags.getVersionCode()

    @JvmStatic
    fun getCurrentProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Falls back to the package name when no running process matches this pid.
        return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: context.packageName
    }

    /** The part of the process name after the package name ("" in the main process, ":push" in another). */
    @JvmStatic
    fun getCurrentProcessNameSuffix(processName: String): String {
        val pkg = app.packageName
        // Uses the package name of the stored app, so init must have run. A name that does not
        // start with it comes back whole.
        return if (processName.startsWith(pkg)) processName.substring(pkg.length) else processName
    }
}
