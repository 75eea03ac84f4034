/*
 * Reads sizes from the context's display metrics and the platform status_bar_height dimension.
 */
package display

import android.content.Context

/** Screen size and status-bar height in pixels. */
object ScreenUtils {
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun screenWidth(context: Context): Int = getScreenWidth(context)
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is absent, so the height falls back to 0
        // rather than throwing.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
