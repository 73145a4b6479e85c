/*
 * Applies a picked image file to the personal info screen: stores its path on userResponse, shows
 * it, then sets Constants.RESPONSE_IMAGE to null.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment
import com.tallaro.th.utility.Constants

import java.io.File

class ProfileImageSelectedLambda(
    private val fragment: PersonalInfoFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        fragment.userResponse.image = file.path
        fragment.setImageProfile(file)
        Constants.RESPONSE_IMAGE = null
    }
}
