/*
 * On click, ends the activity hosting checkout step three with RESULT_OK and a "goTo" extra set to
 * "myOrder", which the launching activity can read.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tallaro.th.ui.bags.checkOut.checkoutStepThree.CheckoutStepThreeFragment

class OrderResultClickListener constructor(val fragment: CheckoutStepThreeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("goTo", "myOrder")
        intent.putExtras(bundle)
        // The result is set before finish so that it is delivered to the caller. Both calls do
        // nothing when the fragment is detached and getActivity returns null.
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
