/*
 * Binds one product card into a RecyclerView row. Binding sizes the card for one of several
 * layouts, resets and then shows the matching promotion badge, and fills in image, names, prices,
 * variation count and rating. bindView is the only entry point; it calls applyTextSizes and
 * setCardMargins, and uses the dpToPx extension for every density-dependent size. Holders are
 * recycled, so each bind first resets badge visibility and the badge background. Badge text comes
 * from language, which is read from the hosting BaseActivity on every bind.
 */
package com.tallaro.th.ui.products.productDetail.productAvailable

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Constants
import per.wsj.library.AndRatingBar
import unnamed.ProductCardClickListener
import unnamed.BannerTouchListener

/**
 * mainWidth is the width the card sizes are computed from, and null counts as defaultValue.
 * listSize is only used to detect the last adapter position when choosing margins.
 */
class ProductAvailableCardViewHolder(
    private val mainWidth: Int?,
    private val listSize: Int,
    itemView: View,
    val mainListener: HomeConstant.HomeActionInterface? = null,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set only when the view's context is a BaseActivity; otherwise ba and language keep their
     * initial values or whatever an earlier bind stored.
     */
    var ba: BaseActivity? = null;
    var language: String = "th"
    /**
     * Captured once at construction, before any bind can replace the badge background with a
     * transparent colour, so each bind can restore a fresh copy through newDrawable.
     */
    private val promotionBadgeBackground = itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).background?.constantState
    companion object {
        /**
         * Fallback for a null mainWidth in the width arithmetic of bindView.
         */
        const val defaultValue = 0
    }

    /**
     * Only 3 and 4 change anything, with sizes in sp; any other value leaves the sizes from the
     * layout or from a previous bind. The 3 branch does not touch the promotion badge texts,
     * unlike the 4 branch.
     */
    fun applyTextSizes(newSize: Int) {
        when (newSize) {
            3 -> {
                itemView.findViewById<TextView>(R.id.blueprintBrandName).textSize = 15f
                itemView.findViewById<TextView>(R.id.brandName).textSize = 15f
                itemView.findViewById<TextView>(R.id.blueprintProductName).textSize = 13f
                itemView.findViewById<TextView>(R.id.productName).textSize = 13f
                itemView.findViewById<TextView>(R.id.price).textSize = 13f
                itemView.findViewById<TextView>(R.id.blueprintSalePrice).textSize = 14f
                itemView.findViewById<TextView>(R.id.salePrice).textSize = 14f
                itemView.findViewById<TextView>(R.id.discountPercent).textSize = 12f
                itemView.findViewById<TextView>(R.id.blueprintVariation).textSize = 12f
                itemView.findViewById<TextView>(R.id.variation).textSize = 12f
            }
            4 -> {
                itemView.findViewById<TextView>(R.id.blueprintBrandName).textSize = 13.5f
                itemView.findViewById<TextView>(R.id.brandName).textSize = 13.5f
                itemView.findViewById<TextView>(R.id.blueprintProductName).textSize = 11.5f
                itemView.findViewById<TextView>(R.id.productName).textSize = 11.5f
                itemView.findViewById<TextView>(R.id.price).textSize = 11.5f
                itemView.findViewById<TextView>(R.id.blueprintSalePrice).textSize = 12f
                itemView.findViewById<TextView>(R.id.salePrice).textSize = 12f
                itemView.findViewById<TextView>(R.id.discountPercent).textSize = 10.5f
                itemView.findViewById<TextView>(R.id.blueprintVariation).textSize = 10.5f
                itemView.findViewById<TextView>(R.id.variation).textSize = 10.5f
                //Promotion Texts
                itemView.findViewById<TextView>(R.id.promotionBadgeTextView).textSize = 5.5f
                itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).textSize = 5.5f
                itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).textSize = 5.5f
                itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).textSize = 5.5f
                itemView.findViewById<TextView>(R.id.textSizeFreeGift).textSize = 4f
            }
        }
    }

    /**
     * Values are raw pixels, not passed through dpToPx. The existing params are mutated in place,
     * so the layoutCard params must be MarginLayoutParams or the cast throws.
     */
    fun setCardMargins(start: Int, top: Int, end: Int, bottom: Int) {
        val layoutCompat = itemView.findViewById<ConstraintLayout>(R.id.layoutCard).layoutParams
        (layoutCompat as ViewGroup.MarginLayoutParams).setMargins(
            start,
            top,
            end,
            bottom
        )
    }

    /**
     * Uses the system display density and truncates. For example, at density 2.75, 32 dp gives 88
     * px.
     */
    fun Int.dpToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Sizing depends on isFromPattern and cardCount. Badge resetting and data binding then run the
     * same way for every layout.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindView(
        productCard: ProductModel.ProductCard,
        listener: ProductAvailableAdapter.ContentListener,
        cardCount: Int,
        isFromPattern: Boolean = false
    ) {
        // Lets the free-gift image be clipped to its view outline.
        itemView.findViewById<ImageView>(R.id.freeGiftImageView)
            .clipToOutline = true
        if(itemView.context is BaseActivity) {
            ba = (itemView.context as BaseActivity)
            language = ba?.getCurrentLanguage()?.language ?: "th"
        }
        // Both rating bars are hidden on every bind, so the rating value set near the end is never
        // visible.
        itemView.findViewById<AndRatingBar>(R.id.rating).visibility = View.GONE
        itemView.findViewById<AndRatingBar>(R.id.blueprintRating).visibility = View.GONE
        if(!isFromPattern) {
            when (cardCount) {
                4 -> {
                    // Integer division truncates at each step. Example: mainWidth 1080 at density
                    // 3 makes 32 dp 96 px, so 984/3 is 328, then /2 is 164 and /3 is 54. The card
                    // width is then 328 - 54 + 30 = 304 px.
                    val allGapsWidth = ((mainWidth ?: defaultValue) - 32.dpToPx()) / (cardCount - 1) / 2 / (cardCount - 1)
                    val cardWidthWithoutGaps = ((mainWidth ?: defaultValue) - 32.dpToPx()) / (cardCount - 1) - allGapsWidth
                    val cardWidth = cardWidthWithoutGaps + 10.dpToPx()


                    // requestLayout only schedules a pass, so the width assigned on the next line
                    // is still picked up when that pass runs.
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCard).requestLayout()
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCard).layoutParams.width =
                        cardWidth
                    itemView.findViewById<LinearLayout>(R.id.content)
                        .setPadding(5.dpToPx(), 5.dpToPx(), 5.dpToPx(), 5.dpToPx())
                    itemView.findViewById<LinearLayout>(R.id.blueprint)
                        .setPadding(5.dpToPx(), 5.dpToPx(), 5.dpToPx(), 5.dpToPx())
                    applyTextSizes(cardCount)
                    // First and middle cards get the same margins, and only the last card gains an
                    // end margin. With listSize 1, position 0 hits the first branch. NO_POSITION
                    // (-1) falls to else.
                    when (adapterPosition) {
                        0 -> setCardMargins(4, 4, 0, 4)
                        listSize - 1 -> setCardMargins(4, 4, 4, 4)
                        else -> setCardMargins(4, 4, 0, 4)
                    }


                }
                3 -> {
                    // Same arithmetic with 36 dp and a divisor of 2. Example: mainWidth 1080 at
                    // density 3 gives 972/2 = 486, then /2 is 243 and /2 is 121. The card width is
                    // 486 - 121 + 48 = 413 px.
                    val allGapsWidth = ((mainWidth ?: defaultValue) - 36.dpToPx()) / (cardCount - 1) / 2 / (cardCount - 1)
                    val cardWidthWithoutGaps = ((mainWidth ?: defaultValue) - 36.dpToPx()) / (cardCount - 1) - allGapsWidth
                    val cardWidth = cardWidthWithoutGaps + 16.dpToPx()
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCard).requestLayout()
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCard).layoutParams.width =
                        cardWidth
                    itemView.findViewById<LinearLayout>(R.id.content)
                        .setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                    itemView.findViewById<LinearLayout>(R.id.blueprint)
                        .setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                    when (adapterPosition) {
                        // The first card gets the wider start margin and the last card the wider
                        // end margin. Cards between them get 6 px on each side.
                        0 -> setCardMargins(12, 6, 6, 6)
                        listSize - 1 -> setCardMargins(6, 6, 12, 6)
                        else -> setCardMargins(6, 6, 6, 6)
                    }
                    applyTextSizes(cardCount)
                }
                else -> {

                    // Any cardCount other than 3 or 4 lands here. The card is given fresh params
                    // that fill the width, which also discards a fixed width left by an earlier
                    // bind of this holder. These params are MarginLayoutParams, so setCardMargins
                    // can still cast them.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    itemView.findViewById<ConstraintLayout>(R.id.layoutCard)
                        .setLayoutParams(layoutParams)

                    itemView.findViewById<LinearLayout>(R.id.content)
                        .setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                    itemView.findViewById<LinearLayout>(R.id.blueprint)
                        .setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
                    // Margins alternate by position parity: even positions get 12 px at the start
                    // and odd positions get 12 px at the end.
                    if (adapterPosition % 2 == 0) setCardMargins(
                        12,
                        6,
                        6,
                        6
                    ) else setCardMargins(6, 6, 12, 6)
                    // For counts other than 3 or 4 this changes no text sizes.
                    applyTextSizes(cardCount)
                }
            }

        } else{
            // The pattern layout makes the card fill its parent in both directions, with equal 4
            // px margins. ConstraintLayout.LayoutParams also extend MarginLayoutParams.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            itemView.findViewById<ConstraintLayout>(R.id.layoutCard)
                .setLayoutParams(layoutParams)
            setCardMargins(4, 4, 4, 4)
            applyTextSizes(cardCount)
        }

        // Every badge view is reset to INVISIBLE before the promotion tag is read, so a recycled
        // holder shows nothing left over from its previous product. INVISIBLE keeps each view's
        // space in the layout.
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.INVISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.INVISIBLE
        // Restores the badge background from the captured state, because a previous "2Lines" or
        // "FreeItem" bind may have set it transparent.
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).background = promotionBadgeBackground?.newDrawable(itemView.resources)
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility = View.INVISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.INVISIBLE
        itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.INVISIBLE
        productCard.promotionTag?.apply {
            // Thai text is chosen only when language is exactly "th". A null display, or a display
            // value not listed below, leaves every badge hidden.
            val promotionText = if(language == "th") displayDataTH else displayData
            this.display?.let { displayType ->
                when (displayType) {
                    "FlashSaleHot" -> {
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale_hot)
                    }
                    "FlashSale" -> {
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale)
                    }
                    "SingleLine" -> {
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).text = promotionText
                    }
                    "2Lines" -> {
                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        // Only a text that splits into exactly two parts is shown. "A,B" fills
                        // both lines; "A" or "A,B,C" shows an empty badge. ",B" makes the badge
                        // background transparent and fills only the second line. "A," fills only
                        // the first line.
                        promotionText?.split(",")?.apply {
                            if (this.size == 2) {
                                if (this[0] != "") {
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility =
                                        View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text =
                                        this[0]
                                }else{
                                    itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(
                                        Color.TRANSPARENT
                                    )
                                }
                                if (this[1] != "") {
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).text = this[1]
                                }
                            }
                        }
                    }
                    "FreeItem" -> {
                        // With more than one image, the first image is shown alongside "+N", where
                        // N is the remaining count; three images give "+2". With one or no images,
                        // getOrNull avoids an index error and no count text is shown.
                        if((this.displayImages?.size ?: 0) > 1) {
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility = View.VISIBLE
                            this.displayImages?.apply {
                                Glide.with(itemView)
                                    .load(this[0].imageUrl).placeholder(R.drawable.ic_no_image_light_gray)
                                    .into(itemView.findViewById<ImageView>(R.id.freeGiftImageView))
                                itemView.findViewById<TextView>(R.id.textSizeFreeGift).text =
                                    "+" + (this.size - 1).toString()
                            }
                        }
                        else{
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility = View.VISIBLE
                            Glide.with(itemView)
                                .load(this.displayImages?.getOrNull(0)?.imageUrl).placeholder(R.drawable.ic_no_image_light_gray)
                                .into(itemView.findViewById<ImageView>(R.id.freeGiftImageView))
                        }


                        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility = View.VISIBLE
                        // Same two-part rule as "2Lines". Here the second part goes to
                        // promotionBadgeTextView3 instead of promotionBadgeTextView2.
                        promotionText?.split(",")?.apply {
                            if (this.size == 2) {
                                if(this[0] != ""){
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text = this[0]
                                }
                                else{
                                    itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(
                                        Color.TRANSPARENT
                                    )
                                }

                                if(this[1] != ""){
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility = View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).text = this[1]
                                }
                            }
                        }
                    }
                }
            }
        }
        Glide.with(itemView)
            .load(productCard.image).placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.productImage))
        itemView.findViewById<TextView>(R.id.brandName).text =
            productCard.brandName
        itemView.findViewById<TextView>(R.id.productName).text = productCard.name
        // Discount views appear only when discountAmount is non-null and non-zero. The
        // strike-through flag is OR-ed in and never cleared, but the else branch hides both views.
        if (productCard.discountAmount != null && productCard.discountAmount != 0.0) {
            itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.price).text =
                "฿" + Constants.currencyFormat(productCard.price ?: 0.0)
            itemView.findViewById<TextView>(R.id.price).paintFlags =
                itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<TextView>(R.id.discountPercent).text =
                "(" + Constants.currencyFormat(productCard.discountPercent ?: 0.0) + "%)"
        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
        }
        // Shown only for more than one variation. A null or single variation hides the text.
        if ((productCard.variationSize ?: 0) > 1) {
            itemView.findViewById<TextView>(R.id.variation).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.variation).text =
                productCard.variationSize.toString()+ " " + itemView.context.resources.getString(
                    R.string.variation_product_card
                )
        } else itemView.findViewById<TextView>(R.id.variation).visibility = View.GONE
        // The sale price is always shown, and a null value formats as 0.0.
        itemView.findViewById<TextView>(R.id.salePrice).text =
            ("฿" + Constants.currencyFormat(productCard.salePrice ?: 0.0))
        itemView.findViewById<AndRatingBar>(R.id.rating).rating =
            (productCard.rating ?: 0.0f)
        // The click listener receives this holder together with the card and the adapter listener.
        itemView.setOnClickListener(
            ProductCardClickListener(
                listener,
                productCard,
                this
            )
        )
        // The touch listener also receives this holder. The ClickableViewAccessibility lint
        // warning for it is suppressed on bindView.
        itemView.setOnTouchListener(
            BannerTouchListener(this)
        )
    }
}
