/*
 * Shows a fixed list of brands as image-and-name cells, each bound by SearchBrandsListViewHolder.
 * Taps are reported through this adapter's one-method ContentListener, which the enclosing brands
 * row implements.
 */
package com.tallaro.th.ui.newSearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

class SearchBrandsAdapter (
    private val contentListener: ContentListener,
    private val brands: ArrayList<SearchModel.BrandsSearch>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ContentListener {
        fun onClickBrand(brandsSearch: SearchModel.BrandsSearch)
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder creates only
        // SearchBrandsListViewHolder.
        val brandsSearch = brands[position]
        (holder as SearchBrandsListViewHolder).updateView(brandsSearch, contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every position shares one view type, so each cell comes from the same layout.
        return SearchBrandsListViewHolder((LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_image_popular, parent, false)))
    }
}
