/*
 * Feeds one search result list made of mixed rows, where each item's viewType() picks a header,
 * product, brands or categories holder. The brands and categories holders build their own
 * horizontal lists inside the row. Every holder gets the same ContentListener, so all taps end up
 * in one implementation. Callers append rows through addItems, which also refreshes the view.
 * clearItems only empties the backing list, so the display catches up on the next addItems.
 */
package com.tallaro.th.ui.newSearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel

class SearchAdapter(
    private val contentListener: ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<UtilityModel.ViewType> = ArrayList()

    interface ContentListener {
        fun onClickProduct(product: ProductModel.ProductDetail?)
        fun onClickBrand(brandsSearch: SearchModel.BrandsSearch)
        fun onClickCategory(categoriesSearch: SearchModel.CategoriesSearch)
        fun onClickText(text: String)
        fun onClickTag()
        fun onHeaderClickViewMore(statusType: String)
        fun onHeaderClickClear()
    }

    fun addItems (items :ArrayList<UtilityModel.ViewType>){
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    // View types: 0 header, 1 products, 2 brands, 3 categories
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as SearchHeaderViewHolder).updateView(items[position], contentListener)
            // Only the product row is cast here; the other holders receive the ViewType and cast
            // it to their own model inside updateView.
            1 -> (holder as SearchProductViewHolder).updateView(items[position] as SearchModel.SearchProductModel , contentListener)
            2 -> (holder as SearchBrandsViewHolder).updateView(items[position], contentListener)
            3 -> (holder as SearchCategoriesViewHolder).updateView(items[position], contentListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to a header holder, but onBindViewHolder has no branch for
        // them, so such a row is left unbound.
        return when (viewType) {
            0 -> SearchHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_header, parent, false))
            1 -> SearchProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_product, parent, false))
            2 -> SearchBrandsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_brands, parent, false))
            // Categories reuse the brands row layout, which is why SearchCategoriesViewHolder
            // looks up recyclerViewListBrands.
            3 -> SearchCategoriesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_brands, parent, false))
            else -> SearchHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_header, parent, false))
        }
    }
}
