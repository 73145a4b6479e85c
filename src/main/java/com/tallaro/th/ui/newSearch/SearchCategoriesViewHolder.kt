/*
 * Binds the categories row by wrapping its category list in a SearchCategoriesAdapter laid out
 * horizontally. The holder is that adapter's listener and passes each category tap on to the outer
 * SearchAdapter listener.
 */
package com.tallaro.th.ui.newSearch

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel

class SearchCategoriesViewHolder (
    itemView: View
) : RecyclerView.ViewHolder(itemView), SearchCategoriesAdapter.ContentListener {
    lateinit var adapter: SearchCategoriesAdapter
    lateinit var mContentListener: SearchAdapter.ContentListener

    override fun onClickCategory(categoriesSearch: SearchModel.CategoriesSearch) {
        mContentListener.onClickCategory(categoriesSearch)
    }

    fun updateView(
        viewType: UtilityModel.ViewType,
        contentListener: SearchAdapter.ContentListener
    ) {
        val searchCategories= viewType as SearchModel.SearchCategories
        // Set before the inner adapter is created, so onClickCategory finds it initialized.
        mContentListener = contentListener
        // A null category list returns here and leaves the inner list as it was.
        val listBrands : ArrayList<SearchModel.CategoriesSearch> = searchCategories.categories ?: return
        adapter = SearchCategoriesAdapter(
            listBrands,
            this
        )
        with(itemView){
            // The id comes from the brands row layout, which SearchAdapter also inflates for this
            // holder.
            val recyclerViewListBrands = findViewById<RecyclerView>(R.id.recyclerViewListBrands)
            recyclerViewListBrands.adapter = adapter
            recyclerViewListBrands.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
