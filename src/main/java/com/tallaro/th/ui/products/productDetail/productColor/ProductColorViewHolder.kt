/*
 * Draws one colour option on each bind, resetting every piece of view state because holders are
 * recycled across items. It sets the selection background and shows at most one promotion tag,
 * with flash sale taking priority. It shows a sold-out overlay when the quantity is zero or
 * missing, loads the colour image with Glide, and picks edge padding from the holder's position.
 * Clicks go to a ProductColorClickListener built from the adapter's listener, the bound colour and
 * this holder.
 */
package com.tallaro.th.ui.products.productDetail.productColor

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

import unnamed.ProductColorClickListener

class ProductColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun updateView(
        productColor: ProductModel.ProductColor,
        allItemSize: Int,
        listener: ProductColorAdapter.ContentListener
    ) {
        // isClick is nullable, so null is treated as not selected.
        if (productColor.isClick == true) itemView.findViewById<ConstraintLayout>(R.id.backgroundButton).background = ContextCompat.getDrawable(itemView.context, R.drawable.background_product_color)
        else itemView.findViewById<ConstraintLayout>(R.id.backgroundButton).background = ContextCompat.getDrawable(itemView.context, R.drawable.card_color_white_mini)
        // Both tags are hidden first so a recycled holder never keeps a tag from a previous item;
        // if both flags are true, only flash sale shows.
        itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.GONE
        if (productColor.isFlashSale == true) itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.VISIBLE
        else if (productColor.isPromotion == true) itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.VISIBLE
        // A missing quantity counts as 0, so the overlay shows.
        if ((productColor.availableQty ?: 0) > 0) itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.GONE
        else itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.VISIBLE
        Glide.with(itemView).load(productColor.imageColor).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.findViewById<ImageView>(R.id.color))
        // setPadding takes pixels. With allItemSize 5, position 0 gets (16,0,8,0), position 4 gets
        // (0,0,16,0), and positions 1–3 get (0,0,8,0). With a single item, the first branch wins
        // and the right padding is 8.
        if (adapterPosition == DEFAULT_INDEX) itemView.findViewById<ConstraintLayout>(R.id.layoutColor).setPadding(16, 0, 8, 0)
        else if (adapterPosition == (allItemSize - 1)) itemView.findViewById<ConstraintLayout>(R.id.layoutColor).setPadding(0, 0, 16, 0)
        else itemView.findViewById<ConstraintLayout>(R.id.layoutColor).setPadding(0, 0, 8, 0)
        // The whole cell is clickable, and each bind replaces the previous listener.
        itemView.setOnClickListener(ProductColorClickListener(listener, productColor, this@ProductColorViewHolder))
    }
}
