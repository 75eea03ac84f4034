/*
 * Converts with TypedValue.applyDimension. The overloads that take a context use its display
 * metrics; the others use the system's.
 */
package display

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp and sp to pixels, on the given context's display or the system's. */
object DimensionUtils {
    /**
     * A null context falls back to Resources.getSystem(). For example, 16 dp at density 2.0 gives
     * 32.0 px, unrounded.
     */
    private fun px(unit: Int, value: Float, context: Context? = null): Float =
        TypedValue.applyDimension(unit, value, (context?.resources ?: Resources.getSystem()).displayMetrics)

    @JvmStatic fun dpToPx(context: Context, dp: Float): Float = px(TypedValue.COMPLEX_UNIT_DIP, dp, context)
    @JvmStatic fun dp2px(context: Context, dp: Float): Float = dpToPx(context, dp)
    @JvmStatic fun dpToPx(dp: Float): Float = px(TypedValue.COMPLEX_UNIT_DIP, dp)
    @JvmStatic fun dp2px(dp: Float): Float = dpToPx(dp)
    @JvmStatic fun sp2px(sp: Float): Float = px(TypedValue.COMPLEX_UNIT_SP, sp)
}
