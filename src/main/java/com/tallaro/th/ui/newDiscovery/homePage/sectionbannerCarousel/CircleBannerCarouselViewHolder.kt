/*
 * Binds one circular banner in a horizontal carousel. It loads the image with Glide and shows the
 * title only when there is one. After the item's next layout pass, it makes the image a square
 * sized from the carousel width and sets margins based on position. The click listener is attached
 * inside that layout callback, so it only exists after layout, while the touch listener is
 * attached straight away.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.ViewMoreListener
import unnamed.CircleBannerCarouselClickListener
import unnamed.CircleBannerTouchListener

class CircleBannerCarouselViewHolder(val mainListener: HomeConstant.HomeActionInterface,
                                     val viewMoreListener: ViewMoreListener,
                                     val mainPosition: Int,
                                     private val parentWidth: Int,
                                     private val listSize: Int,
                                     val pageTitle: String?,
                                     itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * This is the first item's position, compared with adapterPosition to choose the start
         * margin.
         */
        private const val DEFAULT_ZERO = 0
    }

    /**
     * The margins go on the image, not the item view. Top and bottom are always 8 and the sides
     * take the given values, each passed through convertViewDp with the item's context.
     */
    private fun setLayoutMargin(leftMargin: Int, rightMargin: Int) {
        (itemView.findViewById<ImageView>(R.id.bannerTopic).layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = Constants().convertViewDp(itemView.context, 8)
            bottomMargin = Constants().convertViewDp(itemView.context, 8)
            this.leftMargin = Constants().convertViewDp(itemView.context, leftMargin)
            this.rightMargin = Constants().convertViewDp(itemView.context, rightMargin)
        }
    }

    /**
     * Multiplies by the system display density and truncates the result, so 40 at density 2.625
     * gives 105.
     */
    private fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(banner: DiscoveryModel.Banner) {
        itemView.apply {
            Glide.with(this).load(banner.imageBanner).into(findViewById<ImageView>(R.id.bannerTopic))

            if (banner.bannerTitle != null) {
                findViewById<TextView>(R.id.topic).visibility = View.VISIBLE
                findViewById<TextView>(R.id.topic).text = banner.bannerTitle
            } else {
                findViewById<TextView>(R.id.topic).visibility = View.GONE
            }

            // The listener removes itself on its first call, so the sizing below runs once for
            // each registration.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val numOfColumn = 4
                    val bottomMargin = 4 * 2

                    // Starts with a quarter of the width left after 40 density-scaled units, then
                    // subtracts an eighth of that quarter. For parentWidth 1080 at density 2.625:
                    // (1080 - 105) / 4 = 243, 243 / 8 = 30, so each side of the square is 213.
                    val widthSize = (parentWidth - 40.toPx()) / numOfColumn - ((parentWidth - 40.toPx()) / numOfColumn / bottomMargin)

                    findViewById<ImageView>(R.id.bannerTopic).requestLayout()
                    findViewById<ImageView>(R.id.bannerTopic).layoutParams.width = widthSize
                    findViewById<ImageView>(R.id.bannerTopic).layoutParams.height = widthSize

                    // The branches are tried in order. In a one-item list, position 0 therefore
                    // takes the first-item margins (8, 4) and never the last-item ones.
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

                    setOnClickListener(CircleBannerCarouselClickListener(banner, this@CircleBannerCarouselViewHolder))
                }
            })

            setOnTouchListener(CircleBannerTouchListener(this@CircleBannerCarouselViewHolder))

        }
    }
}
