/*
 * Binds one product into a grid card by loading its image through Glide with a gray placeholder
 * and showing the product brand as text.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class GridProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun updateView(productListModel: UtilityModel.ProductListModel) {
        // The request is tied to the item view's context, and the placeholder colour shows until
        // the image arrives.
        Glide.with(itemView.context)
            .load(productListModel.image)
            .placeholder(R.color.colorGrayBackgroundTint)
            .into(itemView.findViewById<ImageView>(R.id.imageProduct))

        itemView.findViewById<TextView>(R.id.productName).text = productListModel.productBrand
    }
}
