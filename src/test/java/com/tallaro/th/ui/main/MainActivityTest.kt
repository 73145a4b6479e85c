/*
 * Robolectric tests that launch MainActivity against the fake shop server from ShopApiRule, after
 * each test wipes the app database, and check the update dialog, the popup banners and deep links.
 * Dialogs are read through ShadowDialog, started activities through the activity's shadow, and
 * server traffic by counting request paths. Each step that posts work waits with waitUntil or
 * idles the main looper before asserting, so queued callbacks and server answers have landed
 * first.
 */
package com.tallaro.th.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.tallaro.th.R
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own rule and server whose
     * store and request log the helpers read.
     */
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    /**
     * The shown-dialog list can still hold dialogs already dismissed, so only those still showing
     * count; tests dismiss dialogs so later checks start from none.
     */
    private fun openDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }

    /** The next activity [main] started with [action] (past the permission request of its start). */
    private fun startedActivity(main: MainActivity, action: String?): Intent =
        generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == action }

    /**
     * The query is cut off first, so "/v1/popup?lang=th" still counts toward "/v1/popup".
     */
    private fun requestsTo(path: String) = api.server.requests.count { it.substringBefore('?').endsWith(path) }

    /** The update dialog shows the server's message and buttons when an update is needed, and nothing otherwise. */
    @Test
    fun theUpdateDialogShowsOnlyWhenTheServerSaysAnUpdateIsNeeded() {
        val main = startFromLauncher().get()
        waitUntil("the update dialog") { openDialogs().isNotEmpty() }
        val dialog = openDialogs().last()
        // The message must name the store's latest version.
        assertTrue(shadowOf(dialog).message.contains(api.server.store.appVersion.latest))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's handler is posted, so the looper is idled before looking for the
        // started activity.
        shadowOf(Looper.getMainLooper()).idle()
        // startedActivity drains started intents until the first VIEW one, skipping the permission
        // request that precedes it.
        assertEquals(api.server.store.appVersion.url, startedActivity(main, Intent.ACTION_VIEW).dataString)
        openDialogs().forEach { it.dismiss() }

        // With the server's latest version changed, a fresh launch must make one more version
        // check and show no dialog.
        api.server.setLatestAppVersion("3.2.4")
        val checks = requestsTo("/v10/appversion")
        startFromLauncher()
        waitUntil("one more version check") { requestsTo("/v10/appversion") == checks + 1 }
        // waitUntil here only lets one second of wall-clock time pass, giving a late answer the
        // chance to open a dialog before the empty check.
        val until = System.currentTimeMillis() + 1000
        waitUntil("its answer") { System.currentTimeMillis() > until }
        assertEquals(emptyList<AlertDialog>(), openDialogs())
        // the start checks once: its first onResume follows onCreate's check
        assertEquals(checks + 1, requestsTo("/v10/appversion"))
    }

    /**
     * A popup banner's tap closes the popup and opens its screen (coupons; a product source's grid
     * with its banner); "Don't show again today" keeps the popup banners closed for the day;
     * "Close" only closes them.
     */
    @Test
    fun thePopupBannersStayClosedForTheDayOnlyAfterDontShowAgainToday() {
        // Adds a product-source popup running now: it ends in 5 hours and, with no from_hours, has
        // already started.
        api.server.store.discovery.getAsJsonArray("popups").add(JsonParser.parseString(
            """{"_id": "pop-new", "image": "popup_new.png", "is_product_source": true, "sort": "newest", "promotion_types": "promo-b1g1-lipstick", "to_hours": 5}"""))
        // Keeps popups that end later and started already, a missing from_hours counting as 0;
        // pop-new (to_hours 5, no from_hours) stays. The order is the store's, which tapBanner
        // relies on to find a row by index.
        val running = api.server.store.discovery.getAsJsonArray("popups").map { it.asJsonObject }
            .filter { it.get("to_hours").asDouble > 0 && (it.get("from_hours")?.asDouble ?: 0.0) <= 0 }
            .map { it.get("_id").asString }
        // the home screen asks for them when it opens
        fun startAndShowPopup(): MainActivity = startFromLauncher().get().apply { showPopupBanner() }
        fun tapBanner(main: MainActivity, id: String) {
            waitUntil("the popup banners") { main.findViewById<View>(R.id.layoutPopup).visibility == View.VISIBLE }
            val list = main.findViewById<RecyclerView>(R.id.recyclerViewPopupBanner)
            // Rows are expected in the same order as running, so the id's index is its row.
            list.rowAt(running.indexOf(id)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPopup).visibility)
        }

        var main = startAndShowPopup()
        tapBanner(main, "pop-welcome")
        assertEquals(R.id.couponsFragment, main.navController.currentDestination?.id)
        main = startAndShowPopup()
        tapBanner(main, "pop-new")
        assertEquals(R.id.newProductGridFragment, main.navController.currentDestination?.id)
        val args = main.navController.currentBackStackEntry!!.arguments!!
        // The grid's arguments come from the popup's _id, sort and promotion_types.
        assertEquals(listOf("pop-new", "newest", "promo-b1g1-lipstick"), listOf("bannerId", "sort", "promotionTypes").map { args.getString(it) })

        main = startAndShowPopup()
        waitUntil("the popup banners") { main.findViewById<View>(R.id.layoutPopup).visibility == View.VISIBLE }
        val adapter = main.findViewById<RecyclerView>(R.id.recyclerViewPopupBanner).adapter as PopupBannerAdapter
        // The adapter must hold exactly the running popups, in order.
        assertEquals(running, adapter.getItems().map { it._id })
        main.findViewById<View>(R.id.buttonClosePopup).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPopup).visibility)

        main = startAndShowPopup()
        waitUntil("the popup banners again") { main.findViewById<View>(R.id.layoutPopup).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.buttonIsNotShowPopup).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPopup).visibility)

        // After "Don't show again today" the next launch keeps the popup hidden without even
        // asking the server for popups.
        val asked = requestsTo("/v1/popup")
        main = startAndShowPopup()
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutPopup).visibility)
        assertEquals(asked, requestsTo("/v1/popup"))
    }

    /** handleDeepLink reads the screen and its arguments from the link's path and query. */
    @Test
    fun linksOpenTheScreenTheyName() {
        val controller = startFromLauncher()
        val main = controller.get()
        // Closes the update dialog so the later dialog search sees only the layout schedule
        // answer.
        openDialogs().forEach { it.dismiss() }
        fun open(link: String) {
            // newIntent hands the link to the running activity; idling lets handleDeepLink
            // navigate before the checks.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun arguments(destination: Int): Map<String, String?> {
            assertEquals(destination, main.navController.currentDestination?.id)
            val args = main.navController.currentBackStackEntry!!.arguments!!
            // Keys Navigation adds itself start with "android-support-nav" and are dropped so only
            // the link's arguments compare.
            return args.keySet().filterNot { it.startsWith("android-support-nav") }.associateWith { args.getString(it) }
        }

        open("https://www.tallaro.co.th/product/detail/P001?sku=S001-RED-M")
        assertEquals(mapOf("productId" to "P001", "skuId" to "S001-RED-M"), arguments(R.id.productDetailFragment))
        open("https://www.tallaro.co.th/product?category=women&sub=tops")
        assertEquals(mapOf("mainCategory" to "women", "subCategory" to "tops"), arguments(R.id.productGridFragment))
        open("https://www.tallaro.co.th/flashsale")
        assertEquals(R.id.flashSaleFragment, main.navController.currentDestination?.id)
        open("https://www.tallaro.co.th/?name=promotion")
        assertEquals(mapOf("pageName" to main.getString(R.string.promotion)), arguments(R.id.productGridFragment))
        // a landmark (layout schedule) the server doesn't know: its answer is shown
        open("https://www.store.example/landmark/no-such-schedule")
        assertEquals(mapOf("layoutScheduleId" to "no-such-schedule"), arguments(R.id.layoutScheduleFragment))
        waitUntil("the server's answer") { openDialogs().any { shadowOf(it).message == "Layout schedule not found" } }
        openDialogs().forEach { it.dismiss() }
        // links without the path segment they read open nothing
        open("https://www.tallaro.co.th/landmark")
        open("https://www.tallaro.co.th/atome")
        open("https://www.tallaro.co.th/guest/reset-password")
        open("https://www.tallaro.co.th?from=guest-reset-password")
        // None of the four links navigated: the destination is still the layout schedule from
        // before.
        assertEquals(R.id.layoutScheduleFragment, main.navController.currentDestination?.id)

        open("https://www.tallaro.co.th/atome/ORD-1001")
        // The checkout intent is explicit and has no action, so null picks it out.
        val checkout = startedActivity(main, null)
        assertEquals(NewCheckoutActivity::class.java.name, checkout.component?.className)
        assertEquals("ORD-1001", checkout.getStringExtra("orderNumber"))
        open("https://www.tallaro.co.th/guest/reset/password?token=abc123")
        // Reset password is started for a result, so it is read from the for-result queue along
        // with its request code.
        val reset = shadowOf(main).nextStartedActivityForResult
        assertEquals(ChangePasswordActivity::class.java.name, reset.intent.component?.className)
        assertEquals("abc123", reset.intent.getStringExtra("token"))
        assertEquals(108, reset.requestCode)
    }
}
