/*
 * Builds the privacy consent paragraph as one spanned string and assigns it to a TextView. Eight
 * string resources are joined in a fixed order, and a running pair of offsets walks through them.
 * Plain segments get one color. The four agreement titles get another color plus a clickable span
 * that forwards taps to the matching PrivacyLinkListener method.
 */
package dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.torsazo.mwf.magicfaces.cn.R
import compat.ColorCompat
import privacy.NoUnderlineSpan as LinkClickableSpan

// Plain text segments are gray; agreement titles are highlighted and clickable.
fun TextView.setPrivacyText(listener: PrivacyLinkListener) {
    // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight stops a tapped link from showing a colored background.
    highlightColor = Color.TRANSPARENT
    val user = context.getString(R.string.privacy_agreement_user)
    val normal = context.getString(R.string.privacy_agreement_normal)
    val shareInfo = context.getString(R.string.privacy_agreement_share_info)
    val sdk = context.getString(R.string.privacy_agreement_sdk)
    val detail = context.getString(R.string.privacy_agreement_detail)
    val comma = context.getString(R.string.privacy_comma)
    val detailSecond = context.getString(R.string.privacy_agreement_detail_second)
    val detailThird = context.getString(R.string.privacy_agreement_detail_third)
    // The join order must match the order of the offset steps below. Every segment must be
    // non-empty, because SpannableStringBuilder rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE
    // spans.
    val span = SpannableStringBuilder(detail + user + comma + normal + detailSecond + shareInfo + comma + sdk + detailThird)
    val grayColor = ColorCompat.getColor(context, R.color.g70)
    val blueColor = ColorCompat.getColor(context, R.color.gn40)
    // Each step moves positionStart to the previous end and adds the next segment's length. For
    // example, with a detail of 10 chars, a user title of 6 and a comma of 1, the spans cover
    // 0–10, 10–16 and 16–17.
    var positionStart = 0
    var positionEnd = detail.length
    span.setSpan(ForegroundColorSpan(grayColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = detail.length
    positionEnd += user.length
    span.setSpan(ForegroundColorSpan(blueColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    // detail.length equals positionStart here, so the click span covers the same range as the
    // color span.
    span.setSpan(object : LinkClickableSpan() {
        override fun onClick(widget: View) {
            listener.onUserAgreementClick()
        }
    }, detail.length, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += comma.length
    span.setSpan(ForegroundColorSpan(grayColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += normal.length
    span.setSpan(ForegroundColorSpan(blueColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(object : LinkClickableSpan() {
        override fun onClick(widget: View) {
            listener.onNormalAgreementClick()
        }
    }, positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += detailSecond.length
    span.setSpan(ForegroundColorSpan(grayColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += shareInfo.length
    span.setSpan(ForegroundColorSpan(blueColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(object : LinkClickableSpan() {
        override fun onClick(widget: View) {
            listener.onShareInfoClick()
        }
    }, positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += comma.length
    span.setSpan(ForegroundColorSpan(grayColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    positionStart = positionEnd
    positionEnd += sdk.length
    span.setSpan(ForegroundColorSpan(blueColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(object : LinkClickableSpan() {
        override fun onClick(widget: View) {
            listener.onSdkClick()
        }
    }, positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    // After this step positionEnd equals the full text length, so the spans cover the whole
    // paragraph.
    positionStart = positionEnd
    positionEnd += detailThird.length
    span.setSpan(ForegroundColorSpan(grayColor), positionStart, positionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
}
