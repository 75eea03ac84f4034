/*
 * Forces an exact measure and a layout at the origin before drawing, because a detached view has
 * no size until then. The bitmap is ARGB_8888 at 4 bytes a pixel, so 1080 by 1920 takes 8,294,400
 * bytes.
 */
package app.wear

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view that is not on screen into a bitmap of the given size.
 */
object ScreenshotUtil {
    fun capture(view: View, width: Int, height: Int): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
