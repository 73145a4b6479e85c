/*
 * Dismisses the order-expired popup on the main activity by hiding its layout. It then navigates
 * to the bag screen using the nav controller found from the popup's OK button.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.main.MainActivity

class OrderExpiresDismissListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.GONE
        // If the button is not found, no navigation happens, but the popup is still hidden.
        activity.findViewById<TextView>(R.id.buttonExpiresOK)?.apply {
            findNavController().navigate(R.id.bagsFragment)
        }
    }
}
