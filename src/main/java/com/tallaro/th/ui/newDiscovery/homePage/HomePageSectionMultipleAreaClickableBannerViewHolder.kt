/*
 * Shows one banner image whose regions act as separate tap targets. bindView loads the image with
 * Glide and sizes it to the full width, with a height of row blocks each width / col tall. It then
 * gives the same two FloatRef boxes to both the touch listener and the click listener, so the two
 * share those values between a touch and the click that follows it.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import kotlin.jvm.internal.Ref
import unnamed.AreaTouchListener
import unnamed.BannerAreaClickListener

class HomePageSectionMultipleAreaClickableBannerViewHolder(val listener: ViewMoreListener, private val mMainWidth: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val ZERO = 0
    }

    /**
     * The touch listener is set without a performClick call, which this lint check would otherwise
     * flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindView(sectionMultipleAreaClickableBanner: DiscoveryModel.SectionMultipleAreaClickableBanner) {
        val banners = sectionMultipleAreaClickableBanner.banners
        // With null banners nothing is rebound, so a recycled holder keeps its previous image and
        // listeners.
        banners?.let {
            Glide.with(itemView.context)
                    .load("https://cdn.example/service/1242/${it.image}")
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(itemView.findViewById<ImageView>(R.id.imageBanner))

            // col must be nonzero. For example, width 1080 with col 4 gives 270 per block, and row
            // 2 then makes the image 540 px tall.
            val widthPerBlock = (mMainWidth) / sectionMultipleAreaClickableBanner.col

            //Set height
            itemView.findViewById<ImageView>(R.id.imageBanner).layoutParams.width = mMainWidth
            itemView.findViewById<ImageView>(R.id.imageBanner).layoutParams.height = widthPerBlock * sectionMultipleAreaClickableBanner.row

            // Mutable boxes let both listener objects read and write the same two floats.
            val startX = Ref.FloatRef()
            val startY = Ref.FloatRef()

            itemView.findViewById<ImageView>(R.id.imageBanner).setOnClickListener(BannerAreaClickListener(startX, startY, itemView, banners, this, sectionMultipleAreaClickableBanner))

            itemView.findViewById<ImageView>(R.id.imageBanner).setOnTouchListener(AreaTouchListener(startX, startY))
        }
    }


}
