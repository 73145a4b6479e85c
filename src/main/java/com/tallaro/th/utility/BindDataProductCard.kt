/*
 * Binds one product-card view from a ProductModel.ProductCard. bindData stores the view in mView
 * and resets the promotion badges and both rating bars to hidden. It then shows only the badge
 * chosen by the promotion tag's display value, and binds the image, brand, name, prices, variation
 * count, fixed text sizes and grid margins. Because the reset runs first on every call, a recycled
 * view bound to a new product keeps no badge from the previous one. setCardMargins reads mView, so
 * it works only after bindData has set it; language is refreshed on each bind only when the
 * context is a BaseActivity.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

import per.wsj.library.AndRatingBar

/**
 * Holds one mView at a time, and each bindData call replaces it, so an instance shared by several
 * cards acts on the card bound last.
 */
class BindDataProductCard(public val context: Context) {


    /**
     * Edits the layoutCard view's existing layoutParams object in place, with the numbers used as
     * raw pixels and no dp conversion; no requestLayout is made here. The cast throws
     * ClassCastException if the parent's params are not MarginLayoutParams.
     */
    fun setCardMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = mView.findViewById<ConstraintLayout>(R.id.layoutCard)
        val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
    }
    /**
     * Assigned only by bindData; reading it before the first bindData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    /**
     * Chooses between displayDataTH and displayData below. It starts at "th", becomes "th" again
     * when getCurrentLanguage() gives a null language, and keeps its old value when the context is
     * not a BaseActivity.
     */
    var language: String = "th"
    /**
     * Binds the product shown at position; position only decides which margins the card gets.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(view: View, products: ProductModel.ProductCard, position: Int) {
        mView = view

        // Makes the free-gift image draw only inside its view outline, which applies to any image
        // Glide loads into it later.
        mView.findViewById<ImageView>(R.id.freeGiftImageView).clipToOutline = true

        if(context is BaseActivity){
            language = context.getCurrentLanguage().language?: "th"
        }

        // Rating bars are hidden with GONE, while the badge views below use INVISIBLE so they keep
        // their space and the card layout does not shift between promotion types.
        mView.findViewById<AndRatingBar>(R.id.rating).visibility = View.GONE
        mView.findViewById<AndRatingBar>(R.id.blueprintRating).visibility = View.GONE
        mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.INVISIBLE
        mView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.INVISIBLE
        mView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.INVISIBLE
        mView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.INVISIBLE
        mView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.INVISIBLE
        mView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility = View.INVISIBLE
        mView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility = View.INVISIBLE
        mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.INVISIBLE
        mView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.INVISIBLE

        // A null promotionTag skips this whole block and leaves every badge hidden by the reset
        // above. The Thai text is used only when language is exactly "th"; any other code gets
        // displayData.
        products.promotionTag?.let { promotionTag ->
            val displayData =
                if (language == "th") promotionTag.displayDataTH else promotionTag.displayData
            // A null display, or any value not matched below, falls into the empty else branch and
            // leaves all badges hidden.
            promotionTag.display?.run {
                when (this) {
                    //flash sale
                    "FlashSale" -> {
                        mView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
                        mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.VISIBLE
                        mView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale)
                    }
                    "FlashSaleHot" -> {
                        mView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
                        mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.VISIBLE
                        mView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale_hot)
                    }
                    //single line
                    "SingleLine" -> {
                        mView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.VISIBLE
                        mView.findViewById<TextView>(R.id.promotionBadgeTextView).text = displayData
                    }
                    //2 line
                    "2Lines" -> {
                        mView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        val splitBuyXgetItem = displayData?.split(",")

                        splitBuyXgetItem?.run {
                            if (this.size == 2) {
                                if (this[0] != "") {
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.VISIBLE
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView1).text = this[0]
                                } else {
                                    mView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(Color.TRANSPARENT)
                                }
                                if (this[1] != "") {
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility = View.VISIBLE
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView2).text = this[1]
                                }
                            }
                        }
                    }
                    "FreeItem" -> {
                        // With two or more images, the first is loaded and the rest are counted,
                        // e.g. 3 images give "+2". With one image the count stays hidden; with a
                        // null or empty list the URL is null and Glide shows the placeholder.
                        if ((promotionTag.displayImages?.size ?: 0) > 1) {
                            mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            mView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.VISIBLE
                            promotionTag.displayImages?.let {
                                Glide.with(mView)
                                    .load(it[0].imageUrl)
                                    .placeholder(R.drawable.ic_no_image_light_gray)
                                    .into(mView.findViewById<ImageView>(R.id.freeGiftImageView))
                                mView.findViewById<TextView>(R.id.textSizeFreeGift).text = "+${it.size - 1}"
                            }
                        } else {
                            mView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            Glide.with(mView)
                                .load(promotionTag.displayImages?.getOrNull(0)?.imageUrl)
                                .placeholder(R.drawable.ic_no_image_light_gray)
                                .into(mView.findViewById<ImageView>(R.id.freeGiftImageView))
                        }
                        mView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        // Same two-part split as "2Lines", except that the second part goes to
                        // promotionBadgeTextView3 instead of promotionBadgeTextView2.
                        val splitBuyXgetItem = displayData?.split(",")
                        splitBuyXgetItem?.run {
                            if (this.size == 2) {
                                if (this[0] != "") {
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.VISIBLE
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView1).text = this[0]
                                } else {
                                    mView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(Color.TRANSPARENT)
                                }
                                if (this[1] != "") {
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility = View.VISIBLE
                                    mView.findViewById<TextView>(R.id.promotionBadgeTextView3).text = this[1]
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }

        }

        Glide.with(mView).load(products.image).placeholder(R.drawable.ic_no_image_light_gray)
            .into(mView.findViewById<ImageView>(R.id.productImage))
        mView.findViewById<TextView>(R.id.brandName).text = products.brandName
        mView.findViewById<TextView>(R.id.productName).text = products.name
        // The original price and percentage appear only for a non-zero discountAmount; null or 0.0
        // hides both with GONE. A null price shows as the baht sign followed by
        // currencyFormat(0.0). The strike-through flag is never cleared, so it stays on once set.
        if (products.discountAmount == null || products.discountAmount == 0.0) {
            mView.findViewById<TextView>(R.id.price).visibility = View.GONE
            mView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
        } else {
            mView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.price).text =
                "\u0e3f${Constants.currencyFormat(
                    products.price ?: 0.0
                )}"
            // This assignment adds the strike-through flag and keeps the view's other paint flags.
            mView.findViewById<TextView>(R.id.price).paintFlags =
                mView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Wraps the percentage in parentheses, e.g. discountPercent 15.0 gives "(" +
            // currencyFormat(15.0) + "%)"; a null value is formatted as 0.0.
            mView.findViewById<TextView>(R.id.discountPercent).text = buildString {
                append('(')
                append(
                    Constants.currencyFormat(
                        products.discountPercent
                            ?: 0.0
                    )
                )
                append("%)")
            }
        }

        // The label shows only for more than one variation, e.g. 3 gives "3 " followed by the
        // variation_product_card string; null, 0 or 1 hides it with GONE.
        if((products.variationSize ?: 0) > 1){
            mView.findViewById<TextView>(R.id.variation).visibility = View.VISIBLE
            mView.findViewById<TextView>(R.id.variation).text = "${products.variationSize.toString()} ${context.resources.getString(
                R.string.variation_product_card
            )}"
        } else {
            mView.findViewById<TextView>(R.id.variation).visibility = View.GONE
        }

        // The sale price is always visible; null is formatted as 0.0.
        mView.findViewById<TextView>(R.id.salePrice).text =
            "\u0e3f${Constants.currencyFormat(
                products.salePrice ?: 0.0
            )}"
        // The rating is set even though the bar was made GONE above; null becomes 0.
        mView.findViewById<AndRatingBar>(R.id.rating).rating = products.rating ?: 0.0f

        // These sizes replace any size from the layout on every bind. TextView.setTextSize(float)
        // uses sp units, and each blueprint view gets the same size as its counterpart.
        mView.findViewById<TextView>(R.id.blueprintBrandName).textSize = 15.toFloat()
        mView.findViewById<TextView>(R.id.brandName).textSize = 15.toFloat()
        mView.findViewById<TextView>(R.id.blueprintProductName).textSize = 13.toFloat()
        mView.findViewById<TextView>(R.id.productName).textSize = 13.toFloat()
        mView.findViewById<TextView>(R.id.price).textSize = 13.toFloat()
        mView.findViewById<TextView>(R.id.blueprintSalePrice).textSize = 14.toFloat()
        mView.findViewById<TextView>(R.id.salePrice).textSize = 14.toFloat()
        mView.findViewById<TextView>(R.id.discountPercent).textSize = 12.toFloat()
        mView.findViewById<TextView>(R.id.blueprintVariation).textSize = 12.toFloat()
        mView.findViewById<TextView>(R.id.variation).textSize = 12.toFloat()

        // Even positions sit in the left grid column, odd ones in the right
        if (position % 2 == 0)
            // For example, position 4 gets (12, 6, 6, 6) and position 5 gets (6, 6, 12, 6), so
            // adjacent cards are 6 + 6 apart while the outer edges get 12.
            setCardMargins(12, 6, 6, 6)
        else
            setCardMargins(6, 6, 12, 6)

    }

}
