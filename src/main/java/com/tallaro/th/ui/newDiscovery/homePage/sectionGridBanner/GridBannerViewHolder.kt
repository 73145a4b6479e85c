/*
 * Sizes and fills one banner cell. bindView reads the screen width from the hosting Activity and
 * derives a cell width from mainCols. It sets the image height to that width times the banner's
 * row, loads the image with Glide, and attaches a click listener built from the banner and this
 * holder. The item view's context must be an Activity, or the cast in bindView throws.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridBanner

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import android.widget.ImageView
import unnamed.GridBannerClickListener

/**
 * Calls findViewById on every access and caches nothing.
 */
private val View.imageBanner: ImageView get() = findViewById(R.id.imageBanner)

class GridBannerViewHolder(
    val listener: ViewMoreListener,
    val mainPosition: Int,
    val mainCols: Int,
    val pageTitle: String?,
    itemView: View
) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val zero = 0
    }

    fun bindView(bannerImage: DiscoveryModel.GridBanner) {
        itemView.apply {

            val displayMetrics = DisplayMetrics()

            (itemView.context as Activity).also {
                // On API 30 and above, the Activity's display may be null. The metrics then stay
                // zero, so the width and height both come out as 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.display?.getRealMetrics(displayMetrics)
                } else {
                    @Suppress("DEPRECATION")
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                }
            }

            // Both branches divide the screen width by a column count, so mainCols and col must be
            // nonzero. With a width of 1080 and mainCols of 3, col 2 gives 1080/3 = 360, and col 3
            // gives 1080/3 = 360. Integer division truncates.
            val width = (if (mainCols != bannerImage.col) {
                val refWidth = displayMetrics.widthPixels / mainCols
                refWidth
            } else {
                displayMetrics.widthPixels / bannerImage.col
            })

            // Continuing the example, a row of 2 gives 360 × 2 = 720 pixels.
            val height = width * bannerImage.row
            // The height is set after the request, and the layout pass that the request schedules
            // picks it up.
            imageBanner.requestLayout()
            imageBanner.layoutParams.height = height


            // A null image is concatenated as the text "null". The placeholder shows while the
            // image loads or if the load fails.
            Glide.with(itemView.context)
                .load("https://cdn.example/service/1242/" + bannerImage.banner?.image)
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(imageBanner)

            // Each bind replaces the whole item view's click listener.
            setOnClickListener(
                GridBannerClickListener(
                    bannerImage,
                    this@GridBannerViewHolder
                )
            )
        }
    }
}
