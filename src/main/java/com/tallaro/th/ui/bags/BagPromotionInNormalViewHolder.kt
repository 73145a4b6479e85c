/*
 * Fills one potential-promotion row. It first reads the language from the hosting BaseActivity.
 * For a null promotion it clears the row; otherwise it sets the background, the availability
 * notice, the click handler, the type icon and the label. A tap reaches ActionPromotion only while
 * the promotion is not marked unavailable.
 */
package com.tallaro.th.ui.bags

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.PotentialPromotionModel

class BagPromotionInNormalViewHolder(itemView: View,val listener: BagPromotionInNormalAdapter.ActionPromotion): RecyclerView.ViewHolder(itemView) {
    /**
     * Kept across binds; if the context is not a BaseActivity, the value from the last bind stays,
     * or "th" on the first bind.
     */
    var language: String = "th"

    fun bindView(potentialPromotionModel: PotentialPromotionModel) {
        (itemView.context as? BaseActivity)?.let {
            language = it.getCurrentLanguage().language ?: "th"
        }
        // With a null promotion the row is cleared, so a recycled row does not keep the previous
        // row's content.
        if (potentialPromotionModel.promotion == null) {
            itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundResource(0)
            itemView.findViewById<TextView>(R.id.promotionNotAvailable).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imagePromotion).setImageResource(0)
            itemView.findViewById<TextView>(R.id.label)?.text = null
            itemView.setOnClickListener(null)
        }
        potentialPromotionModel.promotion?.let {
            // The notice is hidden first, so a recycled row shows it only when this promotion
            // needs it.
            itemView.findViewById<TextView>(R.id.promotionNotAvailable).visibility = View.GONE
            // Only an explicit false disables the row; available == null counts as available.
            if (it.available == false) {
                itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundResource(R.drawable.background_no_gift_red)
                itemView.findViewById<TextView>(R.id.promotionNotAvailable).visibility = View.VISIBLE
                itemView.setOnClickListener(null)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundResource(R.drawable.background_you_re_close_to_get_a_promotion)
                itemView.setOnClickListener {
                    listener.onClickPromotion(potentialPromotionModel)
                }
            }
            val imageView = itemView.findViewById<ImageView>(R.id.imagePromotion)
            // Unknown or null types map to 0, which clears the image; "Free" reuses the Buy1Get1
            // icon.
            val resId = when (it.promotionType) {
                "FreeGift" -> {
                    R.drawable.ic_promotion_freegift
                }
                "Buy1Get1" -> {
                    R.drawable.ic_promotion_b1g1
                }
                "BuyMoreSaveMore" -> {
                    R.drawable.ic_promotion_buymoresavemore
                }
                "BuyMoreGetMore" -> {
                    R.drawable.ic_promotion_buymoregetmore
                }
                "Free" -> {
                    R.drawable.ic_promotion_b1g1
                }
                "Combo" -> {
                    R.drawable.ic_promotion_combo
                }
                else -> 0
            }
            imageView.setImageResource(resId)

            val textView = itemView.findViewById<TextView>(R.id.label)
            // The label view may be absent from the layout; "th" shows displayDataTH and any other
            // language, such as "en", shows displayData.
            textView?.text = if (language == "th") it.displayDataTH else it.displayData
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
