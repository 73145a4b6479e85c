/*
 * Feeds a RecyclerView of orders in which a null entry stands for a loading row at the end of a
 * page. addItems appends a page and redraws, while addLoading and removeLoading add and drop the
 * placeholder. onBindViewHolder sends each order to MyOrderViewHolder, picking the online or
 * offline layout by store name, and clicks go back through ContentListener.
 */
package com.tallaro.th.ui.account.myOrder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.utility.LoadingViewHolder

class MyOrderAdapter(private val listener: ContentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null marks the loading placeholder, and getItemViewType and onBindViewHolder both rely on
     * that.
     */
    val items = arrayListOf<OrderModel.MyOrder?>()

    interface ContentListener {
        fun onItemClick(orderDetail: OrderModel.MyOrder, layoutOrderList: View)
        fun onClickRepurchase(orderId: String)
        fun onClickRegenerateCode(orderId: String,billingAddressId: String,shippingAddressId:String, shippingMethod:String)
        fun onClickPayment(orderDetail: OrderModel.MyOrder)
        fun onClickDeleteOrder(orderId: String)
        fun onClickRePayment(bag: String?, ship: String?, bill: String?, taxInvoice: String?, payment: String?)
    }

    fun addItems(it: ArrayList<OrderModel.MyOrder>) {
        items.addAll(it)
        notifyDataSetChanged()
    }

    /**
     * Adds the placeholder without notifying, so the caller has to refresh the list itself.
     */
    fun addLoading() { items.add(null) }

    fun clearItem() { items.clear() }

    override fun getItemCount(): Int = items.size

    // A null entry is the loading row (type 1), everything else is an order (type 0)
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) { null -> 1; else ->  0 }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = items[position]
        if (movie != null) {
            // Only a store_name of exactly "Online" gets the online layout; any other value, null
            // included, is shown as an offline order.
            if (movie.store_name == "Online") (holder as MyOrderViewHolder).updateView(movie, listener)
            else (holder as MyOrderViewHolder).updateViewOffline(movie, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> MyOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_my_order, parent, false))
            else -> LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false))
        }
    }

    fun removeLoading() {
        val position = items.size - 1

        if (position >= 0) {
            // Removes just the first null it finds scanning from the front, and does not notify;
            // an empty list skips the loop.
            for (i in 0..position) if (items[i] == null) { items.removeAt(i); break }
        }
    }
}
