/*
 * Holds promotional gift products for a RecyclerView and gives each bound row the shared overflow
 * flag and count plus the list size, so the row can tell whether it is last. setMainData only
 * stores the values, so rows already bound keep the old badge until they are bound again. addItem
 * and clear don't notify the adapter; only addItems triggers a full refresh.
 */
package com.tallaro.th.utility.promotionGift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class PromotionGiftListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = arrayListOf<ProductModel.ItemsPromotionProductDetail>()
    /**
     * Shared by every row; only the last position shows the badge.
     */
    var isOver: Boolean = false
    var overNumber: Int = 0

    fun addItem(item: ProductModel.ItemsPromotionProductDetail) {
        items.add(item)
    }

    fun addItems(items: ArrayList<ProductModel.ItemsPromotionProductDetail>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val promotionGiftListViewHolder = holder as PromotionGiftListViewHolder
        val item = items[position]
        promotionGiftListViewHolder.updateView(item, isOver, items.size, overNumber)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromotionGiftListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_promotion_gift_list, parent, false))
    }

    fun setMainData(isOver: Boolean, overNumber: Int) {
        this.isOver = isOver
        this.overNumber = overNumber
    }
}
