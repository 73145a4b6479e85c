/*
 * Shows and edits the signed-in user's profile. onStart wires the views, sets the social sign-in
 * result handler and loads account data through the view model. One onClick handles every wired
 * view by comparing it with the binding's views: it opens pickers and dialogs, saves a new
 * EntityUser built from the fields, or links or unlinks a social account. State is kept on the
 * fragment: user, countryCode and countryCodeName are read when saving and when checking social
 * links, and userResponse holds typed values and the stored image. Unlinking only goes ahead while
 * more than one social account is linked.
 */
package com.tallaro.th.ui.account.personalInfo

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentPersonalInfoBinding
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import com.facebook.login.LoginManager
import unnamed.CancelDialogListener
import unnamed.DateSetListener
import unnamed.GoogleUnlinkListener
import unnamed.PersonalInfoBindAction
import unnamed.PersonalInfoChangeCallback
import unnamed.PersonalInfoCountryListener
import unnamed.PersonalInfoUserCallback
import unnamed.ProfileImageSelectedLambda
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Extends SocialAuthenticationFragment, whose sign-in methods, unLinkSocial, mGoogleSignInClient
 * and isLoginSuccessFull are used below. It is its own OnClickListener, so a single onClick serves
 * every wired view.
 */
class PersonalInfoFragment : SocialAuthenticationFragment(), View.OnClickListener {
    lateinit var mViewModel: PersonalInfoViewModel
    lateinit var mContext: Context
    /**
     * Set in onCreateView. Every access uses safe calls, so code that runs without an inflated
     * view does nothing instead of throwing.
     */
    var binding: FragmentPersonalInfoBinding? = null
    lateinit var personalInfoActivity: PersonalInfoActivity
    var loadingDialog: DialogLoading? = null
    /**
     * The account as last loaded. Social-link checks and the date-of-birth lock read it. While it
     * is null, every link counts as empty.
     */
    var user: EntityUser? = null
    /**
     * Copied as they stand into the saved EntityUser, so they stay null unless assigned before
     * saving.
     */
    var countryCode: String? = null
    var countryCodeName: String? = null
    /**
     * Scratch holder: setTempData fills it from the fields, and its image overrides any non-File
     * image in setImageProfile.
     */
    val userResponse = AuthenticationModel.UserResponse()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dialogs and the loading dialog use mContext, so later lifecycle steps depend on onAttach
        // having run first.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider(this).
        mViewModel = ViewModelProvider(this).get(PersonalInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        binding = root
        return root.root
    }

    override fun onStart() {
        super.onStart()
        // A new loading dialog is built on every start.
        loadingDialog = DialogLoading(mContext)
        // The cast throws if the host activity is not a PersonalInfoActivity.
        personalInfoActivity = activity as PersonalInfoActivity
        binding?.layoutButtonSave?.setOnClickListener(this)
        binding?.layoutCamera?.setOnClickListener(this)
        binding?.layoutChangePassword?.setOnClickListener(this)
        binding?.layoutGender?.setOnClickListener(this)
        binding?.layoutDateOfBirth?.setOnClickListener(this)
        // The switches get no listener, so only the buttons beside them react to taps.
        binding?.switchFacebook?.setOnClickListener(null)
        binding?.switchGoogle?.setOnClickListener(null)
        binding?.switchLine?.setOnClickListener(null)
        binding?.buttonFacebook?.setOnClickListener(this)
        binding?.buttonGoogle?.setOnClickListener(this)
        binding?.buttonLine?.setOnClickListener(this)
        binding?.newTopNavigationBar?.onClickBack = {
            personalInfoActivity.onBackPressed()
        }
        binding?.ccp?.setOnCountryChangeListener(PersonalInfoCountryListener(this))
        // Tapping the phone or email field opens the merge popup with the field key and the tapped
        // value.
        binding?.phone?.onClickLayout = {
            checkMergeAccountOrMemberCard("phone", it.toString())
        }
        binding?.email?.onClickLayout = {
            checkMergeAccountOrMemberCard("email", it.toString())
        }
        // Result of a social sign-in from the parent class. "success" reloads account data. Any
        // other text is shown as a message, and null falls back to the generic error string.
        isLoginSuccessFull = { t ->
            if (t == "success") {
                bindView()
            } else {
                val message = t ?: resources.getString(R.string.error)
                dialogMessage(message)
            }
        }

        // Account data is fetched again on every onStart.
        mViewModel.userAccountData(PersonalInfoUserCallback(this))
    }

    fun bindView() {
        mViewModel.userAccountData(PersonalInfoUserCallback(this@PersonalInfoFragment))
    }

    private fun checkMergeAccountOrMemberCard(uniqueKey: String, value: String) {
        val mergeAccount = PopupMergeAccountOrMemberCard(mContext, this).bindDialogByEmailOrPhone(uniqueKey, value)
        mergeAccount.show()
        // Both callbacks are attached after show(), on the dialog returned by
        // bindDialogByEmailOrPhone.
        mergeAccount.onMergeComplete = PersonalInfoBindAction(this)
        mergeAccount.onChangeDataComplete = PersonalInfoChangeCallback(this)
    }

    override fun dialogMessage(message: String) {
        // No dialog is shown when the fragment is detached or its activity is finishing.
        if ((activity != null && !(activity as Activity).isFinishing)) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(message)
            builder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
            builder.create()
            builder.show()
        }
    }

    // A picked file is shown by its path, otherwise the stored profile image wins
    fun setImageProfile(image: Any?) {
        binding?.imageProfile?.let { imageProfile ->
            var source = image
            // Example: File("/t/a.jpg") loads "/t/a.jpg". A String "u1" is replaced by "u2" when
            // userResponse.image is "u2". If the image is not a File and no stored image exists,
            // the image passes through unchanged.
            if (source is File) {
                source = source.path
            } else if (userResponse.image != null) {
                source = userResponse.image!!
            }
            Glide.with(this).load(source).placeholder(R.drawable.ic_default_account).into(imageProfile)
        }
    }

    // Keeps the values typed so far, empty fields become null
    fun setTempData() {
        // Maps the displayed localized label back to the stored value. Non-binary or any other
        // text yields "", because only male and female match.
        val selectGender = binding?.textViewGender?.text.toString()
        var gender = ""
        when (selectGender) {
            resources.getString(R.string.male) -> {
                gender = "male"
            }
            resources.getString(R.string.female) -> {
                gender = "female"
            }
        }
        // Blank and missing values both become null. For example, "" becomes null and "Ann" stays
        // "Ann".
        userResponse.nickname = if ((binding?.nickname?.mText ?: "") != "") binding?.nickname?.mText else null
        userResponse.firstname = if ((binding?.firstName?.mText ?: "") != "") binding?.firstName?.mText else null
        userResponse.lastname = if ((binding?.lastName?.mText ?: "") != "") binding?.lastName?.mText else null
        userResponse.email = if ((binding?.email?.mText ?: "") != "") binding?.email?.mText else null
        userResponse.phone = if ((binding?.phone?.mText ?: "") != "") binding?.phone?.mText else null
        userResponse.gender = gender
        userResponse.dob = if (binding?.textViewDateOfBirth?.text.toString() != "") {
            binding?.textViewDateOfBirth?.text.toString()
        } else {
            null
        }
    }

    // True when more than one social account is linked
    fun hasMultipleSocialLinks(): Boolean {
        // Counts the non-empty ids among the three networks, and null counts as unlinked. Example:
        // facebook "f1", google "" and line null give 1, so the result is false.
        var count = 0

        if ((user?.facebook ?: "") != "") {
            count += 1
        }
        if ((user?.google ?: "") != "") {
            count += 1
        }

        if ((user?.line ?: "") != "") {
            count += 1
        }

        // The unlink branches in onClick require true, so the last remaining linked account cannot
        // be removed here.
        return count > 1
    }

    override fun onClick(v: View?) {
        when (v) {
            binding?.layoutDateOfBirth -> {
                // Date of birth can be set only while the loaded account has none. Once a date
                // exists, the user is told to contact customer service.
                if (user?.dob != null) {
                    if (activity != null && !(activity as Activity).isFinishing) {
                        val builder = AlertDialog.Builder(mContext)
                        builder.setTitle(resources.getString(R.string.update_error))
                        builder.setMessage(resources.getString(R.string.please_contact_customer_service_to_update_this_field))
                        builder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                        builder.create()
                        builder.show()
                    }
                } else {
                    binding?.textViewDateOfBirth?.let { textViewDOB ->
                        val c = Calendar.getInstance()
                        val year = c.get(Calendar.YEAR)
                        val month = c.get(Calendar.MONTH)
                        val day = c.get(Calendar.DAY_OF_MONTH)

                        // The listener gets the text view it writes the chosen date into.
                        val datePickerDialog = DatePickerDialog(mContext, DateSetListener(textViewDOB, this), year, month, day)
                        datePickerDialog.datePicker.maxDate = Date().time
                        datePickerDialog.show()
                    }
                }
            }
            binding?.layoutGender -> {
                // Three options are offered, but saving maps only female and male, so non-binary
                // is sent as "".
                val genderList = arrayOf(resources.getString(R.string.female), resources.getString(R.string.male), resources.getString(R.string.non_binary))
                Constants().dialogSelectItem(
                    mContext, genderList, resources.getString(R.string.gender)
                ) { selectGender ->
                    binding?.textViewHintGender?.visibility = View.GONE
                    binding?.hintGender?.visibility = View.VISIBLE
                    binding?.textViewGender?.text = selectGender
                }
            }
            binding?.layoutChangePassword -> {
                startActivity(Intent(personalInfoActivity, ChangePasswordActivity::class.java))
            }
            binding?.layoutButtonSave -> {
                // Shown before the request and hidden in its callback, whatever the result.
                loadingDialog?.show()
                val selectGender = binding?.textViewGender?.text.toString()
                var gender = ""
                when (selectGender) {
                    resources.getString(R.string.male) -> {
                        gender = "male"
                    }
                    resources.getString(R.string.female) -> {
                        gender = "female"
                    }
                }
                val nUser = EntityUser()

                // Unlike setTempData, these fields are sent as typed, with no blank-to-null step.
                // Only the date of birth becomes null when empty.
                nUser.nickname = binding?.nickname?.mText
                nUser.firstname = binding?.firstName?.mText
                nUser.lastname = binding?.lastName?.mText
                nUser.email = binding?.email?.mText
                nUser.phone = binding?.phone?.mText
                nUser.gender = gender
                nUser.dob = binding?.textViewDateOfBirth?.text.toString().let {
                    if (it != "") {
                        it
                    } else {
                        null
                    }
                }
                nUser.countryCode = countryCode
                nUser.countryCodeName = countryCodeName

                // On "success" the screen closes through back navigation. Any other text is shown,
                // and null falls back to the generic error.
                mViewModel.saveProfile(nUser) { _, string ->
                    loadingDialog?.hide()
                    if (string == "success") {
                        activity?.onBackPressed()
                    } else {
                        val message = string ?: resources.getString(R.string.error)
                        dialogMessage(message)
                    }
                }
            }
            binding?.layoutCamera -> {
                // If checkPermission returns false, this branch does nothing.
                if (personalInfoActivity.checkPermission()) {
                    val arr = arrayOf(
                        resources.getString(R.string.camera),
                        resources.getString(R.string.select_photo)
                    )
                    Constants().dialogSelectItem(
                        mContext,
                        arr,
                        resources.getString(R.string.add_photo)
                    ) { it ->
                        if (it == resources.getString(R.string.camera)) {
                            // The current time in milliseconds makes each temporary file name
                            // distinct.
                            personalInfoActivity.takePhoto("TALLARO_PROFILE_TEMP_${Date().time}.jpg")
                        } else {
                            personalInfoActivity.selectPhoto("TALLARO_PROFILE_TEMP_${Date().time}.jpg")
                        }

                        // Set inside the selection callback, right after takePhoto or selectPhoto
                        // is called.
                        Constants.RESPONSE_IMAGE = ProfileImageSelectedLambda(this@PersonalInfoFragment)

                    }
                }
            }

            binding?.buttonFacebook -> {
                if ((user?.facebook ?: "") != "") {
                    if (hasMultipleSocialLinks()) {
                        // Ends the Facebook SDK session, then clears the id on the loaded user
                        // object itself and passes that object to unLinkSocial.
                        LoginManager.getInstance().logOut()
                        user?.let { nUser ->
                            nUser.facebook = ""
                            unLinkSocial(nUser)
                        }
                    }
                } else {

                    // No Facebook link yet, so sign in. The outcome arrives through
                    // isLoginSuccessFull.
                    signFacebook()
                }
            }

            binding?.buttonGoogle -> {
                if ((user?.google ?: "") != "") {
                    if (hasMultipleSocialLinks()) {
                        // Google unlinking is left to the listener, which runs once sign-out
                        // completes.
                        mGoogleSignInClient.signOut().addOnCompleteListener(GoogleUnlinkListener(this))
                    }
                } else {
                    signInGoogle()
                }
            }

            binding?.buttonLine -> {
                // LINE has no SDK logout step here. The id is cleared on the loaded user and sent
                // for unlinking.
                if ((user?.line ?: "") != "") {
                    if (hasMultipleSocialLinks()) {
                        user?.let { nUser ->
                            nUser.line = ""
                            unLinkSocial(nUser)
                        }
                    }
                } else {
                    // No LINE link yet, so sign in through the parent class.
                    signLine()
                }
            }
        }
    }
}
