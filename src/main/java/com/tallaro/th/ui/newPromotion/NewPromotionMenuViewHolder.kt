/*
 * Binds one navigation filter to a promotion menu row. It picks an icon by the filter id and
 * derives the row width from the width given by the adapter, then sets the image height from that
 * row width. It also sets the label and a background that depends on isClick, and attaches a click
 * listener built from the filter and this holder. Views are looked up by id on every bind, and
 * every bind overwrites the same layout params.
 */
package com.tallaro.th.ui.newPromotion

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

import unnamed.NavigationFilterClickListener

class NewPromotionMenuViewHolder(
    itemView: View,
    val mListener: NewPromotionMenuAdapter.ActionMenuNewPromotion,
    val mWidth: Int
) : RecyclerView.ViewHolder(itemView) {



    /**
     * Multiplies by the system display density and truncates, for example 10 at density 3.0 gives
     * 30.
     */
    private fun Int.toDp(): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (this * density).toInt()
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
    fun bindView( navigationListFilter: UtilityModel.NavigationListFilter) {
        val imageView = itemView.findViewById<ImageView>(R.id.imageMenuPromotion)
        // The match is exact and case-sensitive, and any other id, including an empty one, falls
        // back to the hot deal icon.
        imageView.setImageResource(
            when (navigationListFilter.id) {
                "FreeGift" -> R.drawable.ic_promotion_freegift
                "Buy1Get1" -> R.drawable.ic_promotion_b1g1
                "BuyMoreSaveMore" -> R.drawable.ic_promotion_buymoresavemore
                "Savings" -> R.drawable.ic_saving
                "BuyMoreGetMore" -> R.drawable.ic_promotion_buymoregetmore
                "Combo" -> R.drawable.ic_promotion_combo
                "FlashSale" -> R.drawable.ic_flashsale_product_grid
                else -> R.drawable.ic_hotdeal
            }
        )
            // Item width is derived from a fifth of the available width
            val spacing = mWidth-10.toDp()
            // Worked example with mWidth 1080 and density 3: spacing is 1050, spacing/5 is 210,
            // lebar is 105, itemLebar is 210 - 21 = 189, plus 18 gives itemWidth 207. All steps
            // use integer division.
            val lebar = (spacing/5)/2
            val itemLebar = (spacing/5) - (lebar/5)
            val selisihLebar = 6.toDp()
            val itemWidth = itemLebar+selisihLebar
            val cl = itemView.findViewById<LinearLayout>(R.id.layoutMenuPromotion)
            cl.layoutParams.let { layoutParams ->
                layoutParams.width = itemWidth
            }
            // The image height is 207 / 2.5 = 82.8 in the example, truncated to 82.
            val image =   itemView.findViewById<ImageView>(R.id.imageMenuPromotion)
            image.layoutParams.let { layoutParams ->
                layoutParams.height = (itemWidth / 2.5).toInt()
            }
        itemView.findViewById<TextView>(R.id.labelMenuPromotion).text = navigationListFilter.text
        // isClick is nullable, and null counts the same as false, giving the inactive background.
        if (navigationListFilter.isClick == true){
            itemView.findViewById<LinearLayout>(R.id.layoutMenuPromotion).setBackgroundResource(R.drawable.background_menu_new_promotion_active)
        } else {
            itemView.findViewById<LinearLayout>(R.id.layoutMenuPromotion).setBackgroundResource(R.drawable.background_menu_new_promotion)
        }
        // The listener is rebuilt on each bind, so a recycled row reports the filter it currently
        // shows.
        itemView.setOnClickListener(
            NavigationFilterClickListener(
                navigationListFilter, this))
    }

}
