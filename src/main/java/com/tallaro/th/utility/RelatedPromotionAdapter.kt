/*
 * Feeds a RecyclerView with related-promotion rows of two kinds, chosen by each item's viewType().
 * The value RelatedPromotionNoAcceptViewHolder.VIEW_TYPE_NO_ACCEPT gets the not-accept layout and
 * holder, and every other value gets the accept layout and holder. Both holders receive the same
 * ContentListener when they are bound.
 */
package com.tallaro.th.utility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

class RelatedPromotionAdapter(
    private val contentListener: ContentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<UtilityModel.ViewType>()

    /**
     * Appends to the current list rather than replacing it, then redraws every row.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_NO_ACCEPT (0) falls to the accept layout. A new row
        // kind therefore needs its own branch here and in onBindViewHolder.
        return if (viewType == RelatedPromotionNoAcceptViewHolder.VIEW_TYPE_NO_ACCEPT) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_section_not_accept_promotion,
                parent,
                false
            )
            RelatedPromotionNoAcceptViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_section_accept_promotion, parent, false)
            RelatedPromotionAcceptViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the type this holder was created for, so each cast matches the
        // class that onCreateViewHolder built.
        if (holder.itemViewType == RelatedPromotionNoAcceptViewHolder.VIEW_TYPE_NO_ACCEPT) {
            (holder as RelatedPromotionNoAcceptViewHolder).updateView(
                items[position], contentListener
            )
        } else {
            (holder as RelatedPromotionAcceptViewHolder).updateView(
                items[position], contentListener
            )
        }
    }

    /**
     * Callbacks that the adapter hands to every row holder at bind time.
     */
    interface ContentListener {
        fun onClickAcceptPromotion(
            position: Int,
            isCheck: Boolean,
            promotionType: String?,
            promotionId: String?
        )
        fun onClickNoAcceptPromotion(position: Int, isCheck: Boolean)
        fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam)
        fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>)
        fun onPromotionComplete(complete: Boolean, itemsList: ArrayList<ProductModel.Items>?)
    }
}
