/*
 * Shows notification settings with a single row type. addItems appends and refreshes the whole
 * list, and each bind passes the current list size so the row can tell whether it is last.
 */
package com.tallaro.th.utility

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel

import java.util.ArrayList

class NotificationSettingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<NotificationModel.NotificationSettingModel>()

    fun addItems(items: ArrayList<NotificationModel.NotificationSettingModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as NotificationSettingViewHolder).updateView(item, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_notification_setting, parent, false)
        return NotificationSettingViewHolder(view)
    }

}
