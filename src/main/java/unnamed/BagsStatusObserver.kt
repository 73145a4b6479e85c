/*
 * Reacts to a checkout status message for BagsFragment by re-arming the secure checkout button and
 * resetting checkoutClicked, then shows either the order-expired popup or an error dialog with the
 * message.
 */
package unnamed

import android.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.bags.BagsFragment
import com.tallaro.th.ui.main.MainActivity

class BagsStatusObserver(private val fragment: BagsFragment) : Observer<Any?> {
    override fun onChanged(resultMsg: Any?) {
        resultMsg as String?

        fragment.view?.findViewById<ConstraintLayout>(R.id.button_secure_checkout)!!
            .setOnClickListener(fragment)

        fragment.checkoutClicked = false

        if (resultMsg == "OrderExpired") {
            (fragment.getActivity() as? MainActivity)?.showPopupOrderExpires()
        } else {
            val mainActivity = fragment.getActivity() as MainActivity
            // The dialog is skipped while the activity is finishing, because it could not be
            // attached to a closing window.
            if (!mainActivity.isFinishing) AlertDialog.Builder(fragment.context).setPositiveButton(
                R.string.ok,
                null
            ).setTitle(R.string.error).setMessage(resultMsg).show()
        }
    }
}
