/*
 * Fills the personal-info form from a loaded user and stores that user on the fragment. For the
 * names, gender and birth date, a non-null value already in the fragment's userResponse wins over
 * the user's own value. setTempData runs last, after every field is written.
 */
package unnamed

import android.view.View
import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment

class PersonalInfoUserCallback(val fragment: PersonalInfoFragment): Function1<EntityUser?, Unit> {
    override fun invoke(user: EntityUser?) {
        fragment.user = user
        // A null user or image gives an empty path, and a missing country name code falls back to
        // "th".
        fragment.setImageProfile(user?.image ?: "")
        // When binding is null, this write and every later binding write is silently skipped.
        fragment.binding?.ccp?.setDefaultCountryUsingNameCodeAndApply(user?.countryCodeName ?: "th")
        fragment.binding?.firstName?.setText(fragment.userResponse.firstname?: user?.firstname)
        fragment.binding?.lastName?.setText(fragment.userResponse.lastname?: user?.lastname)
        fragment.binding?.nickname?.setText(fragment.userResponse.nickname?: user?.nickname)
        // Phone and email come only from the user and never from userResponse.
        fragment.binding?.phone?.setText(user?.phone)
        fragment.binding?.email?.setText(user?.email)
        // Only "male", "female" and the empty string change the gender views, and the empty string
        // shows the non-binary label. A null or any other value leaves the views as they were.
        when (fragment.userResponse.gender?: user?.gender) {
            "male" -> {
                fragment.binding?.textViewHintGender?.visibility = View.GONE
                fragment.binding?.hintGender?.visibility = View.VISIBLE
                fragment.binding?.textViewGender?.text = fragment.resources.getString(R.string.male)
            }
            "female" -> {
                fragment.binding?.textViewHintGender?.visibility = View.GONE
                fragment.binding?.hintGender?.visibility = View.VISIBLE
                fragment.binding?.textViewGender?.text = fragment.resources.getString(R.string.female)
            }
            "" -> {
                fragment.binding?.textViewHintGender?.visibility = View.GONE
                fragment.binding?.hintGender?.visibility = View.VISIBLE
                fragment.binding?.textViewGender?.text = fragment.resources.getString(R.string.non_binary)
            }
        }
        (fragment.userResponse.dob?: user?.dob)?.let {
            fragment.binding?.textViewDateOfBirth?.text = it
        }
        // Each switch is on only when its linked id is non-empty. For example, a facebook value of
        // "" or null turns the switch off.
        fragment.binding?.switchFacebook?.isChecked = (user?.facebook ?: "") != ""
        fragment.binding?.switchGoogle?.isChecked = (user?.google ?: "") != ""
        fragment.binding?.switchLine?.isChecked = (user?.line ?: "") != ""
        fragment.setTempData()
    }
}
