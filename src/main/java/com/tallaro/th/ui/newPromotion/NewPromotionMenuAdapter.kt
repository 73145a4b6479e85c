/*
 * Feeds a list of navigation filters into a RecyclerView, inflating one row per filter and handing
 * each holder the shared listener and the width it uses to size itself. All binding work happens
 * in the holder; the adapter only stores the list and indexes into it by position. addItem appends
 * without a notify call, while addItems calls notifyDataSetChanged after appending.
 */
package com.tallaro.th.ui.newPromotion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class NewPromotionMenuAdapter(val mListener: ActionMenuNewPromotion, private val mWidth: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList = ArrayList<UtilityModel.NavigationListFilter>()
    fun addItem(item: UtilityModel.NavigationListFilter) {
        mList.add(item)
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it appear on the next
     * bind.
     */
    fun getMList(): ArrayList<UtilityModel.NavigationListFilter> {
        return mList
    }
    fun addItems(items: ArrayList<UtilityModel.NavigationListFilter>) {
        mList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds NewPromotionMenuViewHolder.
        val viewHolder = holder as NewPromotionMenuViewHolder
        val item = mList[position]
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = NewPromotionMenuViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_new_promotion_nemu, parent, false),
            mListener, mWidth
        )
        return holder
    }

    /**
     * Passed unchanged to every holder created by this adapter.
     */
    interface ActionMenuNewPromotion {
        fun onClickMenu(position: Int, id: String, label: String)
    }
}
