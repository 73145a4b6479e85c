/*
 * Robolectric tests of MainActivity's account page for the seed member, run against the local shop
 * API that ShopApiRule serves. Before each test the member is signed in; then each test opens the
 * page from the bottom bar, clicks through it and waits on the views or on the server's store. The
 * helpers read a view's text and visibility, catch notes that hide themselves by watching layouts,
 * and find the newest AlertDialog that is showing. The store and the member's card are read fresh
 * through the rule each time they are used, so they match the server's current state.
 */
package com.tallaro.th.ui.newAccount

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.ui.newAccount.popupQrCodeAndBarcode.CustomBottomSheetDialogQrcodeAndBarcode
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.placeOrder
import com.tallaro.th.testing.signInMember
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** The account page of the bottom bar, for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
class AccountHomeTest {
    @get:Rule
    val api = ShopApiRule()
    private lateinit var member: EntityUser

    /**
     * Runs before each test, so the member is signed in before any activity is started from the
     * launcher.
     */
    @Before
    fun signedIn() {
        member = signInSeedMember()
    }

    private val store get() = api.server.store
    /**
     * Looked up again on each read; the !! fail the test at once if the seed has no such user or
     * card.
     */
    private val card get() = store.memberCardOf(store.findUserByEmail("somchai@example.com")!!)!!

    /**
     * A test that later needs the recreated activity passes its own controller. The wait checks
     * only the name's ending because the greeting in front of it depends on the language.
     */
    private fun openAccount(controller: ActivityController<MainActivity> = startFromLauncher()): MainActivity {
        val main = controller.get()
        main.findViewById<View>(R.id.buttonAccount).performClick()
        waitUntil("the member's account page") { main.text(R.id.username).endsWith("Somchai Jaidee") }
        return main
    }

    /**
     * A missing view or null text reads as an empty string, so a waitUntil condition returns false
     * instead of throwing.
     */
    private fun MainActivity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""
    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Whether the view is on screen at a layout from now on. The notes hide themselves after two
     * seconds, and each frame moves Robolectric's clock on, so one idle can show and hide them.
     */
    private fun MainActivity.shownAtALayout(id: Int): () -> Boolean {
        var seen = false
        // Once the view is seen the flag stays true, even after the view hides again. The listener
        // must be added before the click that shows the note.
        findViewById<View>(id).viewTreeObserver.addOnGlobalLayoutListener { seen = seen || shown(id) }
        return { seen }
    }
    private fun openDialog(): AlertDialog {
        waitUntil("a dialog") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // If several dialogs are showing, the last one in the shown list is returned.
        return ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
    }

    @Test
    fun accountPageShowsTheMembersNameCardPointsAndOrderCounts() {
        api.server.placeOrder(member.accessToken!!, "SKU-1201")
        // One order is moved to IN-TRANSIT and the other keeps the status it was placed with. The
        // last assertion expects that order under payment pending, so each status count reads 1.
        val shipped = api.server.placeOrder(member.accessToken!!, "SKU-1202")
        api.server.setOrderStatus(shipped, "IN-TRANSIT")
        val main = openAccount()
        // Waits for both the in-transit row and the formatted points, because they may be filled
        // in at different times.
        waitUntil("the order counts and points") { main.shown(R.id.layoutInTransit) && main.text(R.id.point) == Constants.currencyFormat(card.points) }
        assertEquals("${main.getString(R.string.hi)} Somchai Jaidee", main.text(R.id.username))
        assertEquals("ID: ${card.card_no}", main.text(R.id.userId))
        assertEquals("1", main.text(R.id.sizeOrderReceives))
        assertEquals("1", main.text(R.id.sizeInTransit))
        // The list follows the five status rows in order; only the two rows that have orders are
        // expected to show.
        assertEquals(listOf(true, false, false, true, false),
            listOf(R.id.layoutPaymentPending, R.id.layoutOrdered, R.id.layoutProcessing, R.id.layoutInTransit, R.id.layoutDelivered).map { main.shown(it) })
    }

    /** The sheet draws the card number as a QR code and a Code 128 barcode at full brightness, restored when it closes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun memberCardSheetShowsTheCardNumberAsQrCodeAndBarcode() {
        val main = openAccount()
        // A known starting value of 80 lets the test tell that the sheet raised brightness to 255
        // and later put back the earlier value.
        Settings.System.putInt(main.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 80)
        main.findViewById<View>(R.id.buttonQrCode).performClick()
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<CustomBottomSheetDialogQrcodeAndBarcode>().last()
        // The placeholder is a bitmap too: wait for the codes' own sizes.
        waitUntil("the codes") { mapOf(R.id.imageQrCode to 500, R.id.imageBarcode to 400).all { (id, width) -> (sheet.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap?.width == width } }
        // Copying to ARGB_8888 makes getPixels return packed ARGB ints, as RGBLuminanceSource
        // expects; for the 500-pixel QR image that is 500 × height ints. MultiFormatReader tries
        // several formats, so the same helper reads both codes.
        fun decoded(id: Int): String {
            val bitmap = (sheet.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        }
        assertEquals(listOf(card.card_no, card.card_no), listOf(decoded(R.id.imageQrCode), decoded(R.id.imageBarcode)))
        assertEquals(card.card_no, (sheet.findViewById<TextView>(R.id.barcodeId)).text.toString())
        assertEquals(255, Settings.System.getInt(main.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
        sheet.findViewById<View>(R.id.buttonClose).performClick()
        // Runs the queued close work, so the brightness read below sees the restored value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(80, Settings.System.getInt(main.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun switchingTheLanguageShowsTheAppInIt() {
        val controller = startFromLauncher()
        val main = openAccount(controller)
        val thai = main.getString(R.string.hi)
        try {
            (main.findViewById<ViewGroup>(R.id.switchLanguage)).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Idling let the activity recreate itself, and the controller now holds the new
            // instance.
            val again = controller.get()
            assertTrue(again !== main)
            assertEquals(Locale("en"), again.getCurrentLanguage())
            again.findViewById<View>(R.id.buttonAccount).performClick()
            waitUntil("the account page in English") { again.text(R.id.username) == "Hi Somchai Jaidee" }
            // Checks that the Thai greeting is not "Hi", which would make the English wait prove
            // nothing.
            assertTrue(thai != "Hi")
        } finally {
            // Restores Thai as the default even if an assertion failed, so later tests in the same
            // JVM start in Thai.
            Locale.setDefault(Locale("th"))
        }
    }

    /** Logging out leaves a new guest session; the sign-in screens, started from the page, bring the member back. */
    @Test
    fun logOutThenSignInAgain() {
        val main = openAccount()
        main.findViewById<View>(R.id.buttonLogout).performClick()
        waitUntil("the guest's page") { main.text(R.id.username) == main.getString(R.string.hi_guest) }
        // Reads the user that the local database holds after logout; its token must belong to a
        // guest on the server.
        val guest = awaitCallback<EntityUser> { DBUserRepository(main).getUserById(it) }
        assertEquals("Guest", store.userForToken(guest.accessToken)!!.roles)
        assertFalse(main.shown(R.id.buttonLogout))

        main.findViewById<View>(R.id.buttonLoginRegister).performClick()
        // Takes the started sign-in request off the list; its intent is reused below to send the
        // result back.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, signIn.intent.component?.className)
        // Signs in directly on the server instead of driving the sign-in screen. The result with
        // type "login" then makes the page load the member again.
        signInMember("somchai@example.com", "Passw0rd!")
        shadowOf(main).receiveResult(signIn.intent, android.app.Activity.RESULT_OK, Intent().putExtra("type", "login"))
        waitUntil("the member's page") { main.text(R.id.username).endsWith("Somchai Jaidee") }
        assertTrue(main.shown(R.id.dialogAuthenticationComplete))
    }

    /** Check for update: the server's update dialog when a newer version is out, else the up-to-date note; clear cache empties the cache. */
    @Test
    fun checkForUpdateAndClearCache() {
        // With the latest version at 3.2.4 the check expects the up-to-date note; with 3.3.0 it
        // expects the update dialog.
        api.server.setLatestAppVersion("3.2.4")
        // 2048 bytes make 2 KB, so the size label reads in KB.
        File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "page.bin").writeBytes(ByteArray(2048))
        val main = openAccount()
        assertTrue(main.text(R.id.cacheSize).endsWith("KB"))

        val upToDate = main.shownAtALayout(R.id.popupUpToDate)
        main.findViewById<View>(R.id.layoutCheckForUpdate).performClick()
        waitUntil("the up-to-date note", done = upToDate)
        api.server.setLatestAppVersion("3.3.0")
        main.findViewById<View>(R.id.layoutCheckForUpdate).performClick()
        val update = openDialog()
        assertTrue(shadowOf(update).message.contains("3.3.0"))
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the list of started activities until it reaches the first VIEW intent, skipping
        // other starts. That intent must open the store's download url.
        assertEquals(store.appVersion.url, generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.dataString)

        val cleared = main.shownAtALayout(R.id.popupClearCache)
        main.findViewById<View>(R.id.layoutClearCache).performClick()
        openDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the deletion run before the file, the note and the size label are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(main.cacheDir, "page.bin").exists())
        assertTrue(cleared())
        assertEquals("0B", main.text(R.id.cacheSize))
    }
}
