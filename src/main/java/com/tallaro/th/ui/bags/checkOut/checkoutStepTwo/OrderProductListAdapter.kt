/*
 * Holds the products of one outer checkout row. Each product is shown in a row from
 * view_holder_list_order_detail_product and bound by OrderProductListViewHolder with the same
 * fromPage.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel

class OrderProductListAdapter(val fromPage:String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<BagItemModel>()
    /**
     * addItem and addItems only append and never notify. ItemsInOrderViewHolder fills the list
     * before it attaches the adapter, so no notification is needed there.
     */
    fun addItem(item:BagItemModel){
        items.add(item)
    }
    fun addItems(items:ArrayList<BagItemModel>){
        this.items.addAll(items)
    }
    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderProductListViewHolder).updateView(items[position],fromPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OrderProductListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_order_detail_product,parent,false))
}
