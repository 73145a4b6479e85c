/*
 * Lists voucher code strings in a RecyclerView, one ApplyCashVoucherViewHolder per code, passing
 * each holder the listener that reports clear clicks by position and code. The add, remove and
 * clear methods change mList first and then send the matching notify call, so the list and the
 * view stay in step.
 */
package com.tallaro.th.ui.newCheckout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ApplyCashVoucherAdapter(
    private val mListener: ActionCashVoucher
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ActionCashVoucher {

        fun onClickClear(position: Int, code: String)
    }
    private val mList: ArrayList<String> = ArrayList()

    fun addItem(item: String) {
        mList.add(item)
        // The new item is last, so with two codes already held the third is reported at index 2.
        notifyItemInserted(mList.size - 1)
    }

    fun addItems(items: ArrayList<String>) {
        mList.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        // An index outside the list throws here, before any notify call is made.
        mList.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ApplyCashVoucherViewHolder(
            LayoutInflater.from(parent.context).inflate(
                com.tallaro.th.R.layout.view_holder_apply_cash_voucher,
                parent,
                false
            ),
            mListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        val holderView = holder as ApplyCashVoucherViewHolder

        holderView.bindView(mList[position])
    }
}
