/*
 * Every public method funnels into out. out drops the message while logging is off, formats it,
 * adds any stack trace, and writes a single android.util.Log entry. The many aliases differ only
 * in log level and in whether they take format arguments or a Throwable.
 */
package logging

import android.util.Log

/**
 * The app's logger: android.util.Log behind one switch (MagicPhoneCnApp turns it off at start).
 * Messages with arguments are String.format patterns.
 */
object AppLogger {
    /**
     * Volatile, so a switch made on one thread is seen by loggers on other threads.
     */
    @Volatile
    private var enabled = true

    @JvmStatic fun setEnabled(value: Boolean) { enabled = value }
    @JvmStatic fun isEnabled(): Boolean = enabled

    /**
     * Formats only when arguments are given. For example, "%d items" with 3 gives "3 items", while
     * "50%" with no arguments is kept as is. A bad pattern or mismatched arguments fall back to
     * the raw message, and a null message becomes "null".
     */
    private fun fmt(msg: String?, args: Array<out Any?>): String =
        if (args.isEmpty() || msg == null) msg.toString() else try { String.format(msg, *args) } catch (e: Exception) { msg }

    private fun out(level: Int, tag: String?, msg: String?, args: Array<out Any?>, t: Throwable? = null) {
        if (!enabled) return
        // A stack trace goes on new lines after the message, so one entry holds the whole failure.
        val text = fmt(msg, args) + if (t != null) "\n" + Log.getStackTraceString(t) else ""
        // Log.println takes the level as a parameter, so one path serves every level. A null tag
        // is replaced with "AppLogger".
        Log.println(level, tag ?: "AppLogger", text)
    }

    @JvmStatic fun log(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun logArgs(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun logf(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun logFormat(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    /**
     * This method passes no arguments, so its message is never run through String.format.
     */
    @JvmStatic fun logFailure(tag: String?, msg: String?) = out(Log.ERROR, tag, msg, emptyArray())
    @JvmStatic fun logException(tag: String?, t: Throwable?, msg: String?) = out(Log.ERROR, tag, msg, emptyArray(), t)
    @JvmStatic fun d(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun debug(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun debugFormat(tag: String?, msg: String?, vararg args: Any?) = out(Log.DEBUG, tag, msg, args)
    @JvmStatic fun i(tag: String?, msg: String?, vararg args: Any?) = out(Log.INFO, tag, msg, args)
    @JvmStatic fun info(tag: String?, msg: String?, vararg args: Any?) = out(Log.INFO, tag, msg, args)
    @JvmStatic fun infoFormat(tag: String?, msg: String?, vararg args: Any?) = out(Log.INFO, tag, msg, args)
    @JvmStatic fun infof(tag: String?, msg: String?, vararg args: Any?) = out(Log.INFO, tag, msg, args)
    @JvmStatic fun w(tag: String?, msg: String?, vararg args: Any?) = out(Log.WARN, tag, msg, args)
    @JvmStatic fun warn(tag: String?, t: Throwable?, msg: String?) = out(Log.WARN, tag, msg, emptyArray(), t)
    @JvmStatic fun warnWithException(tag: String?, t: Throwable?, msg: String?) = out(Log.WARN, tag, msg, emptyArray(), t)
    /**
     * With only a Throwable, the entry is the stack trace after an empty message.
     */
    @JvmStatic fun e(tag: String?, t: Throwable?) = out(Log.ERROR, tag, "", emptyArray(), t)
    @JvmStatic fun e(tag: String?, t: Throwable?, msg: String?) = out(Log.ERROR, tag, msg, emptyArray(), t)
    @JvmStatic fun e(tag: String?, msg: String?, vararg args: Any?) = out(Log.ERROR, tag, msg, args)
    @JvmStatic fun error(tag: String?, t: Throwable?, msg: String?) = out(Log.ERROR, tag, msg, emptyArray(), t)
    @JvmStatic fun errorWithException(tag: String?, t: Throwable?, msg: String?) = out(Log.ERROR, tag, msg, emptyArray(), t)
}
