/*
 * Feeds the banner strip of HomePageSectionSlideBannerViewHolder, padding a list of two or more
 * banners with a copy of the last at the front and of the first at the end, so the host can jump
 * from a copy to its real twin. Each row is a SlidingBannerViewHolder built with the outer row's
 * position, title and listeners.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener

class SlidingBannerAdapter(
    private val mainListener: HomeConstant.HomeActionInterface?,
    list: List<DiscoveryModel.Banner>,
    private val listener: ViewMoreListener,
    private val mainPosition: Int,
    private val pageTitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Wrap the list with the last and first banner so scrolling can loop
    private val banners =
        if (list.size > 1) {
            // A, B, C becomes C, A, B, C, A: five items with the real banners at positions 1 to 3.
            listOf(list.last()) + list + (listOf(list.first()))
        } else {
            // An empty or single list stays as is, which also keeps last() and first() from
            // running on an empty list.
            list
        }

    val mList
        get() = banners

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SlidingBannerViewHolder).bindView(banners[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_slide_image, parent, false)

        return SlidingBannerViewHolder(mainPosition, mainListener, listener, pageTitle, view)
    }
}
