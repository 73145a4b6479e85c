/*
 * Keeps the notification filter menu shown in a RecyclerView, including which entry is selected
 * and which entries carry an unread marker. Items are added with addItems, and
 * changeNotificationMenu moves the selection and clears the marker on the chosen entry, notifying
 * only the rows it changes. checkIsNotification then reports whether any marker remains, and
 * NotificationMenuViewHolder binds each row with this adapter's listener.
 */
package com.tallaro.th.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R

class NotificationMenuAdapter (private val listener: ActionMenuListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ActionMenuListener {
        fun onClickNotificationMenu(filter: String, position: Int)
    }

    data class NotificationMenu (var filter: String?,var name: String?, var icon: Int?, var isNoti: Boolean, var isSelect: Boolean)

    val items = ArrayList<NotificationMenu>()

    fun addItems(items: ArrayList<NotificationMenu>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Each selected row is deselected first, then the row at position is selected and its unread
     * flag cleared. A row that was already selected is therefore notified twice, and a position
     * outside the list leaves no row selected.
     */
    fun changeNotificationMenu (position: Int) {
        this.items.forEachIndexed { index, notificationMenu ->
            if (notificationMenu.isSelect) {
                notificationMenu.isSelect = false
                notifyItemChanged(index, false)
            }

            if (index == position) {
                notificationMenu.isSelect = true
                if (notificationMenu.isNoti) {
                    notificationMenu.isNoti = false
                }
                notifyItemChanged(index, false)
            }
        }
    }

    /**
     * Gives true as soon as one item has isNoti set; an empty list gives false.
     */
    fun checkIsNotification (): Boolean {
        var noti = false
        this.items.forEach {
            noti = noti || it.isNoti
        }
        return noti
    }

    fun clear() {
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates NotificationMenuViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationMenuViewHolder).bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_notification_menu, parent, false), listener)
    }
}
