/*
 * Shows a promotion's details as a mixed list. Items whose viewType() is 0 get the detail row; any
 * other value gets a criteria row holding a nested list. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on this mapping, since binding casts the holder by the type code.
 * Only detail rows receive the ContentListener for sub-product taps.
 */
package com.tallaro.th.utility

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

import java.util.ArrayList

import unnamed.CommonHelper

class PromotionDetailAdapter(val contentListener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<UtilityModel.ViewType>()

    /**
     * Adds without notifying, so the RecyclerView sees the item only after a later addItems or
     * notify call.
     */
    fun addItem(item: UtilityModel.ViewType) {
        this.items.add(item)
    }

    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Also skips notification, so the view keeps showing the old rows until something notifies it.
     */
    fun clearItems(){
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on the holder's own itemViewType keeps each cast matched to the layout the
        // holder was created with.
        when (holder.itemViewType) {
            0 -> {
                val item = items[position]
                (holder as PromotionDetailViewHolder).updateView(item, contentListener)
            }
            else -> {
                val item = items[position]
                (holder as PromotionDetailCriteriaViewHolder).updateView(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, an item whose viewType() is 2 falls into else, so every nonzero code gets
        // the criteria layout.
        return when(viewType) {
            0 -> {
                PromotionDetailViewHolder(
                    CommonHelper.inflateLayout(parent, R.layout.view_holder_promotion_detail_list, parent, false,
                        "from(parent.context).inflate(R.layout.view_holder_promotion_detail_list, parent, false)")
                )
            }
            else -> {
                PromotionDetailCriteriaViewHolder(
                    CommonHelper.inflateLayout(parent, R.layout.view_holder_promotion_detail_criteria, parent, false,
                        "from(parent.context).inflate(R.layout.view_holder_promotion_detail_criteria, parent, false)")
                )
            }
        }
    }

    interface ContentListener {
        fun onClickSubProduct(skuDetailParam: ProductModel.SkuDetailParam)
    }

}
