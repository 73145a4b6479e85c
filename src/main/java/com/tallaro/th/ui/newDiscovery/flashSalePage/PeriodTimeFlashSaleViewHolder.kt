/*
 * Builds a horizontal strip of flash-sale period tabs inside a RecyclerView row. bindView clears
 * the row's period container, then inflates one tab per period, up to four, each sized to a
 * quarter of the given display width. Each tab shows the period's two texts, a hot badge and
 * either selected or default styling, and gets a click listener that carries the tab's zero-based
 * position.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.FlashSaleModel
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.PeriodClickListener

/**
 * Each of these lookups runs findViewById on every access, and they are used on the freshly
 * inflated tab view, not on the row itself.
 */
private val View.mainLayout: ConstraintLayout get() = findViewById(R.id.mainLayout)
private val View.title: TextView get() = findViewById(R.id.title)
private val View.subTitle: TextView get() = findViewById(R.id.subTitle)
private val View.layoutHotImage: ConstraintLayout get() = findViewById(R.id.layoutHotImage)
private val View.lineIsClick: View get() = findViewById(R.id.lineIsClick)

/**
 * widthDisplaySize is the width the four tab slots share; listener is kept on the holder, and
 * bindView itself does not call it.
 */
class PeriodTimeFlashSaleViewHolder(val listener: FlashSalePageConstant.FlashSaleActionInterface, val widthDisplaySize: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        val viewType = 0
    }


    @SuppressLint("ResourceType")
    fun bindView(periodViews: FlashSaleModel.PeriodViews) {

        // Each tab gets a quarter of the width whatever the period count, e.g. 1080 gives 270, so
        // two periods fill only half the row.
        val skuLayoutWidth = widthDisplaySize / 4

        // Clearing first stops a recycled row from keeping the tabs of its earlier binding.
        itemView.findViewById<LinearLayout>(R.id.mainLayoutPeriod).removeAllViews()
        var indexChild = 0

        periodViews.periods?.let { periods ->
            val size = periods.size
            if (size > 0) {
                // At most four periods are shown
                while (indexChild++ != 4) {
                    // The post-increment in the loop test compares the old value, so inside the
                    // body indexChild runs from 1 to 4 and indexChild - 1 is the period index.
                    val child = LayoutInflater.from((itemView as ViewGroup).context).inflate(R.layout.layout_period_flash_sale, itemView as ViewGroup, false)

                    child.mainLayout.requestLayout()
                    child.mainLayout.layoutParams.width = skuLayoutWidth
                    // The listener receives this holder and the zero-based index, the same value
                    // stored as the view id on the next line.
                    child.mainLayout.setOnClickListener(PeriodClickListener(this, indexChild - 1))
                    child.mainLayout.id = indexChild - 1

                    child.title.text = periods[indexChild - 1].mainText
                    child.subTitle.text = periods[indexChild - 1].subText

                    if (periods[indexChild - 1].tagHot) {
                        child.layoutHotImage.visibility = View.VISIBLE
                    } else {
                        child.layoutHotImage.visibility = View.GONE
                    }

                    // isClick marks the selected period with black texts and a visible underline;
                    // otherwise the texts take the default flash-sale colour and the underline is
                    // hidden.
                    if (periods[indexChild - 1].isClick) {
                        child.title.setTextColor(ContextCompat.getColor((itemView).context, R.color.black))
                        child.subTitle.setTextColor(ContextCompat.getColor((itemView).context, R.color.black))
                        child.lineIsClick.visibility = View.VISIBLE
                    } else {
                        child.title.setTextColor(ContextCompat.getColor((itemView).context, R.color.colorDefaultTextFlashSale))
                        child.subTitle.setTextColor(ContextCompat.getColor((itemView).context, R.color.colorDefaultTextFlashSale))
                        child.lineIsClick.visibility = View.GONE
                    }

                    itemView.findViewById<LinearLayout>(R.id.mainLayoutPeriod).addView(child)

                    // Stops once every period has a tab, e.g. with two periods the loop exits when
                    // indexChild reaches 2; null or empty periods add nothing and leave the
                    // container empty.
                    if (indexChild >= size) {
                        break
                    }
                }
            }

        }

    }

}
