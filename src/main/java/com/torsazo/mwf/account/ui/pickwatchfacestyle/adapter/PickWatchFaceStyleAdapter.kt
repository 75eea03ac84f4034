/*
 * Shows each Category as a row with its name, a CheckBox that shows or hides the row's tag flow
 * layout, and one selectable TextView per tag. When the tag selection changes, the row builds a
 * new Category that holds only the selected tag names and reports it, with the selection count, to
 * the listener. A click on the row asks the listener to hide the keyboard. Until
 * setTagSelectListener is called, these events reach no one.
 */
package com.torsazo.mwf.account.ui.pickwatchfacestyle.adapter

import account2.R
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torsazo.mwf.base.widget.tagflowlayout.TagFlowLayout
import app.listener.TagSelectListener
import logging.AppLogger
import app.account.model2.Category
import tagadapter.TagAdapter
import display.DimensionUtils

class PickWatchFaceStyleAdapter(
        private val context: Context,
        private var items: List<Category>
) : RecyclerView.Adapter<PickWatchFaceStyleAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "PickWatchFaceStyleAdapter"
    }

    private var listener: TagSelectListener? = null

    /**
     * Converted from dp to pixels once per adapter and applied as padding to every tag view.
     */
    private val verticalPadding = DimensionUtils.dp2px(8f).toInt()
    private val horizontalPadding = DimensionUtils.dp2px(12f).toInt()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.categoryName
        // Only toggling the box changes visibility; binding leaves the layout's current visibility
        // as it was.
        holder.arrow.setOnCheckedChangeListener { button, checked ->
            if (checked) {
                holder.flowLayout.visibility = View.VISIBLE
            } else {
                holder.flowLayout.visibility = View.GONE
            }
        }
        val localTagList = item.tagList
        // Each row gets its own list, so a row shows its own tags (none when tagList is null).
        val tags = localTagList ?: emptyList()
        holder.flowLayout.adapter = TagAdapter.create<String>(tags) {
            bindView { parent, position, t ->
                val textView = TextView(parent.context)
                textView.text = t
                textView.setBackgroundResource(R.drawable.bg_tag_selector)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.radio_button_text_premium))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setPadding(
                        horizontalPadding, verticalPadding, horizontalPadding,
                        verticalPadding
                )
                return@bindView textView
            }

            // No tag starts checked, so every row opens with nothing selected.
            defaultChecked { position, t ->
                return@defaultChecked false
            }

            onCheckedChanged { isChecked, position, view ->
                AppLogger.log(TAG, "\u5f53\u524dTAG\u72b6\u6001\uff1a%s , %s", isChecked, position)
            }
        }
        // Listen for checked tags
        holder.flowLayout.setCheckedChangedListener { flowLayout, selectIds ->
            AppLogger.log(TAG, "\u5f53\u524d\u9009\u4e2dTAG\u5e8f\u53f7\uff1a%s ", selectIds)
            // Collect the selected tags
            val selectTags = ArrayList<String>()
            // selectIds are positions in localTagList, so ids [0, 2] over tags [a, b, c] give [a,
            // c]; with a null tagList no tags are shown and selectTags stays empty.
            localTagList?.let {
                selectIds.forEach {
                    selectTags.add(localTagList[it])
                }
            }
            // Keeps the original id and name but replaces the tag list with only the selected
            // names.
            val newItem = Category(item.categoryId, item.categoryName, selectTags)
            listener?.onCategorySelected(newItem, selectIds.size)
        }
        // Clicking the item ends the selection
        holder.itemView.setOnClickListener {
            listener?.hideKeyboard()
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_watch_face_style, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Replaces any earlier listener; each callback is skipped while the listener is null.
     */
    fun setTagSelectListener(listener: TagSelectListener) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! assertions throw if the inflated layout lacks one of these ids.
         */
        val title: TextView = view.findViewById(R.id.tagTitle)!!
        val arrow: CheckBox = view.findViewById(R.id.tagArrow)!!
        val flowLayout: TagFlowLayout = view.findViewById(R.id.flowLayout)!!
    }

}
