/*
 * Binds the main product row of a product detail list: brand, name, the single-SKU size line, sale
 * price, struck-through original price, savings tag and a low-stock hint. Every field is set or
 * hidden on each bind, because recycled views keep whatever an earlier binding left. Taps on the
 * brand and size line go to the outer listener through small listener objects built here. The view
 * type is 0, the same value the size row uses.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.Constants
import unnamed.BrandWidthLayoutListener
import unnamed.CommonHelper
import unnamed.ProductBrandClickListener
import unnamed.ProductDetailSkuClickListener

class ProductDetailProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val PRODUCT_VIEW_TYPE = 0
    }

    @SuppressLint("SetTextI18n")
    fun updateView(data: UtilityModel.ViewType, listener: ProductDetailAdapter.ContentListener) {
        // The cast throws ClassCastException for any other view type.
        data as ProductModel.ProductDetailProduct
        itemView.findViewById<TextView>(R.id.productBrand).text = data.brand_name
        itemView.findViewById<TextView>(R.id.productName).text = data.name
        val skus = data.skus
        // With null skus, size, price, discount, save and stock views are cleared or hidden so a
        // recycled view shows nothing from an earlier binding.
        if (skus != null) {
            val size = data.skusSize ?: 0
            // The size line appears only when there is exactly one SKU; with several, it is hidden
            // and its tap handler removed.
            if (size == 1) {
                // Type "other" hides the size line even for a single SKU.
                if (skus.variation_type == "other") {
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU).visibility =
                        View.VISIBLE
                    val string = StringBuilder()
                    string.append("${itemView.resources.getString(R.string.size)} ")
                    string.append("${skus.size} ")
                    // The unit is shown only for type "size", so a SKU with size 500, unit g and
                    // id A1 reads "<size label> 500 g • A1".
                    string.append(if (skus.variation_type == "size") skus.weight_unit else "")
                    string.append(" • ")
                    string.append("${skus.sku_id}")
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU).text = string.toString()
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU)
                        .setOnClickListener(ProductDetailSkuClickListener(skus, listener))
                }
            } else {
                itemView.findViewById<TextView>(R.id.productSizeAndSKU).setOnClickListener(null)
                itemView.findViewById<TextView>(R.id.productSizeAndSKU).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.productPrice).apply {
                text = "฿${Constants.currencyFormat(skus.salePrice())}"
            }
            // No discount, or zero, leaves the original price blank; otherwise the original price,
            // or 0.0 when missing, is shown struck through.
            if (skus.discount_amount == null || skus.discount_amount == 0.0) {
                itemView.findViewById<TextView>(R.id.discount).text = ""
            } else {
                itemView.findViewById<TextView>(R.id.discount).apply {
                    CommonHelper.setCurrencyText(skus.price ?: 0.0, Constants, "฿", this)
                }
                itemView.findViewById<TextView>(R.id.discount).paintFlags =
                    itemView.findViewById<TextView>(R.id.discount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The savings tag is visible only for a non-zero percent, with a missing percent
            // counted as zero.
            if ((skus.discount_percent ?: 0.0) == 0.0) {
                itemView.findViewById<TextView>(R.id.tagSave).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tagSave).visibility = View.VISIBLE
            }

            // A missing quantity counts as "0", and toInt throws NumberFormatException on a
            // non-numeric string.
            val availableQty = data.skus?.available_qty ?: "0"
            // Low stock hint for 1 to 3 items left
            when (availableQty.toInt()) {
                in 1..3 -> {
                    // The only_left string is formatted with the quantity, so 2 left shows the
                    // hint and 0 or 4 hide it.
                    itemView.findViewById<TextView>(R.id.onlyLeft).apply {
                        CommonHelper.formatToText(
                                arrayOf(data.skus?.available_qty ?: "0"),
                                1,
                                CommonHelper.getStringResource(itemView, R.string.only_left, "itemView.resources.getString(R.string.only_left)"),
                                "java.lang.String.format(format, *args)",
                                this
                                )
                    }
                    itemView.findViewById<TextView>(R.id.onlyLeft).visibility = View.VISIBLE
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE
                }
            }


            // The percent is truncated, not rounded: 12.7 shows as 12%.
            itemView.findViewById<TextView>(R.id.tagSave).text =
                "${itemView.resources.getString(R.string.save_tag)} " +
                "฿${Constants.currencyFormat(skus.discount_amount ?: 0.0)} " +
                "(${(skus.discount_percent ?: 0.0).toInt()}%)"
        } else {
            itemView.findViewById<TextView>(R.id.productSizeAndSKU).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.productSizeAndSKU).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.productPrice).text = ""
            itemView.findViewById<TextView>(R.id.discount).text = ""
            itemView.findViewById<TextView>(R.id.tagSave).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE
        }
        // The brand name and the separate view-brand label share the same click behavior.
        itemView.findViewById<TextView>(R.id.productBrand)
            .setOnClickListener(ProductBrandClickListener(listener, data))
        itemView.findViewById<TextView>(R.id.viewBrand)
            .setOnClickListener(ProductBrandClickListener(listener, data))

        // A new listener receiving this holder is added on every bind.
        itemView.viewTreeObserver.addOnGlobalLayoutListener(BrandWidthLayoutListener(this))
    }

}
