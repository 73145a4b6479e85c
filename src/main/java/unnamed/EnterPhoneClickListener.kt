/*
 * Reads the typed phone number and, if it is non-empty, shows loading and has the view model check
 * it.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.account.authentication.enterPhone.EnterPhoneFragment

class EnterPhoneClickListener(private val fragment : EnterPhoneFragment) : View.OnClickListener {
	override fun onClick(v: View) {
		val phoneNumber = fragment.view?.findViewById<EditText>(R.id.phone)?.text.toString()
		if (phoneNumber.isNotEmpty()) {
			fragment.authActivity?.showLoading()
			// Falls back to "66" and "th" when no country is selected.
			fragment.viewModel.checkPhone(
				phoneNumber,
				fragment.selectedCountryCode ?: "66",
				fragment.selectedCountryName ?: "th",
				EnterPhoneResultHandler(fragment, phoneNumber)
			)
		}
	}
}
