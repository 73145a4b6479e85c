/*
 * Wraps a bottom sheet that lists free gift promotion details through a PromotionDetailAdapter. It
 * passes the adapter's sub product clicks on to an optional callback. dialog() must run first,
 * because it creates the sheet and the adapter that show, dismiss and updateData use. Calling
 * those three before it throws UninitializedPropertyAccessException. The sheet opens fully
 * expanded and closes from its close button.
 */
package com.tallaro.th.ui.products.productDetail.popupViewFreeGift

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.PromotionDetailAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomBottomSheetDialogViewFreeGift(
    private val mContext: Context,
) : PromotionDetailAdapter.ContentListener {
    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: PromotionDetailAdapter
    var onClickSubProduct: ((ProductModel.SkuDetailParam) -> Unit)? = null

    override fun onClickSubProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        // If no callback is set, the click is dropped.
        onClickSubProduct?.invoke(skuDetailParam)
    }

    fun dialog(): CustomBottomSheetDialogViewFreeGift {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.custom_bottom_sheet_dialog_view_free_gift)
        // Open the sheet fully once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.tallaro.th.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        adapter = PromotionDetailAdapter(this)
        // The !! throws if the inflated layout has no view with this id.
        val rv = dialog.findViewById<RecyclerView>(R.id.recyclerViewFreeGift)!!
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(mContext)

        val clickClose = dialog.findViewById<ImageView>(R.id.buttonClose)!!
        clickClose.setOnClickListener { dismiss() }
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Clears the adapter before adding, so the new list replaces the old one rather than being
     * appended to it.
     */
    fun updateData(list: ArrayList<UtilityModel.ViewType>) {
        adapter.clearItems()
        adapter.addItems(list)
    }

}
