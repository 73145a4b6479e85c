/*
 * Binds one banner of the sliding strip: it loads the banner image by name from a fixed CDN path
 * with a grey placeholder. Clicks on the content layout and touches on the whole item go to
 * listener objects that receive this holder. Its constructor values stay public, so those
 * listeners can read the outer row position, the title and the callbacks.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener
import unnamed.SlidingBannerClickListener
import unnamed.SlidingBannerTouchListener

class SlidingBannerViewHolder(
    val mainPosition: Int,
    val mainListener: HomeConstant.HomeActionInterface?,
    val viewMoreListener: ViewMoreListener,
    val pageTitle: String?,
    itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(banner: DiscoveryModel.Banner) {
        with(itemView) {
            // findViewById has no null check here, so the inflated layout must contain imageList
            // and layoutList.
            Glide.with(context)
                .load("https://cdn.shop.example/service/1242/${banner.image}")
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(R.id.imageList))

            findViewById<ConstraintLayout>(R.id.layoutList).setOnClickListener(
                SlidingBannerClickListener(
                    banner,
                    this@SlidingBannerViewHolder
                ))

            // Touches go to the item view itself, apart from the click listener on layoutList,
            // which is why ClickableViewAccessibility is suppressed on bindView.
            setOnTouchListener(SlidingBannerTouchListener(this@SlidingBannerViewHolder))

        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
