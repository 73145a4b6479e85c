/*
 * Handles an add-address result: hides loading, then "success" finishes the activity with
 * RESULT_OK; any other message, or the generic error text when null, is shown in a dialog.
 */
package unnamed

import android.app.Activity
import com.tallaro.th.R
import com.tallaro.th.ui.account.addAddress.AddAddressActivity

class AddAddressResultCallback(private val activity: AddAddressActivity) : Function2<ArrayList<Any?>?, String?, Unit> {

    override fun invoke(p1: ArrayList<Any?>?, resultMsg: String?) {
        activity.hideLoading()

        when (resultMsg) {
            "success" -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> activity.dialogMessage(
                resultMsg ?: activity.resources.getString(R.string.error)
            )
        }
    }
}
