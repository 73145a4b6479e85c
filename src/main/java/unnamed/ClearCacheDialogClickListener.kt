/*
 * Handles a click on an account-screen dialog that either clears the app cache or opens the system
 * page for allowing this app to modify system settings. The branch is chosen by comparing the
 * button label passed in with the clear-cache string resource, and the dialog is cancelled in
 * every case.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newAccount.NewAccountFragment

class ClearCacheDialogClickListener(
    private val positiveButton: String,
    private val fragment: NewAccountFragment,
    private val settingsCode: Int?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The label text picks the action, not the clicked button index. Any label other than the
        // clear-cache text falls to the settings branch.
        if (positiveButton == fragment.resources.getString(R.string.clear_cache)) {
            // The flag is raised before the clear starts. If the host activity is not a
            // BaseActivity, no clear runs but the flag stays set.
            fragment.cacheClearing = true
            if (fragment.getActivity() is BaseActivity) {
                (fragment.getActivity() as BaseActivity).clearCache(
                    NewAccountClearCacheAction(fragment)
                )
            }
        } else {
            // Only a settingsCode of exactly 0 opens settings. A null or any other value just
            // closes the dialog.
            if (settingsCode != null &&
                settingsCode == 0
            ) {
                // ACTION_MANAGE_WRITE_SETTINGS exists from API 23, so on older devices this branch
                // does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                        // The package: URI points the settings screen at this app's own entry.
                        data = Uri.parse("package:" + fragment.mainActivity.packageName)
                    }
                    fragment.startActivity(intent)
                }
            }
        }
        dialog.cancel()
    }
}
