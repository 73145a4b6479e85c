package com.tallaro.th.ui.products.productDetail

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.openLink
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.viewsAdded
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionAdapter
import com.tallaro.th.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    @get:Rule
    val api = ShopApiRule()

    private lateinit var app: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    /** Starts the app and opens a product's page through its link, as a shared product link does. */
    private fun openProduct(productId: String, skuId: String): ProductDetailFragment {
        val controller = startFromLauncher()
        app = controller
        main = controller.get()
        openLink(controller, "https://www.tallaro.co.th/product/detail/$productId?sku=$skuId")
        val page = currentScreen(main) as ProductDetailFragment
        waitUntil("the product page") { page.productDetail != null && page.adapter.items.isNotEmpty() }
        return page
    }

    /** The view of the page's first row of [viewType] (0 product, 1 sizes, 2 colours). */
    private fun row(page: ProductDetailFragment, viewType: Int): View =
        page.requireView().findViewById<RecyclerView>(R.id.recyclerViewProductDetail).rowAt(page.adapter.items.indexOfFirst { it.viewType() == viewType })

    private fun price(sku: String) = "฿" + Constants.currencyFormat(api.server.store.skus[sku]!!.price)

    private fun requestsTo(path: String) = api.server.requests.count { it.substringBefore('?').endsWith(path) }

    /**
     * The page shows the server's product and SKU price; choosing another size shows that SKU's price,
     * and leaving the app and coming back keeps that size without loading the product again.
     */
    @Test
    fun choosingASizeShowsThatSkusPrice() {
        val page = openProduct("prd-jasmine-edp", "SKU-3001")
        val product = api.server.store.products["prd-jasmine-edp"]!!
        var productRow = row(page, 0)
        assertTrue(productRow.findViewById<TextView>(R.id.productName).text in listOf(product.name, product.name_th))
        assertEquals(price("SKU-3001"), productRow.findViewById<TextView>(R.id.productPrice).text.toString())

        val sizes = row(page, 1).findViewById<RecyclerView>(R.id.recyclerViewProductSize)
        assertEquals(product.skus.size, sizes.adapter!!.itemCount)
        sizes.rowAt(1).findViewById<View>(R.id.layoutSize).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("SKU-3002", page.selectedSkuId)
        productRow = row(page, 0)
        assertEquals(price("SKU-3002"), productRow.findViewById<TextView>(R.id.productPrice).text.toString())

        app.pause().stop().start().resume()
        waitUntil("the page settles") { page.loadingDialog?.isShowing != true }
        assertEquals(1, requestsTo("/v10/product/prd-jasmine-edp"))
        assertEquals("SKU-3002", page.selectedSkuId)
        assertEquals(price("SKU-3002"), row(page, 0).findViewById<TextView>(R.id.productPrice).text.toString())
    }

    /**
     * The quantity stops at the SKU's limit per order, and the plus button then shows the alert;
     * a colour out of stock sets the quantity to 0 and adds nothing.
     */
    @Test
    fun quantityStopsAtTheLimitAndAColourOutOfStockBuysNothing() {
        val page = openProduct("prd-silk-foundation", "SKU-1101")
        val quantity = page.requireView().findViewById<EditText>(R.id.quantity)
        quantity.setText("99")
        assertEquals(api.server.store.skus["SKU-1101"]!!.limit_per_order.toString(), quantity.text.toString())
        page.requireView().findViewById<View>(R.id.buttonAdd).performClick()
        assertEquals(1, page.requireView().findViewById<LinearLayout>(R.id.layoutAlert).childCount)

        val lipstick = openProduct("prd-velvet-lipstick", "SKU-1002")
        val colours = row(lipstick, 2).findViewById<RecyclerView>(R.id.recyclerViewProductColor)
        assertEquals(0, api.server.store.skus["SKU-1003"]!!.stock)
        colours.rowAt(2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("SKU-1003", lipstick.selectedSkuId)
        assertEquals("0", lipstick.requireView().findViewById<EditText>(R.id.quantity).text.toString())
        assertEquals("disable", lipstick.requireView().findViewById<ImageView>(R.id.buttonAdd).tag)
        lipstick.requireView().findViewById<View>(R.id.addToBag).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, requestsTo("/v10/order/add"))
    }

    /** Add to bag puts the chosen SKU and quantity in the server's bag, shows the added alert, and the bottom bar's badge counts it. */
    @Test
    fun addToBagAddsTheSkuAndTheBadgeCountsIt() {
        val page = openProduct("prd-silk-foundation", "SKU-1102")
        val alerts = page.requireView().findViewById<LinearLayout>(R.id.layoutAlert).viewsAdded()
        page.requireView().findViewById<View>(R.id.buttonAdd).performClick()
        page.requireView().findViewById<View>(R.id.addToBag).performClick()
        val bag = { api.server.store.orders.values.singleOrNull { it.status == "CART" }?.lines.orEmpty() }
        waitUntil("the bag on the server") { bag().isNotEmpty() }
        assertEquals(listOf("SKU-1102" to 2), bag().map { it.skuId to it.qty })
        waitUntil("the badge") { main.findViewById<View>(R.id.layoutBag).visibility == View.VISIBLE }
        assertEquals("2", main.findViewById<TextView>(R.id.sizeBag).text.toString())
        assertNotNull(alerts.single().findViewById<View>(R.id.goToBag))
    }

    /** Waits for the activity that the page starts for a result (the sign-in or the checkout). */
    private fun started(activity: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil("${activity.simpleName} started") {
            intent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == activity.name }
            intent != null
        }
        return intent!!
    }

    /** The holder's buy-now draft on the server. */
    private fun buyNowDraft() = api.server.store.orders.values.single { it.status == "BUYNOW" }

    /**
     * A SKU in a running flash sale shows its flash price and the sale's countdown to its end on the
     * server. Buy now shows for it and sends that SKU to the server's buy-now draft; a guest is then
     * asked to sign in, and on continuing as a guest goes to the checkout with that draft.
     */
    @Test
    fun buyNowOnAFlashSaleSendsAGuestToSignInThenToCheckout() {
        val page = openProduct("prd-velvet-lipstick", "SKU-1001")
        val store = api.server.store
        assertEquals("฿" + Constants.currencyFormat(store.flashItem("SKU-1001")!!.second.price), row(page, 0).findViewById<TextView>(R.id.productPrice).text.toString())
        val countdown = page.adapter.items.filterIsInstance<DiscoveryModel.SectionFlashSale>().single()
        val endsIn = store.flashItem("SKU-1001")!!.first.to - store.now()
        assertTrue("${countdown.startIn} ${countdown.endIn} $endsIn", countdown.startIn == 0L && abs(endsIn - countdown.endIn!!) < 3000L)
        val buyNow = page.requireView().findViewById<View>(R.id.buttonBuyNow)
        assertEquals(View.VISIBLE, buyNow.visibility)
        buyNow.performClick()
        val signIn = started(AuthenticationActivity::class.java)
        assertEquals(listOf("SKU-1001" to 1), buyNowDraft().lines.map { it.skuId to it.qty })
        assertEquals(0, requestsTo("/v10/order/add"))
        assertEquals(110 to "Checkout", signIn.getIntExtra("openPage", 0) to signIn.getStringExtra("action"))

        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup().get()
        waitUntil("continue as guest") { auth.findViewById<View>(R.id.buttonContinueAsGuest) != null }
        auth.findViewById<View>(R.id.buttonContinueAsGuest).performClick()
        shadowOf(main).receiveResult(signIn, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        val checkout = started(NewCheckoutActivity::class.java)
        assertEquals(buyNowDraft().id, Gson().fromJson(checkout.getStringExtra("bag"), BagModel::class.java)._id)
    }

    /**
     * A member's buy now goes straight to the checkout, which shows the draft's total (the flash-sale
     * price and the standard shipping); it still does after a colour out of stock was chosen and left.
     */
    @Test
    fun aMembersBuyNowGoesToCheckout() {
        signInSeedMember()
        val page = openProduct("prd-velvet-lipstick", "SKU-1001")
        for (colour in listOf(2, 0)) {
            row(page, 2).findViewById<RecyclerView>(R.id.recyclerViewProductColor).rowAt(colour).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals("SKU-1001", page.selectedSkuId)
        page.requireView().findViewById<View>(R.id.buttonBuyNow).performClick()
        val checkout = Robolectric.buildActivity(NewCheckoutActivity::class.java, started(NewCheckoutActivity::class.java)).setup().get()
        val store = api.server.store
        val total = "฿" + Constants.currencyFormat(store.flashItem("SKU-1001")!!.second.price + store.shippingMethods.first().price)
        waitUntil("the checkout's total") { checkout.findViewById<TextView>(R.id.summaryTotal)?.text?.toString() == total }
        assertEquals(listOf("SKU-1001" to 1), buyNowDraft().lines.map { it.skuId to it.qty })
    }

    /**
     * Of a buy-3-get-a-gift promotion with 2 gifts left, 8 serums make 2 full sets and a third that
     * is not yet full, which would need a third gift: the page warns that not enough gifts are left.
     */
    @Test
    fun aPartSetBeyondTheGiftsLeftIsWarned() {
        synchronized(api.server.store) {
            api.server.store.promotions.getValue("promo-gift-serum").items_needed = 3
            api.server.store.skus.getValue("SKU-2201").stock = 2
            api.server.store.skus.getValue("SKU-2002").limit_per_order = 10
        }
        val page = openProduct("prd-glow-serum", "SKU-2002")
        page.requireView().findViewById<EditText>(R.id.quantity).setText("8")
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.notEnoughFreeItemAvailable).visibility)
    }

    /**
     * One lipstick of a buy-1-get-1 in the bag opens the suggestion popup with the promotion the
     * server says it could join; taking the free second one there adds it to the server's bag under
     * that promotion and closes the popup.
     */
    @Test
    fun aBuyOneGetOneSuggestionAddsTheFreeItem() {
        val page = openProduct("prd-velvet-lipstick", "SKU-1002")
        page.requireView().findViewById<View>(R.id.addToBag).performClick()
        val popup = { ShadowDialog.getShownDialogs().filterIsInstance<CustomBottomSheetDialogSuggestionPromotion>().singleOrNull { it.isShowing } }
        waitUntil("the suggestion popup") { popup()?.findViewById<RecyclerView>(R.id.recyclerRelatePromotion)?.adapter?.itemCount == 1 }
        assertEquals(listOf("promo-b1g1-lipstick"), CustomBottomSheetDialogSuggestionPromotion.POTENTIAL_PROMOTION!!.map { it.id })
        val cart = { api.server.store.orders.values.single { it.status == "CART" }.lines.map { Triple(it.skuId, it.qty, it.promotionId) } }
        assertEquals(listOf(Triple("SKU-1002", 1, "promo-b1g1-lipstick")), cart())

        val promotion = popup()!!.findViewById<RecyclerView>(R.id.recyclerRelatePromotion)!!.rowAt(0)
        val products = promotion.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated)
        products.rowAt(1).findViewById<View>(R.id.buttonPlus).performClick()
        popup()!!.findViewById<View>(R.id.buttonSubmit)!!.performClick()
        waitUntil("the popup closes") { popup() == null }
        assertEquals(listOf(Triple("SKU-1002", 2, "promo-b1g1-lipstick")), cart())
    }

    /**
     * A serum of a choose-your-gifts promotion ("510") opens the suggestion popup on its gift page,
     * which lists the promotion's gifts; choosing one and submitting puts it in the server's bag.
     */
    @Test
    fun aChosenGiftOfTheSuggestionIsAdded() {
        synchronized(api.server.store) { api.server.store.promotions.getValue("promo-gift-serum").apply { type = "510"; gift_sku_ids = listOf("SKU-2201", "SKU-3201") } }
        val page = openProduct("prd-glow-serum", "SKU-2002")
        page.requireView().findViewById<View>(R.id.addToBag).performClick()
        val popup = { ShadowDialog.getShownDialogs().filterIsInstance<CustomBottomSheetDialogSuggestionPromotion>().singleOrNull { it.isShowing } }
        waitUntil("the gift page") { popup()?.findViewById<RecyclerView>(R.id.recyclerSelectFreeGiftPromotion)?.adapter?.itemCount == 2 }
        val gifts = popup()!!.findViewById<RecyclerView>(R.id.recyclerSelectFreeGiftPromotion)!!
        assertEquals(listOf("SKU-2201", "SKU-3201"), (gifts.adapter as ProductSuggestionPromotionAdapter).items.map { (it as ProductModel.ProductSuggestion).productSuggestionDetail?.skuId })
        gifts.rowAt(1).findViewById<View>(R.id.buttonPlus).performClick()
        popup()!!.findViewById<View>(R.id.buttonName)!!.performClick()
        val cart = { synchronized(api.server.store) { api.server.store.orders.values.single { it.status == "CART" }.lines.map { Triple(it.skuId, it.qty, it.gift) } } }
        waitUntil("the gift in the bag") { cart() == listOf(Triple("SKU-2002", 1, false), Triple("SKU-3201", 1, true)) }
    }
}
