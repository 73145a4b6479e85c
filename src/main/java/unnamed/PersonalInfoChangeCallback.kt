/*
 * After a contact detail changes, shows a success dialog and then rebinds the fragment's view.
 * Type "email" picks the email dialog; any other value picks the mobile phone one.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.DialogChangeEmailSuccessfully
import com.tallaro.th.ui.account.personalInfo.DialogChangeMobilePhoneSuccessfully
import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment

class PersonalInfoChangeCallback(private val fragment: PersonalInfoFragment) : (String) -> Unit {
    override fun invoke(type: String) {
        if (type == "email") {
            // The dialog is skipped while the activity is finishing, but a null activity still
            // lets it show, because null != true.
            if (fragment.getActivity()?.isFinishing != true) {
                DialogChangeEmailSuccessfully(fragment.mContext).show()
            }
        } else {
            if (fragment.getActivity()?.isFinishing != true) {
                DialogChangeMobilePhoneSuccessfully(fragment.mContext).show()
            }
        }
        fragment.bindView()
    }
}
