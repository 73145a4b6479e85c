/*
 * Clears the coupon text field found inside the stored view; the clicked view argument is not
 * used.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R

class CouponClearClickListener(private val view: View): View.OnClickListener {
    override fun onClick(view: View?) {
        this.view.findViewById<EditText>(R.id.editTextEnterCoupon)?.apply {
            setText("")
        }
    }
}
