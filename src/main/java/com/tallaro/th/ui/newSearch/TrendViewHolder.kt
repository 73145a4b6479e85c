/*
 * Shows trending search terms as tags, cast from the list item's trend section; each tap forwards
 * the tapped tag to the content listener's trend callback.
 */
package com.tallaro.th.ui.newSearch

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.ProductsAdapter
import com.tallaro.th.utility.CustomTagView

class TrendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(
        viewType: UtilityModel.ViewType,
        contentListener: ProductsAdapter.ContentListener,
    ) {
        val trend = viewType as ProductModel.SectionTrend
        itemView.findViewById<CustomTagView>(R.id.tagView).bindData(trend.trends)
        // Reassigned on every bind, so taps use the latest listener passed in.
        itemView.findViewById<CustomTagView>(R.id.tagView)
            .onClickTag = { tag, _ ->
                contentListener.onClickTrend(tag)
            }
    }

}
