/*
 * Holds a recently-viewed row in the product detail grid; its bind step leaves the inflated view
 * as it is.
 */
package com.tallaro.th.ui.newProductDetail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NewProductDetailRecentlyViewedViewHolder(val listener: ConstantNewProductDetail.ActionNewProductDetail, itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindView() {}
}
