/*
 * Feeds a RecyclerView with related-promotion products and binds each row through
 * RelatedPromotionListSubListViewHolder. addDefaultData stores the quantity limits, type and
 * section type. Every bound row receives these along with its item, the listener and the list
 * size, so rows bound before that call show the earlier values. addItems appends items and redraws
 * the whole list. Rows report events back to the caller through ContentListener.
 */
package com.tallaro.th.utility.relatedPromotionList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class RelatedPromotionSubListAdapter(private val listener: ContentListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, so items added to it directly stay off screen until the
     * adapter is notified.
     */
    val items = arrayListOf<ProductModel.SubListPromotion>()
    private var currentQuantity: Int = 0
    private var maxQuantity: Int = 0
    private var type: String? = null
    private var sectionType: Int? = null

    companion object {
        var LEFT_QUANTITY_RELATED_PROMOTION: Int = 0
        var CURRENT_QUANTITY_RELATED_PROMOTION: Int = 0
        var MAX_QUANTITY_RELATED_PROMOTION: Int = 0
    }

    fun addDefaultData(currentQuantity: Int?, maxQuantity: Int?, type: String?, sectionType:Int?) {
        // A null count falls back to 0.
        this.currentQuantity = currentQuantity ?: 0
        this.maxQuantity = maxQuantity ?: 0
        this.type = type
        this.sectionType = sectionType
    }

    fun addItems(items: ArrayList<ProductModel.SubListPromotion>) {
        // New items are appended rather than replacing old ones, so call clear first to avoid
        // repeated rows. notifyDataSetChanged rebinds every row.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        // No notify call is made here, so the rows on screen only change at the next addItems,
        // which does notify.
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each holder must be the type built in onCreateViewHolder, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RelatedPromotionListSubListViewHolder).updateView(
            items[position],
            currentQuantity,
            maxQuantity,
            type,
            listener,
            items.size,
            sectionType,
        )
    }

    /**
     * There is a single view type, so every row inflates the same layout. With attachToRoot false,
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedPromotionListSubListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_related_promotion_list, parent, false)
        )
    }

    interface ContentListener {
        fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam)
        fun onClickPlus(position: Int)
        fun onClickMinus(position: Int)
        fun onChangeQuantity(position: Int, quantity: Int)
    }
}
