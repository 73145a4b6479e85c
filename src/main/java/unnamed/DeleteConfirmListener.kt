package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.account.addAddress.AddAddressActivity

/**
 * Deletes the address being edited. Status "success" closes the screen with RESULT_OK; any other
 * status is shown as a message (null shows the generic error text).
 */
class DeleteConfirmListener(private val activity: AddAddressActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        activity.showLoading()
        activity.viewModel.deleteAddress(activity.myAddressModel._id.orEmpty()) { _, status ->
            activity.findViewById<View>(R.id.layoutPreload).visibility = View.GONE
            if (status == "success") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.showMessageDialog(status ?: activity.resources.getString(R.string.error))
            }
        }
    }
}
