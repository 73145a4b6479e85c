/*
 * Feeds a RecyclerView with product colour cells: each cell is inflated from
 * view_holder_product_color and then filled by ProductColorViewHolder.updateView. The adapter
 * passes each cell its colour, the total item count (used for edge padding) and the shared
 * ContentListener. ContentListener is the callback contract for a colour's selection details.
 */
package com.tallaro.th.ui.products.productDetail.productColor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class ProductColorAdapter(
    var items: ArrayList<ProductModel.ProductColor>,
    val listener: ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever returns ProductColorViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductColorViewHolder).updateView(items[position], items.size, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        return ProductColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_color, parent, false))
    }

    interface ContentListener {
        fun onColorClick(
            skuId: String,
            isClick: Boolean,
            position: Int,
            color: String,
            size: String,
            unit: String,
            available: Boolean?,
            availableQty: Int?
        )
    }
}
