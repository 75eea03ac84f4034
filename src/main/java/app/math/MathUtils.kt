/*
 * Rounds with Math.round, so halves go up: 2.5 gives 3 and -2.5 gives -2.
 */
package app.math

object MathUtils {
    /** Seconds rounded to the nearest whole second. */
    @JvmStatic
    fun roundSeconds(seconds: Double): Long = Math.round(seconds)
}
