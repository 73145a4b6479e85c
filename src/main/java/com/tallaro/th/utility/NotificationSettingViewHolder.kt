/*
 * Fills one notification-setting row with its name, detail, and email, mobile and web checkboxes,
 * and adds bottom spacing under the last row.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel

class NotificationSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    fun updateView(notificationSettingModel: NotificationModel.NotificationSettingModel, size: Int)
    {
        itemView.findViewById<TextView>(R.id.settingDetail).text = notificationSettingModel.settingDetail
        itemView.findViewById<TextView>(R.id.settingName).text = notificationSettingModel.settingName
        // A null flag shows as unchecked. No checkbox listener is set here, so toggling a box does
        // not write back to the model.
        itemView.findViewById<CheckBox>(R.id.email).isChecked = notificationSettingModel.email ?: false
        itemView.findViewById<CheckBox>(R.id.mobile).isChecked = notificationSettingModel.mobile ?: false
        itemView.findViewById<CheckBox>(R.id.web).isChecked = notificationSettingModel.web ?: false
        // For a list of 3 items, only the row at adapterPosition 2 shows the margin view, and the
        // rows at 0 and 1 hide it.
        when(adapterPosition == size-1)
        {
            true -> itemView.findViewById<View>(R.id.marginBottom).visibility = View.VISIBLE
            else -> itemView.findViewById<View>(R.id.marginBottom).visibility = View.GONE
        }
    }
}
