/*
 * Shows a bottom sheet with a promotion's name and first product image and a button that leads to
 * the product. dialog() creates the sheet and wires the close and not-now controls, and it must
 * run before show(), hide() or isShow() because the dialog is lateinit.
 */
package com.tallaro.th.utility

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.PromotionProductClickListener

class CustomBottomSheetDialogGotoMainProduct(val mContext: Context) {

    private lateinit var dialog : BottomSheetDialog
    var onClickGoToProduct: ((promotion: ProductModel.ProductCard?) -> Unit?)? = null

    fun dialog() {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_avialble_promotion)

        // Both dismiss controls only hide the sheet, so the next show() reuses the same instance.
        dialog.findViewById<ImageView>(R.id.buttonClose)!!.setOnClickListener {
            dialog.hide()
        }
        dialog.findViewById<TextView>(R.id.notNow)!!.setOnClickListener {
            dialog.hide()
        }
    }

    fun hide() {
        dialog.hide()
    }
    fun isShow(): Boolean {
        return dialog.isShowing
    }

    fun show(promotion: ProductModel.Promotions) {
        // A null name sets the title to GONE, so it takes no space in the layout.
        if(promotion.name != null) {
            dialog.findViewById<TextView>(R.id.promotionName)!!.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.promotionName)!!.text = promotion.name
        } else {
            dialog.findViewById<TextView>(R.id.promotionName)!!.visibility = View.GONE
        }
        // When items is null or empty, the safe calls hand Glide a null URL; otherwise the first
        // item's URL is loaded, with the placeholder drawn meanwhile.
        Glide.with(mContext).load(promotion.items?.firstOrNull()?.getImageUrl(640)).placeholder(
            R.drawable.ic_no_image_light_gray).into(dialog.findViewById<ImageView>(R.id.imageProduct)!!)

        dialog.show()

        // The listener is set again on every show(), so the button opens the promotion passed in
        // last, through onClickGoToProduct.
        dialog.findViewById<TextView>(R.id.buttonGoToProduct)!!.setOnClickListener(PromotionProductClickListener(dialog, promotion, this))
    }
}
