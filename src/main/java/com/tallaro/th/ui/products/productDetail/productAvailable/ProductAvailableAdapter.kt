/*
 * Lists product cards and uses null entries as loading rows. View type 1 binds a card and type 2
 * shows a loading holder. itemSpanSize gives the matching width: a loading row is two units wide
 * and a card one. Pages are appended through addItems or insertItem, a null added through addItem
 * marks loading, and removeLoading deletes every null row with per-row notifications.
 */
package com.tallaro.th.ui.products.productDetail.productAvailable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.LoadingViewHolder

class ProductAvailableAdapter(
    private val listener: ContentListener,
    private val cardColumn: Int,
    private val mainListener: HomeConstant.HomeActionInterface? = null,
    private val mainWidth : Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null entry means a loading placeholder, not a missing product.
     */
    var items = ArrayList<ProductCard?>()

    companion object

    interface ContentListener {
        fun onClickProductCard(productCard: ProductCard, index: Long?)
    }

    fun addItem(item: ProductCard?) {
        items.add(item)
    }

    /**
     * Redraws the whole list. insertItem instead notifies only the appended range.
     */
    fun addItems(items: ArrayList<ProductCard?>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
    }

    fun findLoading(): Boolean {
        return items.any { it == null }
    }

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int {
        // A null item gives type 2 (loading). Any card gives type 1.
        return if (items[position] == null) 2 else 1
    }

    fun insertItem(items: ArrayList<ProductCard?>) {
        val newCardStartIndex = this.items.count()
        // With 10 existing items and 4 new ones, start is 10 and end is 13, so the range notified
        // is 4 items from position 10.
        val newCardEndIndex = items.count() + this.items.count() - 1
        this.items.addAll(items)
        notifyItemRangeInserted(newCardStartIndex, newCardEndIndex - newCardStartIndex + 1)
    }

    fun itemSpanSize(position: Int): Int {
        // Matches the view types: a loading row takes 2 units and a card takes 1.
        return if (items[position] == null) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val card = items[position]
                // The card is checked for null again here before binding.
                if (card != null)
                    (holder as ProductAvailableCardViewHolder).bindView(card, listener, cardColumn)
            }
            2 -> (holder as LoadingViewHolder).bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            ProductAvailableCardViewHolder(
                mainWidth,
                items.size,
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_card, parent, false),
                this@ProductAvailableAdapter.mainListener
            )
        else
            LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false)
            )
    }


    fun removeLoading() {
        val loadingPositions = arrayListOf<Int>()
        items.forEachIndexed { index, productCard ->
            if (productCard == null)
                loadingPositions.add(index)
        }
        // Removing from the highest index first keeps the lower indices valid. With nulls at 3 and
        // 7, removing 3 first would shift the other null to 6.
        loadingPositions.reverse()
        loadingPositions.forEach {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }
}
