/*
 * Lists bag product variations in a RecyclerView, binding each with BagVariationProductViewHolder.
 * It passes the list size so the holder can pad the first and last rows. Taps go to the listener
 * with the row position and its variation.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BagVariationProduct
import com.tallaro.th.model.Variation

internal class BagVariationProductAdapter(val listener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ContentListener {
        fun onClickVariation(position: Int, variation: Variation)
    }

    val items = ArrayList<BagVariationProduct>()

    /**
     * Appends and refreshes every row. Nothing here clears the list, so calling it twice shows
     * both batches.
     */
    fun addItems(listBagVariationProduct: ArrayList<BagVariationProduct>) {
        items.addAll(listBagVariationProduct)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BagVariationProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_bag_variation_product, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BagVariationProductViewHolder).bindView(items[position], listener, items.size)
    }
}
