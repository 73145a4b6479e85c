/*
 * Binds one banner tile in the show-all popup. It sizes the tile from the display width and the
 * banner's column and row counts, then hides the image at once. Next it runs BannerImageLoader on
 * the io scheduler and hands the result, on the main thread, to BannerFadeInConsumer with a width
 * ratio and the hiding animator. Sizing and loading happen once per holder and banner; a rebind
 * with an equal banner only resets the click listener.
 */
package com.tallaro.th.utility.showAllDetailBanner

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ShowAllDetailBannerClickListener
import unnamed.BannerFadeInConsumer
import unnamed.BannerImageLoader
import unnamed.EmptyAction
import unnamed.ErrorLogger
import kotlin.jvm.internal.Ref

class ShowAllDetailBannerViewHolder(
    val mainPosition: Int,
    private val mWidth: Int,
    val height: Int,
    private val displayWidth: Int,
    val viewMoreListener: ViewMoreListener,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Converts dp to pixels with the system density and truncates the result; for example, 8 dp at
     * density 2.75 gives 22 px.
     */
    private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Once true, later binds of this holder with the same banner skip sizing and image loading and
     * only replace the click listener.
     */
    var loadedImage = false

    private var loadedBanner: DiscoveryModel.Banner? = null

    fun bindView(banner: DiscoveryModel.Banner) {
        itemView.apply {
            // The banners are compared with equals, so a different but equal banner counts as
            // already loaded.
            if(!loadedImage || loadedBanner != banner){
                // This is the width of one grid cell, and null counts default to 1. For example,
                // display 1080 with 3 columns gives 360, so the tile is 1080 wide and 360 times
                // the row count high. With 7 columns, 1080/7 = 154 gives a tile 1078 wide.
                val widthSquare = displayWidth / (banner.popupCols ?: 1)
                findViewById<ConstraintLayout>(R.id.layoutImage).requestLayout()
                findViewById<ConstraintLayout>(R.id.layoutImage).layoutParams.height =
                    widthSquare * (banner.popupRows ?: 1)
                findViewById<ConstraintLayout>(R.id.layoutImage).layoutParams.width =
                    widthSquare * (banner.popupCols ?: 1)
                findViewById<ConstraintLayout>(R.id.layoutImage).setPadding(
                    8.dpToPx(),
                    8.dpToPx(),
                    8.dpToPx(),
                    8.dpToPx()
                )

                // Integer ratio of the tile's inner width (tile minus 8 dp of padding on each
                // side) to mWidth, so mWidth must be non-zero. For example, 1080 - 44 = 1036, and
                // 1036/518 = 2 while 1036/600 = 1.
                val percent =
                    (widthSquare * (banner.popupCols ?: 1) - 16.dpToPx()) / mWidth
                // A zero-length animation to alpha 0 hides the image while it loads. The animator
                // is then passed to the consumer inside a Ref.
                var anime = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.imageBanner), View.ALPHA, 0f)
                anime.duration = 0L
                anime.start()
                Observable.fromCallable(BannerImageLoader(banner, this)).subscribeOn(
                    Schedulers.io()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BannerFadeInConsumer(
                            this, percent, this@ShowAllDetailBannerViewHolder, Ref.ObjectRef<ObjectAnimator?>().apply { element = anime }
                        ), ErrorLogger, EmptyAction
                    )
                // Set at subscription rather than on completion, so a rebind with the same banner
                // before the result arrives does not start a second load.
                loadedImage = true
                loadedBanner = banner
            }
            // Replaced on every bind, so the click listener always holds the banner now shown.
            findViewById<ImageView>(R.id.imageBanner).setOnClickListener(
                ShowAllDetailBannerClickListener(
                    banner, this@ShowAllDetailBannerViewHolder
                )
            )
        }
    }

}
