/*
 * On "success" it saves the returned user through the fragment's view model and passes
 * MergeCompleteLambda as the next step, but a null user does nothing. Any other status appears in
 * a dialog, with null becoming the generic error.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.personalInfo.newMergeData.NewMergeDataFragment

class MergeDataSuccessLambda(private val fragment: NewMergeDataFragment) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            user?.run {
                fragment.viewModel.saveUserToDatabase(user, MergeCompleteLambda(fragment))
            }
        } else {
            val message: String = status ?: fragment.resources.getString(R.string.error)
            fragment.dialogMessage(message)
        }
    }
}
