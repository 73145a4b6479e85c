/*
 * Lets the user enter a new email address or mobile phone number, checks it through
 * EnterDataVerifyViewModel, and turns the server's answer into a callback or a merge dialog. The
 * host must call initMergeByMobilePhoneFragment before the fragment starts, because onStart reads
 * the lateinit type field and the other listeners need the listener field. onAttach stores the
 * Context that later calls use for colours and dialogs. When the text changes, afterTextChanged
 * turns the verify button on or off. A tap on the button runs checkDataVerify, and the result code
 * decides whether to call the listener directly or to show a merge dialog first.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentEnterDataVerifyBinding
import com.tallaro.th.ui.account.personalInfo.DialogMergeAccountByEmail
import com.tallaro.th.ui.account.personalInfo.DialogMergeAccountByMobilePhone
import com.tallaro.th.ui.account.personalInfo.DialogMergeMemberCardByEmail
import com.tallaro.th.ui.account.personalInfo.DialogMergeMemberCardByMobilePhone
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCardListener
import com.tallaro.th.utility.Constants

import unnamed.CancelDialogListener
import unnamed.EnterDataVerifyCloseClickListener

class EnterDataVerifyFragment : Fragment(), TextWatcher, View.OnClickListener {

    private var binding: FragmentEnterDataVerifyBinding? = null
    private lateinit var viewModel: EnterDataVerifyViewModel
    /**
     * Set in onAttach and used for ContextCompat colours and dialog constructors, so reading it
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    lateinit var listener : PopupMergeAccountOrMemberCardListener
    /**
     * Exactly "email" selects the email path everywhere in this class, and any other value selects
     * the mobile phone path.
     */
    private lateinit var type : String
    /**
     * The current value to show. Null means nothing is verified yet, so bindData shows a prompt
     * instead.
     */
    private var dataVerify: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Returns this so the call can be chained onto construction. It must run before onStart,
     * because bindData and afterTextChanged read type, and the verify result path reads listener.
     */
    fun initMergeByMobilePhoneFragment(listener : PopupMergeAccountOrMemberCardListener, type : String, dataVerify: String?) : EnterDataVerifyFragment{
        this.listener = listener
        this.type = type
        this.dataVerify = dataVerify
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EnterDataVerifyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEnterDataVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here turns every later binding?. call, including ones from pending
        // callbacks, into a no-op instead of touching destroyed views.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        binding?.buttonClose?.setOnClickListener(EnterDataVerifyCloseClickListener(this))
        binding?.editTextMobilePhone?.addTextChangedListener(this)

        bindData()
    }

    fun bindData(){
        val title : String
        val titleCurrent : String
        val textDataVerify : String
        val contentMerge : String
        // Picks the labels, keyboard and hint for the chosen mode. For example, type "email" gets
        // an email keyboard and type "phone" gets a numeric one.
        if(type == "email"){
            title = resources.getString(R.string.email_title)
            titleCurrent = resources.getString(R.string.current_email)
            textDataVerify = resources.getString(R.string.you_didn_t_verify_your_email_yet)
            contentMerge = resources.getString(R.string.if_you_choose_to_change_the_email_new_email_will_be_use_to_login_after_the_verification)

            binding?.editTextMobilePhone?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding?.editTextMobilePhone?.hint = resources.getString(R.string.example_mail_com)
        }else{
            title = resources.getString(R.string.mobile_phone_no)
            titleCurrent = resources.getString(R.string.current_mobile_phone_no)
            textDataVerify = resources.getString(R.string.you_didn_t_verify_your_mobile_phone_no_yet)
            contentMerge = resources.getString(R.string.if_you_choose_to_change_the_mobile_phone_no_new_mobile_phone_no_will_be_use_to_login_after_the_verification)

            binding?.editTextMobilePhone?.inputType = InputType.TYPE_CLASS_NUMBER
            binding?.editTextMobilePhone?.hint = resources.getString(R.string._0899999999)
        }
        binding?.title?.text = title
        binding?.titleCurrent?.text = titleCurrent
        // A known current value is shown at 18sp. Otherwise the not-verified message is shown at
        // the smaller 14sp.
        if(dataVerify != null){
            binding?.textDataVerify?.text = dataVerify
            binding?.textDataVerify?.textSize = 18f
        }else{
            binding?.textDataVerify?.text = textDataVerify
            binding?.textDataVerify?.textSize = 14f
        }
        binding?.textContentMerge?.text = contentMerge
        // The label above the input reuses the same title string as the header.
        binding?.titleEditText?.text = title
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Any edit hides the "already taken" notice left by a cancelled merge.
        binding?.alertDataAlready?.visibility = View.GONE
        // A phone number counts as valid only by its length. For example, "0812345678" (10
        // characters) enables the button and "081234567" (9) does not. Email validity is decided
        // by Constants().isValidEmail.
        val validData : Boolean = if(type == "email") Constants().isValidEmail(s.toString())
        else s.toString().length == 10

        if(validData){
            binding?.buttonVerify?.setBackgroundResource(R.drawable.button_verify_active)
            binding?.buttonVerify?.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The click listener exists only while the input is valid, so the inactive-looking
            // button ignores taps.
            binding?.buttonVerify?.setOnClickListener(this)
        }else{
            binding?.buttonVerify?.setBackgroundResource(R.drawable.button_verify_inactive)
            binding?.buttonVerify?.setTextColor(ContextCompat.getColor(context, R.color.colorTextVerifyInActive))
            binding?.buttonVerify?.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        if( v == binding?.buttonVerify){
            binding?.alertDataAlready?.visibility = View.GONE
            checkDataVerify()
        }
    }

    fun checkDataVerify(){
        val text = binding?.editTextMobilePhone?.text
        if(text != null){
            // Clearing the listener for the length of the request stops repeat taps from sending
            // more checks. The callback puts the listener back whatever the outcome.
            binding?.buttonVerify?.setOnClickListener(null)
            viewModel.checkData(type,text.toString()){ response, s, i ->
                binding?.buttonVerify?.setOnClickListener(this)
                // On "success" the integer code picks the next step. Any other s is treated as an
                // error message.
                if(s == "success"){
                    // 16000 continues verification, 16001 offers an account merge, 16002 a member card merge
                    when {
                        // A null code does nothing beyond re-enabling the button.
                        i == null -> {}
                        i == 16000 -> listener.onClickVerify(response,text.toString(),i)
                        // Shows the account-merge dialog that matches the mode. Merge reports the
                        // same response, text and code as 16000, and cancel shows the "already
                        // taken" notice.
                        i == 16001 -> {
                            if(type == "email"){
                                val dialog = DialogMergeAccountByEmail(context)
                                dialog.show()
                                dialog.onClickMerge = {
                                    listener.onClickVerify(response,text.toString(),i)
                                }
                                dialog.onClickCancel = {
                                    cancelPopupMerge()
                                }
                            }else{
                                val dialog = DialogMergeAccountByMobilePhone(context)
                                dialog.show()
                                dialog.onClickMerge = {
                                    listener.onClickVerify(response,text.toString(),i)
                                }
                                dialog.onClickCancel = {
                                    cancelPopupMerge()
                                }
                            }
                        }
                        // Same pattern as 16001 but with the member-card dialogs. Cancel again
                        // ends in cancelPopupMerge.
                        i == 16002 -> {
                            if(type == "email"){
                                val dialog = DialogMergeMemberCardByEmail(context)
                                dialog.show()
                                dialog.onClickMerge = {
                                    listener.onClickVerify(response,text.toString(),i)
                                }
                                dialog.onClickCancel = {
                                    cancelPopupMerge()
                                }
                            }else{
                                val dialog = DialogMergeMemberCardByMobilePhone(context)
                                dialog.show()
                                dialog.onClickMerge = {
                                    listener.onClickVerify(response,text.toString(),i)
                                }
                                dialog.onClickCancel = {
                                    cancelPopupMerge()
                                }
                            }
                        }
                    }
                }else{
                    // A null message falls back to the generic error string.
                    val message = s ?: resources.getString(R.string.error)
                    dialogMessage(message)
                }
            }
        }
    }
    fun dialogMessage(detail: String) {
        // The dialog is built only while the fragment has an activity that is not finishing.
        getActivity()?.let{
            if(!it.isFinishing){
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setMessage(detail)
                alertDialog.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                alertDialog.show()
            }
        }
    }
    /**
     * Marks the entered value as taken by showing the notice, with wording that matches the mode.
     * The next text change hides it again.
     */
    fun cancelPopupMerge(){
        binding?.alertDataAlready?.visibility = View.VISIBLE
        if(type == "email"){
            binding?.textAlready?.text = resources.getString(R.string.this_email_has_already_been_taken_please_use_another_one)
        }else{
            binding?.textAlready?.text = resources.getString(R.string.this_mobile_phone_no_has_already_been_taken_please_use_another_one)
        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
