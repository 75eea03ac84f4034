package app.adapter

import account2.DrawableIds
import account2.LayoutIds
import account2.ResourceIds
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.account.model2.WatchFaceData
import com.bumptech.glide.Glide
import listener.WatchFaceClickListener

/**
 * 表盘风格列表数据适配器
 */
class WatchFaceAdapter(
    private var context: Context,
    private var faces: List<WatchFaceData>
) : RecyclerView.Adapter<WatchFaceAdapter.WatchFaceViewHolder>() {

    /* 表盘点击回调 */
    private var listener: WatchFaceClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WatchFaceViewHolder {
        return WatchFaceViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.item_watch_face, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: WatchFaceViewHolder, position: Int) {
        // The click handler below keeps this item, so it reports the id bound here rather than
        // looking up the position later.
        val watchFace = faces[position]
        Glide.with(context)
            .load(watchFace.imageUrl)
            .placeholder(DrawableIds.ic_default_watch_face)
            .error(DrawableIds.ic_default_watch_face)
            .into(holder.watchFaceImg)
        // Selection is shown only through the view's selected state, so the item layout's drawable
        // decides how it looks.
        holder.selectIcon.isSelected = watchFace.isSelect

        holder.itemView.setOnClickListener {
            // Until setListener is called, clicks do nothing.
            listener?.onWatchFaceClick(watchFace.id)
        }
    }

    override fun onViewRecycled(holder: WatchFaceViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the request on recycle stops a late image load from landing in a holder already
        // rebound to another face.
        Glide.with(context).clear(holder.watchFaceImg)
    }

    override fun getItemCount(): Int {
        return faces.size
    }

    /**
     * 设置表盘点击监听回调
     */
    fun setListener(listener: WatchFaceClickListener) {
        this.listener = listener
    }

    class WatchFaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val watchFaceImg: ImageView = itemView.findViewById(ResourceIds.watchFaceImg)!!
        val selectIcon: ImageView = itemView.findViewById(ResourceIds.isSelect)!!
    }
}
