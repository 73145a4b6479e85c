/*
 * Takes a Firebase token and asks the view model's repository to update the stored user's profile
 * with it, passing the updated user and message to the given callback unchanged.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.personalInfo.PersonalInfoViewModel

class UpdateProfileAction(
    private val viewModel: PersonalInfoViewModel,
    private val user: EntityUser,
    private val callback: (EntityUser?, String?) -> Unit
): Function1<String, Unit> {
    override fun invoke(firebaseToken: String) {
        viewModel.personalInfoRepository.updateProfile(
            firebaseToken,
            user
        ) { updatedUser, message ->
            callback(updatedUser, message)
        }
    }
}
