/*
 * Handles the password step of sign-in for a contact that is already known. The email or phone
 * number comes from the fragment arguments, and it decides which login call runs and how the
 * subtitle reads. Login and forgot-password requests go through EnterPasswordViewModel. Their
 * callbacks either put an error on the password field, open an alert dialog, or continue with the
 * returned user. mContext is set in onAttach and must exist before onStart builds the loading
 * dialog, which is shown on submit and hidden on failure or before the member-card dialog.
 */
package com.tallaro.th.ui.account.authentication.enterPassword

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.utility.AppsFlyerEventLog
import com.tallaro.th.utility.DialogLoading
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import unnamed.EnterPasswordSkipClickListener
import unnamed.LoginAppsFlyerLambda
import unnamed.MergeVerifyClickListener

class EnterPasswordFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: EnterPasswordViewModel
    /**
     * Email or phone taken from the arguments. It is null when neither key is present; then the
     * subtitle is left unchanged and login sends an empty string.
     */
    var contact: String? = null
    /**
     * Holds "email" or "phone". Any other value, including the empty default, makes submitLogin
     * and the forgot-password request take the phone path.
     */
    private var loginType: String = ""
    lateinit var mContext: Context

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_enter_password, container, false).also {

            arguments?.getString("email", null)?.let { email ->
                contact = email
                loginType = "email"
            }

            // Phone is read after email, so when both arguments are present the phone number and
            // the phone type win.
            arguments?.getString("phone", null)?.let { phone ->
                contact = phone
                loginType = "phone"
            }

            viewModel = ViewModelProvider(this).get(EnterPasswordViewModel::class.java)
        }

    private var loadingDialog: DialogLoading? = null

    override fun onStart() {
        super.onStart()

        // Built only once, so later onStart calls reuse the same dialog. It depends on mContext
        // from onAttach.
        if(loadingDialog == null){
            loadingDialog = DialogLoading(mContext)
        }

        contact?.let { contact ->
            val contactLabel = "${resources.getString(if(loginType == "email") R.string.email else R.string.phone_number)} $contact"
            requireView().findViewById<TextView>(R.id.subtitle).text =
                resources.getString(R.string.you_ve_already_used_data_to_sign_in_enter_your_password_for_this_account).format(contactLabel)
        }

        requireView().findViewById<Button>(R.id.buttonLogin).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.forgotPassword).setOnClickListener(this)

        requireView().findViewById<TextInputEditText>(R.id.password).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error left by a failed login or forgot-password reply.
                requireView().findViewById<TextInputLayout>(R.id.textInoutLayout).isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Submit the login on the keyboard's done action
        requireView().findViewById<TextInputEditText>(R.id.password).setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                submitLogin()
            }
            // Returning false leaves the action unconsumed, so the default handling of the done
            // key still runs.
            false
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by equality against the views looked up again from the current
        // layout.
        when(v){
            requireView().findViewById<View>(R.id.buttonLogin) -> {
                submitLogin()
            }
            requireView().findViewById<View>(R.id.back) -> {
                activity?.onBackPressed()
            }
            requireView().findViewById<View>(R.id.forgotPassword) -> {

                // The request carries only one contact field, email or phone, chosen by loginType.
                val dataSend = AccountModel.ForgetPassword().apply {
                    platform = "mobile"
                    if(loginType == "email"){
                        email = contact
                    }else{
                        phone = contact
                    }
                }

                // A "success" status opens a confirmation naming email or SMS as the channel.
                // "failed" shows the not-matched alert, and a null status puts the error text
                // under the password field. Any other status shows nothing.
                viewModel.forgetPassword(dataSend){ status, error ->
                    if(status == "success"){

                        val smsOrEmail = if(loginType == "email"){
                            mContext.getString(R.string.verify_success_dialog).format(mContext.getString(R.string.email_lower_case))
                        }else{
                            mContext.getString(R.string.verify_success_dialog).format(mContext.getString(R.string.sms))
                        }

                        dialogMessageSuccess(smsOrEmail)

                    }else if(status == "failed"){
                        dialogMessageFailed()
                    }else if(status == null){
                        view?.findViewById<TextInputLayout>(R.id.textInoutLayout)?.error = error
                    }
                }
            }
        }
    }

    fun submitLogin(){

        // Shown before either request. Failure paths hide it, while success leaves it to
        // onResponseLogin.
        loadingDialog?.show()

        if(loginType == "email"){

            viewModel.login(contact ?: "", requireView().findViewById<TextInputEditText>(R.id.password).text.toString()) {

                    user, status, code -> when(status){
                        "success" -> {
                            onResponseLogin(user)
                        }
                        else -> {
                            loadingDialog?.hide()
                            // A 400 code appears as a wrong-password error under the field. Any
                            // other failure opens a dialog with the status text, or with the
                            // generic error string when the status is null.
                            if(code == 400){
                                view?.findViewById<TextInputLayout>(R.id.textInoutLayout)?.error = resources.getString(R.string.your_password_is_incorrect)
                            }else{
                                dialogError(status ?: mContext.getString(R.string.error))
                            }

                        }
                    }
            }
        }else{
            // Same reply handling as the email branch, but through the phone login call.
            viewModel.loginPhone(contact ?: "", requireView().findViewById<TextInputEditText>(R.id.password).text.toString()){
                    user, status, code -> when(status){
                "success" -> {
                    onResponseLogin(user)
                }
                else -> {
                    loadingDialog?.hide()
                    if(code == 400){
                        view?.findViewById<TextInputLayout>(R.id.textInoutLayout)?.error = resources.getString(R.string.your_password_is_incorrect)
                    }else{
                        dialogError(status ?: mContext.getString(R.string.error))
                    }

                }
            }
            }
        }
    }

    /**
     * A null user does nothing. A memberCardMatched of "Email" or "Phone" hides the loading dialog
     * and offers to send a verification using the user's verifyKey. Any other value, including
     * null, goes to AppsFlyerEventLog with this fragment and the user.
     */
    private fun onResponseLogin(user: EntityUser?){
        user?.let {
            val memberCardMatched = it.memberCardMatched
            if(memberCardMatched == "Email"){
                loadingDialog?.hide()
                showSendOtpDialog("email", it.verifyKey)
            }else if(memberCardMatched == "Phone"){
                loadingDialog?.hide()
                showSendOtpDialog("phone", it.verifyKey)
            }else{
                AppsFlyerEventLog(mContext).init(LoginAppsFlyerLambda(this, it))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 105 finishes with an empty result intent. Request 107 also forwards the "type"
        // extra, which is null when data or the extra is absent. Other codes, or results that are
        // not RESULT_OK, are ignored.
        if(requestCode == 105 && resultCode == Activity.RESULT_OK){
            val finishIntent = Intent()
            activity?.setResult(Activity.RESULT_OK, finishIntent)
            activity?.finish()
        }else if(requestCode == 107 && resultCode == Activity.RESULT_OK){
            val finishIntent = Intent()
            finishIntent.putExtra("type", data?.getStringExtra("type"))
            activity?.setResult(Activity.RESULT_OK, finishIntent)
            activity?.finish()
        }
    }

    /**
     * The type argument reaches only the Send listener. The message label comes from loginType, so
     * the two can differ.
     */
    fun showSendOtpDialog(type: String, key: String?){

        // Inside run, resources and isFinishing belong to the host activity. Nothing is shown when
        // the fragment has no activity or the activity is finishing.
        activity?.run {
            if(!isFinishing){
                val builder = AlertDialog.Builder(mContext)
                builder.setTitle(resources.getString(R.string.member_card_matched))

                val typeLabel = if(loginType == "email"){
                    resources.getString(R.string.email_lower_case)
                }else{
                    resources.getString(R.string.phone)
                }

                // The format string receives the contact first and the channel label second.
                val msg = resources.getString(R.string.otp_dialog_message).format(contact, typeLabel)

                builder.setMessage(msg)
                builder.setPositiveButton(resources.getString(R.string.send), MergeVerifyClickListener(key, this@EnterPasswordFragment, type))
                builder.setNegativeButton(resources.getString(R.string.skip), EnterPasswordSkipClickListener(this@EnterPasswordFragment, key))
                builder.show()

            }
        }
    }

    fun dialogError(message: String){
        activity?.run {
            if(!isFinishing){
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(message)
                // The empty handler means the button only dismisses the dialog.
                builder.setPositiveButton(resources.getString(R.string.ok)){ _, _ -> }
                builder.show()
            }
        }
    }

    private fun dialogMessageFailed(){
        activity?.run{
            if(!isFinishing){
                // Uses the AppCompat builder, unlike dialogError and showSendOtpDialog, which use
                // the platform builder.
                val builder = androidx.appcompat.app.AlertDialog.Builder(mContext)
                builder.setMessage(resources.getString(R.string.alert_verify_phone_not_match))
                builder.setPositiveButton(resources.getString(R.string.ok)){ _, _ -> }
                builder.show()
            }
        }
    }

    private fun dialogMessageSuccess(message: String){
        activity?.run {
            if(!isFinishing){
                val builder = androidx.appcompat.app.AlertDialog.Builder(mContext)
                // The contact itself becomes the dialog title.
                builder.setTitle(contact)
                builder.setMessage(message)
                builder.setPositiveButton(resources.getString(R.string.ok)){ _, _ -> }
                builder.show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Used for dialogs and strings inside callbacks. Being lateinit, reading it before
        // onAttach throws.
        this.mContext = context
    }

}
