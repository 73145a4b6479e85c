/*
 * Holds a nullable list of notifications for a RecyclerView, where a null entry marks a loading
 * row appended while the next page is fetched. The owner appends pages through addItems and must
 * pair addLoading with removeLoading. View type 0 is a real notification and 1 is the loading row,
 * and both are built as NotificationOrderViewHolder with the same listener.
 */
package com.tallaro.th.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel

class NotificationAdapter(
    val listener: ActionNotification
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ActionNotification {
        fun onClickNotification(notifications: NotificationModel.Notifications)
    }

    /**
     * Null entries are loading placeholders, and getItems returns this same list, so callers see
     * and can change the live contents.
     */
    private val items: ArrayList<NotificationModel.Notifications?> = arrayListOf()

    fun addItems(items: ArrayList<NotificationModel.Notifications>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView, so the row only appears on the next refresh.
     */
    fun addLoading() {
        this.items.add(null)
    }

    fun getItems(): ArrayList<NotificationModel.Notifications?> {
        return items
    }

    /**
     * Removes only the first null entry and, like addLoading, leaves notifying to the caller.
     */
    fun removeLoading() {
        var i = 0
        while (i < this.items.size) {
            if (this.items[i] == null) {
                this.items.removeAt(i)
                break
            }
            i++
        }
    }

    fun clearItem() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] != null) {
            0
        } else {
            1
        }
    }

    /**
     * Loading rows (null entries) receive no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = this.items[position]
        if (notification != null) {
            (holder as NotificationOrderViewHolder).bindView(notification)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                NotificationOrderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_loading,
                        parent,
                        false
                    ),
                    this.listener
                )
            }
            else -> {
                NotificationOrderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_notification_order,
                        parent,
                        false
                    ),
                    this.listener
                )
            }
        }
    }
}
