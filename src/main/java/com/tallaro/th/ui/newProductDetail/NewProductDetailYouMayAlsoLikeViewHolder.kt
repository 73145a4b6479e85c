/*
 * Wraps an item view together with the action listener it was built with; bindView changes nothing
 * on the view.
 */
package com.tallaro.th.ui.newProductDetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NewProductDetailYouMayAlsoLikeViewHolder (val listener: ConstantNewProductDetail.ActionNewProductDetail,itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bindView(){

    }
}
