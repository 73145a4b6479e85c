/*
 * On click, runs the notification setting's buttonClose action if one is set, and otherwise does
 * nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomNotificationSetting

class NotificationSettingCloseListener(private val notificationSetting: CustomNotificationSetting): View.OnClickListener {
    override fun onClick(view: View?) {
        notificationSetting.buttonClose?.invoke()
    }
}
