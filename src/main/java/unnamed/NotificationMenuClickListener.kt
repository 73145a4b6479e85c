/*
 * Click handler that sends a notification menu's filter and the row's adapter position to the view
 * holder's listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.notification.NotificationMenuAdapter
import com.tallaro.th.ui.notification.NotificationMenuViewHolder

class NotificationMenuClickListener(
    private val notificationMenu: NotificationMenuAdapter.NotificationMenu,
    private val viewHolder: NotificationMenuViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val filter = notificationMenu.filter
        // A menu without a filter ignores the click.
        if (filter != null)
            viewHolder.listener.onClickNotificationMenu(filter, viewHolder.adapterPosition)
    }
}
