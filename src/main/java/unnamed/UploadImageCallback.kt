package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.personalInfo.PersonalInfoViewModel

/**
 * After the profile picture upload, the returned URL becomes the user's image and the profile is
 * saved; a failed upload reports its message with no user.
 */
class UploadImageCallback(
    private val viewModel: PersonalInfoViewModel,
    private val user: EntityUser,
    private val callback: (EntityUser?, String?) -> Unit
) : (String?, String?) -> Unit {
    override fun invoke(url: String?, message: String?) {
        if (url != null) {
            user.image = url
            viewModel.callSaveProfile(user, callback)
        } else {
            callback(null, message)
        }
    }
}
