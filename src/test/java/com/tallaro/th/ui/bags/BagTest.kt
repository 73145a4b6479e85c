package com.tallaro.th.ui.bags

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BagCashVoucher
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.HeaderItemModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.viewsAdded
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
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
import shopapi.Line

@RunWith(RobolectricTestRunner::class)
class BagTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    private val store get() = api.server.store

    /** Whose bag the app shows: the guest the app signed in as (the last guest the server made), or the seed member. */
    private var member = false
    private fun shopper() = if (member) store.users.values.first { it.email == "somchai@example.com" } else store.users.values.last { it.isGuest }

    private fun bagLines(): Map<String, Int> = synchronized(store) {
        store.cartFor(shopper()).lines.associate { it.skuId to it.qty }
    }

    private fun putInBag(vararg lines: Pair<String, Int>) = synchronized(store) {
        val bag = store.cartFor(shopper())
        lines.forEach { (sku, qty) -> bag.lines.add(Line(store.newId(), sku, qty, null, null, false)) }
    }

    /** Starts the app, fills the guest's bag on the server and opens the Bag tab of the bottom bar. */
    private fun openBag(vararg lines: Pair<String, Int>): MainActivity {
        val main = startFromLauncher().get()
        putInBag(*lines)
        main.findViewById<View>(R.id.buttonBag).performClick()
        waitUntil("the bag") { main.findViewById<View>(R.id.view_shopping_bag).visibility == View.VISIBLE }
        dismissTheStartsDialogs()
        return main
    }

    /** The SKUs of the bag's product rows, top to bottom. */
    private fun skusShown(main: MainActivity): List<String?> = (main.findViewById<RecyclerView>(R.id.recyclerViewBag).adapter as BagAdapter)
        .let { a -> (0 until a.itemCount).mapNotNull { (a.getItemAt(it) as? BagItemModel)?.skuId } }

    private fun total(main: MainActivity) = main.findViewById<TextView>(R.id.total_amount).text.toString()

    /** The row of [skuId] in the bag's list. */
    private fun row(main: MainActivity, skuId: String): View = row(main) { (it as? BagItemModel)?.skuId == skuId }

    private fun row(main: MainActivity, which: (BagItem) -> Boolean): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewBag)
        var position = -1
        // the bag's view shows before the adapter holds every row of the server's answer
        waitUntil("the row") {
            val adapter = list.adapter as BagAdapter
            position = (0 until adapter.itemCount).firstOrNull { which(adapter.getItemAt(it)) } ?: -1
            position >= 0
        }
        list.scrollToPosition(position)
        waitUntil("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The Bag tab lists the guest's bag with the server's total (390 x 2 + 690, free shipping from
     * 1,000); the edit sheet's plus raises a line's quantity and its delete button removes a line,
     * each on the server and in the total shown.
     */
    @Test
    fun theBagTabListsTheBagAndChangesQuantityAndDeletes() {
        val main = openBag("SKU-2101" to 2, "SKU-1201" to 1)
        assertEquals("฿1,470", total(main))
        assertEquals("X2", row(main, "SKU-2101").findViewById<TextView>(R.id.quantityCombo).text.toString())

        row(main, "SKU-2101").findViewById<View>(R.id.buttonEditProduct).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.buttonPlus).performClick()
        sheet.findViewById<View>(R.id.buttonUpdateBag).performClick()
        waitUntil("the new total") { total(main) == "฿1,860" }
        assertEquals(mapOf("SKU-2101" to 3, "SKU-1201" to 1), bagLines())

        row(main, "SKU-1201").findViewById<View>(R.id.buttonDeleteProduct).performClick()
        waitUntil("the total without the mascara") { total(main) == "฿1,170" }
        assertEquals(mapOf("SKU-2101" to 3), bagLines())
    }

    /**
     * A cash voucher code typed in the bag applies through the server (CASH50: 50 off from 300) and
     * its tag's clear button takes it off again; an expired code is refused with the invalid-code
     * alert.
     */
    @Test
    fun aCashVoucherAppliesAndClears() {
        val main = openBag("SKU-2101" to 2, "SKU-1201" to 1)
        fun voucherRow() = row(main) { it is BagCashVoucher }
        fun apply(code: String) {
            voucherRow().findViewById<EditText>(R.id.editTextEnterCoupon).setText(code)
            voucherRow().findViewById<View>(R.id.buttonApply).performClick()
        }

        val alerts = main.findViewById<LinearLayout>(R.id.layoutAlert).viewsAdded()
        apply("CASHOLD")
        waitUntil("the invalid-code alert") { alerts.isNotEmpty() }
        assertEquals(listOf(main.getString(R.string.invalid_code)), alerts.map { it.findViewById<TextView>(R.id.promotion).text.toString() })
        assertEquals("฿1,470", total(main))

        apply("CASH50")
        waitUntil("the voucher's discount") { total(main) == "฿1,420" }
        assertEquals(listOf("CASH50"), synchronized(store) { store.cartFor(shopper()).vouchers.toList() })
        val tag = voucherRow().findViewById<RecyclerView>(R.id.recyclerViewTagCashVoucher)
        waitUntil("the voucher's tag") { tag.findViewHolderForAdapterPosition(0) != null }
        tag.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonClear).performClick()
        waitUntil("the total without it") { total(main) == "฿1,470" }
    }

    /**
     * The edit sheet's variation row opens the variation sheet; choosing another colour there and
     * updating the bag swaps the line's SKU on the server, and the bag shows the new variation.
     */
    @Test
    fun editingAVariationSwapsTheSku() {
        val main = openBag("SKU-1201" to 2)
        row(main, "SKU-1201").findViewById<View>(R.id.buttonEditProduct).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.layoutVariation).performClick()
        val variations = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerVariation)
        variations.rowAt(1).performClick()
        sheet.findViewById<View>(R.id.buttonUpdateBag).performClick()
        waitUntil("the brown mascara in the bag") { bagLines() == mapOf("SKU-1202" to 2) }
        waitUntil("the brown mascara in the list") { skusShown(main) == listOf("SKU-1202") }
    }

    /**
     * A "choose your gifts" promotion in the bag: its header's edit button opens the promotion
     * popup, Next leads to the gift page, and the gift chosen there goes into the server's bag and the
     * bag's promotion group.
     */
    /** The seed's free-gift promotion (Glow Serum) as one whose gift the shopper chooses. */
    private fun giftToChoose() = synchronized(store) {
        store.promotions.getValue("promo-gift-serum").apply { type = "510"; gift_sku_ids = listOf("SKU-2201", "SKU-3201") }
    }

    @Test
    fun aFreeGiftIsChosenInThePromotionPopup() {
        giftToChoose()
        val main = openBag("SKU-2002" to 1)
        row(main) { (it as? HeaderItemModel)?.promotionId == "promo-gift-serum" }.findViewById<View>(R.id.buttonEdit).performClick()
        val pages = (currentScreen(main) as BagsFragment).childFragmentManager
        waitUntil("the promotion's page") { pages.fragments.any { it is BagHavePromotionMainFragment && it.isResumed } }
        pages.fragments.first { it is BagHavePromotionMainFragment }.requireView().findViewById<View>(R.id.buttonName).performClick()
        waitUntil("the gift page") { pages.fragments.any { it is BagHavePromotionGiftFragment && it.isResumed } }
        val giftPage = pages.fragments.first { it is BagHavePromotionGiftFragment }.requireView()
        val gifts = giftPage.findViewById<RecyclerView>(R.id.recyclerViewBagGiftPromotion)
        gifts.rowAt(1).findViewById<View>(R.id.buttonPlus).performClick()
        giftPage.findViewById<View>(R.id.buttonName).performClick()
        waitUntil("the chosen gift in the bag") { bagLines() == mapOf("SKU-2002" to 1, "SKU-3201" to 1) }
        waitUntil("the chosen gift in the list") { skusShown(main) == listOf("SKU-2002", "SKU-3201") }
    }

    /**
     * A line whose stock ran out (the server's setStock) is listed in the out-of-stock sheet when
     * the Bag tab opens; its delete button takes it out of the server's bag and the bag shows the rest.
     */
    @Test
    fun outOfStockItemsAreListedAndRemoved() {
        api.server.setStock("SKU-1201", 0)
        val main = startFromLauncher().get()
        putInBag("SKU-2101" to 2, "SKU-1201" to 1)
        main.findViewById<View>(R.id.buttonBag).performClick()
        waitUntil("the out-of-stock sheet") { main.findViewById<View>(R.id.recyclerViewOutOfStock) != null }
        dismissTheStartsDialogs()
        val sheet = main.findViewById<View>(R.id.recyclerViewOutOfStock).parent as View
        val outOfStock = sheet.findViewById<RecyclerView>(R.id.recyclerViewOutOfStock).adapter as BagAdapter
        assertEquals(listOf("SKU-1201"), (0 until outOfStock.itemCount).map { (outOfStock.getItemAt(it) as BagItemModel).skuId })

        sheet.findViewById<View>(R.id.button_delete).performClick()
        waitUntil("the bag without the mascara") { bagLines() == mapOf("SKU-2101" to 2) }
        waitUntil("the rest listed") { skusShown(main) == listOf("SKU-2101") }
    }

    /**
     * A member's secure checkout: a bag whose only promotion is not met yet (one lipstick of buy 1
     * get 1) opens the new checkout at once; a met promotion whose gift is still to be chosen keeps
     * the bag, with the popup asking for the gift and the count.
     */
    @Test
    fun aMembersCheckoutWaitsOnlyForGiftsToChoose() {
        signInSeedMember()
        member = true
        giftToChoose()
        val main = openBag("SKU-1001" to 1)
        main.findViewById<View>(R.id.button_secure_checkout).performClick()
        waitUntil("the checkout") { shadowOf(main).nextStartedActivity?.component?.className == NewCheckoutActivity::class.java.name }

        putInBag("SKU-2002" to 1)
        main.findViewById<View>(R.id.button_secure_checkout).performClick()
        val popup = main.findViewById<PopupAnimationFreeGift>(R.id.mainPopupAnimationFreeGift)
        waitUntil("the free-gift popup") { popup.visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.please_select_free_gift_before_payment) + " (1)",
            popup.findViewById<TextView>(R.id.textPopupAnimationFreeGift).text.toString())
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == NewCheckoutActivity::class.java.name })
    }

    /**
     * Totals as the server computes them: buy 1 get 1 makes the second lipstick free (-฿590), the
     * ฿590 left is under the ฿1,000 free-shipping threshold, so ฿50 shipping is added and the banner
     * asks for ฿410 more.
     */
    @Test
    fun theBagShowsThePromotionDiscountAndShipping() {
        val main = openBag("SKU-1002" to 2)
        assertEquals("฿640", total(main))
        val summary = row(main) { it is BagSummaryModel }
        assertEquals("-฿590", summary.findViewById<TextView>(R.id.summaryPromotionDiscount).text.toString())
        assertEquals("฿50", summary.findViewById<TextView>(R.id.summaryShippingFree).text.toString())
        assertEquals(main.getString(R.string.spend_more_get_free_shipping, "฿410"),
            main.findViewById<TextView>(R.id.buy_more_get_free_gift).text.toString())
    }
}
