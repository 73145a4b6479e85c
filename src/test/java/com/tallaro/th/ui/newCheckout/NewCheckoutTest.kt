package com.tallaro.th.ui.newCheckout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopapi.Line

@RunWith(RobolectricTestRunner::class)
class NewCheckoutTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    /**
     * A guest's secure checkout in the bag asks to sign in; "continue as guest" opens the checkout
     * with the bag, which shows the server's shipping method (in Thai, the app's first language) and
     * total (690 x 2, free shipping).
     */
    @Test
    fun aGuestChecksOutFromTheBag() {
        val main = startFromLauncher().get()
        synchronized(api.server.store) {
            val s = api.server.store
            s.cartFor(s.users.values.last { it.isGuest }).lines.add(Line(s.newId(), "SKU-1201", 2, null, null, false))
        }
        main.findViewById<View>(R.id.buttonBag).performClick()
        waitUntil("the bag") { main.findViewById<View>(R.id.view_shopping_bag).visibility == View.VISIBLE }
        dismissTheStartsDialogs()

        main.findViewById<View>(R.id.button_secure_checkout).performClick()
        var signIn: Intent? = null
        waitUntil("the sign-in screen") {
            signIn = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == AuthenticationActivity::class.java.name }
            signIn != null
        }
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup().get()
        waitUntil("continue as guest") { auth.findViewById<View>(R.id.buttonContinueAsGuest) != null }
        auth.findViewById<View>(R.id.buttonContinueAsGuest).performClick()
        shadowOf(main).receiveResult(signIn, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)

        val checkoutIntent = shadowOf(main).nextStartedActivity
        assertEquals(NewCheckoutActivity::class.java.name, checkoutIntent.component?.className)
        val checkout = Robolectric.buildActivity(NewCheckoutActivity::class.java, checkoutIntent).setup().get()
        waitUntil("the checkout") { checkout.findViewById<TextView>(R.id.summaryTotal)?.text?.toString() == "฿1,380" }
        assertEquals(api.server.store.shippingMethods.first().name_th, checkout.findViewById<TextView>(R.id.shippingName).text.toString())
        assertEquals(checkout.getString(R.string.free), checkout.findViewById<TextView>(R.id.shippingPrice).text.toString())
    }

    /** The checkout opened for a placed order (as the app's payment links open it) shows the complete page. */
    @Test
    fun theCompletePageShowsTheOrder() {
        startFromLauncher()
        val checkout = Robolectric.buildActivity(NewCheckoutActivity::class.java,
            Intent().putExtra("orderNumber", "TL25121700001")).setup().get()
        waitUntil("the complete page") { checkout.findViewById<TextView>(R.id.orderId) != null }
        assertEquals("${checkout.getString(R.string.order)}: TL25121700001", checkout.findViewById<TextView>(R.id.orderId).text.toString())
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.buttonGotoMyOrder).visibility)
    }
}
