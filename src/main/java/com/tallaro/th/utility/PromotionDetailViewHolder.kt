/*
 * Binds one promotion-detail row from a ProductModel.PromotionDetail and its product. Image,
 * names, prices, size line and variation are filled first. The item's itemType then decides which
 * price views and gift or free tags show, and stock data decides between a quantity label, a
 * low-stock notice and an out-of-stock label. Because holders are recycled, each optional view
 * gets an explicit visibility on every bind. A tap on the row goes to a SkuSelectClickListener
 * built from the product, the row item and the ContentListener.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.SkuSelectClickListener

class PromotionDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Any item that is not a PromotionDetail, or one whose product is null, leaves the view
     * exactly as it was last bound.
     */
    @SuppressLint("SetTextI18n")
    fun updateView(
        promotionDetail: UtilityModel.ViewType,
        listener: PromotionDetailAdapter.ContentListener
    ) {
        if (promotionDetail is ProductModel.PromotionDetail) {
            promotionDetail.itemsPromotionProductDetail?.let { product ->
                Glide.with(itemView)
                    .load(product.getImageUrl(320))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(itemView.findViewById<ImageView>(R.id.imageProduct))
                itemView.findViewById<TextView>(R.id.brandName).text = product.brand_name
                itemView.findViewById<TextView>(R.id.productName).text = product.name
                // A non-null discountAmount shows the original price struck through and the
                // percent wrapped as "(-" + currencyFormat(discountPercent) + "%)". With no
                // discount, both views are hidden.
                if (product.discountAmount != null) {
                    itemView.findViewById<TextView>(R.id.price).text =
                        "฿".plus(Constants.currencyFormat(product.price))
                    itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemView.findViewById<TextView>(R.id.discountPercent).text =
                        "(-${Constants.currencyFormat(product.discountPercent)}%)"
                    itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.salePrice).text =
                    "฿".plus(Constants.currencyFormat(product.salePrice()))
                // Builds "<size label> <size> <weightUnit> • <skuId>", so size 500, unit g and sku
                // 12345 give "<size label> 500 g • 12345". String.plus appends a null field as the
                // text null.
                itemView.findViewById<TextView>(R.id.skuDetail).text =
                    itemView.context.resources.getString(R.string.size)
                        .plus(" ")
                        .plus(product.size)
                        .plus(" ")
                        .plus(product.weightUnit)
                        .plus(" • ")
                        .plus(product.skuId)
                // Only the exact string "other" shows the variation layout with its text and round
                // image; any other value, null included, hides it.
                if (product.variationType == "other") {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.variation).text = product.variation
                    Glide.with(itemView)
                        .load(product.getVariationImageUrl())
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(itemView.findViewById<CircleImageView>(R.id.circleImageView))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.GONE
                }
                // Resets tags and quantity so that the itemType branch turns on only what that
                // type needs, and a recycled row keeps no tag from its last item.
                itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.quantity).visibility = View.GONE
                promotionDetail.let {
                    // free hides the sale price and percent, and shows the sale price struck
                    // through in price next to the free tag. gift hides every price view and shows
                    // the gift tag. Any other type shows the sale price and a quantity such as
                    // "X3", or "X1" when itemsNeeded is null, while price and discountPercent keep
                    // their state from the discount check.
                    when (it.itemType) {
                        "free" -> {
                            itemView.findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.price).text =
                                "฿".plus(Constants.currencyFormat(product.salePrice()))
                            itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        "gift" -> {
                            itemView.findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tagGift).visibility = View.VISIBLE
                        }
                        else -> {
                            itemView.findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.quantity).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.quantity).text =
                                "X${product.itemsNeeded ?: 1}"
                        }
                    }
                }
                itemView.setOnClickListener(
                    SkuSelectClickListener(product, promotionDetail, listener)
                )
                val available = product.available ?: false
                val availableQty = product.availableQty ?: 0
                // Clearing all three stock labels also overrides the quantity visibility set in
                // the itemType branch, so from here it depends only on stock.
                itemView.findViewById<TextView>(R.id.quantity).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.onlyItem).visibility = View.GONE
                if (available) {
                    // Available with 1 to 3 units (missing data counts as unavailable, 0 units)
                    // fills only_left with the count, e.g. 2. A count of 0 or above 3 shows the
                    // quantity label instead.
                    if (availableQty in 1..3) {
                        itemView.findViewById<TextView>(R.id.onlyItem).text =
                            String.format(
                                itemView.resources.getString(R.string.only_left),
                                availableQty
                            )
                        itemView.findViewById<TextView>(R.id.onlyItem).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<TextView>(R.id.quantity).visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
