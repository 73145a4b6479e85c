/*
 * When a dialog button is pressed, opens the system location-source settings screen from the
 * map-picker activity, then cancels that dialog; which button was pressed is ignored.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.tallaro.th.ui.account.pickAddressInMap.PickAddressInMapActivity

class LocationSettingsDialogListener(private val activity: PickAddressInMapActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        dialog.cancel()
    }
}
