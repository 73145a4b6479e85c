/*
 * Binds the sticky header row of the brand product list, showing the detail category with its
 * product count and forwarding taps to BrandPageProductListener.
 */
package com.tallaro.th.ui.brandPage.products

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel

class BrandPageProductStickyHeaderViewHolder(
    private val brandPageProductListener: BrandPageProductAdapter.BrandPageProductListener,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SetTextI18n")
    fun bindView(brandPageStickyHeader: BrandPageModel.BrandPageStickyHeader) {
        itemView.apply {
            findViewById<TextView>(R.id.textProductSize)?.run {
                // For a category Shoes with 24 products, this reads Shoes (24).
                text = "${brandPageStickyHeader.detailCategory} (${brandPageStickyHeader.productSize})"
            }
            // Both branches set the listener and the arrow, so a recycled holder never keeps the
            // state of the header it showed before.
            if (brandPageStickyHeader.isSelectDetailCategory) {
                findViewById<LinearLayout>(R.id.buttonDetailCategory)?.setOnClickListener {
                    brandPageProductListener.onClickDetailCategory()
                }
                findViewById<ImageView>(R.id.arrowDown)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.buttonDetailCategory)?.setOnClickListener(null)
                findViewById<ImageView>(R.id.arrowDown)?.visibility = View.GONE
            }
            // Refine and sorting stay tappable whatever the detail-category flag is.
            findViewById<ImageView>(R.id.buttonRefine)?.setOnClickListener {
                brandPageProductListener.onClickRefine()
            }
            findViewById<ImageView>(R.id.buttonSorting)?.setOnClickListener {
                brandPageProductListener.onClickSorting()
            }
        }
    }
}
