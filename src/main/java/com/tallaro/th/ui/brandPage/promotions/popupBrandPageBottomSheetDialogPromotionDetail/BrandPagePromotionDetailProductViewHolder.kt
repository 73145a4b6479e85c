/*
 * Binds one promotion product card: image, brand, name, prices, size and SKU line, optional
 * variation, free or gift tag, needed quantity and stock label. Every value comes from the
 * promotion's itemsPromotionProductDetail. The item type then decides which price views and tags
 * show, and the needed quantity and availability are applied last. Tapping the card reports the
 * product and SKU to the listener passed in by the adapter.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail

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
import com.tallaro.th.utility.Constants

import de.hdodenhof.circleimageview.CircleImageView

class BrandPagePromotionDetailProductViewHolder(
    private val actionListener: BrandPagePromotionDetailAdapter.ActionPopupPromotionDetail,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    @SuppressLint("SetTextI18n")
    fun bindView(promotionDetail: ProductModel.PromotionDetail) {
        itemView.apply {
            // When itemsPromotionProductDetail is null, nothing is bound and no click listener is
            // set.
            promotionDetail.itemsPromotionProductDetail?.let { itemDetail ->
                Glide.with(itemView)
                    .load(itemDetail.getImageUrl(320))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(findViewById<ImageView>(R.id.imageProduct))

                findViewById<TextView>(R.id.brandName).text = itemDetail.brand_name

                findViewById<TextView>(R.id.productName).text = itemDetail.name

                // set discount price
                if ((itemDetail.discountAmount ?: 0.0) > 0.0) {
                    findViewById<TextView>(R.id.price).apply {
                        text = "฿${Constants.currencyFormat(itemDetail.price)}"
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    findViewById<TextView>(R.id.discountPercent).text =
                        "(-${Constants.currencyFormat(itemDetail.discountPercent)}%)"
                    findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.discountPercent).visibility =
                        View.VISIBLE
                } else {
                    // The price text and strike flag are still set while hidden, because the gift
                    // branch below shows this view again with this text.
                    findViewById<TextView>(R.id.price).apply {
                        text = "฿${Constants.currencyFormat(itemDetail.price)}"
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    findViewById<TextView>(R.id.price).visibility = View.GONE
                    findViewById<TextView>(R.id.discountPercent).visibility =
                        View.GONE
                }
                // set sale price
                findViewById<TextView>(R.id.salePrice).text =
                    "฿${Constants.currencyFormat(itemDetail.salePrice())}"

                findViewById<TextView>(R.id.skuDetail).text =
                    "${resources.getString(R.string.size)} ${itemDetail.size} ${itemDetail.weightUnit} • ${itemDetail.skuId}"

                // Only the variation type "other" shows the variation row with its name and round
                // image. Any other value, including null, hides the row.
                if (itemDetail.variationType == "other") {
                    findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.variation).text = itemDetail.variation
                    Glide.with(itemView)
                        .load(itemDetail.getVariationImageUrl())
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(findViewById<CircleImageView>(R.id.circleImageView))
                } else {
                    findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.GONE
                }

                // Quantity and both tags are hidden first, so on a reused view only the item type
                // branch below can turn them back on.
                findViewById<TextView>(R.id.quantity).visibility = View.GONE

                findViewById<TextView>(R.id.tagGift).visibility = View.GONE

                findViewById<TextView>(R.id.tagFree).visibility = View.GONE

                // "free" and "gift" items hide the sale price and percentage and show the price
                // view with their tag and quantity. A free item's struck price is replaced by the
                // sale price, while a gift keeps the original price set above. Any other type
                // shows the sale price.
                when (promotionDetail.itemType) {
                    "free" -> {
                        findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                        findViewById<TextView>(R.id.discountPercent).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.price).apply {
                            text = "฿${Constants.currencyFormat(itemDetail.salePrice())}"
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        findViewById<TextView>(R.id.quantity).visibility = View.VISIBLE
                    }
                    "gift" -> {
                        findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                        findViewById<TextView>(R.id.discountPercent).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tagGift).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.quantity).visibility = View.VISIBLE
                    }
                    else -> {
                        findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE
                    }
                }
                // The listener is replaced on every bind. A tap does nothing when skuId is null,
                // but a null productId is still passed on.
                setOnClickListener {
                    itemDetail.skuId?.let { actionListener.onClickProduct(itemDetail.productId, it) }
                }
                // This runs after the item type branch, so a null numberOfItemsNeeded hides the
                // quantity even for free or gift items. Otherwise only the text is set, for
                // example 2 gives "X2", and visibility stays as the branch left it, which is
                // hidden for ordinary items.
                if (itemDetail.numberOfItemsNeeded == null) {
                    findViewById<TextView>(R.id.quantity).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.quantity).text =
                        "X${itemDetail.numberOfItemsNeeded}"
                }

                // A null available flag counts as unavailable, and a null availableQty counts as
                // 0.
                val isAvailable = itemDetail.available == true
                val itemAvailable = itemDetail.availableQty ?: 0


                findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
                findViewById<TextView>(R.id.onlyItem).visibility = View.GONE

                // An available item shows the "only left" label only for quantities 1 to 3; for
                // example, 2 fills the format with 2, while 0 or 4 shows no label. An unavailable
                // item shows out of stock whatever its quantity.
                if (isAvailable) {
                    if (itemAvailable in 1..3) {
                        val format = itemView.resources.getString(R.string.only_left)
                        findViewById<TextView>(R.id.onlyItem).text = String.format(format, itemAvailable)
                        findViewById<TextView>(R.id.onlyItem).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val TYPE_PRODUCT = 0
    }
}
