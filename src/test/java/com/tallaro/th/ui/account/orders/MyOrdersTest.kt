/*
 * Robolectric tests of the order screens inside MainActivity against ShopApiRule's fake server:
 * the list and its filters, an order's detail, cancelling and tracking. Orders are placed the way
 * the app's checkout places them, through OrderRepository and PaymentRepository. placeOrder
 * returns the server's own order object, so later reads of its status, reason or dates see what
 * the app's requests changed. Each test opens the list from the launcher, navigates, and waits on
 * both the nav destination and a view of that page before acting. The tall h2400dp screen gives
 * the lists room, since rows are read only from laid-out children.
 */
package com.tallaro.th.ui.account.orders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PaymentRepository
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import shopapi.Order

/** The account's orders: the list with its status counts and filters, an order's detail, cancel, tracking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class MyOrdersTest {
    @get:Rule val api = ShopApiRule()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var token: String

    @Before
    fun signIn() {
        // Kept for the repository calls in placeOrder.
        token = signInSeedMember().accessToken!!
    }

    /** Checkout as the app does it: the bag gets the items, then the order is prepared with the default address. */
    private fun placeOrder(vararg items: Pair<String, Int>): Order {
        // postAddOrder fills this LiveData with the bag once the items are added, and it is polled
        // until set.
        val bag = MutableLiveData<BagModel>()
        OrderRepository(context).postAddOrder(token, bag, MutableLiveData(), ProductModel.ItemsAddToBag(
            ArrayList(items.map { ProductModel.Items(it.first, it.second) })))
        waitUntil("bag") { bag.value != null }
        // The prepare call uses the bag's id, the seeded home address for both addresses, standard
        // shipping and the member's contact details; its callback message must be "success".
        val prepared = awaitCallback<String?> { done ->
            PaymentRepository(context).requestOrderPrepare(token, bag.value!!._id, "addr-somchai-home", "addr-somchai-home",
                "standard", null, "somchai@example.com", "0812345678") { _, msg, _ -> done(msg) }
        }
        assertEquals("success", prepared)
        // The server files the prepared order under the bag's id, and this is the live object, not
        // a copy taken now.
        return api.server.store.orders.getValue(bag.value!!._id)
    }

    /**
     * No wait happens here; each caller waits for what its page needs.
     */
    private fun openOrders(): MainActivity {
        val main = startFromLauncher().get()
        dismissTheStartsDialogs()
        main.navController.navigate(R.id.myOrderFragment)
        return main
    }

    private fun rows(main: MainActivity): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewOrderList)
        // Children without an orderNo view are skipped, so only order rows are returned.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.orderNo) != null }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openDetail(main: MainActivity, order: Order) {
        // The row's order text carries a label before the number, so rows are matched by how the
        // text ends.
        waitUntil("order row") { rows(main).any { it.text(R.id.orderNo).endsWith(order.orderNo) } }
        rows(main).first { it.text(R.id.orderNo).endsWith(order.orderNo) }.findViewById<View>(R.id.layoutOrderList).performClick()
        // Both the destination and a detail view are awaited, since a destination change alone
        // does not mean the page's views are present.
        waitUntil("order detail") { main.navController.currentDestination?.id == R.id.orderDetailFragment && main.findViewById<View>(R.id.orderNo) != null }
    }

    @Test
    fun listShowsPlacedOrdersWithTheirStatusCountsAndFilters() {
        val unpaid = placeOrder("SKU-1001" to 1)
        val paid = placeOrder("SKU-1002" to 2)
        // Only the second order is paid, so the list holds one unpaid order and one ordered.
        api.server.payOrder(paid.orderNo)
        val main = openOrders()
        waitUntil("two orders") { rows(main).size == 2 }
        // Each row is keyed by the last word of its order text, the number itself, and mapped to
        // the status it shows.
        val shown = rows(main).associate { it.text(R.id.orderNo).substringAfterLast(' ') to it.text(R.id.orderStatus) }
        assertEquals(mapOf(unpaid.orderNo to main.getString(R.string.unpaid), paid.orderNo to main.getString(R.string.ordered)), shown)
        // The app stores the status counts as JSON under order_count in prefs_enb; one unpaid and
        // one ordered are expected.
        val counts = Gson().fromJson(main.getSharedPreferences("prefs_enb", Context.MODE_PRIVATE)
            .getString("order_count", null), OrderModel.CountMyOrders::class.java)
        assertEquals(1 to 1, counts.unpaid to counts.ordered)

        // Tapping the unpaid filter must leave only the unpaid order in the list.
        val filters = main.findViewById<RecyclerView>(R.id.recyclerViewSlideOrderStatus)
        (0 until filters.childCount).map { filters.getChildAt(it) }
            .first { it.text(R.id.textFilter) == main.getString(R.string.unpaid) }.performClick()
        waitUntil("unpaid only") { rows(main).map { it.text(R.id.orderNo).substringAfterLast(' ') } == listOf(unpaid.orderNo) }

        // the store purchases of the member's card, newest first
        main.findViewById<View>(R.id.buttonStorePurchases).performClick()
        // The expected store purchases: the member card's transactions whose store_id is not
        // online, newest first, which is the order the screen must list them in.
        val purchases = api.server.store.memberCardOf(api.server.store.findUserByEmail("somchai@example.com")!!)!!.transactions.filter { it.store_id != "online" }.sortedByDescending { it.date }
        // Store purchase rows are recognised by their visible layoutOffline section.
        waitUntil("the store purchases") { rows(main).firstOrNull()?.findViewById<View>(R.id.layoutOffline)?.visibility == View.VISIBLE }
        assertEquals(purchases.map { listOf("${it.quantity} ${main.getString(R.string.items)}", "${main.getString(R.string.store_topic)} ${it.store_name}") },
            rows(main).map { listOf(it.text(R.id.offlineItemCount), it.text(R.id.offlineStore)) })
        // a store purchase's detail shows its total
        rows(main).first().findViewById<View>(R.id.layoutOrderList).performClick()
        waitUntil("the store purchase's detail") { main.navController.currentDestination?.id == R.id.orderDetailFragment && main.findViewById<View>(R.id.summaryTotal) != null }
        // The total shown is the baht sign followed by Constants.currencyFormat of the newest
        // purchase's total.
        assertEquals("฿" + Constants.currencyFormat(purchases.first().total), main.findViewById<TextView>(R.id.summaryTotal).text.toString())
    }

    @Test
    fun detailShowsTheItemsAndTotals() {
        val order = placeOrder("SKU-1001" to 2)
        val main = openOrders()
        openDetail(main, order)
        assertEquals(main.getString(R.string.order_no_topic) + " " + order.orderNo, main.findViewById<TextView>(R.id.orderNo).text.toString())
        // Ordering two of one product shows a count of 2 but only one product row.
        assertEquals("2 " + main.getString(R.string.item), main.findViewById<TextView>(R.id.itemSize).text.toString())
        val items = main.findViewById<ViewGroup>(R.id.layoutItemInOrder)
        val names = (0 until items.childCount).mapNotNull { items.getChildAt(it).findViewById<TextView>(R.id.productName)?.text?.toString() }
        assertEquals(listOf("Velvet Matte Lipstick"), names)
        // The expected total comes from the summary map inside the order's snapshot.
        @Suppress("UNCHECKED_CAST")
        val total = (order.snapshot!!["summary"] as Map<String, Any?>)["total"] as Double
        assertEquals("฿" + Constants.currencyFormat(total), main.findViewById<TextView>(R.id.summaryTotal).text.toString())
    }

    /** On the cancel page: picks [reason] (none when null), submits and confirms. */
    private fun submitCancel(main: MainActivity, reason: Int?) {
        // reason is the id of a RadioButton in the cancel sheet; with null no reason is picked,
        // and the submit goes out without one.
        if (reason != null) {
            main.findViewById<View>(R.id.sectionCancellation).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<RadioButton>(reason).isChecked = true
            sheet.findViewById<View>(R.id.buttonSelect).performClick()
        }
        // Submit opens a confirmation dialog whose positive button sends the cancel.
        main.findViewById<View>(R.id.button_submit).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun openCancelPage(main: MainActivity, order: Order) {
        openDetail(main, order)
        main.findViewById<View>(R.id.buttonCancel).performClick()
        waitUntil("cancel page") { main.navController.currentDestination?.id == R.id.cancelOrderFragment && main.findViewById<View>(R.id.button_submit) != null }
    }

    @Test
    fun cancellingWithAReasonCancelsTheOrder() {
        val order = placeOrder("SKU-1001" to 1)
        val main = openOrders()
        openCancelPage(main, order)
        submitCancel(main, R.id.changeOfMind)
        // The page shows the chosen reason's label after the sheet closes.
        assertEquals(main.getString(R.string.change_of_mind), main.findViewById<TextView>(R.id.cancellation).text.toString())

        waitUntil("back on the list") { main.navController.currentDestination?.id == R.id.myOrderFragment && rows(main).isNotEmpty() }
        // The server's order ends up cancelled with the reason's label text as its reason.
        assertEquals("CANCELLED" to main.getString(R.string.change_of_mind), order.status to order.cancelReason)
        assertEquals(main.getString(R.string.canceled), rows(main).single().text(R.id.orderStatus))
    }

    /** The server's refusals are shown and the order stays: no reason chosen, an order shipped meanwhile. */
    @Test
    fun aRefusedCancelShowsTheServersAnswer() {
        val order = placeOrder("SKU-1001" to 1)
        val main = openOrders()
        openCancelPage(main, order)
        // Reads, on each call, the message of the latest dialog, or null when that dialog is not
        // an AlertDialog.
        val message = { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.let { org.robolectric.Shadows.shadowOf(it).message?.toString() } }
        submitCancel(main, null)
        // With no reason the server refuses, and its message is shown as it is.
        waitUntil("no reason refused") { message() == "Please choose a reason" }

        // Moves the order to IN-TRANSIT on the server while the cancel page is open, so the next
        // submit hits an order that has shipped.
        api.server.setOrderStatus(order.orderNo, "IN-TRANSIT")
        submitCancel(main, R.id.duplicateOrder)
        waitUntil("shipped refused") { message() == "This order can no longer be cancelled" }
        // After the refusal the order keeps its status, and the app stays on the cancel page.
        assertEquals("IN-TRANSIT", order.status)
        assertEquals(R.id.cancelOrderFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun trackingShowsTheOrderSteps() {
        val order = placeOrder("SKU-1001" to 1)
        // Moves the order date back two days: 2 × 24 × 3,600,000 = 172,800,000 ms.
        order.placedAt = order.placedAt!! - 2 * 24 * 3600_000L
        // shippedAt is read below with !!, so this status change must leave it set on the order.
        api.server.setOrderStatus(order.orderNo, "IN-TRANSIT")
        val main = openOrders()
        openDetail(main, order)
        // the delivery date is the day it shipped, two days after it was ordered
        assertEquals(main.getString(R.string.delivery_date_topic) + " " + Constants().convertLongToDate(order.shippedAt!!),
            main.findViewById<TextView>(R.id.deliveryDate).text.toString())
        main.findViewById<View>(R.id.layoutTrackingProduct).performClick()
        // Waits for the tracking page and for its number text to contain the order's tracking
        // number.
        waitUntil("tracking") { main.navController.currentDestination?.id == R.id.trackProductFragment &&
            main.findViewById<TextView>(R.id.trackingNumber)?.text?.contains(order.trackingNo!!) == true }
        val steps = main.findViewById<ViewGroup>(R.id.listViewTracking)
        // All four steps are listed even though the order is only in transit.
        assertEquals(listOf("ORDERED", "PROCESSING", "IN-TRANSIT", "DELIVERED"),
            (0 until steps.childCount).map { steps.getChildAt(it).text(R.id.trackingType) })
    }
}
