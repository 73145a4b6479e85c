package unnamed

import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

/**
 * Keeps the picked country's phone code and ISO code for the guest's details and new addresses.
 */
class NewCheckoutCountryListener(private val fragment: NewCheckoutFragment) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected(country: Country) {
        fragment.countryCode = country.phoneCode
        fragment.countryCodeName = country.iso
    }
}
