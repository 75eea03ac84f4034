/*
 * Shows the brands in a RecyclerView whose rows are built in code: a 40dp logo and the name in a
 * horizontal LinearLayout with 16dp padding. Binding loads the logo with Glide and sets a click
 * handler. A brand with no url sends a formatted message to the ErrorHandler given to setListener.
 * Any other brand starts the browser action, limited to this app's package.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.BrandListResponse
import com.bumptech.glide.Glide
import com.torsazo.mwf.magicfaces.cn.R
import display.DimensionUtils
import listener.ErrorHandler

/** The watch brands, logo and name; a tap opens the brand's page, or reports a brand without one. */
class BrandAdapter(private val context: Context, private val brands: MutableList<BrandListResponse.Brand>) :
    RecyclerView.Adapter<BrandAdapter.Holder>() {
    /**
     * The holder keeps direct references to the row's views, so binding needs no view lookups.
     */
    class Holder(val row: LinearLayout, val logo: ImageView, val name: TextView) : RecyclerView.ViewHolder(row)

    /**
     * Null until setListener is called. Until then, tapping a brand with no page does nothing.
     */
    private var listener: ErrorHandler? = null

    fun setListener(listener: ErrorHandler) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // dpToPx returns a float, and toInt truncates it. For example, 16dp at density 2.75 gives
        // 44 pixels.
        val pad = DimensionUtils.dpToPx(context, 16f).toInt()
        val size = DimensionUtils.dpToPx(context, 40f).toInt()
        val logo = ImageView(context)
        val name = TextView(context).apply { setPadding(pad, 0, 0, 0) }
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            // The row is built in code, not inflated against the parent, so it gets its
            // RecyclerView layout params here.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(logo, LinearLayout.LayoutParams(size, size))
            addView(name)
        }
        return Holder(row, logo, name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val brand = brands[position]
        holder.name.text = brand.name
        // Glide ties the request to the ImageView, so a recycled holder's new load replaces the
        // load for its previous brand.
        Glide.with(context).load(brand.logoUrl).into(holder.logo)
        // The handler captures this position's brand. Rebinding the holder replaces the handler
        // with one for the new brand.
        holder.row.setOnClickListener {
            // A null or empty url both count as a brand with no page.
            if (brand.url.isNullOrEmpty()) {
                // brand_not_supported is formatted with the brand's name as its argument.
                listener?.onError(context.getString(R.string.brand_not_supported, brand.name))
            } else {
                // The in-app browser answers this action for the app's own package.
                context.startActivity(Intent("magicface.OPEN_BROWSER").addCategory(Intent.CATEGORY_DEFAULT)
                    .setPackage(context.packageName).putExtra("url", brand.url))
            }
        }
    }

    override fun getItemCount(): Int = brands.size
}
