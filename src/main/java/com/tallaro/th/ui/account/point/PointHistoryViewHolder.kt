/*
 * Fills one point history row from a member card entry. The amount's sign prefix, text colour and
 * badge depend on the entry type and, for adjustments, on whether the amount is negative. Earn
 * rows and adjustments of zero or more get the plus style. Negative adjustments and every other
 * type get the minus style with the amount negated. Store, date and a click listener are then set
 * on every row.
 */
package com.tallaro.th.ui.account.point

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.utility.Constants
import unnamed.CommonHelper
import unnamed.PointHistoryClickListener

class PointHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("SetTextI18n")
    fun updateView(pointHistory: MemberCardModel.MemberCard, contentListener: PointHistoryAdapter.ContentListener) {
        // Earn shows the amount as it is, so 50.0 reads "+ 50.0", and a null amount reads "+ 0.0".
        if(pointHistory.type == "Earn"){
            itemView.findViewById<TextView>(R.id.invoiceNo).text = itemView.context.resources.getString(R.string.invoice_no) +": "+pointHistory.invoice_no
            itemView.findViewById<TextView>(R.id.point).text = "+ " + (pointHistory.amount ?: 0.0)
            itemView.findViewById<TextView>(R.id.point).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.background_point_plus)
        }else if(pointHistory.type == "Adjustment"){
            // Adjustments are split by sign: -25.0 becomes "- 25.0" on the subtract badge, while
            // 0.0 or more takes the plus style.
            if((pointHistory.amount ?: 0.0) < 0.0){
                itemView.findViewById<TextView>(R.id.invoiceNo).text = itemView.context.resources.getString(R.string.invoice_no) +": "+pointHistory.invoice_no
                itemView.findViewById<TextView>(R.id.point).text = "- " + (pointHistory.amount?:0.0) * -1
                itemView.findViewById<TextView>(R.id.point).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
                itemView.findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.background_point_subtract)

            }else{
                itemView.findViewById<TextView>(R.id.invoiceNo).text = itemView.context.resources.getString(R.string.invoice_no) +": "+pointHistory.invoice_no
                itemView.findViewById<TextView>(R.id.point).text = "+ " + (pointHistory.amount ?: 0.0)
                itemView.findViewById<TextView>(R.id.point).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemView.findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.background_point_plus)
            }
        }else{
            // Any other type, null included, counts as a redemption: the label comes from a string
            // resource instead of the invoice number, and the amount is negated, so -30.0 reads "-
            // 30.0".
            CommonHelper.setTextFromResource(itemView, R.string.point_redemption, itemView.findViewById(R.id.invoiceNo))
            itemView.findViewById<TextView>(R.id.point).text = "- " + (pointHistory.amount?:0.0) * -1
            itemView.findViewById<TextView>(R.id.point).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            itemView.findViewById<TextView>(R.id.point).setBackgroundResource(R.drawable.background_point_subtract)

        }

        // A null store id leaves nothing after the colon.
        itemView.findViewById<TextView>(R.id.storeId).text = itemView.context.resources.getString(R.string.store)+": "+(pointHistory.store_id?:"")

        // A null date is passed to the formatter as 0.
        itemView.findViewById<TextView>(R.id.date).text = itemView.context.resources.getString(R.string.date) +": "+Constants().convertLongToDate((pointHistory.date?.time?:0))

        // The listener is rebuilt on each bind, so when a view is reused the tap refers to the
        // entry bound last.
        itemView.setOnClickListener(PointHistoryClickListener(pointHistory, contentListener))
    }

}
