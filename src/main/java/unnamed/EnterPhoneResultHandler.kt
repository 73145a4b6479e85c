/*
 * Routes a phone-lookup status: after hiding loading, "success" navigates to the password screen
 * and "failed" to the user-detail screen, each given a bundle built from the phone.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.tallaro.th.R
import com.tallaro.th.ui.account.authentication.enterPhone.EnterPhoneFragment

class EnterPhoneResultHandler(
    private val fragment: EnterPhoneFragment,
    private val phone: String,
) : (String?, String?) -> Unit {
    override fun invoke(status: String?, message: String?) {
        // With no context the fragment is not attached, so loading, navigation and view lookups
        // are all skipped.
        if (fragment.context != null) {
            fragment.authActivity?.hideLoading()
            if (status == "success") {
                val bundle = CommonHelper.createBundle("phone", phone)
                fragment.findNavController().navigate(R.id.enterPasswordFragment, bundle)
            } else if (status == "failed") {
                val bundle = CommonHelper.createBundle("phone", phone)
                fragment.findNavController().navigate(R.id.enterUserDetailFragment, bundle)
            } else if (status == null) {
                fragment.view?.findViewById<TextView>(R.id.alertError)!!.visibility = View.VISIBLE
                fragment.view?.findViewById<TextView>(R.id.alertError)?.text = message
            }
        }
    }
}
