/*
 * Binds one banner page by loading the banner's image name, appended to a fixed base path, into
 * the page's ImageView with a gray placeholder. It also makes the page clickable for that banner.
 */
package com.tallaro.th.ui.coupons

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import unnamed.CouponBannerClickListener

class CouponSlideBannerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bindView(couponBanners: CouponModel.CouponBanners) {
        Glide.with(itemView.context)
            .load("https://cdn.example/service/1242/${couponBanners.image}")
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.imageList))

        // A new listener is set on each bind, so a recycled page reacts for the banner it now
        // shows.
        itemView.setOnClickListener(CouponBannerClickListener(couponBanners, itemView))
    }
}
