/*
 * Builds the views shown for the items inside an order detail screen. Each view is inflated
 * against vg without being attached, so the caller must add the returned View itself. The two
 * header builders set one title line, from a coupon code or from a promotion name. bindViewProduct
 * fills a product row with its image, names, prices, variation and badges. It then sets a click
 * listener on the image that gets this binder, the item, its position and the row.
 */
package com.tallaro.th.ui.account.orderDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ActivePromotionModel
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.OrderDetailClickListener

//function สำหรับ ใส่ข้อมูลเจ้า itemInOrderView
class ItemInOrderBindView(val context: Context, val vg: ViewGroup) {
    /**
     * Stays null until the first bindViewProduct call, which replaces it with a new Analytic on
     * every call.
     */
    var analytic: Analytic? = null
    @SuppressLint("SetTextI18n")
    fun bindViewHeaderFreeGift(bagItemModel: BagItemModel): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_header_item_in_order, vg, false
        )
        // Joins the free gift text, a space and couponCode; string joining turns a null couponCode
        // into the text "null".
        view.findViewById<TextView>(R.id.textHeader).text =
            context.resources.getString(R.string.free_gift_from_code)+" "+bagItemModel.couponCode
        return view
    }

    fun bindViewHeaderPromotion(activePromotionModel: ActivePromotionModel): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_header_item_in_order, vg, false
        )
        view.findViewById<TextView>(R.id.textHeader).text =
            activePromotionModel.promotion.name
        return view

    }

    // สร้าง view + ใส่ข้อมูล[bagItemModel]เข้าไป
    @SuppressLint("SetTextI18n")
    fun bindViewProduct(
        bagItemModel: BagItemModel,
        fromPage: String?,
        position: Int
    ): View {
        //Layout ไหนที่ต้องการนำไปสร้าง
        val view = LayoutInflater.from(
            context
        ).inflate(
            R.layout.view_holder_list_order_detail_product, vg, false
        )
        // Shadows the constructor's context with the inflated view's context, so Analytic below is
        // built from the row's context.
        val context: Context = view.context

        analytic =
            Analytic(context)

        //แสดงรูป
        Glide.with(view.context)
            .load(bagItemModel.getImageUrl())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(view.findViewById(R.id.imageProduct))

        //แสดง ข้อมูล ต่างๆ ของ bagItem
        view.findViewById<TextView>(R.id.brandName).text = bagItemModel.brandName
        // Falls back to skuName only when name is null; an empty name is still shown as it is.
        view.findViewById<TextView>(R.id.productName).text =
            if (bagItemModel.name == null) bagItemModel.skuName else bagItemModel.name
        // Example: size "M", weight null and skuId "123" give "<size text> M  • 123", with two
        // spaces because a null weight adds an empty string between its separators.
        view.findViewById<TextView>(R.id.skuDetail).text =
            view.resources.getString(R.string.size) + " " + bagItemModel.size + " " + (if (bagItemModel.weight == null) "" else bagItemModel.weight) + " • " + bagItemModel.skuId
        // The struck-through text is the original unitPrice, while price below shows the
        // sellUnitPrice the buyer pays.
        view.findViewById<TextView>(R.id.discountPrice).also {
            it.text = "฿" + Constants.currencyFormat(bagItemModel.unitPrice)
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        view.findViewById<TextView>(R.id.price).text =
            "฿" + Constants.currencyFormat(bagItemModel.sellUnitPrice)
        // A null discountPercent is formatted as 0.0; a value of 15 becomes "(" +
        // currencyFormat(15.0) + "%)".
        view.findViewById<TextView>(R.id.discountPercent).text = StringBuilder().append('(')
            .append(
                Constants.currencyFormat(
                    bagItemModel.discountPercent?.toDouble() ?: 0.0
                )
            )
            .append("%)")
            .toString()
        view.findViewById<TextView>(R.id.productSize).text = "X" + bagItemModel.quantity

        // Only "size" and "other" set colorName. Any other type, null included, only hides the
        // swatch and leaves colorName with the layout's own text.
        when (bagItemModel.variationType) {
            "size" -> {
                // A size variation needs no swatch, so GONE removes its space and the label reads
                // as the size text plus the variation value.
                view.findViewById<CircleImageView>(R.id.productColor).visibility = View.GONE
                view.findViewById<TextView>(R.id.colorName).text =
                    "${view.resources.getString(R.string.size)} ${bagItemModel.variation}"
            }

            "other" -> {
                // "other" shows the variation's name next to a round image of it, with a gray
                // placeholder while the image loads.
                view.findViewById<CircleImageView>(R.id.productColor).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.colorName).text =
                    bagItemModel.variation //ใส่ชื่อสี
                Glide.with(view.context)
                    .load(bagItemModel.getVariationImageUrl()) //ใส่สี
                    .placeholder(R.color.colorGrayBackgroundTint)
                    .into(view.findViewById(R.id.productColor))


            }

            else -> {
                view.findViewById<CircleImageView>(R.id.productColor).visibility = View.INVISIBLE
            }
        }

        // data flashSale
        if (bagItemModel.isFlashSale == true) {
            view.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.GONE
        }

        // Only a total of exactly 0.0 marks the item free, so the FREE tag replaces all price
        // texts. Any other total, negative included, goes to the priced branch.
        if (bagItemModel.total == 0.0) {
            view.findViewById<ConstraintLayout>(R.id.tagFree).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE

                view.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                view.findViewById<TextView>(R.id.price).visibility = View.GONE


        } else {
            view.findViewById<ConstraintLayout>(R.id.tagFree).visibility = View.GONE
            view.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            // With no discount only the selling price shows. The struck-through original price and
            // the percent are shown only when discountAmount is not 0.0.
            if (bagItemModel.discountAmount == 0.0) {
                view.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                view.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
            }else{
                view.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.discountPrice).visibility = View.VISIBLE

            }
        }



        // bind event OnClick on imageProduct
        view.findViewById<ImageView>(R.id.imageProduct).setOnClickListener(
            OrderDetailClickListener(
                fromPage,
                this,
                bagItemModel,
                position,
                view
            )
        )

        return view
    }


}
