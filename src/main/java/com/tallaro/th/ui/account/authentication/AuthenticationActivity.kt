/*
 * Hosts the sign-in screens and runs the LINE, Facebook and Google sign-in flows, turning each
 * provider's profile into a RegisterModel that loginSocial sends to the server through
 * LoginViewModel. Each sign* method first stores the caller's ActionAuthentication. loginSocial
 * later calls back on it when the server reports a member card that matches by email or phone.
 * LINE and Google results come back through activity-result launchers. Facebook results come back
 * through onActivityResult and the CallbackManager made in signFacebook. Each finish() call in
 * this class first sets RESULT_OK with a "type" extra.
 */
package com.tallaro.th.ui.account.authentication

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.utility.AppsFlyerEventLog
import com.tallaro.th.utility.DialogLoading
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult

import unnamed.GoogleSignOutListener
import unnamed.ExistingUserAppsFlyerCallback
import unnamed.LoginSuccessCallback
import unnamed.CancelDialogListener

class AuthenticationActivity : BaseActivity() {

    companion object {
        const val ACTIVITY_RESULT_CODE_UNUSED = 0
    }

    /**
     * Alias for this activity, used where an Activity or Context is passed to DialogLoading and
     * AppsFlyerEventLog.
     */
    private val activity = this
    /**
     * Set in onCreate, so signInGoogle must not run before onCreate or the lateinit access throws.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authentication)

        // Loads the animated preload drawable into imagePreload, showing the gray placeholder
        // until it is decoded.
        Glide.with(this.baseContext).load(R.drawable.gif_enb_preload).placeholder(R.drawable.ic_no_image_light_gray).into(findViewById<ImageView>(R.id.imagePreload))
        // Scoped to this activity, so the same LoginViewModel survives configuration changes and
        // is shared by every call below.
        this.loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // Google client options
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this.baseContext, gso)

        // Created here, but every use goes through a safe call, so a call made before onCreate
        // silently does nothing.
        this.loadingDialog = DialogLoading(activity)
    }

    fun getViewFragment(): Int {
        return R.id.mainFragment
    }

    /**
     * Handles only two request codes: a RESULT_OK from request 107, and the Facebook login offset;
     * anything else is left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            // Copies the "type" extra from the returned intent, which may be null, into this
            // activity's own result.
            intent.putExtra("type", data?.getStringExtra("type"))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            // callbackManager is only set by signFacebook; before that the safe call drops the
            // result.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private var loadingDialog: DialogLoading? = null

    private var callbackManager: CallbackManager? = null

    /**
     * Remembers who started the last sign-in so loginSocial can ask it to merge accounts; each
     * sign* call overwrites it.
     */
    private var actionAuthentication: AuthenticationConstant.ActionAuthentication? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, as AndroidX
     * requires for result launchers.
     */
    private val lineLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed activity result is ignored; only RESULT_OK is read.
        if (it.resultCode == Activity.RESULT_OK) {
            val result: LineLoginResult = LineLoginApi.getLoginResultFromIntent(it.data)
            when (result.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    val registerModel = AuthenticationModel.RegisterModel()
                    registerModel.firstname = result.lineProfile?.displayName
                    // A missing picture URL leaves image null rather than the string "null".
                    registerModel.image = if (result.lineProfile?.pictureUrl != null) result.lineProfile?.pictureUrl?.toString() else null
                    registerModel.line = result.lineProfile?.userId
                    loginSocial(registerModel)
                }
                LineApiResponseCode.CANCEL ->
                    Toast.makeText(this, "LINE Login Canceled by user.", Toast.LENGTH_SHORT).show()
                else -> {
                    // Any other response code, such as a network or server error, shows the SDK's
                    // error data as text.
                    showMessageDialog(result.errorData.toString())
                }
            }
        }
    }
    /**
     * Registered at construction like lineLoginLauncher, and reads only RESULT_OK results.
     */
    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            when {
                task.isSuccessful -> {
                    // getResult would throw ApiException for a failed task, but this branch runs
                    // only when isSuccessful is true.
                    val account = task.getResult(ApiException::class.java)
                    val registerModel = AuthenticationModel.RegisterModel()
                    registerModel.firstname = account.givenName
                    registerModel.lastname = account.familyName
                    registerModel.email = account.email
                    registerModel.image = if (account.photoUrl != null) account.photoUrl?.toString() else null
                    // The Google account id fills the google field, while LINE fills line and
                    // Facebook fills facebook.
                    registerModel.google = account.id
                    loginSocial(registerModel)
                }
                task.isCanceled -> {
                    Toast.makeText(this, "Google Login Canceled by user.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Requests only the PROFILE scope, so the LINE result carries display name, picture and user
     * id but no email.
     */
    fun signLine(actionAuthentication: AuthenticationConstant.ActionAuthentication) {
        this.actionAuthentication = actionAuthentication
        val lineAuthenticationParams = LineAuthenticationParams.Builder()
            .scopes(listOf(Scope.PROFILE))
        val loginIntent =
            LineLoginApi.getLoginIntent(this, resources.getString(R.string.line_channel_id), lineAuthenticationParams.build())
        lineLoginLauncher.launch(loginIntent)
    }

    fun signFacebook(actionAuthentication: AuthenticationConstant.ActionAuthentication) {
        this.actionAuthentication = actionAuthentication
        // Logging out first drops any cached Facebook token, so the login dialog runs again.
        LoginManager.getInstance().logOut()
        // A new CallbackManager each time; onActivityResult forwards the Facebook result to
        // whichever one is current.
        this@AuthenticationActivity.callbackManager = CallbackManager.Factory.create()
        // Starts the login before the callback is registered below. This works because the result
        // only comes back later through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email", "user_birthday"))
        LoginManager.getInstance().registerCallback(this@AuthenticationActivity.callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    loginResult?.let {
                        // After login, a Graph "me" request fetches profile fields, and the lambda
                        // builds the RegisterModel from its JSON response.
                        val request = GraphRequest.newMeRequest(it.accessToken) { `object`, _ ->
                            val facebookProfile = Gson().fromJson(`object`.toString(), AuthenticationModel.FacebookDataResponse::class.java)

                            val registerModel = AuthenticationModel.RegisterModel()
                            registerModel.firstname = facebookProfile.name
                            registerModel.email = facebookProfile.email
                            registerModel.dob = facebookProfile.birthDay
                            registerModel.image = facebookProfile.picture?.data?.url
                            registerModel.facebook = facebookProfile.id
                            loginSocial(registerModel)
                        }
                        val parameters = Bundle()
                        // Without an explicit fields list, the Graph API returns only a few
                        // default fields, so email, birthday and picture would be missing.
                        parameters.putString("fields", "birthday,email,id,name,picture")
                        request.parameters = parameters
                        // Runs off the main thread; the response lambda above calls loginSocial
                        // when it arrives.
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    Toast.makeText(this@AuthenticationActivity, "Facebook Login Canceled by user.", Toast.LENGTH_SHORT).show()
                }

                override fun onError(exception: FacebookException) {
                    // Errors are only printed; no dialog is shown.
                    exception.printStackTrace()
                }
            })
    }

    fun signInGoogle(actionAuthentication: AuthenticationConstant.ActionAuthentication) {
        this.actionAuthentication = actionAuthentication
        // signOut clears the last chosen account so the chooser appears again. It is asynchronous,
        // and the intent below is launched without waiting for it to complete.
        mGoogleSignInClient.signOut().addOnCompleteListener(GoogleSignOutListener.instance)
        val signInIntent = mGoogleSignInClient.signInIntent
        googleSignInLauncher.launch(signInIntent)
    }

    /**
     * Sends the social profile to the server and picks the next step. A member card matched by
     * "Email" or "Phone" starts the merge flow, a user marked new is logged as a new signup, and
     * any other user is logged as an existing one. Any non-"success" error string is shown in a
     * dialog.
     */
    fun loginSocial(registerModel: AuthenticationModel.RegisterModel) {
        this.loadingDialog?.show()

        // The callback receives the user, a status string that is "success" on success, and a
        // code.
        this.loginViewModel.loginSocial(registerModel) complete@ { data, error, code ->
            when(error) {
                "success" -> {
                    if (data != null) {
                        val memberCardMatched = data.memberCardMatched
                        if(memberCardMatched=="Email"){
                            this.loadingDialog?.hide()
                            val verifyKey = data.verifyKey
                            val email = data.email
                            if (verifyKey != null && email != null) {
                                // Hands the verify key and email to the screen that started
                                // sign-in, with type "email"; if either value is null nothing
                                // happens.
                                this.actionAuthentication?.onMergeAccountOrMemberCard(
                                    verifyKey, email, "email"
                                )
                            }
                        }else if(memberCardMatched=="Phone"){
                            this.loadingDialog?.hide()
                            val verifyKey = data.verifyKey
                            val phone = data.phone
                            if (verifyKey != null && phone != null) {
                                this.actionAuthentication?.onMergeAccountOrMemberCard(
                                    verifyKey, phone, "phone"
                                )
                            }
                        }else {
                            if (data.isNew == true) {
                                // The social id that came back picks the type: line first, then
                                // facebook, else google. For example, line null and facebook "123"
                                // gives "facebook".
                                val loginType = if (data.line != null) {
                                    "line"
                                } else if (data.facebook != null) {
                                    "facebook"
                                } else {
                                    "google"
                                }
                                // New users and existing users go to different AppsFlyer
                                // callbacks, both given this activity and the returned user.
                                AppsFlyerEventLog(activity).init(LoginSuccessCallback(loginType, this, data))
                            }else{
                                AppsFlyerEventLog(activity).init(ExistingUserAppsFlyerCallback(this, data))
                            }
                        }
                    }
                }
                else -> {
                    this.loadingDialog?.hide()
                    // A null error falls back to the generic R.string.error text.
                    this.showMessageDialog(error ?: this.resources.getString(R.string.error))
                }
            }
        }
    }

    fun showMessageDialog(message: String) {
        // Skipped while finishing, because a dialog shown on a finishing activity can fail with a
        // window token error.
        if (!this.isFinishing) {
            val dialog = AlertDialog.Builder(this).apply {
                setMessage(message)
                setPositiveButton(this@AuthenticationActivity.resources.getString(R.string.ok), CancelDialogListener.instance)
            }
            dialog.show()
        }
    }

    /**
     * Finishes with RESULT_OK and type "continueAsGuest", with no sign-in at all.
     */
    fun continueAsGuest() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("type", "continueAsGuest")
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Saves the user locally first, and only finishes with type "login" once the save callback
     * runs; the Boolean it reports is not checked.
     */
    fun loginSuccess(data: EntityUser) {
        this.loginViewModel.saveUserToDatabase(data) {
            this.loadingDialog?.hide()
            val intent = Intent()
            intent.putExtra("type", "login")
            setResult(Activity.RESULT_OK, intent)
            this@AuthenticationActivity.finish()
        }
    }

    fun hideLoading() {
        // GONE also removes the preload layout from layout passes; showLoading restores it with
        // VISIBLE.
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.GONE
    }

    fun showLoading() {
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.VISIBLE
    }
}
