package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.account.addAddress.AddAddressActivity

/**
 * The delete prompt's OK button: deletes the edited address; "success" closes the screen with
 * RESULT_OK, any other status is shown as the message.
 */
class DeleteConfirmListener(private val activity: AddAddressActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.showLoading()
        activity.viewModel.deleteAddress(activity.myAddressModel._id ?: "") { _, status ->
            activity.findViewById<View>(R.id.layoutPreload).visibility = View.GONE
            if (status == "success") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else if (!activity.isFinishing) {
                activity.showMessageDialog(status ?: activity.resources.getString(R.string.error))
            }
        }
    }
}
