/*
 * Backs the "view more" search results grid with one mutable list of UtilityModel.ViewType rows,
 * where viewType() picks the holder. Type 1 binds a product row, type 0 a brand row, and any other
 * code, such as the 100 used for loading rows, inflates the loading layout. Callers append pages
 * with insertItems or addItems, detect and strip loading rows with findLoading and removeLoading,
 * and use itemSpanSize for the grid's span lookup.
 */
package com.tallaro.th.ui.newSearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.LoadingViewHolder
import unnamed.CommonHelper

/**
 * widthDisplay is passed only to brand holders, while contentListener goes to both brand and
 * product holders.
 */
class NewSearchViewMoreAdapter(private val widthDisplay: Int, private val contentListener: SearchAdapter.ContentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewItems = ArrayList<UtilityModel.ViewType>()


    override fun getItemViewType(position: Int): Int {
        return viewItems[position].viewType()
    }

    override fun getItemCount(): Int {
        return viewItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any type other than 1 or 0 are not bound, so the loading holder shows its layout
        // as inflated.
        if (holder.itemViewType == 1) {
            (holder as SearchProductViewHolder).updateView(viewItems[position] as SearchModel.SearchProductModel, contentListener)
        } else if (holder.itemViewType == 0) {
            (holder as NewSearchViewMoreBrandViewHolder).bindView(viewItems[position] as SearchModel.BrandsSearch, widthDisplay, contentListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val layoutProducts = CommonHelper.inflateLayout(parent, R.layout.view_holder_search_product, parent, false,"from(parent.context).inflate(R.layout.view_holder_search_product, parent, false)")

                return SearchProductViewHolder(layoutProducts)
            }
            0 -> {
                val layoutBrands = CommonHelper.inflateLayout(parent, R.layout.view_holder_new_search_view_more_brand, parent, false, "from(parent.context).inflate(R.layout.view_holder_new_search_view_more_brand, parent, false)")

                return NewSearchViewMoreBrandViewHolder(layoutBrands)
            }
            else -> {
                val view = CommonHelper.inflateLayout(parent, R.layout.view_holder_loading, parent, false,"from(parent.context).inflate(R.layout.view_holder_loading, parent, false)")

                return LoadingViewHolder(view)
            }
        }
    }

    /**
     * Does not notify the adapter, so the caller must refresh the view after adding.
     */
    fun addItem(item: UtilityModel.ViewType) {
        viewItems.add(item)
    }

    /**
     * Also skips notification; the view keeps showing stale rows until a notify call.
     */
    fun clear() {
        viewItems.clear()
    }

    /**
     * Appends and redraws everything, unlike insertItems, which reports only the new range.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        viewItems.addAll(items)
        notifyDataSetChanged()
    }

    fun findLoading(): Boolean {
        viewItems.forEach {
            if (it.viewType() == 100) {

                return true
            }
        }

        return false
    }

    fun getListItem(): ArrayList<UtilityModel.ViewType> {

        // Returns the live list, not a copy, so changes made through it bypass adapter
        // notifications.
        return viewItems
    }

    /**
     * Collects every index holding a type-100 row, so more than one loading row is removed in a
     * single call.
     */
    fun removeLoading() {
        val positions = ArrayList<Int>()
        viewItems.forEachIndexed { index, any ->
            if (any.viewType() == 100) {
                positions.add(index)
            }
        }

        // remove from the end so earlier indexes stay valid
        positions.reverse()
        positions.forEach {
            viewItems.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /**
     * Reports only the appended range: with 20 rows and 10 new ones, positions 20 to 29 are
     * inserted.
     */
    fun insertItems(items: ArrayList<UtilityModel.ViewType>) {
        val start = viewItems.size
        viewItems.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun itemSpanSize(position: Int): Int {
        // A loading row takes 4 spans while every other row takes 1.
        return if (viewItems[position].viewType() == 100) 4 else 1
    }
}
