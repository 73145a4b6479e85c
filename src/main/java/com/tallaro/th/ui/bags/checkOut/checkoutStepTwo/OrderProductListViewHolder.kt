/*
 * Fills one product row of the checkout order list from a BagItemModel: image, brand, name, SKU
 * line, prices, discount, quantity and variation. Each bind sets every visibility it touches, so a
 * recycled row keeps nothing from its previous product. An item whose total is zero shows a free
 * tag in place of all price text. Otherwise, the struck-through original price and the percent
 * appear only when a discount amount exists. Tapping the image goes to OrderProductClickListener
 * with fromPage, this holder and the model.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.OrderProductClickListener

class OrderProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object{
        const val zero = 0}
    var analytic: Analytic? = null
    @SuppressLint("SetTextI18n")
    fun updateView(bagItemModel: BagItemModel,fromPage: String?){
        analytic = Analytic(itemView.context)
        Glide.with(itemView.context).load(bagItemModel.getImageUrl()).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.findViewById<ImageView>(R.id.imageProduct))
        itemView.findViewById<TextView>(R.id.brandName).text = bagItemModel.brandName
        itemView.findViewById<TextView>(R.id.productName).text = bagItemModel.name
        // Joins the size label, size, weight and SKU id with spaces and a bullet. For example,
        // size "M", weight "200g" and SKU "A1" give the size label followed by "M 200g • A1".
        itemView.findViewById<TextView>(R.id.skuDetail).text = itemView.resources.getString(R.string.size) + " " + bagItemModel.size + " " + bagItemModel.weight + " • " + bagItemModel.skuId
        // discountPrice shows the original unitPrice, struck through below, while price shows
        // sellUnitPrice.
        itemView.findViewById<TextView>(R.id.discountPrice).text = "฿" + Constants.currencyFormat(bagItemModel.unitPrice)
        // OR-ing adds strikethrough while keeping the view's existing paint flags.
        itemView.findViewById<TextView>(R.id.discountPrice).paintFlags = itemView.findViewById<TextView>(R.id.discountPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        itemView.findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(bagItemModel.sellUnitPrice)
        // A null discountPercent falls back to 0.0 before it is formatted.
        val discountPercent:Double = bagItemModel.discountPercent ?: 0.0
        itemView.findViewById<TextView>(R.id.discountPercent).text = "(" + Constants.currencyFormat(discountPercent) + "%)"
        itemView.findViewById<TextView>(R.id.productSize).text = "X" + bagItemModel.quantity
        // Only the exact string "size" hides the colour swatch and prefixes the variation with the
        // size label. Any other type, including null, shows the swatch loaded from the variation
        // image URL, with a grey placeholder.
        if (bagItemModel.variationType == "size"){
            itemView.findViewById<CircleImageView>(R.id.productColor).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.colorName).text = itemView.resources.getString(R.string.size) + " " + bagItemModel.variation
        }else{
            itemView.findViewById<CircleImageView>(R.id.productColor).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.colorName).text = bagItemModel.variation
            Glide.with(itemView.context).load(bagItemModel.getVariationImageUrl()).placeholder(R.color.colorGrayBackgroundTint).into(itemView.findViewById<CircleImageView>(R.id.productColor))
        }
        // Comparing with true makes a null isFlashSale hide the badge, just as false does.
        if (bagItemModel.isFlashSale == true){
            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.GONE
        }
        when {
            // A total of exactly 0.0 counts as free. The free tag then hides both prices and the
            // percent, whatever the discountAmount is.
            bagItemModel.total == 0.0 -> {
                itemView.findViewById<ConstraintLayout>(R.id.tagFree).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
            }
            else -> {
                itemView.findViewById<ConstraintLayout>(R.id.tagFree).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                // For paid items, the struck-through price and the percent show whenever
                // discountAmount differs from exactly 0.0.
                if (bagItemModel.discountAmount != 0.0) {
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                }
            }
        }
        // The listener is set on every bind, replacing the one from any earlier product in this
        // recycled row.
        itemView.findViewById<ImageView>(R.id.imageProduct).setOnClickListener(OrderProductClickListener(fromPage,this@OrderProductListViewHolder,bagItemModel))
    }
}
