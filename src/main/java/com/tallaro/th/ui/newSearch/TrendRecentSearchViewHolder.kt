/*
 * Shows the recent-search terms as tappable tags: the list item is cast to a recent-search
 * section, its terms fill the tag view, and tapping a tag sends that tag to the content listener's
 * recent-search callback.
 */
package com.tallaro.th.ui.newSearch

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.ProductsAdapter
import com.tallaro.th.utility.CustomTagView

class TrendRecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(
        viewType: UtilityModel.ViewType,
        contentListener: ProductsAdapter.ContentListener,
    ) {
        val recentSearch = viewType as ProductModel.SectionRecentSearch
        itemView.findViewById<CustomTagView>(R.id.tagView)
            .bindData(recentSearch.recentSearch)
        // The second callback argument is ignored.
        itemView.findViewById<CustomTagView>(R.id.tagView)
            .onClickTag = { tag, _ ->
                contentListener.onClickRecentSearch(tag)
            }
    }
}
