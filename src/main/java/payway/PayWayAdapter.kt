/*
 * Binds each pay channel entity to a row with an icon, a name and a check box. A tap on the row or
 * on the box becomes one listener call with the channel id. The adapter keeps no selection of its
 * own: on every bind, each box shows the item's isChecked, so the items must change and the
 * adapter must be notified for a new choice to show.
 */
package payway

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import entity.ThirdPartyEntity
import listener.CancelListener

/**
 * The pay channel list of the checkout page. A tap on a row tells the listener its channel id;
 * the listener updates the checked flags and refreshes the list.
 */
class PayWayAdapter(private val context: Context, private val items: List<ThirdPartyEntity>) :
    RecyclerView.Adapter<PayWayAdapter.Holder>() {

    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private var listener: CancelListener? = null

    fun setListener(listener: CancelListener) {
        this.listener = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is built.
         */
        val icon: ImageView = view.findViewById<ImageView>(ViewIds.pay)!!
        val name: TextView = view.findViewById<TextView>(ViewIds.tv_pay_way)!!
        val check: CompoundButton = view.findViewById<CompoundButton>(ViewIds.payCheck)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(LayoutIds.item_pay_cn, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.name.setText(item.nameRes)
        // The box toggles itself when tapped, but the next bind sets it back from isChecked, so
        // the item list decides what stays shown.
        holder.check.isChecked = item.isChecked
        // The row and the box share one listener, so either tap reports the same channel.
        val onClick = View.OnClickListener { listener?.onPayTypeChanged(item.channelId) }
        holder.itemView.setOnClickListener(onClick)
        holder.check.setOnClickListener(onClick)
    }

    override fun getItemCount(): Int = items.size
}
