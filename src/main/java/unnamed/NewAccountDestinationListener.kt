/*
 * Restores the system UI whenever navigation moves to a destination other than the new account
 * screen.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.tallaro.th.R
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountDestinationListener constructor(val fragment: NewAccountFragment): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // This runs on every change to another destination, so showSystemUI can be called many
        // times in a row.
        if (destination.id != R.id.newAccountFragment) {
            // Below API 23 nothing happens.
            if (Build.VERSION.SDK_INT >= 23) {
                fragment.mainActivity.showSystemUI()
            }
        }
    }
}
