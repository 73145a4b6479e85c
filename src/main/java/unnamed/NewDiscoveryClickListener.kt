/*
 * Navigates through the clicked view's NavController to the new discovery destination.
 */
package unnamed

import android.view.View

import androidx.navigation.findNavController

import com.tallaro.th.R

object NewDiscoveryClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().navigate(R.id.newDiscoveryFragment)
    }
}
