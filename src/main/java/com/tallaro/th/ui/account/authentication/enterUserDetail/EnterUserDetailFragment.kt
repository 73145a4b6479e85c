/*
 * Runs the last step of sign-up, where the user enters and confirms a password for the email or
 * phone number passed in the fragment arguments. Typing in either password field recolours
 * checklist indicators live. Pressing register re-checks the same rules and shows inline errors.
 * When the form passes, the view model sends the sign-up request and RegisterCallback handles the
 * reply, opening a verification popup on success or an alert on failure. A completed verification,
 * or an OK result for request 107, ends the host activity with RESULT_OK and a "type" extra.
 */
package com.tallaro.th.ui.account.authentication.enterUserDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.CancelDialogListener

class EnterUserDetailFragment : Fragment(), View.OnClickListener, TextWatcher {

    private lateinit var viewModel: EnterUserDetailViewModel
    /**
     * Set in onAttach, before onCreateView, and used for the loading dialog, the colour lookups
     * and the callback's dialogs.
     */
    private lateinit var mContext: Context

    /**
     * Created lazily in onStart and kept across restarts, so only one instance is built. It is
     * shown before a request and hidden at the start of the callback.
     */
    private var loadingDialog: DialogLoading? = null
    /**
     * Filled from the arguments in onCreateView. contactType "email" or "phone" picks the register
     * call and the verify type. When neither argument is present it stays empty, so pressing
     * register validates but sends nothing.
     */
    private var contactInfo: String = ""
    private var contactType: String = ""

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.getString("email")?.let {
            contactInfo = it
            contactType = "email"
        }
        arguments?.getString("phone")?.let {
            contactInfo = it
            contactType = "phone"
        }

        // Scoped to this fragment, so the same view model is returned across configuration changes
        // while the fragment lives.
        this.viewModel = ViewModelProvider(this).get(EnterUserDetailViewModel::class.java)
        return inflater.inflate(R.layout.fragment_enter_user_detail, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onStart() {
        super.onStart()

        if (loadingDialog == null) {
            loadingDialog = DialogLoading(mContext)
        }

        val edtP1: TextInputEditText = view!!.findViewById(R.id.password)
        val edtP2: TextInputEditText = view!!.findViewById(R.id.confirmPassword)
        // Removing before adding keeps exactly one registration of this watcher per field, because
        // onStart runs again each time the fragment comes back to the foreground.
        edtP1.removeTextChangedListener(this)
        edtP2.removeTextChangedListener(this)
        edtP1.addTextChangedListener(this)
        edtP2.addTextChangedListener(this)

        view!!.findViewById<Button>(R.id.buttonRegister).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.buttonBack).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is compared against fresh lookups of the two buttons, and any other
        // view falls through with no action.
        when (v) {
            view?.findViewById<Button>(R.id.buttonRegister) -> {
                var isComplete = true
                // Password rules are checked in order (empty, under 8 characters, no uppercase, no
                // digit) and only the first failing rule is shown. For example, "abcdefgh" passes
                // the length check and gets the uppercase error.
                if (TextUtils.isEmpty(view!!.findViewById<TextInputEditText>(R.id.password).text)) {
                    view!!.findViewById<TextInputLayout>(R.id.layoutPassword).error = resources.getString(R.string.password_number_is_required)
                    isComplete = false
                } else {
                    val text:String = view!!.findViewById<TextInputEditText>(R.id.password).text.toString()
                    if (text.length < 8) {
                        view!!.findViewById<TextInputLayout>(R.id.layoutPassword).error = resources.getString(R.string.your_password_is_less_than_8_characters)
                        isComplete = false
                    } else if (!Constants.UPPER_CASE.matcher(view!!.findViewById<TextInputEditText>(R.id.password).text.toString()).find()) {
                        view!!.findViewById<TextInputLayout>(R.id.layoutPassword).error = resources.getString(R.string.your_password_doesn_t_have_an_uppercase_letter)
                        isComplete = false
                    } else if (!Constants.NUMBER_CHARACTER.matcher(view!!.findViewById<TextInputEditText>(R.id.password).text.toString()).find()) {
                        view!!.findViewById<TextInputLayout>(R.id.layoutPassword).error = resources.getString(R.string.your_password_does_not_have_a_number_letter)
                        isComplete = false
                    }
                }

                // The match check runs separately from the rules above, so both layouts can show
                // errors at once. Two empty fields match, which leaves only the "required" error.
                val password2: String = view!!.findViewById<TextInputEditText>(R.id.confirmPassword).text.toString()
                if (password2 != view!!.findViewById<TextInputEditText>(R.id.password).text.toString()) {
                    view!!.findViewById<TextInputLayout>(R.id.layoutConfirmPassword).error = resources.getString(R.string.your_password_is_not_match)
                    isComplete = false
                }

                // Any error stops the request from being sent. The errors are cleared later when
                // onTextChanged disables error on the edited layout.
                if (isComplete) {
                    if (contactType == "email") {
                        loadingDialog?.show()
                        viewModel.registerEmail(contactInfo,view!!.findViewById<TextInputEditText>(R.id.password).text.toString(), RegisterCallback(0,this@EnterUserDetailFragment))
                    } else if (contactType == "phone") {
                        loadingDialog?.show()
                        viewModel.registerPhone(contactInfo,view!!.findViewById<TextInputEditText>(R.id.password).text.toString(), RegisterCallback(1,this@EnterUserDetailFragment))
                    }
                }
            }
            view?.findViewById<ImageView>(R.id.buttonBack) -> {
                activity?.onBackPressed()
            }
        }
    }

    // Handles the sign-up result for email (0) or phone (1) registration.
    private class RegisterCallback(
        private val kind : Int,
        private val fragment: EnterUserDetailFragment): Function3<EntityUser?, String?, Int?, Unit> {

        override fun invoke(p1: EntityUser?, p2: String?, p3: Int?) {
            // Hidden first so the loading dialog closes on both the success and the failure path.
            fragment.loadingDialog?.hide()
            if (p2 == "success") {
                // A success reply without a user or verify key returns silently, which leaves the
                // user on this screen with no message.
                if (p1 == null) return
                if (p1.verifyKey == null) return

                // The popup learns from contactType whether to verify by email or by phone, and it
                // also gets the server's verifyKey and the contact to display.
                val dialog = PopupMergeAccountOrMemberCard(fragment.mContext, fragment).bindDialogByRegister(
                    MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse(if (fragment.contactType == "email") "verify_by_email" else "verify_by_phone", p1.verifyKey!!),
                    fragment.contactInfo
                )

                dialog.show()

                // Set after show(). When verification completes, the activity ends with RESULT_OK
                // and type "sign_up" so the caller can tell a new registration apart.
                dialog.onVerifyComplete = ({
                    val intent = Intent()
                    intent.putExtra("type", "sign_up")

                    fragment.activity?.let {
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                })
            } else {
                // A null status falls back to the generic error string, and any other status
                // besides "success" is shown to the user as given.
                val msg: String = if (p2 == null) {
                    fragment.mContext.getString(R.string.error)
                } else {
                    p2
                }

                fragment.activity?.let {
                    // The alert is skipped while the activity is finishing, so no dialog is built
                    // on a closing window.
                    if (!it.isFinishing) {
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(fragment.mContext)
                        alertDialog.setMessage(msg)
                        alertDialog.setPositiveButton(fragment.resources.getString(R.string.ok), CancelDialogListener.instance)
                        alertDialog.show()
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 107 is handled. Its "type" extra is copied onto this
        // activity's own result and is null when data is missing.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("type", data?.getStringExtra("type"))
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Both fields share this watcher and its arguments don't say which field changed, so the
        // focused view decides. A change to an unfocused field updates nothing.
        val focus = activity?.currentFocus
        when (focus) {
            view?.findViewById<TextInputEditText>(R.id.password) -> {
                // Disabling error removes the message set by onClick as soon as the user edits
                // that field.
                view!!.findViewById<TextInputLayout>(R.id.layoutPassword).isErrorEnabled = false
                updateValidationStatus("password")
            }
            view?.findViewById<TextInputEditText>(R.id.confirmPassword) -> {
                view!!.findViewById<TextInputLayout>(R.id.layoutConfirmPassword).isErrorEnabled = false
                updateValidationStatus("confirmPassword")
            }
        }
    }

    /**
     * Recolours the checklist with a pink icon and black text for a met rule, and gray for both
     * otherwise. The three password rules refresh only for "password", while the match indicator
     * updates for either field. With both fields empty it shows as met, since "" equals "".
     */
    @SuppressLint("ResourceType")
    private fun updateValidationStatus(type: String) {
        val str = view!!.findViewById<TextInputEditText>(R.id.password).text.toString()
        val strConf = view!!.findViewById<TextInputEditText>(R.id.confirmPassword).text.toString()
        when (type) {
            "password" -> {
                if (Constants.UPPER_CASE.matcher(str).find()) {
                    view!!.findViewById<CircleImageView>(R.id.statusUpperCase).setColorFilter(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
                    view!!.findViewById<TextView>(R.id.textUpperCase).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                } else {
                    view!!.findViewById<CircleImageView>(R.id.statusUpperCase).setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                    view!!.findViewById<TextView>(R.id.textUpperCase).setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                }

                if (Constants.NUMBER_CHARACTER.matcher(str).find()) {
                    view!!.findViewById<CircleImageView>(R.id.statusOneNumber).setColorFilter(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
                    view!!.findViewById<TextView>(R.id.textOneNumber).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                } else {
                    view!!.findViewById<CircleImageView>(R.id.statusOneNumber).setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                    view!!.findViewById<TextView>(R.id.textOneNumber).setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                }

                // Uses the same 8-character minimum as onClick, so the indicator and the submit
                // check agree.
                if (str.length >= 8) {
                    view!!.findViewById<CircleImageView>(R.id.statusCharacterMinimum).setColorFilter(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
                    view!!.findViewById<TextView>(R.id.textCharacterMinimum).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                } else {
                    view!!.findViewById<CircleImageView>(R.id.statusCharacterMinimum).setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                    view!!.findViewById<TextView>(R.id.textCharacterMinimum).setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLine))
                }
            }
        }

        if (str == strConf) {
            view!!.findViewById<CircleImageView>(R.id.statusConfirmPassword).setColorFilter(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
            view!!.findViewById<TextView>(R.id.textConfirmPassword).setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        } else {
            view!!.findViewById<CircleImageView>(R.id.statusConfirmPassword).setColorFilter(ContextCompat.getColor(mContext, R.color.colorGrayLine))
            view!!.findViewById<TextView>(R.id.textConfirmPassword).setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayLine))
        }
    }

    override fun afterTextChanged(s: Editable?) { }
}
