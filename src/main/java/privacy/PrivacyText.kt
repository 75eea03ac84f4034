/*
 * Builds a consent sentence on a TextView from four string resources joined in order: a lead-in,
 * the user agreement link, a joining word and the privacy policy link. A running offset moves
 * across the pieces, so each span covers exactly its own piece. The two link pieces get the second
 * colour and a no-underline clickable span that calls the listener. The result replaces the
 * TextView's text.
 */
package privacy

import account2.ColorResources
import account2.StringResources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.applyPrivacyLinks(listener: PrivacyLinkListener) {
    this.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the tint that LinkMovementMethod draws over a link while it is
    // pressed.
    this.highlightColor = Color.TRANSPARENT
    val user = context.getString(StringResources.privacy_agreement_user)
    val normal = context.getString(StringResources.privacy_agreement_normal)
    val preSpan = context.getString(StringResources.privacy_guide_tips)
    val preAnd = context.getString(StringResources.and)
    val builder = SpannableStringBuilder("$preSpan$user$preAnd$normal")
    val color1 = ContextCompat.getColor(context, ColorResources.g70)
    val color2 = ContextCompat.getColor(context, ColorResources.gn40)
    // The offset is the start of the current piece. For example, pieces of lengths 10, 4, 1 and 4
    // get spans over 0-10, 10-14, 14-15 and 15-19.
    var offset = 0
    builder.setSpan(ForegroundColorSpan(color1), offset, offset + preSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    offset += preSpan.length
    builder.setSpan(ForegroundColorSpan(color2), offset, offset + user.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : NoUnderlineSpan() {
        override fun onClick(view: View) {
            listener.onUserAgreementClick()
        }
    }, offset, offset + user.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    offset += user.length
    builder.setSpan(ForegroundColorSpan(color1), offset, offset + preAnd.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    offset += preAnd.length
    builder.setSpan(ForegroundColorSpan(color2), offset, offset + normal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(object : NoUnderlineSpan() {
        override fun onClick(view: View) {
            listener.onPrivacyClick()
        }
    }, offset, offset + normal.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = builder
}
