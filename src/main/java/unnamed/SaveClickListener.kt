package unnamed

import android.view.View
import com.tallaro.th.utility.CustomNotificationSetting

/**
 * Saves the settings currently in the panel's list through its view model.
 */
class SaveClickListener(private val notificationSetting: CustomNotificationSetting) : View.OnClickListener {
    override fun onClick(view: View?) {
        notificationSetting.viewModel.saveSettingNotification(notificationSetting.adapter.items)
    }
}
