/*
 * Lists SuggestionPromotionMain entries, using one row layout for every entry. Each row is bound
 * by SuggestionPromotionMainViewHolder with the same listener. addItem and clear only change the
 * list, so callers must notify the adapter themselves before the RecyclerView shows the change.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class SuggestionPromotionMainAdapter(private val listener: SuggestionPromotionMaInInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<ProductModel.SuggestionPromotionMain> = arrayListOf()

    fun addItem(item: ProductModel.SuggestionPromotionMain) {
        items.add(item)
    }

    fun clear() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder creates only this holder type.
        holder as SuggestionPromotionMainViewHolder
        holder.bindData(
            suggestionPromotionMain = items[position],
            listener = listener
        )
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_section_accept_promotion, parent, false)
        return SuggestionPromotionMainViewHolder(itemView)
    }
}
