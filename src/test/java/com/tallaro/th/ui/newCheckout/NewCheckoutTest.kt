package com.tallaro.th.ui.newCheckout

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.launchMain
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newCheckout.popupSelectAddress.PopupSelectAddress
import com.tallaro.th.ui.newCheckout.popupSelectPaymentMethod.PopupSelectPaymentMethod
import com.tallaro.th.ui.payViaQRCode.PayViaQRCodeActivity
import com.tallaro.th.ui.webViewPayment.WebViewPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shopapi.Line
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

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

    private val store get() = api.server.store
    private val member get() = store.users.values.first { it.email == "somchai@example.com" }
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * The seed member's bag (2 x SKU-1201 at 690) checked out as the app opens the checkout from the
     * bag (with [payment] too, as My orders opens it to pay again); waits for the member's address
     * and the payment method whose bank line reads [bank]. Returns the checkout and the id of the
     * order it places.
     */
    private fun memberCheckout(payment: PaymentModel.Payment? = null, bank: Activity.() -> String): Pair<NewCheckoutActivity, String> {
        signInSeedMember()
        val main = startFromLauncher().get()
        val orderId = synchronized(store) { store.cartFor(member).apply { lines.add(Line(store.newId(), "SKU-1201", 2, null, null, false)) }.id }
        main.findViewById<View>(R.id.buttonBag).performClick()
        waitUntil("the bag") { main.findViewById<View>(R.id.view_shopping_bag).visibility == View.VISIBLE }
        dismissTheStartsDialogs()
        main.findViewById<View>(R.id.button_secure_checkout).performClick()
        val intent = started(main) { it.component?.className == NewCheckoutActivity::class.java.name }
        payment?.let { intent.putExtra("payment", Gson().toJson(it)) }
        val checkout = Robolectric.buildActivity(NewCheckoutActivity::class.java, intent).setup().get()
        waitUntil("the address and payment method") { checkout.text(R.id.addressDetailShipping).startsWith("99/1 Rama I Road") && checkout.text(R.id.bankName) == checkout.bank() }
        return checkout to orderId
    }

    /** Picks a payment method in the checkout's popup (for a card, the card in row [card]). */
    private fun pickPayment(checkout: NewCheckoutActivity, method: Int, card: Int = 0) {
        checkout.findViewById<View>(R.id.buttonPaymentMethod).performClick()
        val popup = ShadowDialog.getShownDialogs().filterIsInstance<PopupSelectPaymentMethod>().last()
        popup.findViewById<View>(method)!!.performClick()
        if (method == R.id.layoutCard) popup.findViewById<RecyclerView>(R.id.recyclerViewCard)!!.rowAt(card).findViewById<View>(R.id.oldCardCheckMyCard).performClick()
        popup.findViewById<View>(R.id.buttonSubmit)!!.performClick()
    }

    /**
     * The next activity that [from] started (for a result when [forResult]) and that [matches];
     * the app's other starts (all kept by the host in one list) are skipped.
     */
    private fun started(from: Activity, forResult: Boolean = true, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil("the next screen") {
            while (found == null) {
                val next = (if (forResult) shadowOf(from).nextStartedActivityForResult?.intent else shadowOf(from).nextStartedActivity) ?: break
                if (matches(next)) found = next
            }
            found != null
        }
        return found!!
    }

    private fun placeOrder(checkout: NewCheckoutActivity, payment: Class<out Activity>): Intent {
        checkout.findViewById<View>(R.id.buttonPlaceOrder).performClick()
        return started(checkout) { it.component?.className == payment.name }
    }

    private fun waitForTheCompletePage(checkout: NewCheckoutActivity, orderId: String) {
        val orderNo = store.orders.getValue(orderId).orderNo
        waitUntil("the complete page") { checkout.text(R.id.orderId) == "${checkout.getString(R.string.order)}: $orderNo" }
    }

    private fun decodeQr(bitmap: Bitmap): String {
        val b = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, pixels)))).text
    }

    /**
     * A member picks another address in the popup; place order prepares the order to it
     * (/v10/order/prepare) and pays with a stored card without leaving the app. The expired card
     * is refused (the order waits unpaid); with the valid one the server holds the paid order and
     * the complete page shows its number.
     */
    @Test
    fun aMemberPicksAnAddressAndPaysWithTheStoredCard() {
        synchronized(store) {
            member.addresses.add(HashMap(member.addresses[0]).apply {
                put("_id", "addr-office"); put("address1", "1 Silom Road"); put("shipping_address", false); put("billing_address", false)
            })
        }
        val (checkout, orderId) = memberCheckout { "Kasikorn" }
        checkout.findViewById<View>(R.id.buttonShipping).performClick()
        val popup = ShadowDialog.getShownDialogs().filterIsInstance<PopupSelectAddress>().last()
        popup.findViewById<RecyclerView>(R.id.recyclerAddress)!!.rowAt(1).findViewById<View>(R.id.layoutAddressList).performClick()
        assertTrue(checkout.text(R.id.addressDetailShipping).startsWith("1 Silom Road"))

        pickPayment(checkout, R.id.layoutCard, 1)
        assertEquals("555555XXXXXX4444", checkout.text(R.id.cardNumber))
        checkout.findViewById<View>(R.id.buttonPlaceOrder).performClick()
        waitUntil("the refusal") { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == "This card has expired" }
        assertEquals("UNPAID", store.orders.getValue(orderId).status)
        assertEquals(1, api.server.requests.count { it.startsWith("POST /v10/order/prepare") })
        pickPayment(checkout, R.id.layoutCard, 0)
        checkout.findViewById<View>(R.id.buttonPlaceOrder).performClick()
        waitForTheCompletePage(checkout, orderId)
        val order = store.orders.getValue(orderId)
        assertEquals(listOf("ORDERED", "Credit card", "424242XXXXXX4242", "addr-office", "addr-somchai-home", 1380.0),
            listOf(order.status, order.paymentType, order.maskedCard, order.shippingAddress!!["_id"], order.billingAddress!!["_id"],
                (order.snapshot!!["summary"] as Map<*, *>)["total"]))
    }

    /** A card payment that the checkout is opened with is the card charged, not the default card. */
    @Test
    fun theCardItIsOpenedWithIsCharged() {
        synchronized(store) { member.cards.first { it.id == "card-mc-4444" }.expYear = "2031" }
        val (checkout, orderId) = memberCheckout(PaymentModel.Payment(_id = "card-mc-4444", payment_type = "Credit Card")) { "SCB" }
        checkout.findViewById<View>(R.id.buttonPlaceOrder).performClick()
        waitForTheCompletePage(checkout, orderId)
        assertEquals("555555XXXXXX4444", store.orders.getValue(orderId).maskedCard)
    }

    /**
     * A new card is paid on the server's card page: the web view loads it for this order, and the
     * page's "completed" answer returns RESULT_OK to the checkout, which shows the complete page.
     */
    @Test
    fun aNewCardIsPaidOnTheServersPaymentPage() {
        synchronized(store) { member.cards.clear() }
        val (checkout, orderId) = memberCheckout { getString(R.string.use_new_card) }
        val started = placeOrder(checkout, WebViewPaymentActivity::class.java)
        val web = Robolectric.buildActivity(WebViewPaymentActivity::class.java, started).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        waitUntil("the payment page") { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        val token = Uri.parse(url).getQueryParameter("token")!!
        assertEquals(member, store.userForToken(token))
        assertEquals("${api.server.url}/payment/creditcard?platform=Mobile&token=$token&order=$orderId", url)
        assertTrue(URL(url).readText().contains("Pay ฿1,380.00"))

        // the shopper fills in the page's form; the server answers with its completed page
        val http = URL("${api.server.url}/payment/creditcard").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("token=${URLEncoder.encode(token, "UTF-8")}&order=$orderId&number=4111111111111111&holder=SOMCHAI+JAIDEE&exp=12%2F30&cvv=123".toByteArray()) }
        http.inputStream.close()
        shadowOf(webView).webViewClient.onPageFinished(webView, http.url.toString())
        assertTrue(web.isFinishing)
        shadowOf(checkout).receiveResult(started, shadowOf(web).resultCode, null)
        waitForTheCompletePage(checkout, orderId)
        assertEquals(listOf("ORDERED", "411111XXXXXX1111"), store.orders.getValue(orderId).let { listOf(it.status, it.maskedCard) })
    }

    /**
     * Pay by QR: the page shows the server's QR image for this order (zxing reads its reference
     * and amount), the reference and a five-minute countdown, and saves the image to the
     * gallery; once the bank has paid, Done shows the complete page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun payByQrShowsTheServersCodeAndSavesIt() {
        val (checkout, orderId) = memberCheckout { "Kasikorn" }
        pickPayment(checkout, R.id.layoutQrCode)
        assertEquals(checkout.getString(R.string.qr_code), checkout.text(R.id.paymentMethodType))
        val started = placeOrder(checkout, PayViaQRCodeActivity::class.java)
        val qr = Robolectric.buildActivity(PayViaQRCodeActivity::class.java, started).setup().get()
        val order = store.orders.getValue(orderId)
        assertEquals("${qr.getString(R.string.ref)}: ${order.qrRef}", qr.text(R.id.refCode))
        fun secondsLeft() = qr.text(R.id.time).split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        shadowOf(Looper.getMainLooper()).idle()
        val start = secondsLeft()
        assertTrue(start in 290..300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // the frames drawn meanwhile move Robolectric's clock on a little more
        assertTrue(start - secondsLeft() in 60..61)
        val image = qr.findViewById<ImageView>(R.id.imageQRCode)
        waitUntil("the QR image") { ((image.drawable as? BitmapDrawable)?.bitmap?.width ?: 0) > 100 }
        val expected = "00020101021230|PROMPTPAY|Tallaro Online|${order.orderNo}|${order.qrRef}|THB1380.00"
        assertEquals(expected, decodeQr((image.drawable as BitmapDrawable).bitmap))

        val saved = ByteArrayOutputStream()
        shadowOf(qr.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(qr.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        qr.findViewById<View>(R.id.saveQRCode).performClick()
        assertEquals("image/jpeg", shadowOf(qr.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(expected, decodeQr(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())))
        assertEquals(1, qr.findViewById<android.view.ViewGroup>(R.id.layoutAlert).childCount)

        api.server.payOrder(orderId)
        qr.findViewById<View>(R.id.buttonDone).performClick()
        shadowOf(checkout).receiveResult(started, shadowOf(qr).resultCode, null)
        waitForTheCompletePage(checkout, orderId)
        assertEquals("ORDERED", store.orders.getValue(orderId).status)
    }

    /**
     * Atome (AirPay takes the same path): the order is placed for Atome and the complete page
     * opens the server's Atome page for it in the browser. Paid there, the page sends the browser
     * on to the checkout's return link, which opens the app (the link resolved as a browser does)
     * and the order's complete page.
     */
    @Test
    fun atomeOpensItsPaymentPageFromTheCompletePage() {
        val (checkout, orderId) = memberCheckout { "Kasikorn" }
        pickPayment(checkout, R.id.layoutAtome)
        assertEquals(checkout.getString(R.string.atome), checkout.text(R.id.paymentMethodType))
        checkout.findViewById<View>(R.id.buttonPlaceOrder).performClick()
        waitForTheCompletePage(checkout, orderId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val browser = started(checkout, forResult = false) { it.action == Intent.ACTION_VIEW }
        assertTrue(browser.dataString!!.startsWith("${api.server.url}/payment/wallet/atome?order=$orderId&"))
        assertEquals(listOf("UNPAID", "Atome"), store.orders.getValue(orderId).let { listOf(it.status, it.paymentType) })
        assertTrue(URL(browser.dataString).readText().contains("Atome: ฿1,380.00"))

        // the shopper pays on the page (its form carries the page's order, token and return link)
        val page = Uri.parse(browser.dataString)
        val http = URL("${api.server.url}/payment/wallet/atome").openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { out -> out.write(listOf("order", "token", "return_url").joinToString("&") { "$it=" + URLEncoder.encode(page.getQueryParameter(it), "UTF-8") }.toByteArray()) }
        val orderNo = store.orders.getValue(orderId).orderNo
        assertEquals("https://www.store.example/atome/$orderNo", http.getHeaderField("Location"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(http.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = checkout.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(MainActivity::class.java.name, app.name)
        val main = launchMain(link.setClassName(app.packageName, app.name)).get()
        val result = started(main, forResult = false) { it.component?.className == NewCheckoutActivity::class.java.name }
        assertEquals(orderNo, result.getStringExtra("orderNumber"))
        val resultPage = Robolectric.buildActivity(NewCheckoutActivity::class.java, result).setup().get()
        waitUntil("the order's complete page") { resultPage.text(R.id.orderId) == "${resultPage.getString(R.string.order)}: $orderNo" }
        assertEquals("ORDERED", store.orders.getValue(orderId).status)
    }
}
