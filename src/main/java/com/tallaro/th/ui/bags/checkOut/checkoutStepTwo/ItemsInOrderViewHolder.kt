/*
 * Binds one outer checkout row: a section header chosen by the item's kind, plus a nested vertical
 * product list rebuilt on every bind. A promotion shows its name and all its items. Flash-sale and
 * plain product entries show no header and a single product. Any other kind is labelled as a free
 * gift with its coupon code. The nested adapter receives fromPage so each product row can hand it
 * to its click listener.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ActivePromotionModel
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.bags.BagItem

class ItemsInOrderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    lateinit var adapter: OrderProductListAdapter
    fun updateView(bagItem:BagItem,size:Int,fromPage:String?){
        // A fresh adapter on each bind keeps a recycled holder from showing products left over
        // from its previous item.
        adapter = OrderProductListAdapter(fromPage)
        // The bottom divider is hidden only on the last row; for example, with size 3 only
        // position 2 hides it.
        if (adapterPosition == size-1)
        itemView.findViewById<View>(R.id.endLine).visibility = View.GONE
        else
            itemView.findViewById<View>(R.id.endLine).visibility = View.VISIBLE
        if (bagItem is ActivePromotionModel){
            itemView.findViewById<TextView>(R.id.textHeader).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.lineHeader).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textHeader).text = bagItem.promotion.name
            adapter.addItems(bagItem.items as ArrayList<BagItemModel>)
        }else if(bagItem.itemType == BagItem.BagType.FlashSale ||bagItem.itemType == BagItem.BagType.Product){
            itemView.findViewById<TextView>(R.id.textHeader).visibility = View.GONE
            itemView.findViewById<View>(R.id.lineHeader).visibility = View.GONE
            adapter.addItem(bagItem as BagItemModel)
        }else{
            // This branch casts to BagItemModel, so every item type other than promotion, flash
            // sale and product must be a BagItemModel that carries a coupon code.
            itemView.findViewById<TextView>(R.id.textHeader).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.lineHeader).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textHeader).text = itemView.context.resources.getString(R.string.free_gift_from_code) + " " + (bagItem as BagItemModel).couponCode
            adapter.addItem(bagItem)
        }
        // Setting the adapter and a new LinearLayoutManager on every bind replaces whatever the
        // nested list held before.
        itemView.findViewById<RecyclerView>(R.id.recyclerViewProduct).apply {
            adapter = this@ItemsInOrderViewHolder.adapter
            layoutManager = LinearLayoutManager(itemView.context)
        }
    }
}
