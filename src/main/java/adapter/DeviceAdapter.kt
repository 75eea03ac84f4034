/*
 * Lists the watch nodes as padded TextViews built in code. Binding marks the selected node, and a
 * tap saves that node's id to NodeStore and then calls the BackListener.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsazo.mwf.wear.WearNode
import connection.NodeStore
import display.DimensionUtils
import listener.BackListener

/** The watches seen, the one in use marked; a tap makes that watch the one in use and goes back. */
class DeviceAdapter(private val context: Context, private val nodes: MutableList<WearNode>) :
    RecyclerView.Adapter<DeviceAdapter.Holder>() {
    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * Null until setListener is called. Until then, a tap still saves the node but does not go
     * back.
     */
    private var listener: BackListener? = null

    fun setListener(listener: BackListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val pad = DimensionUtils.dpToPx(context, 16f).toInt()
        val name = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val node = nodes[position]
        // A selected node named W shows as "✓ W". Any other node shows its name alone.
        holder.name.text = if (node.isSelect) "✓ " + node.nodeName else node.nodeName
        holder.name.setOnClickListener {
            // Only the saved id changes here. The list's isSelect flags stay as they are until the
            // list is rebuilt.
            NodeStore.getInstance().save(node.nodeId)
            listener?.onBack()
        }
    }

    override fun getItemCount(): Int = nodes.size
}
