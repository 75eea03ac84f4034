/*
 * Builds display text for the browser UI: labels for the time format and unit settings read from
 * FeatureFlags, a styled title from a RightBarItem, and a title and subtitle split from one
 * string. Each method works alone on its arguments and shares no state.
 */
package app.wear

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.resources2.StringResources
import display.DimensionUtils
import browser.NameParts
import com.torsazo.mwf.browser.RightBarItem
import config.FeatureFlags
import java.util.regex.Pattern

object TextFormatUtil {
    /* 获取时间格式标签 */
    @JvmStatic
    fun getTimeFormatLabel(context: Context): String {
        // Only the exact value "12-Hour" picks the 12-hour label; any other value, including a
        // differently cased one, gives the 24-hour label.
        return if (FeatureFlags.getTimeFormat(context)
            == "12-Hour"
        ) context.getString(
            StringResources.label_12_hour
        ) else context.getString(StringResources.label_24_hour)
    }

    /* 获取单位标签 */
    @JvmStatic
    fun getUnitLabel(context: Context): String {
        // Only the exact value "imperial" picks the imperial label; anything else falls back to
        // metric.
        return if (FeatureFlags.getUnit(context) == "imperial") context.getString(
            StringResources.label_unit_imperial
        ) else context.getString(StringResources.label_unit_metric)
    }

    /**
     * 构建带样式的标题
     */
    fun buildStyledTitle(item: RightBarItem?): SpannableStringBuilder {
        if (item == null || item.text == null) {
            return SpannableStringBuilder("")
        }

        val text = item.text
        val colorStr = item.color
        val fontSize = item.font

        var builder = SpannableStringBuilder(text)
        // An absent or empty color falls back to #262626; a malformed string makes
        // Color.parseColor throw IllegalArgumentException.
        val color = Color.parseColor(if (colorStr == null || colorStr.isEmpty()) "#262626" else colorStr)
        // A fully transparent color such as #00000000 adds no color span, so the text keeps its
        // default color.
        if (color != Color.TRANSPARENT) {
            builder.setSpan(
                ForegroundColorSpan(color), 0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A font of 0 adds no size span; otherwise the sp value is converted with
        // DimensionUtils.sp2px and truncated to whole pixels.
        if (fontSize != 0f) {
            val fontSizePx = DimensionUtils.sp2px(fontSize).toInt()
            builder.setSpan(
                AbsoluteSizeSpan(fontSizePx),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return builder
    }

    /**
     * 解析标题和副标题
     */
    fun parseTitleSubtitle(text: String?): NameParts? {
        if (text == null || text.isEmpty()) {
            return null
        }

        // 0 stands for "no colon", so a colon at index 0 is treated the same and rejects the text.
        var colonIndex = 0
        if (text.contains(":")) {
            colonIndex = text.indexOf(":")
        }

        // The greedy pattern matches from the first '(' to the last ')' on a line.
        val pattern = Pattern.compile("\\(.*\\)")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {
            val parenStart = matcher.start()
            val parenEnd = matcher.end()

            // For example, "Run:Daily (Easy)" has its colon at 3 and its match at 10–16, giving
            // title "Run" and subtitle "Easy". "Daily " is dropped, and empty parentheses "()"
            // fail the last test.
            if (colonIndex != 0
                && colonIndex < parenStart
                && parenStart < parenEnd - 1
            ) {
                return NameParts(
                    text.substring(0, colonIndex),
                    text.substring(parenStart + 1, parenEnd - 1)
                )
            }
        }
        return null
    }
}
