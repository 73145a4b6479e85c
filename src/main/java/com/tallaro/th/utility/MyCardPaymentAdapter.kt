/*
 * Lists payment cards with one view-holder type. Items are appended through addItems, and each row
 * is bound by MyCardPaymentViewHolder, which receives the same ContentListener for card taps.
 */
package com.tallaro.th.utility

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel

import java.util.ArrayList

import unnamed.CommonHelper

class MyCardPaymentAdapter(val contentListener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<PaymentModel.CardModel>()

    fun addItems(items: ArrayList<PaymentModel.CardModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * This empties the list without notifying the RecyclerView, so a following addItems (which
     * calls notifyDataSetChanged) or a manual notify is needed before the list is drawn again.
     */
    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyCardPaymentViewHolder.
        val item = items[position]
        (holder as MyCardPaymentViewHolder).updateView(item, contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyCardPaymentViewHolder(
            CommonHelper.inflateLayout(parent, R.layout.view_holder_list_my_card_payment, parent, false,
                "from(parent.context).inflate(R.layout.view_holder_list_my_card_payment, parent, false)")
        )
    }

    /**
     * Callback handed to every row for card selection events.
     */
    interface ContentListener{
        fun onClickCard(position: Int)
    }

}
