/*
 * Navigation listener that calls showSystemUI on the fragment's activity whenever a destination
 * other than the new discovery screen is shown.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment

class NewDiscoveryNavigationListener(private val fragment: NewDiscoveryFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != R.id.newDiscoveryFragment) {
            // The call is made only on API 23 (M) and above; older devices get nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.mMainActivity.showSystemUI()
            }
        }
    }
}
