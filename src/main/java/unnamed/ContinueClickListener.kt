package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tallaro.th.ui.newCheckout.NewCheckOutCompleteFragment

/**
 * Continue shopping: the caller reads "goTo" = "discovery" from the result. Without an attached
 * activity nothing happens.
 */
class ContinueClickListener(private val fragment: NewCheckOutCompleteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("goTo", "discovery")
        intent.putExtras(bundle)
        fragment.getActivity()?.setResult(Activity.RESULT_OK, intent)
        fragment.getActivity()?.finish()
    }
}
