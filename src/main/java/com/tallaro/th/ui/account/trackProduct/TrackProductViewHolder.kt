/*
 * Fills one row of the order tracking timeline from an OrderModel.TrackingList entry. updateView
 * first hides the connector line above the first row and below the last. It then picks the title
 * colour, date colour and step icon from isTracking ("future", "past" or "now") and trackingType.
 * Last, it writes the localised step name, the detail text and the formatted date and time, with
 * the title colour applied through TrackingStatusColorHelper.applyStatusColor.
 */
package com.tallaro.th.ui.account.trackProduct

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.utility.Constants

import unnamed.TrackingStatusColorHelper

class TrackProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    /**
     * Update view
     * @param orderProduct  : tracking entry to show
     * @param size          : number of entries in the list
     */
    fun updateView(orderProduct: OrderModel.TrackingList, size: Int){

        // Row position decides the connector lines: position 0 hides lineTop, size - 1 hides
        // lineBottom, and any other row shows both. Because the 0 branch is checked first, a
        // one-entry list (size 1, so size - 1 is also 0) matches it and keeps lineBottom visible.
        when(adapterPosition) {
            0-> {
                itemView.findViewById<View>(R.id.lineTop).visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
            }
            (size -1) -> {
                itemView.findViewById<View>(R.id.lineTop).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.lineBottom).visibility = View.INVISIBLE
            }
            else-> {
                itemView.findViewById<View>(R.id.lineTop).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
            }
        }

        // isTracking picks the colour scheme and icon set; any value other than the three listed
        // sets neither, so the row keeps whatever colours and icon its views already had.
        when (orderProduct.isTracking) {
            "future" -> {
                // Future steps get a black title, a gray date and the plain icon set.
                TrackingStatusColorHelper.applyStatusColor(itemView, R.color.colorBlack, itemView.findViewById<TextView>(R.id.trackingType))

                itemView.findViewById<TextView>(R.id.date).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorGrayBackgroundTint
                    )
                )
                // An unknown trackingType falls back to the ordered icon, e.g. "SHIPPED" shows
                // ic_orderrecieve.
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(
                when (orderProduct.trackingType) {
                    "ORDERED" -> { R.drawable.ic_orderrecieve }
                    "PROCESSING" -> { R.drawable.ic_orderprocessing }
                    "IN-TRANSIT" -> { R.drawable.ic_orderintransit }
                    "DELIVERED" -> { R.drawable.ic_orderdelivered }
                    "UNPAID" -> { R.drawable.ic_unpaid }
                    else -> { R.drawable.ic_orderrecieve }
                    }
                )
            }
            "past" -> {
                // Past steps draw the title and date in the same gray, with the same plain icons
                // as future steps.
                TrackingStatusColorHelper.applyStatusColor(itemView, R.color.colorGrayBackgroundTint, itemView.findViewById<TextView>(R.id.trackingType))
                itemView.findViewById<TextView>(R.id.date).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorGrayBackgroundTint
                    )
                )
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(
                    when (orderProduct.trackingType) {
                        "ORDERED" -> { R.drawable.ic_orderrecieve }
                        "PROCESSING" -> { R.drawable.ic_orderprocessing }
                        "IN-TRANSIT" -> { R.drawable.ic_orderintransit }
                        "DELIVERED" -> { R.drawable.ic_orderdelivered }
                        "UNPAID" -> { R.drawable.ic_unpaid }
                        else -> { R
                            .drawable.ic_orderrecieve }
                    }
                )
            }
            "now" -> {
                // The current step is highlighted with a pink title and date and the
                // _currentstatus icon set.
                TrackingStatusColorHelper.applyStatusColor(itemView, R.color.colorPinkTallaro, itemView.findViewById<TextView>(R.id.trackingType))
                itemView.findViewById<TextView>(R.id.date).setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorPinkTallaro
                    )
                )
                // Here an unknown trackingType falls back to the unpaid icon, not the ordered one
                // as in the other two branches.
                itemView.findViewById<ImageView>(R.id.icon).setImageResource(
                    when (orderProduct.trackingType) {
                        "ORDERED" -> { R.drawable.ic_orderrecieve_currentstatus }
                        "PROCESSING" -> { R.drawable.ic_orderprocessing_currentstatus }
                        "IN-TRANSIT" -> { R.drawable.ic_orderintransit_currentstatus }
                        "DELIVERED" -> { R.drawable.ic_orderdelivered_currentstatus }
                        "UNPAID" -> { R
                            .drawable.ic_unpaid_currentstatus }
                        else -> { R.drawable.ic_unpaid_currentstatus }
                    }
                )
            }
        }
        // The step name comes from string resources; the match is case-sensitive, so "delivered"
        // gets an empty label.
        itemView.findViewById<TextView>(R.id.trackingType).text =
            when(orderProduct.trackingType){
                "ORDERED" -> itemView.resources.getString(R.string.ordered)
                "IN-TRANSIT" -> itemView.resources.getString(R.string.in_transit)
                "PROCESSING" -> itemView.resources.getString(R.string.processing)
                "DELIVERED" -> itemView.resources.getString(R.string.delivered)
                "UNPAID" -> itemView.resources.getString(R.string.unpaid)
                else -> ""
            }

        itemView.findViewById<TextView>(R.id.trackingDetail).text = orderProduct.trackingDetail
        // Null and 0 both mean no timestamp and blank the date; otherwise Constants formats the
        // long value.
        itemView.findViewById<TextView>(R.id.date).text =
            if((orderProduct.trackingDateTime ?: 0L) == 0L) "" else Constants().convertLongToDate(
                orderProduct.trackingDateTime ?: 0L)
        // Time uses the same null-or-zero check, so date and time are either both shown or both
        // blank.
        itemView.findViewById<TextView>(R.id.time).text =
            if((orderProduct.trackingDateTime ?: 0L) == 0L) ""
            else
                Constants().convertLongToTime(orderProduct.trackingDateTime ?: 0L)
    }
}
