/*
 * Binds one brand promotion row: its name, an optional circular image and an item-count badge.
 * Every view's visibility is set in both branches, so a recycled holder never keeps the state of
 * an earlier row. The row's click handler is rebuilt on each bind with the current promotion and
 * this holder.
 */
package com.tallaro.th.ui.brandPage.promotions

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.BrandPromotionClickListener

class BrandPagePromotionViewHolder(val actionBrandPromotionListener: BrandPagePromotionAdapter.ActionBrandPromotion, itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object{
        const val DEFAULT_TYPE = 0
    }
    fun bindView(brandPromotion: ProductModel.BrandPromotion){
        itemView.findViewById<TextView>(R.id.detailPromotion).text = brandPromotion.name


        // A promotion whose id is exactly "Savings" shows no image. All other ids load
        // getImage(320), with a gray placeholder while it loads or when it is missing.
        if (brandPromotion.id == "Savings"){
            itemView.findViewById<CircleImageView>(R.id.itemImage).visibility = View.GONE
        } else {
            itemView.findViewById<CircleImageView>(R.id.itemImage).visibility = View.VISIBLE
            Glide.with(itemView).load(brandPromotion.getImage(320))
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<CircleImageView>(R.id.itemImage))
        }

        // A null count is treated as 0. The badge appears only for counts above 1: a count of 1
        // hides it, and a count of 3 shows "3".
        if ((brandPromotion.itemCount ?: DEFAULT_TYPE) > 1){
            itemView.findViewById<ConstraintLayout>(R.id.layoutItemSize).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.itemSize).text = (brandPromotion.itemCount ?: 0).toString()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutItemSize).visibility = View.GONE
        }

        itemView.setOnClickListener(BrandPromotionClickListener(brandPromotion, this))

    }
}
