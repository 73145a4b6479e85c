/*
 * Back-button listener for the phone entry screen that hands the click to the hosting activity's
 * back handling.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.authentication.enterPhone.EnterPhoneFragment

class EnterPhoneBackClickListener(
    private val fragment: EnterPhoneFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens while getActivity() is null.
        fragment.getActivity()?.onBackPressed()
    }
}
