/*
 * Fills one notification row from a NotificationModel.Notifications: unread marker, title, date,
 * HTML detail text and an optional banner loaded with Glide. It then attaches a click listener
 * built from this holder and the item. Each view is set on every bind because the holder is reused
 * for other items.
 */
package com.tallaro.th.ui.notification

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.NotificationModel
import com.rishabhharit.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.NotificationOrderClickListener

class NotificationOrderViewHolder(itemView: View, val listener: NotificationAdapter.ActionNotification) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    fun bindView(notifications: NotificationModel.Notifications) {
        // isNoti is nullable, so only an explicit true shows the marker. INVISIBLE keeps the
        // marker's space in the layout for read items.
        if (notifications.isNoti == true) {
            itemView.findViewById<CircleImageView>(R.id.newAlert).visibility = View.VISIBLE
        } else {
            itemView.findViewById<CircleImageView>(R.id.newAlert).visibility = View.INVISIBLE
        }

        itemView.findViewById<TextView>(R.id.textTitle).text = notifications.name

        itemView.findViewById<TextView>(R.id.notificationDate).text = notifications.notificationDate
        // API 24 and later use the fromHtml overload that takes the compact-mode flag; older
        // releases use the single-argument form.
        itemView.findViewById<TextView>(R.id.detail).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(notifications.detail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(notifications.detail)
        }

        // Without a URL the banner is removed from the layout rather than showing a previous
        // item's image. While an image loads, Glide shows the gray placeholder.
        if (notifications.imageUrl != null) {
            itemView.findViewById<RoundedImageView>(R.id.imageBanner).visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(notifications.imageUrl)
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<RoundedImageView>(R.id.imageBanner))
        } else {
            itemView.findViewById<RoundedImageView>(R.id.imageBanner).visibility = View.GONE
        }

        this.itemView.setOnClickListener(NotificationOrderClickListener(this, notifications))
    }
}
