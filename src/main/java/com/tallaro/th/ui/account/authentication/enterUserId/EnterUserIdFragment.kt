/*
 * Collects an email on the first authentication screen, checks its format locally, then asks
 * EnterUserIdViewModel to look it up and navigates according to the returned status. Both the next
 * button and the keyboard editor action lead into submitEmail. The hosting
 * AuthenticationActivity's loading indicator is shown before the lookup and hidden in the callback
 * or in onPause. submitEmail needs onCreateView and onActivityCreated to have run first, since
 * they set the view model and the activity reference.
 */
package com.tallaro.th.ui.account.authentication.enterUserId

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
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.utility.Constants
import java.util.Locale
import unnamed.CommonHelper
import unnamed.EditorDoneActionListener

class EnterUserIdFragment : Fragment(), View.OnClickListener {
    companion object {
        const val INITIAL_STATE = 0
    }
    
    var authActivity: AuthenticationActivity? = null
    fun submitEmail() {
        // An empty field returns silently, with no error shown.
        if (requireView().findViewById<EditText>(R.id.email).text.toString() == "") {return}
        val email = requireView().findViewById<EditText>(R.id.email).text.toString()
        var valEmail = true
        
        // Only a lowercased copy is format-checked; the text as typed is what gets sent and passed
        // on to the next screen.
        if (!Constants().isValidEmail(requireView().findViewById<EditText>(R.id.email).text.toString().toLowerCase(Locale.ROOT))){
            requireView().findViewById<TextView>(R.id.alertError).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.alertError).text = resources.getString(R.string.wrong_email_format)
            valEmail = false
        }
        if (!valEmail) return

        authActivity?.showLoading()
        // The callback can arrive after the fragment has been detached; the context check then
        // skips all UI work and navigation.
        viewModel.checkEmail(email){
                status,value ->
            if (context != null) {
                authActivity?.hideLoading()
                // "success" leads to the password screen and "failed" to the user detail screen,
                // both carrying the email under the key "email". A null status shows the second
                // value as the error text, and any other status only hides the loading indicator.
                if (status == "success") {
                    findNavController().navigate(
                        R.id.enterPasswordFragment,
                        CommonHelper.createBundle("email", email)
                    )
                } else if (status == "failed") {
                    findNavController().navigate(
                        R.id.enterUserDetailFragment,
                        CommonHelper.createBundle("email", email)
                    )
                } else {
                    if (status == null)  {
                        requireView().findViewById<TextView>(R.id.alertError).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.alertError).text = value
                    }
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        authActivity = getActivity() as AuthenticationActivity

        requireView().findViewById<Button>(R.id.buttonNext).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)

        requireView().findViewById<EditText>(R.id.email).addTextChangedListener(
            object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {
                // Any edit hides the format or lookup error until the next submit.
                requireView().findViewById<TextView>(R.id.alertError).visibility = View.GONE
            }
        })
        requireView().findViewById<EditText>(R.id.email).setOnEditorActionListener(
            EditorDoneActionListener(this))

    }

    override fun onClick(v: View?) {
        if (v == view?.findViewById<Button>(R.id.buttonNext)){
            submitEmail()
        } else if (v == view?.findViewById<ImageView>(R.id.back)){
            getActivity()?.onBackPressed()
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EnterUserIdViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this).get(EnterUserIdViewModel::class.java)
        return inflater.inflate(R.layout.fragment_enter_user_id, container, false)
    }

    override fun onPause() {
        // Hides the indicator when the screen is left while a lookup is still pending, because a
        // callback arriving without a context skips hideLoading.
        authActivity?.hideLoading()
        super.onPause()
    }
}
