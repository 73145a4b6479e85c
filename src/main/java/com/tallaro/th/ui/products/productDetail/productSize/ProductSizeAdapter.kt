/*
 * Feeds a RecyclerView with product size cells inflated from view_holder_product_size and filled
 * by ProductSizeViewHolder.updateView. Each cell gets its size, the item count used for edge
 * padding, and the shared ContentListener, which defines the size-selection callback.
 */
package com.tallaro.th.ui.products.productDetail.productSize

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class ProductSizeAdapter(
    var items: ArrayList<ProductModel.ProductSize>,
    val listener: ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only creates ProductSizeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductSizeViewHolder).updateView(items[position], items.size, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView attaches the view itself, hence attachToRoot false.
        return ProductSizeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_size, parent, false))
    }

    interface ContentListener {
        fun onSizeClick(
            skuId: String,
            isClick: Boolean,
            position: Int,
            size: String,
            unit: String,
            available: Boolean?,
            availableQty: Int?
        )
    }
}
