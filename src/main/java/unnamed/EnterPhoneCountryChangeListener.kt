/*
 * When a country is picked in the country code picker, stores its phone code and its ISO code on
 * the fragment as the current selection.
 */
package unnamed

import com.tallaro.th.ui.account.authentication.enterPhone.EnterPhoneFragment
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class EnterPhoneCountryChangeListener(private val fragment: EnterPhoneFragment) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected(country: Country) {
        fragment.selectedCountryCode = country.phoneCode
        fragment.selectedCountryName = country.iso
    }
}
