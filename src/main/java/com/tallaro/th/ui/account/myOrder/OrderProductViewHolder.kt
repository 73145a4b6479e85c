/*
 * Fills one order product row by loading the item's image into imageProduct with a gray
 * placeholder. The flash sale badge is shown only when the item has a flashSaleId.
 */
package com.tallaro.th.ui.account.myOrder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel

class OrderProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(bagItemModel: BagItemModel) {

        Glide.with(itemView.context)
            .load(bagItemModel.getImageUrl())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById(R.id.imageProduct))


        if (bagItemModel.flashSaleId != null) {
            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the badge but keeps its space, so rows with and without it keep the
            // same layout.
            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.INVISIBLE
        }
    }
}
