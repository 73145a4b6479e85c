/*
 * Ends the checkout screen's host activity with RESULT_OK and a "goTo" extra set to "discovery",
 * so whoever started that activity for a result can route onward.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.tallaro.th.ui.bags.checkOut.checkoutStepThree.CheckoutStepThreeFragment

class CheckoutDiscoveryClickListener(
    private val fragment: CheckoutStepThreeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val returnIntent = Intent()
        val bundle = Bundle()

        bundle.putString("goTo", "discovery")
        returnIntent.putExtras(bundle)
        // The result must be set before finish() below to reach the caller; if the fragment is
        // detached, getActivity() is null and neither step runs.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, returnIntent)

        fragment.getActivity()?.finish()
    }
}
