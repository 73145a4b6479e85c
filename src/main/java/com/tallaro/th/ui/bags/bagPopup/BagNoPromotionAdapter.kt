/*
 * Feeds a RecyclerView with potential promotions, one row per item, each bound by
 * BagNoPromotionViewHolder with the same shared click listener. Callers fill the list through
 * addItems, which refreshes every row at once.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.PotentialPromotionModel

internal class BagNoPromotionAdapter(val listener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ContentListener {
        fun onClickPromotion(promotionId: String?)
    }

    val items = ArrayList<PotentialPromotionModel>()

    /**
     * Appends without notifying the RecyclerView, so the new row appears only after a later notify
     * call, such as the one in addItems.
     */
    fun addItem(potential: PotentialPromotionModel) {
        items.add(potential)
    }

    fun addItems(items: ArrayList<PotentialPromotionModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, so follow it with addItems or a notify call to keep the
     * view in step with the list.
     */
    fun clear() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BagNoPromotionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_section_promotion_alert_edit_promotion, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder builds only BagNoPromotionViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BagNoPromotionViewHolder).bindView(items[position], listener)
    }
}
