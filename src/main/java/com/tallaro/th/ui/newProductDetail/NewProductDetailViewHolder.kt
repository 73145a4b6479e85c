/*
 * Holds the main product row of the detail grid; binding leaves the inflated view unchanged.
 */
package com.tallaro.th.ui.newProductDetail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NewProductDetailViewHolder(val listener: ConstantNewProductDetail.ActionNewProductDetail, itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindView() {}
}
