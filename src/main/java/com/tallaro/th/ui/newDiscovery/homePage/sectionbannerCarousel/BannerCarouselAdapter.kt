/*
 * Feeds a list of DiscoveryModel.Banner items to a RecyclerView and picks one holder kind for the
 * whole list from the given type: 8 gives circle holders and any other value gives rectangle
 * holders. Every holder receives the constructor values unchanged, plus the list size, so it can
 * size itself and tell the first and last items apart.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener

class BannerCarouselAdapter(private val mainListener: HomeConstant.HomeActionInterface,
                            private val type: Int,
                            val mList: ArrayList<DiscoveryModel.Banner>,
                            val parentWidth: Int,
                            private val mListener: ViewMoreListener,
                            val mainPosition: Int,
                            val pageTitle: String?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder runs the same type test, so the holder kind
        // and the cast always match within one adapter.
        if (type == 8) {
            val sectionBannerCarouselViewHolder = holder as CircleBannerCarouselViewHolder
            sectionBannerCarouselViewHolder.bindView(mList[position])
        } else {
            val sectionBannerCarouselViewHolder = holder as RectangleBannerCarouselViewHolder
            sectionBannerCarouselViewHolder.bindView(mList[position])
        }
    }

    /**
     * viewType is ignored and type alone picks the layout. mList.size is read when the holder is
     * created, so each holder keeps the list size from that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == 8) {
            CircleBannerCarouselViewHolder(mainListener, mListener, mainPosition, parentWidth, mList.size, pageTitle, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_circle_banner_carousel, parent, false))
        } else {
            RectangleBannerCarouselViewHolder(mainListener, mListener, mainPosition, parentWidth, mList.size, pageTitle, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_rectangle_banner_carousel, parent, false))
        }
    }
}
