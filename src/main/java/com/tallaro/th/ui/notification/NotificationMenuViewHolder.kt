/*
 * Binds one NotificationMenuAdapter.NotificationMenu to its row: the name, the unread dot, the
 * icon, and selected or unselected styling. It then sets a click listener built from the menu item
 * and this holder.
 */
package com.tallaro.th.ui.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.CommonHelper
import unnamed.NotificationMenuClickListener

class NotificationMenuViewHolder(itemView: View, val listener: NotificationMenuAdapter.ActionMenuListener) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    fun bindView(notificationMenu: NotificationMenuAdapter.NotificationMenu) {
        itemView.findViewById<TextView>(R.id.textMenu).text = notificationMenu.name

        // Both branches set visibility because RecyclerView reuses rows, and a row must not keep
        // the dot from the item it showed before.
        if (notificationMenu.isNoti) {
            itemView.findViewById<CircleImageView>(R.id.newNotificationMenu).visibility = View.VISIBLE
        } else {
            itemView.findViewById<CircleImageView>(R.id.newNotificationMenu).visibility = View.GONE
        }

        // A null icon leaves the image the row already shows.
        notificationMenu.icon?.let {
            itemView.findViewById<ImageView>(R.id.imageMenu).setImageResource(it)
        }

        // Selection changes the icon's background drawable and, through CommonHelper, tints the
        // label with either the pink or the gray color resource.
        if (notificationMenu.isSelect) {
            itemView.findViewById<ImageView>(R.id.imageMenu).setBackgroundResource(R.drawable.background_notification_active)
            CommonHelper.applyColorFromView(itemView, R.color.colorPinkTallaro, itemView.findViewById<TextView>(R.id.textMenu))
        } else {
            itemView.findViewById<ImageView>(R.id.imageMenu).setBackgroundResource(R.drawable.background_notification_inactive)
            CommonHelper.applyColorFromView(itemView, R.color.colorGrayBackgroundTint, itemView.findViewById<TextView>(R.id.textMenu))
        }

        this.itemView.setOnClickListener(NotificationMenuClickListener(notificationMenu, this))
    }
}
