/*
 * Runs a one-time-code entry screen that verifies an email or phone value and limits code resends
 * with a 60-second countdown. The caller must call initVerifyDataFragment before onStart, because
 * onStart and onResume read the lateinit fields it fills. onStart starts the countdown and sets up
 * the back and close buttons. onResume attaches the text watcher, sets the icon and highlighted
 * message, and sets the submit state. Submit calls one of three ViewModel requests, chosen first
 * by statusCode and then by mType, and reports the result to the listener or in an AlertDialog.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.verifyData

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentVerifyDataBinding
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCardListener

class VerifyDataFragment : Fragment(), TextWatcher, View.OnClickListener {

    /**
     * Created in onCreate, so no click handler may run before that.
     */
    private lateinit var mViewModel: VerifyDataViewModel
    private lateinit var mContext: Context
    /**
     * Set only by initVerifyDataFragment; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: PopupMergeAccountOrMemberCardListener
    /**
     * Nullable, and every access uses safe calls, so UI updates become no-ops when there is no
     * view.
     */
    private var binding: FragmentVerifyDataBinding? = null
    private lateinit var mType: String
    /**
     * A value of 16001 or 16002 sends submit to checkVerifyOtp, whatever mType holds.
     */
    private var statusCode: Int? = null
    /**
     * Supplies the verifyKey for submit and resend; a successful resend overwrites verifyKey on
     * this same object.
     */
    private var emailOrPhoneResponse: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse? = null
    private lateinit var paramDataVerify: String
    /**
     * Stops onStart from restarting a countdown that is already running, for example when the
     * screen returns from the background.
     */
    private var isCountingDown: Boolean = false
    private var otpTimer: CountDownTimer? = null
    private var isSocial: Boolean = false

    /**
     * Removing the click listener is what disables the button, not only the styling. "12345"
     * leaves it inactive and taps do nothing, while "123456" activates it.
     */
    fun updateSubmitButton(otp: String) {
        if (otp.length == 6) {
            binding?.buttonSubmit?.setBackgroundResource(R.drawable.button_verify_active)
            binding?.buttonSubmit?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding?.buttonSubmit?.setOnClickListener(this)
        } else {
            binding?.buttonSubmit?.setBackgroundResource(R.drawable.button_verify_inactive)
            binding?.buttonSubmit?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorTextVerifyInActive
                )
            )
            binding?.buttonSubmit?.setOnClickListener(null)
        }
    }

    /**
     * For a null Editable, toString() gives "null", which is four characters long, so the button
     * stays inactive.
     */
    override fun afterTextChanged(p0: Editable?) {
        updateSubmitButton(p0.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * The send button loses its listener for the whole countdown, so no second resend request can
     * start until onCountDownFinished restores it.
     */
    fun startCountDown() {
        isCountingDown = true
        binding?.buttonSendOtp?.setOnClickListener(null)
        binding?.buttonSendOtp?.setBackgroundResource(R.drawable.button_send_otp_count_down)
        binding?.buttonSendOtp?.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorTextVerifyInActive
            )
        )

        // Runs 60000 ms in total and ticks every 1000 ms.
        otpTimer = object : CountDownTimer(60000, 1000) {

            override fun onFinish() {
                onCountDownFinished()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, wrapped at 60: 45800 ms gives 45, shown as "45 s".
                val secondsPassed = ((millisUntilFinished / 1000) % 60).toInt()
                // Skips writing to the view once the hosting activity is finishing.
                if (activity?.isFinishing == false) {
                    binding?.buttonSendOtp?.text = "$secondsPassed s"
                }
            }
        }

        otpTimer?.start()
    }

    /**
     * Re-enables resend only when the activity is not finishing; otherwise isCountingDown stays
     * true.
     */
    fun onCountDownFinished() {
        if (activity?.isFinishing == false) {
            isCountingDown = false
            binding?.buttonSendOtp?.setOnClickListener(this)
            binding?.buttonSendOtp?.setBackgroundResource(R.drawable.button_send_otp)
            binding?.buttonSendOtp?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding?.buttonSendOtp?.text = resources.getString(R.string.resend)
        }
    }

    /**
     * Shows detail in a dialog whose OK button only dismisses it; nothing is shown if the activity
     * is finishing.
     */
    fun dialogMessage(detail: String) {
        if (activity?.isFinishing == false) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(detail)
            builder.setPositiveButton(
                resources.getString(R.string.ok)
            ) { _, _ ->
            }
            builder.show()
        }
    }

    /**
     * Stores the values in plain fields, not in the fragment's arguments, and returns this so it
     * can be chained after construction. It must run before onStart, which reads mType.
     */
    fun initVerifyDataFragment(
        listener: PopupMergeAccountOrMemberCardListener,
        type: String,
        dataVerify: String,
        data: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?,
        code: Int?,
        isSocial: Boolean
    ): VerifyDataFragment {
        this.mListener = listener
        this.mType = type
        this.paramDataVerify = dataVerify
        this.emailOrPhoneResponse = data
        this.statusCode = code
        this.isSocial = isSocial
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Chooses the action by comparing the clicked view with each bound button.
     */
    override fun onClick(v: View?) {
        if (v == binding?.buttonSubmit) {
            val verifyKey = emailOrPhoneResponse?.verifyKey
            val otp = binding?.editTextOtp?.text?.toString()
            // With an empty code or no verifyKey, submit does nothing and shows no message.
            if (!otp.isNullOrEmpty() && verifyKey != null) {
                if (statusCode == 16001 || statusCode == 16002) {
                    // Success needs both code == "success" and a non-null status. The response and
                    // the verified value then go to onClickSubmit, and the countdown is cancelled.
                    mViewModel.checkVerifyOtp(mType, paramDataVerify, verifyKey, otp) { response, code, status ->
                        binding?.buttonSubmit?.setOnClickListener(this)
                        if (code == "success" && status != null) {
                            otpTimer?.cancel()
                            mListener.onClickSubmit(response, paramDataVerify)
                        } else {
                            // On failure, the returned code string itself is the dialog text, with
                            // the generic error string used when it is null.
                            dialogMessage(code ?: resources.getString(R.string.error))
                        }
                    }
                } else if (mType == "verify_by_email" || mType == "verify_by_phone") {
                    // The verify_by_email and verify_by_phone types only check the code against
                    // verifyKey.
                    mViewModel.verifyOtp(verifyKey, otp) { response, code ->
                        binding?.buttonSubmit?.setOnClickListener(this)
                        if (code == "success") {
                            otpTimer?.cancel()
                            mListener.onVerifyCompleteAuthentication()
                        } else {
                            dialogMessage(code ?: resources.getString(R.string.error))
                        }
                    }
                } else {
                    // Every other type sends mType, verifyKey, the code and the new value to
                    // updateEmailOrPhone.
                    mViewModel.updateEmailOrPhone(mType, verifyKey, otp, paramDataVerify) { response, code ->
                        binding?.buttonSubmit?.setOnClickListener(this)
                        if (code == "success") {
                            otpTimer?.cancel()
                            mListener.onVerifyCompleteAuthentication()
                        } else {
                            dialogMessage(code ?: resources.getString(R.string.error))
                        }
                    }
                }
            }
        } else if (v == binding?.buttonSendOtp) {
            val verifyKey = emailOrPhoneResponse?.verifyKey
            if (verifyKey != null) {
                if (mType == "verify_by_email" || mType == "verify_by_phone") {
                    // The resend request takes "email" for verify_by_email and "phone" for
                    // verify_by_phone.
                    val type = if (mType == "verify_by_email") "email" else "phone"
                    mViewModel.resendOtp(type, paramDataVerify, verifyKey) { data, code, status ->
                        if (code == "success") {
                            // The next submit must use the new key. If data is null, verifyKey
                            // becomes null and later submit and resend clicks do nothing.
                            emailOrPhoneResponse?.verifyKey = data?.verifyKey
                            startCountDown()
                        } else {
                            dialogMessage(code ?: resources.getString(R.string.error))
                        }
                    }
                } else {
                    // Types other than verify_by_* are passed to resend unchanged.
                    mViewModel.resendOtp(mType, paramDataVerify, verifyKey) { data, code, status ->
                        if (code == "success") {
                            emailOrPhoneResponse?.verifyKey = data?.verifyKey
                            startCountDown()
                        } else {
                            dialogMessage(code ?: resources.getString(R.string.error))
                        }
                    }
                }
            }
        } else if (v == binding?.buttonBack) {
            // Cancels the timer first so its callbacks stop touching this screen once the listener
            // navigates away.
            otpTimer?.cancel()
            mListener.onClickBack()
        } else if (v == binding?.buttonClose) {
            otpTimer?.cancel()
            mListener.onClickClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, not to the activity.
        mViewModel = ViewModelProvider(this).get(VerifyDataViewModel::class.java)
    }

    override fun onDestroy() {
        // Cancelling stops onFinish and onTick from running after the fragment is destroyed.
        otpTimer?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.editTextOtp?.addTextChangedListener(this)
        // Both "email" and "verify_by_email" get the email icon; every other type gets the phone
        // icon.
        if (mType == "email" || mType == "verify_by_email") {
            binding?.imageVerify?.setImageResource(R.drawable.ic_otp_email)
        } else
            binding?.imageVerify?.setImageResource(R.drawable.ic_otp_phone)
        // Social sign-ins get the "account found" wording, with the email text only for
        // verify_by_email and the phone text for every other type.
        if (isSocial) {
            val span = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
            val content = if (mType == "verify_by_email") {
                val verifyByEmail = resources.getString(R.string.we_found_an_account_membership_card_linked_with_an_otp_has_been_send_to_your_email_please_enter_it_below)
                String.format(verifyByEmail, paramDataVerify)
            } else {
                val verifyByPhone = resources.getString(R.string.we_found_an_account_membership_card_linked_with_an_otp_has_been_send_to_your_phone_no_please_enter_it_below)
                String.format(verifyByPhone, paramDataVerify)
            }
            val spannableString = SpannableString(content)
            // Highlight the e-mail address or phone number inside the message
            spannableString.setSpan(span, spannableString.indexOf(paramDataVerify), spannableString.indexOf(paramDataVerify) + paramDataVerify.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.content?.text = spannableString
        } else {
            val span = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
            val verifyKey = resources.getString(R.string.we_send_an_otp_to_please_enter_it_below)
            val content = String.format(verifyKey, paramDataVerify)
            val spannableString = SpannableString(content)
            spannableString.setSpan(span, spannableString.indexOf(paramDataVerify), spannableString.indexOf(paramDataVerify) + paramDataVerify.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.content?.text = spannableString
        }
        // The text watcher fires only on edits, so text already in the field (for example after
        // returning to the screen) is checked here directly.
        updateSubmitButton(binding?.editTextOtp?.text?.toString() ?: "")
    }

    override fun onStart() {
        super.onStart()
        // Starts the countdown automatically, on the assumption that a code was just sent.
        if (!isCountingDown)
            startCountDown()
        // The verify_by_* types show only the close button; all other types show only the back
        // button.
        if (mType == "verify_by_email" || mType == "verify_by_phone") {
            binding?.buttonBack?.visibility = View.GONE
            binding?.buttonClose?.visibility = View.VISIBLE
        } else {
            binding?.buttonBack?.visibility = View.VISIBLE
            binding?.buttonClose?.visibility = View.GONE
        }
        // Both buttons get the listener even when one of them is hidden.
        binding?.buttonBack?.setOnClickListener(this)
        binding?.buttonClose?.setOnClickListener(this)

    }

}
