/*
 * Binds one search-result product row. Optional views are first reset to hidden or empty because
 * the holder is recycled, then filled from the product and its first SKU, or blanked when the
 * product is null. Price, size, discount and variation come from that first SKU alone, and a tap
 * on the row hands the product to a click listener built around the adapter's content listener.
 */
package com.tallaro.th.ui.newSearch

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.utility.Constants

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.CommonHelper
import unnamed.SearchProductClickListener

class SearchProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SetTextI18n")
    fun updateView(
        productModel: SearchModel.SearchProductModel,
        contentListener: SearchAdapter.ContentListener,
    ) {
        val product = productModel.product
        itemView.findViewById<TextView>(R.id.sizeSku).text = ""
        itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.savePrice).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.GONE
        if (product != null) {

            // A product without SKUs loads a null URL, which leaves the placeholder drawable
            // showing.
            Glide.with(itemView.context).load(product.skus?.firstOrNull()?.getImageUrl(320))
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<ImageView>(R.id.imageProduct))
            itemView.findViewById<TextView>(R.id.productBrand).text =
                product.brand_name
            // The category name is only a fallback title; it is replaced by the product name when
            // a first SKU exists.
            itemView.findViewById<TextView>(R.id.productName).text =
                product.detail_category_name
            itemView.findViewById<TextView>(R.id.shadesAndSize).visibility =
                View.GONE
            product.skus?.firstOrNull()?.let { sku ->
                itemView.findViewById<TextView>(R.id.productName).text =
                    product.name
                // Size and unit are concatenated with no space between them, so a size of 50 with
                // unit ml reads 50ml, followed by a bullet and the SKU id.
                itemView.findViewById<TextView>(R.id.sizeSku).text =
                    itemView.resources.getString(R.string.size) + " " + sku.size + sku.weight_unit + " • " + sku.sku_id
                // A missing or zero discount amount counts as no discount; otherwise this view
                // shows the original price, struck through, beside the sale price.
                if ((sku.discount_amount?.toDouble() ?: 0.0) != 0.0) {
                    itemView.findViewById<TextView>(R.id.discountPrice).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.discountPrice).text =
                        "฿" + Constants.currencyFormat(sku.price)
                    // strike-through the original price
                    itemView.findViewById<TextView>(R.id.discountPrice)
                        .setPaintFlags(16)
                } else {
                    itemView.findViewById<TextView>(R.id.discountPrice).visibility =
                        View.GONE
                }
                // The price line shows salePrice(), but whether it appears depends on the base
                // price: a price of exactly 0.0 hides it.
                if (sku.price != 0.0) {
                    itemView.findViewById<TextView>(R.id.price).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.price).text =
                        "฿" + Constants.currencyFormat(sku.salePrice())
                } else {
                    itemView.findViewById<TextView>(R.id.price).visibility =
                        View.GONE
                }
                // A missing discount percent is treated as 0.0 and hides the badge; a non-zero
                // one, say 20, is passed through the currency formatter and wrapped as "(" +
                // formatted value + "%)".
                if ((sku.discount_percent?.toDouble() ?: 0.0) != 0.0) {
                    itemView.findViewById<TextView>(R.id.savePrice).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.savePrice).text =
                        CommonHelper.newBuilderWithChar('(').append(
                            Constants.currencyFormat(
                                sku.discount_percent?.toDouble() ?: 0.0
                            )
                        ).append("%)").toString()
                } else {
                    itemView.findViewById<TextView>(R.id.savePrice).visibility =
                        View.GONE
                }
                // Only SKUs whose variation_type is exactly "other" show the variation name and
                // swatch image; any other value, including null, hides that block.
                if (sku.variation_type == "other") {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.variation).text =
                        sku.variation
                    Glide.with(itemView)
                        .load(sku.getImageVariationUrl(100))
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(
                            itemView.findViewById<CircleImageView>(R.id.circleImageView)
                        )
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility =
                        View.GONE
                }
            }
            itemView.findViewById<ConstraintLayout>(R.id.layoutList)
                .setOnClickListener(
                    SearchProductClickListener(
                        contentListener,
                        product
                    )
                )
        } else {
            // Clearing the Glide target cancels any load still pending for this recycled view, so
            // an image requested for an earlier product cannot replace the placeholder set next.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.imageProduct))
            itemView.findViewById<ImageView>(R.id.imageProduct).setImageResource(R.drawable.ic_no_image_light_gray)
            itemView.findViewById<TextView>(R.id.productBrand).text = ""
            itemView.findViewById<TextView>(R.id.productName).text = ""
            // setOnClickListener marks a view clickable even when given null, so clickability is
            // turned off afterwards to make the blank row inert.
            itemView.findViewById<ConstraintLayout>(R.id.layoutList).setOnClickListener(null)
            itemView.findViewById<ConstraintLayout>(R.id.layoutList).isClickable = false
        }
    }

}
