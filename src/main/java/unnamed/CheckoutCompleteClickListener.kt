/*
 * Closes the checkout-complete screen's activity with RESULT_OK and an extra "goTo" set to
 * "myOrder", which the launching activity receives as its result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tallaro.th.ui.newCheckout.NewCheckOutCompleteFragment

class CheckoutCompleteClickListener(private val fragment: NewCheckOutCompleteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("goTo", "myOrder")
        intent.putExtras(bundle)
        // If the fragment has no activity, getActivity() returns null and both calls are skipped.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
