/*
 * Resolves a color resource ID to its int value through ContextCompat.
 */
package compat

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
