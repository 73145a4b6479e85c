/*
 * Robolectric tests that drive the member's account page against the in-process shop API and check
 * what the points, information and notification pages show against the server's own store. Each
 * test starts with the seed member signed in and keeps the access token from that sign-in. It then
 * sets up server state through the API and the server's hooks before the app opens, and reaches
 * the account page from the launcher through openAccount. Expected values are read from
 * api.server.store, so the assertions follow the server's seed data. rows() compares only the rows
 * the list has laid out.
 */
package com.tallaro.th.ui.account

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.placeOrder
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopapi.NotificationRoutes
import shopapi.str
import java.net.URL
import java.time.Duration

/** The pages the member's account page opens: points, the shop's information pages, notifications. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @get:Rule
    val api = ShopApiRule()
    private lateinit var token: String

    @Before
    fun signedIn() {
        // This is the member's token, which placeOrder sends as the bearer; !! fails the setup if
        // the login brought back no token.
        token = signInSeedMember().accessToken!!
    }

    /**
     * A getter rather than a stored value, because api.server is a lateinit set only when the rule
     * runs, after this class is constructed.
     */
    private val store get() = api.server.store
    private val somchai get() = store.findUserByEmail("somchai@example.com")!!

    private fun openAccount(): MainActivity {
        val main = startFromLauncher().get()
        main.findViewById<View>(R.id.buttonAccount).performClick()
        // The page is ready once the username view exists and ends with the member's full name,
        // which comes from the signed-in profile.
        waitUntil("the member's account page") { main.findViewById<TextView>(R.id.username)?.text?.endsWith("Somchai Jaidee") == true }
        return main
    }

    private fun MainActivity.open(button: Int, destination: Int) {
        findViewById<View>(button).performClick()
        // Runs the posted navigation, so the destination can be checked straight after the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(destination, navController.currentDestination?.id)
    }

    /** The rows a list shows, each as the texts of [ids] (a list lays out the rows that fit; the tests keep to those). */
    private fun RecyclerView.rows(vararg ids: Int): List<List<String>> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the next frame lays the list out
        return (0 until childCount).map { i -> ids.map { getChildAt(i).findViewById<TextView>(it).text.toString() } }
    }

    /** Points: the card's balance on the account page; its transactions newest first, earned "+", taken back "-", with their store; a purchase opens its order. */
    @Test
    fun pointsShowTheBalanceAndHistory() {
        val cancelled = api.server.placeOrder(token, "SKU-1202")
        api.server.payOrder(cancelled)
        api.server.advanceTime(1000)
        api.server.setOrderStatus(cancelled, "CANCELLED")
        // Read after the status change, so the balance and transactions include both entries.
        val card = store.memberCardOf(somchai)!!
        val main = openAccount()
        waitUntil("the balance") { main.findViewById<TextView>(R.id.point).text == Constants.currencyFormat(card.points) }

        main.open(R.id.buttonPoint, R.id.pointFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewPointHistory)
        // Waits for the adapter to hold every transaction and for at least one row to be laid out.
        waitUntil("the history") { list.adapter?.itemCount == card.transactions.size && list.childCount > 0 }
        val newest = card.transactions.sortedByDescending { it.date }
        val invoice = main.getString(R.string.invoice_no)
        val rows = list.rows(R.id.invoiceNo, R.id.point, R.id.storeId)
        // Earn rows show the invoice and "+ amount"; the others show the redemption label and the
        // negated amount (a stored -50 shows "- 50"); every row ends with its store.
        assertEquals(newest.take(rows.size).map { t ->
            (if (t.type == "earn") listOf("$invoice: ${t.invoice_no}", "+ ${t.amount}") else listOf(main.getString(R.string.point_redemption), "- ${-t.amount}")) +
                "${main.getString(R.string.store)}: ${t.store_name}"
        }, rows)
        assertEquals(listOf("redeem", "earn"), newest.take(2).map { it.type })

        // Row 1 is the earn, second newest after the take-back; its invoice is the cancelled
        // order's, so tapping it opens that order's detail.
        list.getChildAt(1).performClick()
        waitUntil("the order") { main.navController.currentDestination?.id == R.id.orderDetailFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(cancelled, args.getString("inVoiceNo"))
        // The order detail argument is the order as JSON, checked for its order_no field.
        assertTrue(args.getString("orderDetail")!!.contains("\"order_no\":\"$cancelled\""))
    }

    /** Each information page of the account menu opens the shop's page in the app's language. */
    @Test
    fun infoPagesOpen() {
        val main = openAccount()
        // The page URLs carry this language as their query value.
        val language = main.getCurrentLanguage().language
        for ((button, page) in listOf(R.id.buttonAboutUs to "about", R.id.buttonOurStores to "ourstore", R.id.buttonContactUs to "contact",
                R.id.buttonFAQ to "faq", R.id.layoutTermAndCondition to "termsandpolicies", R.id.layoutPrivacyAndPolicy to "privacypolicy")) {
            main.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val url = shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // The WebView loads the page from the test server's own URL, not from a fixed address.
            assertEquals("${api.server.url}/$page?language=$language", url)
            val title = store.discovery.getAsJsonObject("info_pages").getAsJsonObject(page).getAsJsonObject(language).str("title")!!
            // Fetching the page directly checks that the server serves the title that discovery's
            // info_pages holds for this page and language.
            assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
            // Back to the account page so the next button is on screen.
            main.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Order notifications list newest first with their dates, unread marked; a tap opens the order
     * it names; another menu lists the shop's announcements of its kind, and one naming products
     * opens their grid.
     */
    @Test
    fun notificationsListAndOpenTheOrderTheyName() {
        val order = api.server.placeOrder(token, "SKU-1201")
        api.server.payOrder(order)
        api.server.advanceTime(1000)
        api.server.setOrderStatus(order, "DELIVERED")
        // Read after the order is delivered, so the expected notifications reflect those status
        // changes.
        val ours = NotificationRoutes.visible(store, somchai)
        val main = openAccount()
        main.open(R.id.buttonNotification, R.id.notificationFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewNotification)
        waitUntil("the notifications") { list.childCount > 0 }
        val orders = ours.filter { it.type == "Order" }
        val rows = list.rows(R.id.textTitle, R.id.detail, R.id.notificationDate)
        // Only the laid-out rows are compared, each against the order notification at the same
        // place in the server's list.
        assertEquals(orders.map { listOf(it.name, it.detail, Constants().convertLongToDate(it.date)) }.take(rows.size), rows)
        // Every shown row carries the unread marker.
        assertTrue((0 until list.childCount).all { list.getChildAt(it).findViewById<View>(R.id.newAlert).visibility == View.VISIBLE })

        list.getChildAt(0).performClick()
        waitUntil("the order") { main.navController.currentDestination?.id == R.id.orderDetailFragment }
        assertTrue(main.navController.currentBackStackEntry!!.arguments!!.getString("orderDetail")!!.contains("\"order_no\":\"$order\""))
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Child 1 of the menu list is the second kind of notification, the promotions.
        main.findViewById<RecyclerView>(R.id.recyclerViewNotificationMenu).getChildAt(1).performClick()
        val promotions = ours.filter { it.type == "Promotion" }.map { it.name }
        val again = main.findViewById<RecyclerView>(R.id.recyclerViewNotification)
        // rows() idles the looper on every check, so this polling also lets the new list load and
        // lay out.
        waitUntil("the promotions") { again.rows(R.id.textTitle).map { it[0] } == promotions }
        // The wait above matched the titles to the whole promotions list, so the announcement's
        // index there is also its row index.
        again.getChildAt(promotions.indexOf(store.notifications.first { it.id == "ann-b1g1" }.name)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.newProductGridFragment, main.navController.currentDestination?.id)
        assertEquals("ann-b1g1", main.navController.currentBackStackEntry!!.arguments!!.getString("notificationannouncementId"))
    }
}
