/*
 * Robolectric tests that drive the personal-info screen against the fake shop API of ShopApiRule.
 * Each change is checked on the server's record and, where the app keeps one, on the user row
 * stored locally through DBUserRepository. Every test runs after the seed member signs in and
 * before the app database is reset. It opens the screen through openPersonalInfo, which also fills
 * the scenario field, and then acts only through views and dialogs. The phone tests work inside
 * one bottom sheet whose number, OTP and merge pages appear in turn, so later steps keep searching
 * that same sheet, and because saves finish asynchronously, results are polled with waitUntil.
 */
package com.tallaro.th.ui.account

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.ui.account.personalInfo.DialogChangeMobilePhoneSuccessfully
import com.tallaro.th.ui.account.personalInfo.PersonalInfoActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {
    @get:Rule
    val api = ShopApiRule()
    /**
     * A getter, so the server is read only when a test body uses it, never while the class is
     * being constructed.
     */
    private val server get() = api.server
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        signInSeedMember()
    }

    @After
    fun forgetTheUser() {
        // Clears the locally stored user, so no test starts holding the previous test's session or
        // edits.
        resetAppDatabase()
    }

    /**
     * Looked up on the server anew at each use, so assertions see what the app changed meanwhile;
     * the !! fails the test if the seed member is missing.
     */
    private val somchai get() = server.store.findUserByEmail("somchai@example.com")!!

    /**
     * awaitCallback passes the repository its completion callback as it and returns the value
     * handed to that callback: the user row the app saved itself, not the server's copy.
     */
    private fun storedUser(): EntityUser = awaitCallback { DBUserRepository(context).getUserById(it) }

    /**
     * Set by openPersonalInfo; the card-merge test uses it to move the screen through its
     * lifecycle.
     */
    private lateinit var scenario: ActivityScenario<PersonalInfoActivity>

    /** Personal info, as the account page's edit button opens it, once it shows the stored user. */
    private fun openPersonalInfo(): PersonalInfoActivity {
        lateinit var activity: PersonalInfoActivity
        // The launched activity is captured in the onActivity block, which is how the local above
        // gets its value before it is polled.
        scenario = ActivityScenario.launchActivityForResult<PersonalInfoActivity>(Intent(context, PersonalInfoActivity::class.java))
            .onActivity { activity = it }
        // The screen counts as ready only once the first-name field holds the seed member's first
        // name, that is, once the stored profile has been bound.
        waitUntil("profile") { field(activity, R.id.firstName).text.toString() == "Somchai" }
        return activity
    }

    /**
     * Each form row is a layout of its own; the editable field is its child with the
     * edittextUnderline id, searched inside the row so rows sharing that child id don't collide.
     */
    private fun field(activity: PersonalInfoActivity, id: Int): EditText =
        activity.findViewById<View>(id).findViewById(R.id.edittextUnderline)

    /** The phone row's sheet, as a tap on it opens it, with [phone] entered and Verify tapped. */
    private fun verifyPhone(activity: PersonalInfoActivity, phone: String): android.app.Dialog {
        // The phone row is view-only, so the tap goes to its viewOnlyViewUnderline child, which
        // opens the sheet.
        activity.findViewById<View>(R.id.phone).findViewById<View>(R.id.viewOnlyViewUnderline).performClick()
        // Until the sheet shows, the latest dialog may be null or a different one, so this waits
        // for a dialog that has the number field.
        waitUntil("phone sheet") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextMobilePhone) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editTextMobilePhone).setText(phone)
        sheet.findViewById<View>(R.id.buttonVerify).performClick()
        // The sheet is returned so callers can find the later OTP and merge pages inside it.
        return sheet
    }

    @Test
    fun editedProfileIsSavedThroughTheApi() {
        val activity = openPersonalInfo()
        field(activity, R.id.firstName).setText("Somsak")
        field(activity, R.id.nickname).setText("Sak")
        activity.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("screen closed") { activity.isFinishing }
        // Both edited fields must reach the server, and the first name must also reach the locally
        // stored user.
        assertEquals("Somsak", somchai.firstname)
        assertEquals("Sak", somchai.nickname)
        assertEquals("Somsak", storedUser().firstname)
    }

    /** An expired session token is refreshed (refresh_token), the save goes through with the new one, which is kept. */
    @Test
    fun expiredTokenIsRefreshedAndKept() {
        val activity = openPersonalInfo()
        val old = storedUser().accessToken
        // Invalidates every token on the server, so the app's next call fails with its stored one.
        server.expireAllTokens()
        field(activity, R.id.lastName).setText("Jaidee-Suk")
        activity.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("screen closed") { activity.isFinishing }
        assertEquals("Jaidee-Suk", somchai.lastname)
        val kept = storedUser().accessToken
        // The kept token must differ from the old one and resolve on the server to the very same
        // user object, compared with ===.
        assertTrue(kept != old && server.store.userForToken(kept) === somchai)
    }

    @Test
    fun pickedPhotoIsUploadedWithTheProfile() {
        // Grants every permission in BaseActivity.PERMISSIONS beforehand, so no runtime permission
        // request is part of this test.
        shadowOf(context as Application).grantPermissions(*BaseActivity.PERMISSIONS.toTypedArray())
        val activity = openPersonalInfo()
        activity.findViewById<View>(R.id.layoutCamera).performClick()
        // The camera row opens a list dialog; the item at index 1 is the one that starts an
        // ACTION_PICK, as the assertion below requires.
        val chooser = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        shadowOf(chooser).clickOnItem(1)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val photo = Uri.parse("content://media/external/images/media/7")
        // The picked content Uri is backed by 64 bytes valued 0 to 63, then handed back to the
        // screen as the picker's OK result.
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        activity.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("screen closed") { activity.isFinishing }

        // The app records the name of the file it wrote under image_profile in prefs_enb; those
        // file bytes, not the 64 raw ones, are what must arrive on the server.
        val name = activity.getSharedPreferences("prefs_enb", Context.MODE_PRIVATE).getString("image_profile", null)!!
        val sent = java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), name).readBytes()
        val url = somchai.image!!
        // The server keeps uploads keyed by the part of the URL after /images/, with the bytes as
        // the pair's second value.
        assertArrayEquals(sent, server.store.images.getValue(url.substringAfter("/images/")).second)
        assertEquals(url, storedUser().image)
    }

    @Test
    fun offlineMemberCardIsMergedByPhoneWithOtp() {
        val activity = openPersonalInfo()
        val sheet = verifyPhone(activity, "0811112222")
        // Any latest dialog other than the sheet itself, checked by identity, is taken as the
        // card-found dialog.
        waitUntil("card found dialog") { ShadowDialog.getLatestDialog() !== sheet }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonMerge).performClick()

        waitUntil("OTP page") { sheet.findViewById<EditText>(R.id.editTextOtp)?.isShown == true }
        // The server keeps the last code it sent for each number, so the test types the same code
        // a member would receive.
        sheet.findViewById<EditText>(R.id.editTextOtp).setText(server.lastOtp("0811112222"))
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()
        waitUntil("merge page") { sheet.findViewById<TextView>(R.id.newTotalPoint)?.isShown == true }
        // The merge page's total is the n_points string with the number grouped by thousands,
        // 1,150, the amount the member's card must hold after the merge below.
        assertEquals(activity.getString(R.string.n_points, "1,150"), sheet.findViewById<TextView>(R.id.newTotalPoint).text.toString())
        // leaving the app and coming back still lists the found card once
        scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
        assertEquals(1, sheet.findViewById<ViewGroup>(R.id.listAccount).childCount)
        sheet.findViewById<View>(R.id.buttonMerge).performClick()
        // Merge opens a confirmation dialog, and only its confirm button sends the merge.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()

        // The found card, keyed card-anan on the server, drops to zero points once the merge is
        // done.
        waitUntil("cards merged") { server.store.memberCards.getValue("card-anan").points == 0.0 }
        assertEquals(1150.0, server.store.memberCardOf(somchai)!!.points, 0.0)
    }

    @Test
    fun newPhoneIsVerifiedWithOtpAndNoted() {
        val activity = openPersonalInfo()
        // For this number the test expects the sheet to go straight to its OTP page, with no
        // card-found dialog in between.
        val sheet = verifyPhone(activity, "0899998888")
        waitUntil("OTP page") { sheet.findViewById<EditText>(R.id.editTextOtp)?.isShown == true }
        sheet.findViewById<EditText>(R.id.editTextOtp).setText(server.lastOtp("0899998888"))
        sheet.findViewById<View>(R.id.buttonSubmit).performClick()

        // Success appears as its own dialog type, so the wait is on the class of the latest
        // dialog.
        waitUntil("the phone changed note") { ShadowDialog.getLatestDialog() is DialogChangeMobilePhoneSuccessfully }
        // The note's text is the first child of the dialog's mainDialog group.
        val note = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.mainDialog).getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.change_phone_success), note.text.toString())
    }

    @Test
    fun passwordChangeRefusesAMismatchThenChanges() {
        val activity = openPersonalInfo()
        activity.findViewById<View>(R.id.layoutChangePassword).performClick()
        // Robolectric only records started activities, so the intent is taken from the shadow and
        // the change-password screen is launched from it.
        val started = shadowOf(activity).nextStartedActivity
        lateinit var screen: ChangePasswordActivity
        ActivityScenario.launch<ChangePasswordActivity>(started).onActivity { screen = it }
        screen.findViewById<EditText>(R.id.currentPassword).setText("Passw0rd!")
        screen.findViewById<EditText>(R.id.newPassword).setText("Changed123")
        screen.findViewById<EditText>(R.id.confirmPassword).setText("Changed124")
        screen.findViewById<View>(R.id.layoutButtonChangePassword).performClick()
        // A mismatch is refused on the screen itself: the error is set on the confirm field's
        // layout right after the tap.
        assertEquals(screen.getString(R.string.your_password_is_not_match), screen.findViewById<TextInputLayout>(R.id.layoutConfirmPassword).error)
        // Runs all queued main-thread work first, so any request posted by the refused tap would
        // have reached the server before the password is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Passw0rd!", somchai.password)

        screen.findViewById<EditText>(R.id.confirmPassword).setText("Changed123")
        screen.findViewById<View>(R.id.layoutButtonChangePassword).performClick()
        // With matching fields the screen closes once the change is done, and the server then
        // holds the new password.
        waitUntil("password changed") { screen.isFinishing }
        assertEquals("Changed123", somchai.password)
    }
}
