/*
 * Uses bold when the text is non-empty and the default typeface when it is empty, so typing one
 * letter switches to bold; an unchanged typeface is not set again.
 */
package text

import android.graphics.Typeface
import android.widget.EditText

/**
 * Input fields show what was typed in bold and their hint in the normal weight.
 */
object TextFormatter {
    @JvmStatic
    fun format(editText: EditText, text: CharSequence) {
        val typeface = if (text.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        if (editText.typeface != typeface) {
            editText.typeface = typeface
        }
    }
}
