/*
 * Binds one flash-sale product row: the product's first SKU drives the discount tag, prices,
 * variation swatch, stock state, the buy and add-to-bag buttons and a quantity stepper, while the
 * brand name and hot badge come from the product itself. The stepper keeps its value only as the
 * text of the quantity view. bindView seeds that text and sets maxQuantity, onClick changes it by
 * one, and updateQuantityButtons reads it back to enable or disable the plus and minus buttons. A
 * button is disabled by removing its click listener and switching to a grey icon. Each styling
 * branch sets every property itself, since a recycled holder would otherwise show the previous
 * product's state.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.Constants
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.AddToBagClickListener
import unnamed.CommonHelper
import unnamed.FlashSaleBuyNowClickListener
import unnamed.ProductFlashSaleClickListener

class ProductFlashSaleViewHolder(val listener: FlashSalePageConstant.FlashSaleActionInterface, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    companion object {
        val viewType = 0
    }


    /**
     * Same object as this; it is handed to the plus and minus buttons so that onClick below
     * receives their taps.
     */
    val clickListener = this

    override fun onClick(v: View?) {

        // The tapped view is matched against the two stepper buttons, and any other view is
        // ignored. The text is parsed as an integer, changed by one and written back, then the
        // buttons are checked again so the new value can disable them.
        if (v == itemView.findViewById<CircleImageView>(R.id.buttonAdd)) {
            itemView.findViewById<TextView>(R.id.quantity).setText((itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt() + 1).toString())
            updateQuantityButtons()
        } else if (v == itemView.findViewById<CircleImageView>(R.id.buttonDelete)) {
            itemView.findViewById<TextView>(R.id.quantity).setText((itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt() - 1).toString())
            updateQuantityButtons()
        }

    }

    /**
     * Largest quantity the stepper allows, set by bindView to the smaller of the SKU's per-order
     * limit and its available stock; zero means nothing can be ordered.
     */
    var maxQuantity = 0
    /**
     * Must run after the quantity text is set, because it reads the current value from that text
     * rather than from a field.
     */
    fun updateQuantityButtons() {

        val quantity = itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt()

        // Plus is live only while the quantity is below a nonzero maximum, e.g. with a maximum of
        // 3, quantities 1 and 2 enable it and 3 disables it, so taps cannot go past the maximum.
        if (maxQuantity == 0) {
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(null)
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
        } else if (quantity < maxQuantity) {
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(clickListener)
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_black)
        } else {
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(null)
            itemView.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
        }

        // Minus is live only above 1, so the buttons never take the stepper below 1; with a zero
        // maximum the quantity is 0 and both buttons are grey.
        if (quantity > 1) {
            itemView.findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(clickListener)
            itemView.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_black)
        } else {
            itemView.findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(null)
            itemView.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
        }

    }

    @SuppressLint("SetTextI18n")
    fun bindView(product: DiscoveryModel.Product) {

        // Only the first SKU is used. A null or empty list skips every SKU-driven view, and only
        // the brand name and hot badge below are updated.
        if (product.skus?.size ?: 0 > 0 && product.skus != null) {
            val skuData = product.skus!![0]

            if (skuData != null) {
                // A null discount counts as 0.0 and hides the tag; otherwise the value is
                // truncated, not rounded, e.g. 25.7 shows as -25%.
                if (skuData?.discountPercent ?: 0.0 == 0.0) {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutPromotionTag).visibility = View.GONE
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutPromotionTag).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionSize).text = StringBuilder().append('-').append(skuData?.discountPercent?.toDouble()?.toInt()).append('%').toString()
                }

                itemView.findViewById<TextView>(R.id.productName).text = skuData?.name

                // During an active sale the on-sale button layout shows. Otherwise both button
                // layouts are hidden, the not-on-sale one as INVISIBLE so that it still keeps its
                // space.
                if (product.isActiveFlashSale) {
                    itemView.findViewById<LinearLayout>(R.id.layoutButtonIsOnSale).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutButtonNotOnSale).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.salePrice).text = "฿" + Constants.currencyFormat(skuData?.salePrice())
                } else {
                    itemView.findViewById<LinearLayout>(R.id.layoutButtonIsOnSale).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.layoutButtonNotOnSale).visibility = View.INVISIBLE
                    // The first character of the price is masked while the flash sale is not active
                    val salePrice = Constants.currencyFormat(skuData?.salePrice())
                    // The first character is swapped for a question mark and the rest is kept,
                    // e.g. a formatted price of 1,250 becomes ?,250.
                    val salePriceFirst = salePrice[0].toString().replace(salePrice[0].toString(), "?")
                    val salePriceSecond = salePrice.removeRange(0, 1).toString()

                    itemView.findViewById<TextView>(R.id.salePrice).text = "฿$salePriceFirst$salePriceSecond"

                }

                itemView.findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(skuData?.price)
                // OR-ing in the strike-through flag keeps whatever paint flags the view already
                // has.
                itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // A null discount shows as the formatted value of 0.0 inside parentheses.
                itemView.findViewById<TextView>(R.id.discountPercent).text = StringBuilder().append('(').append(Constants.currencyFormat(skuData?.discountPercent?.toDouble() ?: 0.0)).append("%)").toString()

                // The "other" variation type gets a round thumbnail from the SKU image at size 320
                // and a grey rounded background. Any other type hides the thumbnail and clears the
                // background with resource 0.
                if (skuData?.variation_type == "other") {
                    Glide.with(itemView)
                            .load(skuData.getImageUrl(320))
                            .placeholder(R.drawable.ic_no_image_light_gray)
                            .into(itemView.findViewById<CircleImageView>(R.id.circleImageView))

                    itemView.findViewById<CircleImageView>(R.id.circleImageView).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.variation).text = skuData.variationDisplay
                    itemView.findViewById<LinearLayout>(R.id.layoutVariation).setBackgroundResource(R.drawable.rounded_corner_grey)
                } else {
                    itemView.findViewById<CircleImageView>(R.id.circleImageView).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.variation).text = skuData?.variationDisplay
                    itemView.findViewById<LinearLayout>(R.id.layoutVariation).setBackgroundResource(0)
                }

                // Stock above zero, with null read as zero, selects the in-stock style. That means
                // sold text with the SKU's sold percent or 0%, a pink sold bar, active button
                // colours, and click listeners that receive this holder and the product.
                if (skuData?.availableQty ?: 0 > 0) {
                    itemView.findViewById<TextView>(R.id.sold).text = String.format(itemView.resources.getString(R.string.sold), skuData?.soldPercent
                            ?: "0%")

                    itemView.findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutSold).setBackgroundResource(R.drawable.background_color_pink_sold)

                    CommonHelper.applyColorFromView(itemView, R.color.colorPinkTallaro, itemView.findViewById<TextView>(R.id.sold))
                    itemView.findViewById<TextView>(R.id.buttonBuyNow).setBackgroundResource(R.drawable.button_color_black)
                    CommonHelper.applyColorFromView(itemView, R.color.white, itemView.findViewById<TextView>(R.id.buttonBuyNow))
                    itemView.findViewById<TextView>(R.id.buttonAddToBag).setBackgroundResource(R.drawable.button_color_white_stroke_black)
                    itemView.findViewById<TextView>(R.id.buttonAddToBag).setTextColor(ContextCompat.getColor(itemView.context, R.color.black))

                    itemView.findViewById<TextView>(R.id.buttonAddToBag).setOnClickListener(AddToBagClickListener(this, product))
                    itemView.findViewById<TextView>(R.id.buttonBuyNow).setOnClickListener(FlashSaleBuyNowClickListener(this, product))
                } else {
                    // Sold-out styling greys the sold bar and both buttons and removes their
                    // listeners, so the buttons stop responding.
                    CommonHelper.setTextFromResource(itemView, R.string.sold_out, itemView.findViewById<TextView>(R.id.sold))
                    itemView.findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutSold).setBackgroundResource(R.drawable.background_color_gray_sold_out)
                    CommonHelper.applyColorFromView(itemView, R.color.colorLightGrayText, itemView.findViewById<TextView>(R.id.sold))
                    itemView.findViewById<TextView>(R.id.buttonBuyNow).setBackgroundResource(R.drawable.button_color_gray)
                    CommonHelper.applyColorFromView(itemView, R.color.colorLightGrayText, itemView.findViewById<TextView>(R.id.buttonBuyNow))
                    itemView.findViewById<TextView>(R.id.buttonAddToBag).setBackgroundResource(R.drawable.button_color_white_stroke_gray)
                    CommonHelper.applyColorFromView(itemView, R.color.colorLightGrayText, itemView.findViewById<TextView>(R.id.buttonAddToBag))

                    itemView.findViewById<TextView>(R.id.buttonAddToBag).setOnClickListener(null)
                    itemView.findViewById<TextView>(R.id.buttonBuyNow).setOnClickListener(null)
                }

                Glide.with(itemView)
                        .load(skuData?.getImageUrl(320))
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(itemView.findViewById<ImageView>(R.id.imageProduct))

                // A tap anywhere on the row goes to a listener given the product, this holder and
                // the first SKU.
                itemView.setOnClickListener(ProductFlashSaleClickListener(product, this, skuData))

                // Picks the smaller of the per-order limit and the available stock, each null
                // taken as 0, e.g. a limit of 3 with 10 available gives 3, and a limit of 5 with 2
                // available gives 2.
                maxQuantity = if (skuData?.limitPerOrder
                                ?: 0 <= skuData?.availableQty ?: 0) skuData?.limitPerOrder
                        ?: 0 else skuData?.availableQty ?: 0

                // The stepper starts at 1, or at 0 when nothing can be ordered, before the buttons
                // are checked against it.
                if (maxQuantity != 0) {
                    itemView.findViewById<TextView>(R.id.quantity).text = "1"
                } else {
                    itemView.findViewById<TextView>(R.id.quantity).text = "0"
                }

                updateQuantityButtons()
            }

        }

        // The brand name and the hot badge are set whether or not the product has any SKUs.
        itemView.findViewById<TextView>(R.id.brandName).text = product.brand_name

        // isHot is an integer flag, and only the value 1 shows the badge.
        if (product.isHot == 1) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutHotImage).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutHotImage).visibility = View.GONE
        }

    }

}
