/*
 * Lists PotentialPromotionModel entries, one row each, all with the same layout and a
 * BagPromotionInNormalViewHolder, which forwards row taps to the ActionPromotion listener.
 */
package com.tallaro.th.ui.bags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.PotentialPromotionModel

/**
 * mList is shown as given; changes to it appear only after the RecyclerView is notified.
 */
class BagPromotionInNormalAdapter(val mList: ArrayList<PotentialPromotionModel>, val listener: BagPromotionInNormalAdapter.ActionPromotion):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ActionPromotion {
        fun onClickPromotion(potentialPromotionModel: PotentialPromotionModel)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val bagPromotionInNormalViewHolder = holder as BagPromotionInNormalViewHolder
        bagPromotionInNormalViewHolder.bindView(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BagPromotionInNormalViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_you_re_close_to_get_a_promotion,parent,false),listener)
    }
}
