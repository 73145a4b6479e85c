/*
 * Lays out a section of promotional banner cards in a grid sized from the screen width. bindView
 * first empties the grid, then sets its column count and total height from the section's col and
 * row and the first banner's colGWP:rowGWP ratio. After that it inflates one card per banner,
 * gives it its own height and a weighted column spec, toggles the promotion-end label, loads the
 * image with Glide and attaches a BannerClickListener that holds this holder. The grid must be
 * cleared before cards are added, or a recycled holder would keep the previous section's cards.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import unnamed.BannerClickListener

class HomePageSectionGWPViewHolder(val mListener: ViewMoreListener, private val mMainWidth: Int, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }

    fun bindView(sectionGWP: DiscoveryModel.SectionGWP) {
        itemView.findViewById<GridLayout>(R.id.gridLayoutGWP).removeAllViews()
        val col = sectionGWP.col ?: 1
        val row = sectionGWP.row ?: 1
        // A zero or negative col or row collapses the grid to height 0 and leaves the column count
        // unchanged.
        val heightView = if (col > 0 && row > 0) {
            val widthPerBlock = (mMainWidth) / col
            // Only the first banner's ratio sets the row height; with no banners it falls back to
            // 1:1. Integer division runs left to right, so width 1080 and col 3 give 360, colGWP 2
            // and rowGWP 1 give 360 / 2 * 1 = 180, and row 2 gives a 360 px grid.
            val heightItem = (widthPerBlock) / (sectionGWP.gwp?.getOrNull(0)?.colGWP
                    ?: 1) * (sectionGWP.gwp?.getOrNull(0)?.rowGWP ?: 1)
            val heightLayout = row * heightItem
            itemView.findViewById<GridLayout>(R.id.gridLayoutGWP).columnCount = col
            heightLayout
        } else {
            ZERO
        }

        itemView.findViewById<GridLayout>(R.id.gridLayoutGWP).layoutParams.height = heightView

        sectionGWP.gwp?.forEach { banner ->
            val card = LayoutInflater.from(itemView.context).inflate(R.layout.layout_item_gwp, itemView.findViewById<GridLayout>(R.id.gridLayoutGWP), false)
            //Set layout for grid position
            val params = GridLayout.LayoutParams(
                    GridLayout.spec(
                            GridLayout.UNDEFINED,
                            GridLayout.FILL,
                            1f
                    ),
                    GridLayout.spec(
                            GridLayout.UNDEFINED,
                            GridLayout.FILL,
                            1f
                    )
            )
            // Zero width with weight 1f lets the grid split the row width equally among columns.
            params.width = 0
            //Set height
            val widthPerBlock = if (col > 0) (mMainWidth) / col else ZERO
            // Each card uses its own ratio, so its height can differ from the row height computed
            // from the first banner.
            val heightItem = widthPerBlock / (banner.colGWP) * (banner.rowGWP)
            params.height = heightItem
            card.findViewById<ConstraintLayout>(R.id.mainLayout).layoutParams = params
            //Set promotion end view if isPromotionEnd == true
            if (banner.isPromotionEnd == true) {
                card.findViewById<TextView>(R.id.layoutPromotionEnd).visibility = View.VISIBLE
            } else {
                card.findViewById<TextView>(R.id.layoutPromotionEnd).visibility = View.GONE
            }

            // The placeholder stays visible until the image loads, or if it fails.
            Glide.with(itemView.context).load(banner.imageBanner)
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(card.findViewById<ImageView>(R.id.imageGWP))

            // The listener gets this holder along with the banner.
            card.setOnClickListener(BannerClickListener(banner, this))
            itemView.findViewById<GridLayout>(R.id.gridLayoutGWP).addView(card)
        }
    }


}
