/*
 * Turns adapter positions into child views and lays them out in rows that wrap at the available
 * width. Setting the adapter rebuilds the children and the checked set from the adapter's
 * defaults, and routes each click to toggle. toggle keeps a view's selected flag and the set in
 * step before notifying anyone. onMeasure and onLayout apply the same wrap rule, so tags land on
 * the rows they were measured for.
 */
package com.torsazo.mwf.base.widget.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import tagadapter.TagAdapter

/**
 * Lays its tags out left to right, wrapping to a new row when one is full. A tap checks or unchecks
 * a tag (shown through the view's selected state); the listener gets the positions now checked.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /**
     * Checked positions in ascending order with no duplicates. Only the adapter setter and toggle
     * change it.
     */
    private val checked = sortedSetOf<Int>()
    private var checkedChangedListener: ((TagFlowLayout, List<Int>) -> Unit)? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            // Old tags and checks are dropped first, so positions never carry over between
            // adapters. Assigning null leaves the layout empty.
            removeAllViews()
            checked.clear()
            value ?: return
            for (position in 0 until value.count) {
                val tag = value.getView(this, position)
                tag.isSelected = value.isDefaultChecked(position)
                // Default checks are recorded without calling either listener.
                if (tag.isSelected) checked.add(position)
                tag.setOnClickListener { toggle(position, it) }
                addView(tag)
            }
        }

    fun setCheckedChangedListener(listener: (TagFlowLayout, List<Int>) -> Unit) {
        checkedChangedListener = listener
    }

    /**
     * The adapter is told before the listener. The listener gets a copy of the set in ascending
     * order, so with 4 already checked, checking 1 delivers [1, 4].
     */
    private fun toggle(position: Int, view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) checked.add(position) else checked.remove(position)
        adapter?.onCheckedChanged(view.isSelected, position, view)
        checkedChangedListener?.invoke(this, checked.toList())
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Rejecting other params makes addView convert them through generateLayoutParams(p), so the
     * MarginLayoutParams casts in onMeasure and onLayout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test lets a tag wider than the row sit alone on a row instead of leaving
            // an empty one. With maxWidth 300 and widths 120, 120 and 100: 240 fits, 340 does not,
            // so the third tag starts row two at x 0.
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, h)
        }
        // Width is the spec size when EXACTLY, otherwise the widest row plus padding. Height sums
        // the rows and is clamped by resolveSize.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
        else widest + paddingLeft + paddingRight
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the width actually laid out, with the same wrap test as onMeasure.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            // The advance w includes both margins, but the child gets its measured size, offset by
            // its left and top margins.
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
