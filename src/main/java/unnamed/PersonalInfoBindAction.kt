/*
 * Deferred action that re-runs the personal info fragment's view binding when it is invoked.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment

class PersonalInfoBindAction(private val fragment: PersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.bindView()
    }
}
