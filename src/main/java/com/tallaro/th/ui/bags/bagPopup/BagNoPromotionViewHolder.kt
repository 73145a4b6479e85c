/*
 * Binds one potential-promotion row. It shows the "you may qualify" header only on the first row,
 * sets the promotion name, and uses the promotion's needed items to decide whether the row is
 * available. Available rows hide the status label and report the promotion id to the adapter's
 * listener on click. Unavailable rows show the status label and lose their click handler.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.PotentialPromotionModel

internal class BagNoPromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    fun bindView(potentialPromotionModel: PotentialPromotionModel, listener: BagNoPromotionAdapter.ContentListener) {
        // adapterPosition is read at bind time, so the header follows whichever row currently sits
        // at position 0.
        if (adapterPosition == DEFAULT_ZERO) {
            itemView.findViewById<TextView>(R.id.youMayQualify).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.youMayQualify).visibility = View.GONE
        }

        // Starts true, so a null or empty needed list leaves the row available. Once any item sets
        // it false, the outer check stops later items from changing it back.
        var allAvailable = true

        potentialPromotionModel.needed?.forEach {
            if (allAvailable) {
                // A gift item needs a positive groupAvailable, and null counts as 0. For example,
                // a gift with groupAvailable null or 0 makes the whole row unavailable.
                if (it.gift == true) {
                    if ((it.groupAvailable ?: 0) > 0) {
                        allAvailable = true
                    } else {
                        allAvailable = false
                    }
                } else {
                    // Only type "200" promotions depend on availability; other types keep the current state
                    when {
                        potentialPromotionModel.promotion?.type == "420" -> { allAvailable = true }
                        potentialPromotionModel.promotion?.type == "200" -> {
                            allAvailable = potentialPromotionModel.isAvailable ?: false
                        }
                    }
                }
            }
        }
        // Only available promotions get a click handler; the else branch clears any earlier one.
        if (allAvailable) {
            itemView.findViewById<TextView>(R.id.promotionStatus).visibility = View.INVISIBLE
            itemView.setOnClickListener { listener.onClickPromotion(potentialPromotionModel.promotion?.id) }
        } else {
            itemView.findViewById<TextView>(R.id.promotionStatus).visibility = View.VISIBLE
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }

        // Set on every bind so a recycled view never keeps the previous row's name; a null
        // promotion leaves the label empty.
        itemView.findViewById<TextView>(R.id.labelPromotionName).text = potentialPromotionModel.promotion?.name
    }
}
