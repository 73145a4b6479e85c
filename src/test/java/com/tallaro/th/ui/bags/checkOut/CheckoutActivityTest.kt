/*
 * Runs the three-step checkout against the test server. The test puts two items in the signed-in
 * member's cart on the server and fetches that bag through OrderRepository, as the app does. It
 * then hands the bag as JSON to CheckoutActivity and clicks through each step once it is resumed.
 * The cart's id serves as the order id, so the same server record is read before payment, where it
 * is UNPAID, and after, where it is ORDERED with the card, address and total recorded.
 */
package com.tallaro.th.ui.bags.checkOut

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.model.BagModel
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepThree.CheckoutStepThreeFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shopapi.Line

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {
    @get:Rule
    val api = ShopApiRule()

    /**
     * The old three-step checkout, started by the host with the member's bag (2 x SKU-1201) under
     * "Bag": step one takes the member's default address and card, Continue checks the bag and
     * prepares the order; step two pays with the stored card; step three shows the order number,
     * and the server holds the paid order.
     */
    @Test
    fun aMemberGoesThroughTheThreeSteps() {
        val member = signInSeedMember()
        val store = api.server.store
        val orderId = synchronized(store) {
            // The line is added while holding the store's lock. The returned id is the cart's,
            // which the later checks look up in store.orders.
            store.cartFor(store.userForToken(member.accessToken!!)!!).apply { lines.add(Line(store.newId(), "SKU-1201", 2, null, null, false)) }.id
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The test blocks until the repository's callback passes its bag to done; the callback's
        // second argument is ignored.
        val bag = awaitCallback<BagModel?> { done -> OrderRepository(context).getBagCallBag(member.accessToken!!) { b, _ -> done(b) } }
        val intent = Intent(context, CheckoutActivity::class.java).putExtra("Bag", Gson().toJson(bag))
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        fun <T : Fragment> step(type: Class<T>): T? {
            // Before each lookup, the whole window is measured and laid out at a fixed 1080 x
            // 1920. The lookup then looks among the child fragments of the checkoutStepsFragment
            // host for a resumed one of the wanted type, and returns null until there is one.
            activity.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 1920) }
            return activity.supportFragmentManager.findFragmentById(R.id.checkoutStepsFragment)!!.childFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed }
        }
        fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

        var one: CheckoutStepOneFragment? = null
        waitUntil("step one with the default address and card") {
            one = step(CheckoutStepOneFragment::class.java)
            // Both must hold together: the member's default address and the stored card, shown
            // masked with its first six and last four digits.
            one?.let { text(it, R.id.addressDetailShipping).startsWith("99/1 Rama I Road") && text(it, R.id.cardNumber) == "424242XXXXXX4242" } == true
        }
        one!!.requireView().findViewById<View>(R.id.buttonContinue).performClick()
        var two: CheckoutStepTwoFragment? = null
        // Continue has already prepared the order on the server, so before payment it exists as
        // UNPAID.
        waitUntil("step two") { two = step(CheckoutStepTwoFragment::class.java); two != null }
        assertEquals("UNPAID", store.orders.getValue(orderId).status)

        two!!.requireView().findViewById<View>(R.id.buttonPlaceOrder).performClick()
        var three: CheckoutStepThreeFragment? = null
        waitUntil("step three") { three = step(CheckoutStepThreeFragment::class.java); three != null }
        val order = store.orders.getValue(orderId)
        assertEquals("${activity.getString(R.string.order)}: ${order.orderNo}", text(three!!, R.id.orderId))
        // The total is 2 × 690 = 1,380, and no shipping is added because it is above the 1,000
        // free-shipping threshold.
        assertEquals(listOf("ORDERED", "424242XXXXXX4242", "addr-somchai-home", 1380.0),
            listOf(order.status, order.maskedCard, order.shippingAddress!!["_id"], (order.snapshot!!["summary"] as Map<*, *>)["total"]))
    }
}
