/*
 * Shows product colour variations as a RecyclerView list in a bottom sheet and reports the chosen
 * SKU to the caller. dialogVariation must run first to build the dialog and adapter, after which
 * setDefaultItem fills the list. The adapter calls onColorClick, which forwards SKU and
 * availability to clickVariation, marks the tapped row and hides the sheet; updateVariation
 * applies a selection made elsewhere.
 */
package com.tallaro.th.utility

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CloseButtonListener

class CustomBottomSheetDialogVariation(val mContext: Context) : VariationAdapter.ContentListener {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: VariationAdapter

    var clickVariation: ((String, Boolean?, Int?) -> Unit)? = null

    fun dialogVariation() {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_buttom_variations_list)

        adapter = VariationAdapter(this)
        dialog.findViewById<RecyclerView>(R.id.recyclerVariation)!!.apply {
            this.adapter = this@CustomBottomSheetDialogVariation.adapter
            layoutManager = LinearLayoutManager(mContext)
        }
        dialog.findViewById<ImageView>(R.id.buttonClose)!!.setOnClickListener(CloseButtonListener(this))
    }

    override fun onColorClick(
        skuId: String,
        isClick: Boolean,
        position: Int,
        color: String,
        size: String,
        unit: String,
        available: Boolean?,
        availableQty: Int?
    ) {
        clickVariation?.invoke(skuId, available, availableQty)
        // Casts every item to ProductColor and leaves exactly one flagged: with four items and
        // position 2, items 0, 1 and 3 become false and item 2 true.
        for(index in 0 until adapter.items.size){
            (adapter.items[index] as ProductColor).isClick = index == position
        }
        adapter.notifyDataSetChanged()
        // hide keeps the dialog instance, so show can display it again with the updated selection.
        hide()
    }

    fun hide() {
        if (dialog.isShowing) {
            dialog.hide()
        }
    }

    fun setDefaultItem(productColor: ArrayList<ProductColor>) {
        adapter.addItems(productColor)
    }

    fun show() {
        dialog.show()
    }

    fun updateVariation(skuId: String) {
        for (i in 0 until adapter.items.size) {
            val item: ProductColor = adapter.items[i] as ProductColor
            // No match clears every flag; duplicate skuIds would all be marked.
            item.isClick = item.skuId == skuId
        }

        adapter.notifyDataSetChanged()
    }
}
