/*
 * Holds a growing list of coupon menus and binds each one into a MenuCouponsViewHolder inflated
 * from view_holder_menu_coupons. The listener passed in is handed to every holder, so taps reach
 * whoever created the adapter.
 */
package com.tallaro.th.ui.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel

class MenuCouponAdapter(private val mListener: ActionMenuCoupon): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mList = ArrayList<CouponModel.Menus>()

    interface ActionMenuCoupon{
        fun onSelectedMenu(position: Int, id: String)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Appends to what is already there instead of replacing it, then redraws the whole list.
     */
    fun addItems(items: ArrayList<CouponModel.Menus>){
        mList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Sends no notify call, so the RecyclerView keeps showing the old rows until the next addItems
     * redraws them.
     */
    fun clear(){
        mList.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds MenuCouponsViewHolder.
        val itemHolder = holder as MenuCouponsViewHolder
        itemHolder.bindView(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_menu_coupons,
            parent,
            false
        )
        return MenuCouponsViewHolder(view , mListener)
    }
}
