/*
 * A base fragment that starts Facebook, Google or LINE sign-in, then checks a social ID with the
 * server through SettingViewModel. Google and LINE results arrive through activity-result
 * launchers registered when the fragment is constructed. Facebook results come through
 * onActivityResult into a CallbackManager that signFacebook creates. checkAccount uses the
 * server's answer to choose between a profile update and a merge dialog. mContext is set in
 * onAttach, which the fragment lifecycle runs before onCreate, so the Google client and every
 * dialog can use it.
 */
package com.tallaro.th.ui.account.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.DialogMergeAccountBySocialMedia
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import unnamed.FacebookGraphCallback
import unnamed.GoogleAccountLinkResultCallback
import unnamed.LineAccountLinkResultCallback
import unnamed.MergeAccountAction
import unnamed.MergeCompleteHandler
import unnamed.SocialLoginResultHandler

open class SocialAuthenticationFragment : Fragment() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var mViewModel: SettingViewModel
    /**
     * unLinkSocial forwards the profile-update message here; if this is null, that message is
     * dropped.
     */
    var isLoginSuccessFull: ((msg: String?) -> Unit)? = null
    /**
     * It is built in onCreate, so calling signInGoogle earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var mContext: Context

    //facebook
    private var callbackManager: CallbackManager? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; LineAccountLinkResultCallback handles the result.
     */
    private val lineLoginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LineAccountLinkResultCallback(this))

    private val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleAccountLinkResultCallback(this))

    /**
     * The method is open so subclasses can present messages another way; the single OK button only
     * dismisses the dialog.
     */
    open fun dialogMessage(msg: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Opens the merge popup in "social" mode for the given account type, with MergeCompleteHandler
     * receiving completion.
     */
    fun mergeAccount(model: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse, type: String) {
        val popup = PopupMergeAccountOrMemberCard(mContext, this).bindDialogBySocial("social", model, type)
        popup.show()
        popup.onMergeComplete = MergeCompleteHandler(this)
    }

    /**
     * Asks the user first; the dialog's merge button runs MergeAccountAction with the same model
     * and type.
     */
    private fun newDialogMergeAccountBySocialMedia(model: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse, type: String) {
        val mergeDialog = DialogMergeAccountBySocialMedia(mContext)
        mergeDialog.show()
        mergeDialog.onClickMerge = MergeAccountAction(this, model, type)
    }

    fun checkAccount(type: String, id: String, userModel: EntityUser) {
        mViewModel.checkSocialMediaAccount(type, id) { model, msg, code ->
            if (msg == "success") {
                when (code) {
                    15000 -> {
                        // On 15000 the profile in userModel is sent to the server, and
                        // SocialLoginResultHandler receives the message.
                        mViewModel.updateUser(userModel, SocialLoginResultHandler(this))
                    }
                    15001 -> {
                        // On 15001 the merge dialog opens only if the server returned a model; a
                        // null model ends the flow silently.
                        if (model != null) {
                            newDialogMergeAccountBySocialMedia(model, type)
                        }
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Facebook uses this path, because Google and LINE use launchers. A result that is
        // not RESULT_OK never reaches callbackManager, so the registered FacebookCallback is not
        // called for it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)

        //google
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso)
    }

    fun signFacebook() {
        // A fresh manager is created on each call, and the login callback is registered on it.
        // onActivityResult later feeds the login result into this manager.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email", "user_birthday"))
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Toast.makeText(context, "Facebook Login Canceled by user.", Toast.LENGTH_SHORT).show()
            }

            override fun onError(exception: com.facebook.FacebookException) {
                exception.printStackTrace()
            }

            override fun onSuccess(loginResult: LoginResult?) {
                // A null loginResult is ignored. Otherwise the profile is fetched from the Graph
                // API asynchronously, asking for birthday, email, id, name and picture, and
                // FacebookGraphCallback receives the response.
                if (loginResult != null) {
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken, FacebookGraphCallback(this@SocialAuthenticationFragment))
                    val parameters = Bundle()
                    parameters.putString(GraphRequest.FIELDS_PARAM, "birthday,email,id,name,picture")
                    request.parameters = parameters
                    request.executeAsync()
                }
            }
        })
    }

    fun signInGoogle() {
        // Uses the client from onCreate, which requests the email; GoogleAccountLinkResultCallback
        // receives the result.
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    fun signLine() {

        // Requests only the PROFILE scope for the channel ID stored in string resources.
        val loginIntent: Intent = LineLoginApi.getLoginIntent(
            mContext,
            resources.getString(R.string.line_channel_id),
            LineAuthenticationParams.Builder().scopes(listOf(Scope.PROFILE)).build()
        )
        lineLoginLauncher.launch(loginIntent)

    }

    fun unLinkSocial(userResponse: EntityUser) {
        // Sends userResponse through the same profile update used for linking, and passes the
        // returned message to isLoginSuccessFull.
        mViewModel.updateUser(userResponse) {
            isLoginSuccessFull?.invoke(it)
        }
    }
}
