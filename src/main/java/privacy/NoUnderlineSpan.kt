/*
 * Clickable span base that draws its text without an underline; subclasses supply onClick.
 */
package privacy

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
