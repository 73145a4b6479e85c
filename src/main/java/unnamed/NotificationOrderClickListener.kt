package unnamed

import android.view.View
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.ui.notification.NotificationOrderViewHolder

/**
 * A tap on a notification row: hands the row's notification to the list's listener.
 */
class NotificationOrderClickListener(
    private val viewHolder: NotificationOrderViewHolder,
    private val notifications: NotificationModel.Notifications
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.listener.onClickNotification(notifications)
    }
}
