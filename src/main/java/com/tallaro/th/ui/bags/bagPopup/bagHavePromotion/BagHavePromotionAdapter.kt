/*
 * Feeds a RecyclerView with SubListHavePromotion rows, each shown by a BagHavePromotionViewHolder.
 * Settings given to addDefaultData (current quantity, max quantity, promotion type, section type)
 * are shared by every row: onBindViewHolder passes them to bindView along with the row's item and
 * the listener. These settings are read at bind time, so set them before rows are bound.
 */
package com.tallaro.th.ui.bags.bagPopup.bagHavePromotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SubListHavePromotion

class BagHavePromotionAdapter(private val listener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the host and handed to every view holder through bindView; each callback
     * identifies the row by its position.
     */
    interface ContentListener {
        fun onChangeQuantity(position: Int, quantity: Int)
        fun onClickPlus(position: Int)
        fun onClickMinus(position: Int)
    }

    /**
     * addItem and clear change this list without notifying the adapter, so callers must refresh
     * the adapter themselves after using them.
     */
    val items = arrayListOf<SubListHavePromotion>()
    private var currentQuantity: Int = 0
    private var maxQuantity: Int = 0
    private var promotionType: String? = null
    private var sectionType: Int? = null

    /**
     * Null counts become 0. Rows that are already bound keep the old values until they are
     * rebound.
     */
    fun addDefaultData(currentQuantity: Int?, maxQuantity: Int?, type: String?, sectionType: Int?) {
        this.currentQuantity = currentQuantity ?: 0
        this.maxQuantity = maxQuantity ?: 0
        promotionType = type
        this.sectionType = sectionType
    }

    fun addItem(item: SubListHavePromotion) {
        items.add(item)
    }

    fun addItems(items: ArrayList<SubListHavePromotion>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BagHavePromotionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_related_promotion_list, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only BagHavePromotionViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BagHavePromotionViewHolder).bindView(
            items[position],
            currentQuantity,
            maxQuantity,
            promotionType,
            sectionType,
            listener
        )
    }
}
