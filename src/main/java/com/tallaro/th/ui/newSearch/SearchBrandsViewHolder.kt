/*
 * Binds the brands row of the search list by wrapping its brand list in a SearchBrandsAdapter
 * shown horizontally. The holder itself is that adapter's listener and forwards each brand tap to
 * the outer SearchAdapter listener.
 */
package com.tallaro.th.ui.newSearch

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel

class SearchBrandsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), SearchBrandsAdapter.ContentListener {
    lateinit var adapter: SearchBrandsAdapter
    lateinit var mContentListener: SearchAdapter.ContentListener

    override fun onClickBrand(brandsSearch: SearchModel.BrandsSearch) {
        mContentListener.onClickBrand(brandsSearch)
    }

    fun updateView(
        viewType: UtilityModel.ViewType,
        contentListener: SearchAdapter.ContentListener
    ) {
        val searchBrands = viewType as SearchModel.SearchBrands
        // Set before the inner adapter is created, so onClickBrand finds it initialized when
        // forwarding.
        mContentListener = contentListener
        // A null brand list returns here, leaving the inner list with whatever adapter it had
        // before.
        val listBrands : ArrayList<SearchModel.BrandsSearch> = searchBrands.brands ?: return
        adapter = SearchBrandsAdapter(
            this, listBrands
        )
        with(itemView) {
            val recyclerViewListBrands = findViewById<RecyclerView>(R.id.recyclerViewListBrands)
            recyclerViewListBrands.adapter = adapter
            recyclerViewListBrands.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
