/*
 * Keeps the add-address activity's dialing code and ISO country name in step with the country
 * picked in the picker, overwriting both fields on every selection.
 */
package unnamed

import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class CountryChangeHandler(private val activity: AddAddressActivity) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected(selectedCountry: Country) {
        activity.countryCode = selectedCountry.phoneCode
        activity.countryCodeName = selectedCountry.iso
    }
}
