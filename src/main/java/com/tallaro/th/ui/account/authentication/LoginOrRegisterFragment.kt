/*
 * Shows the login choice screen and sends each button press to the right flow. Guest, Facebook,
 * Google and LINE go to the host AuthenticationActivity, passing this fragment as the
 * ActionAuthentication. Email and phone navigate inside the navigation graph, and close finishes
 * the activity. When the activity reports a matching member card, onMergeAccountOrMemberCard opens
 * the merge popup. onAttach must run before that callback, because it supplies the popup's
 * context.
 */
package com.tallaro.th.ui.account.authentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.tallaro.th.R
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard

import unnamed.AppsFlyerInitLambda

class LoginOrRegisterFragment : Fragment(),
    View.OnClickListener,
    AuthenticationConstant.ActionAuthentication {

    /**
     * lateinit: reading it before onAttach throws, so the merge popup depends on the fragment
     * being attached.
     */
    lateinit var mContext: Context

    /**
     * Stays null if the host is another activity, in which case the guest and social buttons do
     * nothing.
     */
    private var authenticationActivity: AuthenticationActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_login_or_register, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Runs after onCreateView, so requireView() finds the inflated layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity is AuthenticationActivity) {
            authenticationActivity = activity as AuthenticationActivity
        }

        this.requireView().findViewById<ConstraintLayout>(R.id.buttonContinueAsGuest)
            .setOnClickListener(this)
        this.requireView().findViewById<ConstraintLayout>(R.id.buttonLoginEmail)
            .setOnClickListener(this)
        this.requireView().findViewById<ConstraintLayout>(R.id.buttonLoginFacebook)
            .setOnClickListener(this)
        this.requireView().findViewById<ConstraintLayout>(R.id.buttonLoginGoogle)
            .setOnClickListener(this)
        this.requireView().findViewById<ConstraintLayout>(R.id.buttonLoginLine)
            .setOnClickListener(this)
        this.requireView().findViewById<ImageView>(R.id.buttonClose).setOnClickListener(this)
        this.requireView().findViewById<ConstraintLayout>(R.id.buttonLoginPhone)
            .setOnClickListener(this)
    }

    /**
     * Finds the clicked button by comparing v with each view looked up by id; only the first match
     * runs.
     */
    override fun onClick(v: View?) {
        if (v == this.view?.findViewById<View>(R.id.buttonContinueAsGuest)) {
            authenticationActivity?.continueAsGuest()
        } else if (v == this.view?.findViewById<View>(R.id.buttonLoginEmail)) {
            // Navigates straight to a destination id, while the phone branch uses a navigation
            // action id.
            v?.findNavController()?.navigate(R.id.enterUserIdFragment)

        } else if (v == this.view?.findViewById<View>(R.id.buttonLoginPhone)) {
            v?.findNavController()?.navigate(R.id.action_loginOrRegisterFragment_to_enterPhoneFragment)

        } else if (v == this.view?.findViewById<View>(R.id.buttonLoginFacebook)) {

            // Passing this fragment lets the activity call onMergeAccountOrMemberCard here after
            // the server responds.
            authenticationActivity?.signFacebook(this)

        } else if (v == this.view?.findViewById<View>(R.id.buttonLoginGoogle)) {
            authenticationActivity?.signInGoogle(this)
        } else if (v == this.view?.findViewById<View>(R.id.buttonLoginLine)) {
            authenticationActivity?.signLine(this)
        }else if (v == this.view?.findViewById<View>(R.id.buttonClose)) {

            // Finishes without setting a result, unlike continueAsGuest.
            this.activity?.finish()

        }
    }

    override fun onMergeAccountOrMemberCard(key: String, value: String, type: String) {

        val popup = PopupMergeAccountOrMemberCard(mContext, this)
        // "email" maps to "verify_by_email"; any other type, including "phone", maps to
        // "verify_by_phone".
        val verifyType = if (type == "email") "verify_by_email" else "verify_by_phone"
        val dialog = popup.bindDialogByRegister(
            MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse(verifyType, key),
            value,
            true
        )
        dialog.show()
        // Assigned after show(), which is still before any verification can complete, since that
        // needs user input.
        dialog.onVerifyComplete = AppsFlyerInitLambda(this)
    }
}
