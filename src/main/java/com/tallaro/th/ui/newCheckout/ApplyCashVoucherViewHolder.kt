/*
 * Binds one voucher code to a row: the label shows the code and the clear button gets a click
 * listener built from this holder and that code.
 */
package com.tallaro.th.ui.newCheckout

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ApplyCashVoucherClearClickListener

class ApplyCashVoucherViewHolder(
    itemView: View,
    val mListener: ApplyCashVoucherAdapter.ActionCashVoucher
): RecyclerView.ViewHolder(itemView) {
    fun bindView(code: String) {
        itemView.findViewById<TextView>(com.tallaro.th.R.id.label)!!.text = code
        // A fresh listener on each bind makes a recycled row report the code it now shows, not an
        // earlier one.
        itemView.findViewById<ImageView>(com.tallaro.th.R.id.buttonClear)!!.setOnClickListener(
            ApplyCashVoucherClearClickListener(this, code)
        )
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
