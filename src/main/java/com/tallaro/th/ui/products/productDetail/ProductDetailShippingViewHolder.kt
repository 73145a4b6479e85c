/*
 * Shows the shipping text of a product detail row in its one text view.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

class ProductDetailShippingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(data: UtilityModel.ViewType) {
        // Any other view type makes this cast throw ClassCastException.
        data as ProductModel.ProductDetailShipping
        itemView.findViewById<TextView>(R.id.shippingDetail).text = data.text
    }
}
