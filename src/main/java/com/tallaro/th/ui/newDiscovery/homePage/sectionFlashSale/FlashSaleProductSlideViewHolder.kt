/*
 * Renders one product card in the flash-sale slider. bindView first sizes the card from the screen
 * width so that about three fit across, then fills the hot badge, image, prices, sold-out overlay
 * and discount tag from the product's first SKU. Because RecyclerView reuses these views, every
 * setting made when a SKU exists is reset when there is none. Clicks go to
 * FlashSaleSkuClickListener and touches go to ProductTouchListener, each built with this holder.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.ViewMoreListener

import unnamed.FlashSaleSkuClickListener
import unnamed.ProductTouchListener

class FlashSaleProductSlideViewHolder(
    val mainListener: HomeConstant.HomeActionInterface,
    val viewMoreListener: ViewMoreListener,
    private val mActivity: Activity,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Zero, used both as the stock and list-size threshold and as the start index when
         * trimming the price string.
         */
        const val NONE = 0
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindView(product: DiscoveryModel.Product) {
        itemView.apply {
            val displayMetrics = DisplayMetrics()
            // From API R the activity's display gives the real metrics; older versions fall back
            // to the deprecated defaultDisplay.getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mActivity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }
            // Screen width minus 8dp gaps, used to size three cards per row
            val width =
                displayMetrics.widthPixels - (8 * Resources.getSystem().displayMetrics.density).toInt() * 3 +
                    (8 * Resources.getSystem().displayMetrics.density).toInt()

            // Worked example: widthPixels 1080 at density 2.75 gives an 8dp gap of 22px, so width
            // is 1080 - 66 + 22 = 1036; 1036 / 3 / 3 = 115, so realWidth = (1036 - 115) / 3 = 307,
            // and the card is 307 by 307.
            val realWidth = (width - (width / 3 / 3)) / 3
            val layoutCard = findViewById<ConstraintLayout>(R.id.layoutCard)
            layoutCard.requestLayout()
            layoutCard.layoutParams.width = realWidth
            layoutCard.layoutParams.height = realWidth

            val imageProduct = findViewById<ImageView>(R.id.imageProduct)
            imageProduct.requestLayout()
            // The image takes 55% of the card height, so 307 gives 168 with integer division.
            imageProduct.layoutParams.height = realWidth.times(55).div(100)

            val layoutHotImage = findViewById<ConstraintLayout>(R.id.layoutHotImage)
            // Only a value of exactly 1 shows the hot badge; any other value, including 0, hides
            // it.
            if (product.isHot == 1) {
                layoutHotImage.visibility = View.VISIBLE
            } else {
                layoutHotImage.visibility = View.GONE
            }

            // Image, prices, sold-out badge, promotion tag and click listener are set when there
            // is at least one SKU, and cleared otherwise. Only the first SKU's data is shown.
            if (product.skus?.isNotEmpty() == true) {
                Glide.with(itemView).load(product.skus!![0].getImageUrl(320))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(imageProduct)
                val soldOut = findViewById<ConstraintLayout>(R.id.soldOut)
                // A null availableQty counts as zero, so the sold-out overlay shows.
                if ((product.skus!![0].availableQty ?: NONE) > NONE) {
                    soldOut.visibility = View.GONE
                } else {
                    soldOut.visibility = View.VISIBLE
                }
                val salePrice = findViewById<TextView>(R.id.salePrice)
                val discountPrice = findViewById<TextView>(R.id.discountPrice)
                if (product.isActiveFlashSale) {
                    salePrice.text =
                        "\u0e3f${Constants.currencyFormat(product.skus!![0].salePrice())}"
                    discountPrice.text =
                        "\u0e3f${Constants.currencyFormat(product.skus!![0].price)}"
                    // The strike-through flag is OR'd in and never removed, but discountPrice is
                    // hidden whenever the flash sale is not active.
                    discountPrice.paintFlags = discountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    discountPrice.visibility = View.VISIBLE
                } else {
                    val price = Constants.currencyFormat(product.skus!![0].salePrice())
                    val mainTxt =
                        price[0].toString().replace(price[0].toString(), "?")
                    val testTest = price.removeRange(NONE, 1).toString()
                    salePrice.text = "\u0e3f${mainTxt}${testTest}"
                    discountPrice.visibility = View.GONE
                }

                val layoutPromotionTag = findViewById<ConstraintLayout>(R.id.layoutPromotionTag)
                // A null discountPercent counts as 0.0, so the tag is hidden.
                if ((product.skus!![0].discountPercent ?: 0.0) == 0.0) {
                    layoutPromotionTag.visibility = View.GONE
                } else {
                    layoutPromotionTag.visibility = View.VISIBLE
                    // toInt truncates, so a 25.7 percent discount reads "-25%".
                    findViewById<TextView>(R.id.promotionSize).text =
                        "-${product.skus!![0].discountPercent?.toInt()}%"
                }

                // The listener gets the full skus list, not just the first SKU shown on the card.
                setOnClickListener(
                    FlashSaleSkuClickListener(
                        this@FlashSaleProductSlideViewHolder,
                        product,
                        product.skus!!
                    )
                )
            } else {
                // Clearing the Glide request keeps a load started for a recycled product from
                // landing in this image later.
                Glide.with(itemView).clear(imageProduct)
                imageProduct.setImageResource(R.drawable.ic_no_image_light_gray)
                findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.GONE
                findViewById<TextView>(R.id.salePrice).text = ""
                findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layoutPromotionTag).visibility = View.GONE
                setOnClickListener(null)
            }
            // The brand name and the touch listener are set whatever the SKU state.
            findViewById<TextView>(R.id.brandName).text = product.brand_name

            setOnTouchListener(ProductTouchListener(this@FlashSaleProductSlideViewHolder))
        }
    }
}
