/*
 * Keeps a list of coupons for a RecyclerView and binds each row to an AppliedCouponViewHolder
 * along with the current tab type. The list is changed through addItems, insertOneByIndex and
 * removeItemByIndex, and each of these sends the matching change notice. updateTabType must run
 * before the first bind.
 */
package com.tallaro.th.ui.coupons.appliedCoupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import java.util.ArrayList

class AppliedCouponAdapter constructor(private val listener: ActionAppliedCoupon) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind; because it is lateinit, reading it before updateTabType is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabType: String

    private val coupons = ArrayList<CouponModel.Coupon>()

    /**
     * Hands out the live backing list, not a copy.
     */
    fun getMList(): ArrayList<CouponModel.Coupon> {
        return coupons
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    fun addItems(list: ArrayList<CouponModel.Coupon>) {
        coupons.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        coupons.clear()
    }

    fun updateTabType(tab: String) {
        tabType = tab
    }

    /**
     * Index must be within 0..size or ArrayList throws.
     */
    fun insertOneByIndex(item: CouponModel.Coupon, index: Int) {
        coupons.add(index, item)
        notifyItemInserted(index)
    }

    /**
     * Index must be within 0 until size or ArrayList throws.
     */
    fun removeItemByIndex(index: Int) {
        coupons.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val oneViewHolder = holder as AppliedCouponViewHolder
        val coupon = coupons[position]
        oneViewHolder.bindView(coupon, tabType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppliedCouponViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_applied_coupon, parent, false), listener);
    }

    interface ActionAppliedCoupon {
        fun onClickCollect(code: String)
        fun onClickApply(code: String)
        fun onClickClear(code: String)
        fun onClickCoupon(coupon: CouponModel.Coupon, isAppliedCoupon: Boolean)
    }
}
