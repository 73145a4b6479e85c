/*
 * RecyclerView adapter that shows each Variation in a box_variation row, marks the row whose SKU
 * equals selectedSkuId, and reports row taps to the optional listener. The caller sets items and
 * selectedSkuId, and the adapter calls no notify method itself.
 */
package com.tallaro.th.ui.bags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.Variation

class VariationAdapter(private val listener: VariationListener? = null) :
    RecyclerView.Adapter<VariationViewHolder>() {

    var items: List<Variation> = ArrayList()
    /**
     * Must be assigned before the first bind, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedSkuId: String

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VariationViewHolder, position: Int) {
        val item = items[position]
        holder.bindItem(item, selectedSkuId)

        // Set again on every bind, so a recycled row reports the item now at its position. With a
        // null listener, taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onVariationChange(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.box_variation, parent, false
        )
        return VariationViewHolder(view)
    }
}
