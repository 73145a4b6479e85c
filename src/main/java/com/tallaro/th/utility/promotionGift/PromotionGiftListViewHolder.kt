/*
 * Loads a gift image into a row and, when overflow is flagged, shows a "+N" badge on the last row
 * only.
 */
package com.tallaro.th.utility.promotionGift

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class PromotionGiftListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SetTextI18n")
    fun updateView(itemsPromotionProductDetail: ProductModel.ItemsPromotionProductDetail, isOver: Boolean, size: Int, overNumber: Int) {
        Glide.with(itemView)
                .load(itemsPromotionProductDetail.getImageUrl(320))
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<ImageView>(R.id.imageGift))

        if (isOver){
            // With 4 items and overNumber 3, only position 3 shows "+3"; positions 0 to 2 are
            // hidden.
            if (adapterPosition == (size - 1)) {
                itemView.findViewById<TextView>(R.id.overSizeNumber).text = "+$overNumber"
                itemView.findViewById<ConstraintLayout>(R.id.layoutOverSize).visibility = View.VISIBLE
            }else{
                // Hiding in every other case matters because holders are recycled; a reused row
                // that once showed the badge would keep it.
                itemView.findViewById<ConstraintLayout>(R.id.layoutOverSize).visibility = View.GONE
            }
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.layoutOverSize).visibility = View.GONE
        }
    }
}
