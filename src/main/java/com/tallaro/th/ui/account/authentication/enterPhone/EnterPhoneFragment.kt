/*
 * Builds the phone-entry screen by inflating its layout and then, once the host activity exists,
 * wiring the country picker, the number field, the next button and the back arrow. Each listener
 * is handed this fragment. The ViewModel is created in onCreate and the activity reference is
 * taken in onActivityCreated, so both exist before any listener can fire. Typing a number hides
 * the error alert, and pausing hides the activity's loading indicator.
 */
package com.tallaro.th.ui.account.authentication.enterPhone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import unnamed.EnterPhoneBackClickListener
import unnamed.EnterPhoneClickListener
import unnamed.EnterPhoneCountryChangeListener

class EnterPhoneFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes.
     */
    lateinit var viewModel: EnterPhoneViewModel

    companion object {
        const val DEFAULT_STATE = 0
    }

    var selectedCountryName: String? = null
    var selectedCountryCode: String? = null
    /**
     * Stays null until onActivityCreated, which is why onPause uses a null-checked call.
     */
    var authActivity: AuthenticationActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EnterPhoneViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_enter_phone, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host is any other activity type.
        authActivity = this.getActivity() as AuthenticationActivity
        // The view exists here because onCreateView already returned it, but the cast throws if
        // the layout lacks this id.
        val ccp = view?.findViewById<CountryCodePicker>(R.id.ccp) as CountryCodePicker
        ccp.setOnCountryChangeListener(EnterPhoneCountryChangeListener(this))

        view?.findViewById<EditText>(R.id.phone)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide the error message as soon as the user edits the number
                (view?.findViewById<TextView>(R.id.alertError) as TextView).visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        (view?.findViewById<Button>(R.id.buttonNext) as Button)
            .setOnClickListener(EnterPhoneClickListener(this))

        (view?.findViewById<ImageView>(R.id.back) as ImageView)
            .setOnClickListener(EnterPhoneBackClickListener(this))
    }

    override fun onPause() {
        authActivity?.hideLoading()
        super.onPause()
    }
}
