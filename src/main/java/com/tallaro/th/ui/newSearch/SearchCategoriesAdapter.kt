/*
 * Shows a fixed list of categories as tag cells bound by SearchCategoriesListViewHolder. Taps are
 * reported through its one-method ContentListener, which the enclosing categories row implements.
 */
package com.tallaro.th.ui.newSearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

class SearchCategoriesAdapter (
    private val categories: ArrayList<SearchModel.CategoriesSearch>,
    private val contentListener: ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ContentListener {
        fun onClickCategory(categoriesSearch: SearchModel.CategoriesSearch)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Passes the list size along so each cell can tell whether it is the last one and pick its
     * margins.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchCategoriesListViewHolder).updateView(categories[position], contentListener, categories.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchCategoriesListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_tag_view_category_new_search_view_more, parent, false))
    }
}
