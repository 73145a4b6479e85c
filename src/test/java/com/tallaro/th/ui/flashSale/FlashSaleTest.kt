package com.tallaro.th.ui.flashSale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tallaro.th.R
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageAdapter
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment
import com.tallaro.th.ui.newDiscovery.get
import com.tallaro.th.ui.newDiscovery.homePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlashSaleTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    private fun periods() = api.server.get("/v1/flashsale/periods").getAsJsonObject("data").getAsJsonArray("periods").map { it.asJsonObject }

    private fun productNames(periodId: String, filter: String = "all") =
        api.server.get("/v1/flashsale/products?flash_sale_id=$periodId&limit=30&offset=0&filter=$filter").getAsJsonArray("data")
            .map { it.asJsonObject["skus"].asJsonArray[0].asJsonObject["name"].asString }

    /** The first row of [type] in the flash sale list, laid out. */
    private fun RecyclerView.row(adapter: FlashSalePageAdapter, type: Int) = rowAt(adapter.items.indexOfFirst { it.viewType() == type })

    private fun RecyclerView.productRows(adapter: FlashSalePageAdapter) =
        adapter.items.withIndex().filter { it.value.viewType() == 4 }.map { rowAt(it.index) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun periodsAsked() = api.server.requests.count { it.substringBefore('?').endsWith("/v1/flashsale/periods") }

    private fun runningSkus() = api.server.get("/v1/flashsale/products?flash_sale_id=${periods()[0]["_id"].asString}&limit=30&offset=0&filter=all")
        .getAsJsonArray("data").map { it.asJsonObject["skus"].asJsonArray[0].asJsonObject["sku_id"].asString }

    /** The flash sale tab of the home screen, once it lists its products. */
    private fun MainActivity.openFlashSaleTab(): FlashSalePageFragment {
        homePage()
        val home = currentScreen(this) as NewDiscoveryFragment
        val menu = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHomeListMenu)
        menu.rowAt((0 until menu.adapter!!.itemCount).first { menu.rowAt(it).text(R.id.title) == "Flash Sale" }).performClick()
        var page: FlashSalePageFragment? = null
        waitUntil("the flash sale tab's products") {
            page = home.childFragmentManager.fragments.filterIsInstance<FlashSalePageFragment>().firstOrNull()
            page?.adapter?.items?.any { it.viewType() == 4 } == true
        }
        return page!!
    }

    /**
     * Buy now on the first product, sold out meanwhile, shows the out-of-stock alert; adding the
     * second product to the bag then shows the bag alert.
     */
    private fun buyNowSoldOutThenAddToBag(screen: View, rows: List<View>) {
        api.server.setStock(runningSkus()[0], 0)
        val alerts = screen.findViewById<LinearLayout>(R.id.layoutAlert)
        rows[0].findViewById<View>(R.id.buttonBuyNow).performClick()
        waitUntil("the out-of-stock alert") { (0 until alerts.childCount).any { alerts.getChildAt(it).findViewById<View>(R.id.label) != null } }
        rows[1].findViewById<View>(R.id.buttonAddToBag).performClick()
        waitUntil("the bag alert") { (0 until alerts.childCount).any { alerts.getChildAt(it).findViewById<View>(R.id.goToBag) != null } }
    }

    /** Hours and minutes on a countdown, as "hh:mm". */
    private fun View.countdown() = text(R.id.textDigit6) + text(R.id.textDigit5) + ":" + text(R.id.textDigit4) + text(R.id.textDigit3)

    private fun hoursAndMinutes(seconds: Long) = String.format("%02d:%02d", seconds / 3600, seconds / 60 % 60)

    /** Home's "more" on its flash sale section opens the flash sale screen, once it lists its periods and products. */
    private fun MainActivity.openFlashSale(): FlashSaleFragment {
        homePage().let { home -> home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHomePage).rowAt(home.adapter!!.items.indexOfFirst { it.viewType() == 7 }) }
            .findViewById<View>(R.id.buttonViewMore).performClick()
        waitUntil("the flash sale screen") { currentScreen(this) is FlashSaleFragment }
        val flashSale = currentScreen(this) as FlashSaleFragment
        waitUntil("the flash sale's products") { flashSale.adapter.items.any { it.viewType() == 4 } }
        return flashSale
    }

    /** The home's Flash Sale tab lists the server's periods, counts down to the running one's end, filters and lists its products. */
    @Test
    fun theFlashSaleTabListsPeriodsCountsDownFiltersAndListsProducts() {
        val main = startFromLauncher().get()
        val page = main.openFlashSaleTab()
        val adapter = page.adapter!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
        val periods = periods()

        val cells = list.row(adapter, 1).findViewById<LinearLayout>(R.id.mainLayoutPeriod)
        assertEquals(periods.map { it["period_date"].asString + " " + it["period_time"].asString },
            (0 until cells.childCount).map { cells.getChildAt(it).run { text(R.id.title) + " " + text(R.id.subTitle) } })

        val countdown = list.row(adapter, 2)
        assertEquals(main.getString(R.string.end_in), countdown.text(R.id.startIn))
        assertEquals(hoursAndMinutes(periods[0]["end_in"].asLong), countdown.countdown())

        val running = periods[0]["_id"].asString
        assertEquals(productNames(running), list.productRows(adapter).map { it.text(R.id.productName) })

        val tabs = list.row(adapter, 3).findViewById<LinearLayout>(R.id.mainLayoutFilter).run {
            (0 until childCount).map { getChildAt(it) }.filter { it.id == R.id.mainLayout }
        }
        val category = periods[0].getAsJsonArray("tabs")[0].asJsonObject
        assertEquals(category["name_th"].asString, tabs[1].text(R.id.title))
        tabs[1].performClick()
        waitUntil("the filtered products") { adapter.items.count { it.viewType() == 4 } == productNames(running, category["id"].asString).size }
        assertEquals(productNames(running, category["id"].asString), list.productRows(adapter).map { it.text(R.id.productName) })
    }

    /** Choosing the next period lists its products as not yet on sale (price masked, no buttons) and counts down to its start. */
    @Test
    fun choosingTheNextPeriodListsItsProductsNotYetOnSale() {
        val main = startFromLauncher().get()
        val flashSale = main.openFlashSale()
        val list = flashSale.requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
        val next = periods()[1]

        (list.row(flashSale.adapter, 1).findViewById<LinearLayout>(R.id.mainLayoutPeriod).getChildAt(1)).performClick()
        waitUntil("the next period's products") {
            flashSale.adapter.items.any { it.viewType() == 4 } && !flashSale.isLoading
        }

        val cells = list.row(flashSale.adapter, 1).findViewById<LinearLayout>(R.id.mainLayoutPeriod)
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { cells.getChildAt(it).findViewById<View>(R.id.lineIsClick).visibility })
        val countdown = list.row(flashSale.adapter, 2)
        assertEquals(main.getString(R.string.start_in), countdown.text(R.id.startIn))
        assertEquals(hoursAndMinutes(next["start_in"].asLong), countdown.countdown())

        val rows = list.productRows(flashSale.adapter)
        assertEquals(productNames(next["_id"].asString), rows.map { it.text(R.id.productName) })
        rows.forEach {
            assertTrue(it.text(R.id.salePrice), it.text(R.id.salePrice).startsWith("฿?"))
            assertEquals(View.GONE, it.findViewById<View>(R.id.layoutButtonIsOnSale).visibility)
        }
    }

    /** When the count down to a period's start ends, it counts down to the period's end. */
    @Test
    fun theCountdownToAStartGoesOnToTheEnd() {
        val next = api.server.store.flashSales.first { it.from > api.server.store.now() }
        api.server.advanceTime(next.from - api.server.store.now() - 10_000)
        val main = startFromLauncher().get()
        val flashSale = main.openFlashSale()
        val list = flashSale.requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
        assertEquals(main.getString(R.string.start_in), list.row(flashSale.adapter, 2).text(R.id.startIn))

        val asked = periodsAsked()
        api.server.advanceTime(11_000) // the server's clock keeps step with the app's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // at the start the screen asks for the periods again
        waitUntil("the periods again") { periodsAsked() == asked + 1 && !flashSale.isLoading && flashSale.adapter.items.any { it.viewType() == 4 } }

        val countdown = list.row(flashSale.adapter, 2)
        assertEquals(main.getString(R.string.end_in), countdown.text(R.id.startIn))
        // a digit that is sliding out still shows the minute before
        val endIn = periods()[0]["end_in"].asLong
        assertTrue(countdown.countdown() in listOf(hoursAndMinutes(endIn), hoursAndMinutes(endIn + 60)))
    }

    /** After the app comes back from the background, the running round's end asks once for the periods again. */
    private fun roundEndAfterReturn(controller: ActivityController<MainActivity>, loading: () -> Boolean) {
        controller.pause().stop().start().resume()
        waitUntil("the periods on the return") { !loading() }
        val endIn = periods()[0]["end_in"].asLong + 1
        val asked = periodsAsked()
        api.server.advanceTime(endIn * 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(endIn))
        waitUntil("the periods again") { periodsAsked() > asked }
        Thread.sleep(300)
        assertEquals(asked + 1, periodsAsked())
    }

    /** When the running round ends, the home's flash sale tab asks for the periods again, and so does the flash sale screen. */
    @Test
    fun theRunningRoundsEndBringsTheNextRound() {
        val controller = startFromLauncher()
        val main = controller.get()
        // the tab first: it counts to dates on the app's clock, which the server's moved clock would pass by
        val page = main.openFlashSaleTab()
        roundEndAfterReturn(controller) { page.isLoading }

        (currentScreen(main) as NewDiscoveryFragment).requireView().findViewById<RecyclerView>(R.id.recyclerViewHomeListMenu).rowAt(0).performClick()
        val flashSale = main.openFlashSale()
        roundEndAfterReturn(controller) { flashSale.isLoading }
    }

    /**
     * A buy now that fails leaves adding to the bag as it was, on the flash sale screen and tab;
     * after the app comes back from the background, both lists keep one pinned header.
     */
    @Test
    fun aFailedBuyNowLeavesAddToBagAndTheListsKeepOneHeader() {
        val controller = startFromLauncher()
        val main = controller.get()
        val flashSale = main.openFlashSale()
        val list = flashSale.requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
        buyNowSoldOutThenAddToBag(flashSale.requireView(), list.productRows(flashSale.adapter))
        controller.pause().stop().start().resume()
        assertEquals(1, list.itemDecorationCount)

        main.onBackPressedDispatcher.onBackPressed()
        api.server.setStock(runningSkus()[0], 100)
        val page = main.openFlashSaleTab()
        val tabList = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
        buyNowSoldOutThenAddToBag(page.requireView(), tabList.productRows(page.adapter!!))
        controller.pause().stop().start().resume()
        assertEquals(1, tabList.itemDecorationCount)
    }
}
