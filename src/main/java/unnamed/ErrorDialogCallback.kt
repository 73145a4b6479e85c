/*
 * Handles the result of a new-account step. A non-null detail message is shown in a dialog with an
 * OK button. A null message asks the hosting BaseActivity to remove its image directory, passing a
 * NewAccountDoneAction for the fragment.
 */
package unnamed

import android.app.AlertDialog
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newAccount.NewAccountFragment

class ErrorDialogCallback(
    private val fragment: NewAccountFragment
) : (String?) -> Unit {
    override fun invoke(details: String?) {
        if (details != null) {
            // No dialog is built while the main activity is finishing.
            if (fragment.mainActivity.isFinishing) {
                return
            } else {
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(fragment.resources.getString(R.string.tallaro))
                builder.setMessage(details)
                builder.setPositiveButton(fragment.resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
        } else if (fragment.getActivity() is BaseActivity) {
            (fragment.getActivity() as BaseActivity).removeAllImageDir(NewAccountDoneAction(fragment))
        }
    }
}
