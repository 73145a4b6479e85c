/*
 * Copies the chosen country's phone code and ISO code onto the checkout fragment each time the
 * picker's selection changes, replacing any earlier values.
 */
package unnamed

import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class CountryChangeListener(
    private val fragment: CheckoutStepOneFragment
) : CountryCodePicker.OnCountryChangeListener {

    override fun onCountrySelected(country: Country) {
        fragment.countryCode = country.phoneCode
        fragment.countryName = country.iso
    }
}
