/*
 * Fills one product grid cell from a ProductModel.ProductCard each time the adapter binds it.
 * bindView first hides every promotion badge view and restores the badge background, because a
 * reused cell still shows the previous card's state. It then turns on only the views that the
 * tag's display type calls for. After the badge it loads the product image with Glide, writes
 * brand, name, prices, variation count and rating, and last sets a click listener built from this
 * holder and the card. The language chosen for badge text is kept in languageCode between binds.
 */
package com.tallaro.th.ui.newProductGrid

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.Constants

import per.wsj.library.AndRatingBar

import unnamed.NewProductGridCardClickListener

/**
 * actionListener is only stored here; bindView itself never calls it.
 */
class NewProductGridViewHolder(
    val actionListener: NewProductGridAdapter.ActionProductGrid,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
    /**
     * Any value other than "th" makes the badge use displayData instead of displayDataTH. It is
     * refreshed on a bind only when the context is a BaseActivity; otherwise the value from the
     * previous bind, or "th", stays.
     */
    var languageCode: String = "th"

    /**
     * Captured once, when the holder is built and before any bind can change the badge. Keeping
     * the ConstantState rather than the drawable lets each bind make a fresh copy with
     * newDrawable. That copy undoes the transparent colour set by a "2Lines" or "FreeItem" tag
     * with an empty first part. This is null if the badge has no background, and then each bind
     * sets the badge background to null.
     */
    private val promotionBadgeBackground =
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).background?.constantState

    @SuppressLint("SetTextI18n")
    fun bindView(productCard: ProductModel.ProductCard) {
        // Clips the gift image to its view's outline, so whatever Glide loads follows that
        // outline's shape.
        itemView.findViewById<ImageView>(R.id.freeGiftImageView).clipToOutline = true
        if (itemView.context is BaseActivity) {
            // A null language also falls back to "th".
            languageCode = (itemView.context as BaseActivity).getCurrentLanguage().language ?: "th"
        }

        // Reset phase: the holder is reused for other cards, so every badge view is hidden here,
        // and only the branch for the current tag turns its own views back on. The badge views use
        // INVISIBLE rather than GONE, which keeps their space in the layout.
        itemView.findViewById<AndRatingBar>(R.id.rating).visibility = View.GONE
        itemView.findViewById<AndRatingBar>(R.id.blueprintRating).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility =
            View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.INVISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.INVISIBLE
        // Puts back a fresh copy of the original background, in case the previous card set it
        // transparent.
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).background =
            promotionBadgeBackground?.newDrawable(itemView.resources)
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility = View.INVISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility =
            View.INVISIBLE
        itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.INVISIBLE
        // With no promotionTag, or with a display that is null or not one of the listed values,
        // every badge stays hidden from the reset above.
        productCard.promotionTag?.let { promotionTag ->

            val promotionData = if (languageCode == "th") promotionTag.displayDataTH else promotionTag.displayData
            promotionTag.display?.let {
                when (it) {
                    "SingleLine" -> {
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).text = promotionData
                    }
                    "2Lines" -> {
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        // Both lines arrive as one string split on commas, so "Buy 1,Get 1" gives
                        // ["Buy 1", "Get 1"]. Any other count, such as "A,B,C" or a string with no
                        // comma, leaves only the empty badge box.
                        val data = promotionData?.split(",") ?: null

                        if (data != null && data.size == 2) {
                            if (data[0] != "") {
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text =
                                    data[0]
                            } else {
                                // With an empty first part, as in ",Free", the badge box loses its
                                // colour and only the second line shows.
                                itemView.findViewById<ConstraintLayout>(R.id.promotionBadge)
                                    .setBackgroundColor(Color.TRANSPARENT)
                            }

                            if (data[1] != "") {
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).text =
                                    data[1]
                            }
                        }
                    }
                    "FlashSaleHot" -> {
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility =
                            View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView)
                            .setImageResource(R.drawable.ic_flash_sale_hot)
                    }
                    "FlashSale" -> {
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility =
                            View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView)
                            .setImageResource(R.drawable.ic_flash_sale)
                    }
                    "FreeItem" -> {
                        // Two or more gift images show the first image plus a count of the rest,
                        // so three images give "+2". One image or none shows only the image view,
                        // which loads the single URL or null.
                        if((promotionTag.displayImages?.size ?: 0) > 1) {
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.VISIBLE
                            promotionTag.displayImages?.let {
                                Glide.with(itemView).load(it[0].imageUrl)
                                    .placeholder(R.drawable.ic_no_image_light_gray)
                                    .into(itemView.findViewById<ImageView>(R.id.freeGiftImageView))
                                itemView.findViewById<TextView>(R.id.textSizeFreeGift).text = "+${it.size - 1}"
                            }
                        } else {
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            Glide.with(itemView).load(promotionTag.displayImages?.getOrNull(0)?.imageUrl)
                                .placeholder(R.drawable.ic_no_image_light_gray)
                                .into(itemView.findViewById<ImageView>(R.id.freeGiftImageView))
                        }
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility =
                            View.VISIBLE
                        // Same comma rule as "2Lines", but the second part goes to
                        // promotionBadgeTextView3 instead of promotionBadgeTextView2.
                        val data = promotionData?.split(",") ?: null

                        if (data != null && data.size == 2) {
                            if (data[0] != "") {
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text =
                                    data[0]
                            } else {
                                itemView.findViewById<ConstraintLayout>(R.id.promotionBadge)
                                    .setBackgroundColor(Color.TRANSPARENT)
                            }

                            if (data[1] != "") {
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).text =
                                    data[1]
                            }
                        }
                    }
                }
            }
        }
        Glide.with(itemView).load(productCard.image).placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.productImage))

        itemView.findViewById<TextView>(R.id.brandName).text = productCard.brandName
        itemView.findViewById<TextView>(R.id.productName).text = productCard.name

        // A null or 0.0 discount hides the original price and the percent, so only salePrice
        // shows. Otherwise price appears struck through, and a discountPercent of 15.0 becomes "("
        // plus currencyFormat(15.0) plus "%)".
        if (productCard.discountAmount == null || productCard.discountAmount == 0.0) {
            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.price).text =
                "฿${Constants.currencyFormat(productCard.price ?: 0.0)}"
            // The strike flag is ORed into the existing paint flags, so other flags already on the
            // view stay set.
            itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<TextView>(R.id.discountPercent).text =
                StringBuilder().append('(')
                    .append(Constants.currencyFormat(productCard.discountPercent ?: 0.0)).append(
                        "%)"
                    ).toString()
        }

        // More than one variation shows the count with a label: 3 gives "3 " followed by the
        // variation_product_card string. A null, 0 or 1 hides the view.
        if ((productCard.variationSize ?: 0) > 1) {
            itemView.findViewById<TextView>(R.id.variation).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.variation).text =
                "${productCard.variationSize} ${itemView.context.resources.getString(R.string.variation_product_card)}"
        } else {
            itemView.findViewById<TextView>(R.id.variation).visibility = View.GONE
        }

        // salePrice is always shown, and a null value is formatted as 0.0.
        itemView.findViewById<TextView>(R.id.salePrice).text = "฿${
            Constants.currencyFormat(
                productCard.salePrice ?: 0.0
            )
        }"

        itemView.findViewById<AndRatingBar>(R.id.rating).rating =
            productCard.rating ?: 0f

        // Set again on each bind so that a click carries the card shown now, not one from an
        // earlier bind.
        itemView.setOnClickListener(NewProductGridCardClickListener(this, productCard))
    }
}
