/*
 * Country picker listener that stores the selected country's phone code and ISO code on the
 * personal-info fragment.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.PersonalInfoFragment
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class PersonalInfoCountryListener constructor(private val personalInfoFragment: PersonalInfoFragment) :
    CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected(country: Country?) {
        // If the country is null, both fields are set to null.
        personalInfoFragment.countryCode = country?.phoneCode
        personalInfoFragment.countryCodeName = country?.iso
    }
}
