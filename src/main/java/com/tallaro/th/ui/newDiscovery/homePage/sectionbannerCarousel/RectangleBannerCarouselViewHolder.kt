/*
 * Binds one rectangular banner in a horizontal carousel. It gives the image a background drawable,
 * clips the image to its outline and loads it with Glide. Only when the banner has a column count
 * does it size the image from the carousel width and set margins based on position. Click and
 * touch listeners are attached on every bind, whether or not sizing happened.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.ViewMoreListener
import unnamed.RectangleBannerClickListener
import unnamed.RectangleBannerTouchListener

class RectangleBannerCarouselViewHolder(val mainListener: HomeConstant.HomeActionInterface,
                                        val viewMoreListener: ViewMoreListener,
                                        val mainPosition: Int,
                                        private val parentWidth: Int,
                                        private val listSize: Int,
                                        val pageTitle: String?,
                                        itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Uses the same margin rule as the circle holder, applied to imageBanner.
     */
    private fun setLayoutMargin(leftMargin: Int, rightMargin: Int) {
        (itemView.findViewById<ImageView>(R.id.imageBanner).layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = Constants().convertViewDp(itemView.context, 8)
            bottomMargin = Constants().convertViewDp(itemView.context, 8)
            this.leftMargin = Constants().convertViewDp(itemView.context, leftMargin)
            this.rightMargin = Constants().convertViewDp(itemView.context, rightMargin)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(banner: DiscoveryModel.Banner) {
        itemView.apply {
            findViewById<ImageView>(R.id.imageBanner).setBackgroundResource(R.drawable.background_color_white_view_more_flash_sale)
            // Clipping to the outline makes the loaded image follow the shape of the background
            // drawable set on the line above.
            findViewById<ImageView>(R.id.imageBanner).clipToOutline = true
            Glide.with(this).load(banner.imageBanner).into(findViewById<ImageView>(R.id.imageBanner))

            banner.popupCols?.let { cols ->
                val parentPadding = 24
                // One column is the width left after 24 density-scaled units, divided by cols. For
                // parentWidth 1080 at density 3: (1080 - 72) / 2 = 504.
                val width = (parentWidth - (parentPadding * Resources.getSystem().displayMetrics.density).toInt()) / cols.toInt()
                findViewById<ImageView>(R.id.imageBanner).requestLayout()
                // The width spans every column, 2 × 504 = 1008 in that example. The height is one
                // column per row, so a popupRows of 1 gives 504 and a null popupRows gives 0.
                findViewById<ImageView>(R.id.imageBanner).layoutParams.width = cols.toInt() * width
                findViewById<ImageView>(R.id.imageBanner).layoutParams.height = width * (banner.popupRows ?: 0)

                // Uses the same first, last and middle choice as the circle holder, so a one-item
                // list gets (8, 4).
                when (adapterPosition) {
                    DEFAULT_ZERO -> {
                        //Margin start at RecyclerView padding
                        setLayoutMargin(8, 4)
                    }
                    listSize - 1 -> {
                        //Margin end at RecyclerView padding
                        setLayoutMargin(4, 8)
                    }
                    else -> setLayoutMargin(4, 4)
                }
            }

            setOnClickListener(RectangleBannerClickListener(banner, this@RectangleBannerCarouselViewHolder))

            setOnTouchListener(RectangleBannerTouchListener(this@RectangleBannerCarouselViewHolder))
        }
    }
}
