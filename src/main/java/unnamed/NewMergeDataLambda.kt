/*
 * Handles the merge result: on status "success" it saves the returned user, otherwise it shows an
 * error dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.personalInfo.newMergeData.NewMergeDataFragment

class NewMergeDataLambda(val fragment : NewMergeDataFragment) : (EntityUser?, String?) -> Unit {
    override fun invoke(p1: EntityUser?, p2: String?) {
        if (p2 == "success") {
            // A success status with a null user does nothing.
            p1?.let { entityUser ->
                fragment.mViewModel.saveUserToDatabase(entityUser, MergeCompleteCallback(fragment))
            }
        } else {
            // A null status falls back to the generic error string.
            fragment.dialogMessage(p2 ?: fragment.resources.getString(R.string.error))
        }
    }
}
