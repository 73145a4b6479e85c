/*
 * Feeds promotion criteria rows to a RecyclerView. Each row is inflated from the criteria table
 * layout and bound by PromotionDetailCriteriaTableViewHolder.
 */
package com.tallaro.th.utility.criteria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class PromotionDetailCriteriaAdapter:
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val items: ArrayList<ProductModel.Criteria> = arrayListOf()

    /**
     * Appends rather than replaces, then redraws the whole list, so call clearItems first to swap
     * the contents.
     */
    fun addItems(items: ArrayList<ProductModel.Criteria>){
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list only; no change notification is sent here.
     */
    fun clearItems(){
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as PromotionDetailCriteriaTableViewHolder
        viewHolder.updateView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromotionDetailCriteriaTableViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_promotion_detail_criteria_table, parent, false
        ))
    }
}
