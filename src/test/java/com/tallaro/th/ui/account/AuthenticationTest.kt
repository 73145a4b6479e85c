/*
 * Robolectric tests of the sign-in screens against the shop API replacement: registering by e-mail
 * or phone with an OTP, logging in, the matched member-card offer, an expired code and its resend,
 * cancelled social sign-ins, the password rules, error messages, and a reset by mailed link. Each
 * test starts from an emptied database and a fresh guest login, then launches
 * AuthenticationActivity for a result as the account page does. It drives the views and checks the
 * result intent, the user kept in Room and the server's store. The helpers follow the screens'
 * order: the e-mail screen, then the password screen for a known user or the register form for an
 * unknown one, then the OTP sheet after registering.
 */
package com.tallaro.th.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.launchMain
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.utility.DialogLoading
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    @get:Rule
    val api = ShopApiRule()
    /**
     * A getter, because the rule sets its lateinit server only after this class is built.
     */
    private val server get() = api.server
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshGuest() {
        // The database is emptied first, so the guest login starts from no user; the tests that
        // expect "Guest" in Room start from this session.
        resetAppDatabase()
        // awaitCallback blocks until the callback answers; the guest it returns is not used
        // further here.
        awaitCallback<EntityUser?> { done -> AuthenticationRepository(context).loginGuest { u, _ -> done(u) } }
    }

    @After
    fun forgetTheUser() {
        // Empties the database again so no signed-in user carries into the next test.
        resetAppDatabase()
    }

    /** The sign-in screens, as the account page starts them. */
    private fun openSignIn(): Pair<ActivityScenario<AuthenticationActivity>, AuthenticationActivity> {
        // Launched for a result so the tests can read scenario.result; openPage 110 is the extra
        // the account page sends.
        val scenario = ActivityScenario.launchActivityForResult<AuthenticationActivity>(
            Intent(context, AuthenticationActivity::class.java).putExtra("openPage", 110))
        lateinit var activity: AuthenticationActivity
        // Keeps the activity instance for the helpers; the idle then runs the work the screen
        // posts at start.
        scenario.onActivity { activity = it }
        shadowOf(Looper.getMainLooper()).idle()
        return scenario to activity
    }

    /**
     * The view type is inferred from the call site, so asking for the wrong type throws
     * ClassCastException.
     */
    private fun <T : View> AuthenticationActivity.view(id: Int): T = findViewById(id)

    /** The e-mail way in: the e-mail screen, [email] entered, Next. */
    private fun AuthenticationActivity.nextWithEmail(email: String) {
        view<View>(R.id.buttonLoginEmail).performClick()
        // findViewById stays null until the e-mail screen is in place, so this waits for the
        // screen switch.
        waitUntil("e-mail screen") { findViewById<EditText>(R.id.email) != null }
        view<EditText>(R.id.email).setText(email)
        view<View>(R.id.buttonNext).performClick()
    }

    /** The e-mail way in up to the password screen, then [password] and Log in. */
    private fun AuthenticationActivity.logIn(email: String, password: String) {
        nextWithEmail(email)
        // The Log in button exists only on the password screen, which the app shows when the
        // server knows the e-mail.
        waitUntil("password screen") { findViewById<View>(R.id.buttonLogin) != null }
        view<EditText>(R.id.password).setText(password)
        view<View>(R.id.buttonLogin).performClick()
    }

    /** Back on the e-mail screen: [email] entered, Next, then [password] and Log in. */
    private fun AuthenticationActivity.logInFromTheEmailScreen(email: String, password: String) {
        // For use after the user went back, when the e-mail screen is already the next one shown.
        waitUntil("e-mail screen again") { findViewById<EditText>(R.id.email) != null }
        view<EditText>(R.id.email).setText(email)
        view<View>(R.id.buttonNext).performClick()
        waitUntil("password screen") { findViewById<View>(R.id.buttonLogin) != null }
        view<EditText>(R.id.password).setText(password)
        view<View>(R.id.buttonLogin).performClick()
    }

    /**
     * Reads the user Room holds through the repository callback, blocking until it answers.
     */
    private fun storedUser(): EntityUser = awaitCallback { DBUserRepository(context).getUserById(it) }

    /** The OTP sheet the register step opens: the code the server sent, then submit. */
    private fun enterOtp(sentTo: String) {
        // The sheet is the latest dialog once it holds the OTP field.
        waitUntil("OTP sheet") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextOtp) != null }
        val sheet = ShadowDialog.getLatestDialog()
        // The server records every code it sends; lastOtp gives the latest one for that address.
        sheet.findViewById<EditText>(R.id.editTextOtp).setText(server.lastOtp(sentTo))
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
    }

    /**
     * A finished screen, RESULT_OK with type "sign_up", a stored Member, and a stored token that
     * the server maps to the same user id.
     */
    private fun assertSignedUpAs(scenario: ActivityScenario<AuthenticationActivity>, activity: Activity, check: (EntityUser) -> Unit) {
        waitUntil("sign-in closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertEquals("sign_up", scenario.result.resultData.getStringExtra("type"))
        val stored = storedUser()
        check(stored)
        assertEquals("Member", stored.roles)
        assertEquals(stored.userId, server.store.userForToken(stored.accessToken)?.id)
    }

    @Test
    fun registerByEmailEndsSignedInWithTheUserInRoom() {
        val (scenario, activity) = openSignIn()
        activity.nextWithEmail("new.member@example.com")
        // The confirm field exists only on the register form, which the app shows for an e-mail
        // the server does not know.
        waitUntil("password form") { activity.findViewById<EditText>(R.id.confirmPassword) != null }
        activity.view<EditText>(R.id.password).setText("Secret123")
        activity.view<EditText>(R.id.confirmPassword).setText("Secret123")
        activity.view<View>(R.id.buttonRegister).performClick()
        enterOtp("new.member@example.com")
        assertSignedUpAs(scenario, activity) { assertEquals("new.member@example.com", it.email) }
    }

    @Test
    fun registerByPhoneEndsSignedInWithTheUserInRoom() {
        val (scenario, activity) = openSignIn()
        activity.view<View>(R.id.buttonLoginPhone).performClick()
        waitUntil("phone screen") { activity.findViewById<EditText>(R.id.phone) != null }
        // The phone number also serves as the key for the OTP the server sends.
        activity.view<EditText>(R.id.phone).setText("0899990001")
        activity.view<View>(R.id.buttonNext).performClick()
        waitUntil("password form") { activity.findViewById<EditText>(R.id.confirmPassword) != null }
        activity.view<EditText>(R.id.password).setText("Secret123")
        activity.view<EditText>(R.id.confirmPassword).setText("Secret123")
        activity.view<View>(R.id.buttonRegister).performClick()
        enterOtp("0899990001")
        assertSignedUpAs(scenario, activity) { assertEquals("0899990001", it.phone) }
    }

    @Test
    fun memberLogsInWithEmailAndPassword() {
        val (scenario, activity) = openSignIn()
        activity.logIn("somchai@example.com", "Passw0rd!")
        waitUntil("sign-in closed") { activity.isFinishing }
        assertEquals("login", scenario.result.resultData.getStringExtra("type"))
        val stored = storedUser()
        assertEquals("somchai@example.com", stored.email)
        // The card number comes with the seed member on the server.
        assertEquals("TL0000001", stored.memberCardNo)
        assertEquals(server.store.findUserByEmail("somchai@example.com"), server.store.userForToken(stored.accessToken))
    }

    /** A member whose e-mail an offline member card holds is offered the card; Skip signs in and leaves the card aside. */
    @Test
    fun skippingTheMatchedMemberCardSignsIn() {
        // The server thread reads the store while requests are handled, so the user is added under
        // its lock, as placeOrder reads it.
        synchronized(server.store) {
            // This user has an e-mail and password but nothing else; the assertion below expects
            // the offered card to be card-malee.
            server.store.users["u-malee"] = shopapi.User("u-malee").apply { email = "malee@example.com"; password = "Secret123"; firstname = "Malee" }
        }
        val (scenario, activity) = openSignIn()
        activity.nextWithEmail("malee@example.com")
        waitUntil("password screen") { activity.findViewById<View>(R.id.buttonLogin) != null }
        activity.view<EditText>(R.id.password).setText("Secret123")
        activity.view<View>(R.id.buttonLogin).performClick()
        // The card offer is a platform android.app.AlertDialog, unlike the androidx AlertDialog
        // the reset mail uses, so the wait filters on that type.
        waitUntil("member card dialog") { ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing } }
        // The negative button is Skip; the last platform dialog shown is the card offer.
        ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("sign-in closed") { activity.isFinishing }
        assertEquals("login", scenario.result.resultData.getStringExtra("type"))
        // Skipping records the card among the user's ignored cards on the server.
        assertEquals(setOf("card-malee"), server.store.users.getValue("u-malee").ignoredCards)
        assertEquals("u-malee", server.store.userForToken(storedUser().accessToken)?.id)
    }

    /** A code entered after it expired is refused with the server's message; a resent code (after the 60 s wait) signs up. */
    @Test
    fun expiredOtpIsRefusedAndAResentCodeSignsUp() {
        val (scenario, activity) = openSignIn()
        activity.nextWithEmail("late@example.com")
        waitUntil("password form") { activity.findViewById<EditText>(R.id.confirmPassword) != null }
        activity.view<EditText>(R.id.password).setText("Secret123")
        activity.view<EditText>(R.id.confirmPassword).setText("Secret123")
        activity.view<View>(R.id.buttonRegister).performClick()
        waitUntil("OTP sheet") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextOtp) != null }
        val sheet = ShadowDialog.getLatestDialog()

        // Moves the server clock six minutes on (6 × 60 000 ms), past the time the code stays
        // valid, without touching the app's clock.
        server.advanceTime(6 * 60_000)
        sheet.findViewById<EditText>(R.id.editTextOtp).setText(server.lastOtp("late@example.com"))
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        // The expiry message opens as a new dialog, so an identity check against the sheet tells
        // when it has come.
        waitUntil("expiry message") { ShadowDialog.getLatestDialog() !== sheet }
        assertEquals("OTP expired, please request a new code",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // Advances the main looper's clock 61 s so the 60 s resend countdown ends and the button
        // shows the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        val resend = sheet.findViewById<TextView>(R.id.buttonSendOtp)
        assertEquals(activity.getString(R.string.resend), resend.text.toString())
        resend.performClick()
        // The countdown text returns once the resend was accepted, so lastOtp below gives the new
        // code and not the expired one.
        waitUntil("countdown of the new code") { resend.text.toString() != activity.getString(R.string.resend) }
        sheet.findViewById<EditText>(R.id.editTextOtp).setText(server.lastOtp("late@example.com"))
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        assertSignedUpAs(scenario, activity) { assertEquals("late@example.com", it.email) }
    }

    /** Google, Facebook and LINE answer "cancelled" here: the sign-in screen stays, with the code's cancel message. */
    @Test
    fun cancelledSocialSignInsLeaveTheGuestSignedOut() {
        // As on a device, the Facebook SDK's provider declared in the manifest initialises it at start.
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.tallaro.th.FacebookInitProvider")
        val (_, activity) = openSignIn()
        activity.view<View>(R.id.buttonLoginLine).performClick()
        // The app starts the LINE login for a result; sending back an empty Intent with RESULT_OK
        // makes the LINE SDK report a cancel, shown as a toast.
        val line = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(line.intent, Activity.RESULT_OK, Intent())
        assertEquals("LINE Login Canceled by user.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        activity.view<View>(R.id.buttonLoginGoogle).performClick()
        val google = shadowOf(activity).nextStartedActivityForResult
        // A null result with RESULT_CANCELED is how a dismissed Google picker answers.
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null)

        activity.view<View>(R.id.buttonLoginFacebook).performClick()
        val facebook = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Facebook Login Canceled by user.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // After all three cancels the screen stays open and Room still holds the guest.
        assertEquals(false, activity.isFinishing)
        assertEquals("Guest", storedUser().roles)
    }

    /** The register form's password rules: the first broken rule shows, a mismatch shows too, nothing is sent. */
    @Test
    fun registerFormRefusesWeakOrMismatchedPasswords() {
        val (_, activity) = openSignIn()
        activity.nextWithEmail("rules@example.com")
        waitUntil("password form") { activity.findViewById<EditText>(R.id.confirmPassword) != null }
        // Each case breaks only one rule (length, uppercase, digit) and confirms the same
        // password, so the error shown names that rule alone.
        val cases = listOf(
            Triple("Short1", "Short1", R.string.your_password_is_less_than_8_characters),
            Triple("lowercase1", "lowercase1", R.string.your_password_doesn_t_have_an_uppercase_letter),
            Triple("NoDigitsHere", "NoDigitsHere", R.string.your_password_does_not_have_a_number_letter),
        )
        for ((password, confirm, error) in cases) {
            activity.view<EditText>(R.id.password).setText(password)
            activity.view<EditText>(R.id.confirmPassword).setText(confirm)
            activity.view<View>(R.id.buttonRegister).performClick()
            // Read right after the click, with no idle: the rules are checked on the click, before
            // any request.
            assertEquals(activity.getString(error), activity.view<TextInputLayout>(R.id.layoutPassword).error)
        }
        activity.view<EditText>(R.id.password).setText("Secret123")
        // Valid on its own, differing only in the last digit, so only the mismatch error shows.
        activity.view<EditText>(R.id.confirmPassword).setText("Secret124")
        activity.view<View>(R.id.buttonRegister).performClick()
        assertEquals(activity.getString(R.string.your_password_is_not_match), activity.view<TextInputLayout>(R.id.layoutConfirmPassword).error)
        // Lets any posted work run; had a register request gone out, the server would hold a code
        // for this address.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.lastOtp("rules@example.com"))
    }

    /** A malformed e-mail is refused on the spot, an unknown one goes to registration, a wrong password is shown under the field. */
    @Test
    fun wrongEmailUnknownUserAndWrongPasswordGetTheirMessages() {
        val (_, activity) = openSignIn()
        // No domain ending, so the format check refuses it on the spot, with no request.
        activity.nextWithEmail("somchai@example")
        assertEquals(activity.getString(R.string.wrong_email_format), activity.view<TextView>(R.id.alertError).text.toString())

        activity.view<EditText>(R.id.email).setText("nobody@example.com")
        activity.view<View>(R.id.buttonNext).performClick()
        // An e-mail the server does not know leads to the register form; back returns to the
        // e-mail screen.
        waitUntil("registration form") { activity.findViewById<View>(R.id.buttonRegister) != null }
        activity.view<View>(R.id.buttonBack).performClick()

        activity.logInFromTheEmailScreen("somchai@example.com", "Wrong-pass1")
        // The wrong-password message shows under the password field once the server answers.
        waitUntil("password error") { activity.view<TextInputLayout>(R.id.textInoutLayout).error != null }
        assertEquals(activity.getString(R.string.your_password_is_incorrect), activity.view<TextInputLayout>(R.id.textInoutLayout).error)

        // the answers to a reset mail and a login that come after the user went back are dropped
        activity.view<View>(R.id.forgotPassword).performClick()
        // Leaves the password screen while the reset mail's request is still pending.
        activity.view<View>(R.id.back).performClick()
        activity.logInFromTheEmailScreen("somchai@example.com", "Wrong-pass1")
        // Goes back before the login's answer arrives.
        activity.view<View>(R.id.back).performClick()
        // The loading dialog closes when the login answers; after that Room must still hold the
        // guest.
        waitUntil("the login's answer") { ShadowDialog.getShownDialogs().none { it is DialogLoading && it.isShowing } }
        assertEquals("Guest", storedUser().roles)
    }

    /**
     * Forgot password mails a link; tapped, it resolves to the app (as a browser resolves it), whose
     * main screen opens the reset screen with the link's token; the password set there signs in.
     */
    @Test
    fun forgottenPasswordIsResetWithTheLinkToken() {
        val (_, activity) = openSignIn()
        activity.nextWithEmail("somchai@example.com")
        waitUntil("password screen") { activity.findViewById<View>(R.id.forgotPassword) != null }
        activity.view<View>(R.id.forgotPassword).performClick()
        // The reset mail is confirmed in an androidx AlertDialog; by then the server holds the
        // mailed token as this address's last code.
        waitUntil("reset mail dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val token = server.lastOtp("somchai@example.com")!!

        // The link as a tap in a mail app sends it: VIEW on the https URL with the token, marked
        // browsable.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/guest/reset/password?token=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager picks the activity the manifest declares for this
        // link, as a browser's hand-off would.
        val app = context.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        val main = launchMain(link.setClassName(app.packageName, app.name)).get()
        // Reads started activities until the reset screen; the sequence ends at null, so first()
        // throws if the main screen never started it.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
            .first { it.component?.className == ChangePasswordActivity::class.java.name }
        assertEquals(token, started.getStringExtra("token"))
        // Launches the reset screen with the intent the main screen built, token included.
        val reset = ActivityScenario.launch<ChangePasswordActivity>(started)
        reset.onActivity { screen ->
            screen.findViewById<EditText>(R.id.newPassword).setText("NewPass123")
            screen.findViewById<EditText>(R.id.confirmPassword).setText("NewPass123")
            screen.findViewById<View>(R.id.layoutButtonChangePassword).performClick()
        }
        // The server's store holds the new password once the reset request was handled.
        waitUntil("password reset") { server.store.findUserByEmail("somchai@example.com")?.password == "NewPass123" }

        // A new sign-in screen shows that the new password signs the member in and leaves the
        // member stored in Room.
        val (_, signIn) = openSignIn()
        signIn.logIn("somchai@example.com", "NewPass123")
        waitUntil("signed in") { signIn.isFinishing }
        assertEquals("somchai@example.com", storedUser().email)
    }
}
