/*
 * Draws one size option on each bind, rewriting every piece of view state so recycled holders show
 * only the current item. The label joins size and unit, and selection switches both the background
 * drawable and the label colour. Promotion and flash-sale tags, the sold-out overlay and the edge
 * padding follow the same rules as the colour cell. Clicks are attached to layoutSize, not the
 * whole item, through a ProductSizeClickListener holding the adapter's listener, the size and this
 * holder.
 */
package com.tallaro.th.ui.products.productDetail.productSize

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

import unnamed.CommonHelper
import unnamed.ProductSizeClickListener

class ProductSizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The label is built by string concatenation rather than from a resource, which the lint
     * suppression covers.
     */
    @SuppressLint("SetTextI18n")
    fun updateView(
        productSize: ProductModel.ProductSize,
        allItemSize: Int,
        listener: ProductSizeAdapter.ContentListener
    ) {
        itemView.findViewById<TextView>(R.id.size).text = "${productSize.size} ${productSize.weight_unit}"
        // A null isClick falls through to the inactive style.
        if (productSize.isClick == true) {
            itemView.findViewById<ConstraintLayout>(R.id.backgroundButton).background = ContextCompat.getDrawable(itemView.context, R.drawable.button_product_size_active)
            CommonHelper.applyColorFromView(itemView, R.color.colorPinkTallaro, itemView.findViewById<TextView>(R.id.size))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.backgroundButton).background = ContextCompat.getDrawable(itemView.context, R.drawable.button_product_size_inactive)
            CommonHelper.applyColorFromView(itemView, R.color.colorGrayBackgroundTint, itemView.findViewById<TextView>(R.id.size))
        }
        // Both tags are reset first, and flash sale takes priority when both flags are set.
        itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.GONE
        if (productSize.isFlashSale == true) itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.VISIBLE
        else if (productSize.isPromotion == true) itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.VISIBLE
        // A null quantity counts as 0, which shows the sold-out layout.
        if ((productSize.availableQty ?: 0) > 0) itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.GONE
        else itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.VISIBLE
        // Pixel padding: first position (16,0,8,0), last (0,0,16,0), others (0,0,8,0). A
        // single-item list takes the first branch.
        if (adapterPosition == DEFAULT_INDEX) itemView.findViewById<ConstraintLayout>(R.id.layoutSize).setPadding(16, 0, 8, 0)
        else if (adapterPosition == (allItemSize - 1)) itemView.findViewById<ConstraintLayout>(R.id.layoutSize).setPadding(0, 0, 16, 0)
        else itemView.findViewById<ConstraintLayout>(R.id.layoutSize).setPadding(0, 0, 8, 0)
        // Only layoutSize receives taps here, and rebinding replaces the listener.
        itemView.findViewById<ConstraintLayout>(R.id.layoutSize).setOnClickListener(ProductSizeClickListener(listener, productSize, this@ProductSizeViewHolder))
    }
}
