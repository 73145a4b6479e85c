/*
 * Binds one variation chip: edge padding by position, a promotion tag, a sold-out overlay, and
 * either an image chip or a text size chip. Variations of type "other" go through other, which
 * loads an image with Glide. All other types go through size, which shows the variation and weight
 * as text. In both paths isClick picks the selected or unselected look. A tap reports the row's
 * current adapter position and its variation to the listener.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.BagVariationProduct
import com.tallaro.th.model.Variation

internal class BagVariationProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    fun bindView(bagVariationProduct: BagVariationProduct, listener: BagVariationProductAdapter.ContentListener, allItemSize: Int) {
        // These are raw pixel values, since setPadding takes pixels, not dp.
        val minPadding = 8
        val standardPadding = 16


        // The first row gets 16 left and 8 right, the last row 16 right only, and middle rows 8
        // right, so adjacent chips sit 8 apart. With a single item, allItemSize - 1 is also 0, and
        // the first branch wins, so that item gets first-row padding.
        when (adapterPosition) {
            DEFAULT_ZERO -> {
                itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).setPadding(standardPadding, DEFAULT_ZERO, minPadding, DEFAULT_ZERO)
            }
            allItemSize - 1 -> {
                itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).setPadding(DEFAULT_ZERO, DEFAULT_ZERO, standardPadding, DEFAULT_ZERO)
            }
            else -> {
                itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).setPadding(DEFAULT_ZERO, DEFAULT_ZERO, minPadding, DEFAULT_ZERO)
            }
        }

        if (bagVariationProduct.isPromotion == true) {
            itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.GONE
        }

        // With a null variation, everything below is skipped, and the chips, click handler and
        // overlay stay as the previous bind left them.
        bagVariationProduct.variation?.let { data ->
            if (data.variationType == "other") {
                other(data, bagVariationProduct.isClick)
            } else {
                size(data, bagVariationProduct.isClick)
            }

            // The position is read when the row is tapped, not when it is bound, so it matches the
            // row's current place in the list.
            itemView.setOnClickListener { listener.onClickVariation(this@BagVariationProductViewHolder.adapterPosition, data) }

            // A null availableQty counts as 0, so the sold-out overlay shows unless stock is
            // positive.
            if ((data.availableQty ?: 0) > 0) {
                itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.GONE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.VISIBLE
            }
        }
    }

    fun other(variation: Variation, isClick: Boolean) {
        // Both chips are toggled on every bind because a recycled holder may have last shown the
        // other type.
        itemView.findViewById<ConstraintLayout>(R.id.buttonVariation).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.buttonVariationSize).visibility = View.GONE
        Glide.with(itemView)
                .load(variation.getVariationImageUrl())
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<ImageView>(R.id.color))
        if (isClick) {
            itemView.findViewById<ConstraintLayout>(R.id.buttonVariation).background = ContextCompat.getDrawable(itemView.context, R.drawable.background_product_color)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.buttonVariation).background = ContextCompat.getDrawable(itemView.context, R.drawable.card_color_white_mini)
        }
    }

    @SuppressLint("SetTextI18n")
    fun size(variation: Variation, isClick: Boolean) {
        itemView.findViewById<ConstraintLayout>(R.id.buttonVariation).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.buttonVariationSize).visibility = View.VISIBLE
        // String templates print a null field as "null". For example, variation "M" with a null
        // weight shows "M null".
        itemView.findViewById<TextView>(R.id.size).text = "${variation.variation} ${variation.weight}"

        // Selected chips get the active background and pink text; unselected ones get the inactive
        // background and gray text.
        if (isClick) {
            itemView.findViewById<ConstraintLayout>(R.id.buttonVariationSize).background = ContextCompat.getDrawable(itemView.context, R.drawable.button_product_size_active)
            itemView.findViewById<TextView>(R.id.size).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.buttonVariationSize).background = ContextCompat.getDrawable(itemView.context, R.drawable.button_product_size_inactive)
            itemView.findViewById<TextView>(R.id.size).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGrayBackgroundTint))
        }
    }
}
