/*
 * Supplies the coupon banner slider with one image page per banner, each inflated from the
 * slide-image layout and bound by CouponSlideBannerViewHolder. With two or more banners the list
 * gets a copy at each end, so the page count differs from the banner count.
 */
package com.tallaro.th.ui.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel

class CouponSlideBannerAdapter(list: ArrayList<CouponModel.CouponBanners>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // With more than one banner, the last one is put in front and the first one at the end so the slider can loop
    val mList: List<CouponModel.CouponBanners> = list.run {
        // For banners A, B, C the list becomes C, A, B, C, A, which is five pages for three
        // banners.
        if (size > 1) {
            val mutableList = arrayListOf<CouponModel.CouponBanners>().apply {
                add(list.last())
                addAll(list)
                add(list.first())
            }
            mutableList.toList()
        } else {
            // An empty or single-banner list is kept as given, with no copies added.
            list
        }
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val slideBannerViewHolder = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_slide_image,
            parent,
            false
        )

        return CouponSlideBannerViewHolder(slideBannerViewHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponSlideBannerViewHolder).bindView(mList[position])
    }
}
