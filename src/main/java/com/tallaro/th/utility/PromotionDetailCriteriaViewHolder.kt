/*
 * Hosts a nested list of promotion criteria inside one row, with a single
 * PromotionDetailCriteriaAdapter per holder that is refilled on each bind.
 */
package com.tallaro.th.utility

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.criteria.PromotionDetailCriteriaAdapter

class PromotionDetailCriteriaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val adapter = PromotionDetailCriteriaAdapter()

    fun updateView(promotionDetailTable: UtilityModel.ViewType) {
        // Items that are not a PromotionDetailTable are ignored, leaving the nested list as it was
        // last bound.
        when(promotionDetailTable){
            is ProductModel.PromotionDetailTable -> {
                // Adapter and layout manager are reassigned on every bind, and a new
                // LinearLayoutManager is created each time.
                itemView.findViewById<RecyclerView>(R.id.recyclerViewPromotionDetailCriteria).apply {
                    adapter = this@PromotionDetailCriteriaViewHolder.adapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }
                // Clearing first keeps a recycled holder from showing the previous promotion's
                // criteria mixed with the new ones.
                adapter.clearItems()
                adapter.addItems(promotionDetailTable.criteria)
            }
        }
    }

}
