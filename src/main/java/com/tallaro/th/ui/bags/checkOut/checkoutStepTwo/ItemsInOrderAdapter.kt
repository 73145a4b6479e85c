/*
 * Feeds the outer list of the checkout step-two screen. Each BagItem becomes one row, inflated
 * from view_holder_list_order and bound by ItemsInOrderViewHolder. Each row also receives the list
 * size and fromPage.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.BagItem

class ItemsInOrderAdapter(val fromPage:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<BagItem>()
    /**
     * addItems and clear change the list without notifying the RecyclerView, so callers must
     * trigger a refresh themselves.
     */
    fun addItems(items:ArrayList<BagItem>){
        this.items.addAll(items)
    }
    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemsInOrderViewHolder).updateView(items[position],items.size,fromPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemsInOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_order,parent,false))
}
