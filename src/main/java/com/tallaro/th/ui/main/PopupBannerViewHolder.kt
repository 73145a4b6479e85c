/*
 * Shows one popup banner: Glide loads the banner's image into the item's ImageView, and a
 * PopupBannerClickListener built from the banner and this holder is set on the whole item.
 */
package com.tallaro.th.ui.main

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import unnamed.PopupBannerClickListener

class PopupBannerViewHolder(val listener: ViewMoreListener, itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object{
        internal const val initialValue = 0
    }

    fun bindView(banner: DiscoveryModel.Banner) {
        itemView.apply {
            val imagePopupBanner = findViewById<ImageView>(R.id.imagePopupBanner)
            Glide.with(itemView.context)
                .load(banner.imageBanner)
                .into(imagePopupBanner)

            clickListener(banner)
        }
    }

    private fun clickListener(banner: DiscoveryModel.Banner) {
        // Set on every bind so that a recycled view replaces the listener of the banner it showed
        // before.
        itemView.setOnClickListener(PopupBannerClickListener(banner, this))
    }

}
