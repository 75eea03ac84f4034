/*
 * A RecyclerView adapter that shows a fixed list of WatchFaceData as image tiles. Binding loads
 * each image with Glide, using the same default drawable as the placeholder and the error image.
 * It copies the item's enabled and selected flags onto its views. A click reports the item's
 * position to the ItemToggleListener, and only for enabled items; the adapter itself changes no
 * item state. Recycled holders have their Glide request cleared.
 */
package watchface

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import account2.DrawableIds
import account2.LayoutIds
import account2.ResourceIds
import app.account.model2.WatchFaceData
import listener.ItemToggleListener
import com.bumptech.glide.Glide

class WatchFaceAdapter(
    private val context: Context,
    private val list: List<WatchFaceData>
) : RecyclerView.Adapter<WatchFaceAdapter.ViewHolder>() {
    /**
     * This is null until setListener is called; until then clicks are ignored.
     */
    private var listener: ItemToggleListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: WatchFaceData = list[position]
        Glide.with(context).load(data.imageUrl)
            .placeholder(DrawableIds.ic_default_watch_face)
            .error(DrawableIds.ic_default_watch_face)
            .into(holder.watchFaceImage)
        holder.contentLayout.isEnabled = data.isEnabled
        holder.selectedMark.isSelected = data.isSelected
        // The listener captures this bind's data and position, and a later bind replaces it.
        holder.itemView.setOnClickListener { v -> handleItemClick(data, position, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_exchange_watch_face, parent, false)
        )
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels a pending load, so an old image cannot land in a reused view.
        Glide.with(context).clear(holder.watchFaceImage)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun handleItemClick(
        data: WatchFaceData, position: Int, v: View
    ) {
        // Clicks on disabled items do nothing.
        if (data.isEnabled) {
            listener?.onItemToggled(position)
        }
    }

    fun setListener(listener: ItemToggleListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup is forced non-null, so a layout without these ids fails when the holder is
         * created.
         */
        val contentLayout: RelativeLayout = itemView.findViewById(ResourceIds.contentLayout)!!
        val watchFaceImage: ImageView = itemView.findViewById(ResourceIds.watchFaceImg)!!
        val selectedMark: ImageView = itemView.findViewById(ResourceIds.isSelect)!!
    }

}
