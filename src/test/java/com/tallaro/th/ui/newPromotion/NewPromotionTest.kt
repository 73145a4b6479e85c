package com.tallaro.th.ui.newPromotion

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomePageAdapter
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.ui.searchByKeywordPage.SearchByKeywordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopapi.Product

@RunWith(RobolectricTestRunner::class)
class NewPromotionTest {
    @get:Rule
    val api = ShopApiRule()

    private val tabs get() = api.server.store.discovery.getAsJsonObject("pages").getAsJsonObject("promotion").getAsJsonArray("tabs")

    /** Promotion in the bottom bar, once the page lists its tabs: the page and its tab list. */
    private fun MainActivity.openPromotions(): Pair<NewPromotionFragment, RecyclerView> {
        findViewById<View>(R.id.buttonPromotion).performClick()
        waitUntil("the promotion page") { currentScreen(this) is NewPromotionFragment }
        val page = currentScreen(this) as NewPromotionFragment
        val menu = page.requireView().findViewById<RecyclerView>(R.id.recyclerPromotionMenu)
        waitUntil("the promotion tabs") { (menu.adapter?.itemCount ?: 0) > 0 }
        return page to menu
    }

    /** The gift serum promotion's keyword search. */
    private fun MainActivity.openSearchInGiftSerum(): SearchByKeywordFragment {
        val (page, menu) = openPromotions()
        menu.rowAt(tabs.indexOfFirst { it.asJsonObject.get("_id").asString == "promo-gift-serum" } + 1).performClick()
        page.requireView().findViewById<View>(R.id.buttonSearchPromotion).performClick()
        waitUntil("the search") { currentScreen(this) is SearchByKeywordFragment }
        return currentScreen(this) as SearchByKeywordFragment
    }

    /**
     * Promotion in the bottom bar lists the server's promotion tabs; a tab lists that promotion's
     * products with their count, and a product card opens the product's page.
     */
    @Test
    fun thePromotionTabListsPromotionsAndAProductCardOpensItsPage() {
        resetAppDatabase()
        val main = startFromLauncher().get()
        val (page, menu) = main.openPromotions()
        assertEquals(tabs.size() + 1, menu.adapter!!.itemCount)

        val gift = tabs.indexOfFirst { it.asJsonObject.get("_id").asString == "promo-gift-serum" }
        menu.rowAt(gift + 1).performClick()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewPromotionType)
        val products = api.server.store.promotions["promo-gift-serum"]!!.sku_ids.map { api.server.store.skus[it]!!.product!!.id }.distinct()
        waitUntil("the promotion's products") { (grid.adapter as? ProductAvailableAdapter)?.items?.any { it != null } == true }
        assertEquals(products, (grid.adapter as ProductAvailableAdapter).items.filterNotNull().map { it.productId })
        assertTrue(page.requireView().findViewById<TextView>(R.id.textCountItem).text.endsWith("(${products.size})"))

        grid.rowAt(0).performClick()
        waitUntil("the product page") { (currentScreen(main) as? ProductDetailFragment)?.productDetail != null }
        assertEquals(products[0], (currentScreen(main) as ProductDetailFragment).productId)
    }

    /**
     * Layouts that come with an empty data list (a sliding banner, carousels without banners, a page
     * without items) still give the promotion page its tabs and each layout's header.
     */
    @Test
    fun layoutsWithAnEmptyDataListStillShowThePage() {
        resetAppDatabase()
        val layouts = api.server.store.discovery.getAsJsonObject("pages").getAsJsonObject("promotion").getAsJsonArray("layouts")
        synchronized(api.server.store) { layouts.forEach { it.asJsonObject.add("data", JsonArray()) } }
        val main = startFromLauncher().get()
        val page = main.openPromotions().first
        val sections = (page.requireView().findViewById<RecyclerView>(R.id.recyclerViewPromotionMain).adapter as HomePageAdapter).items
        assertEquals(layouts.filter { it.asJsonObject.has("main_title") }.map { it.asJsonObject.get("main_title").asString },
            sections.filterIsInstance<DiscoveryModel.HeaderDiscovery>().map { it.mainTitle })
    }

    /** A product carousel's banner that comes without cols and rows still shows, one column wide and one row high. */
    @Test
    fun aCarouselBannerWithoutItsSizeStillShows() {
        resetAppDatabase()
        val layouts = api.server.store.discovery.getAsJsonObject("pages").getAsJsonObject("promotion").getAsJsonArray("layouts")
        val banner = layouts.map { it.asJsonObject }.first { it.get("type").asString == "product_carousel" }.getAsJsonArray("data")[0].asJsonObject
        synchronized(api.server.store) { banner.remove("cols"); banner.remove("rows") }
        val page = startFromLauncher().get().openPromotions().first
        val sections = (page.requireView().findViewById<RecyclerView>(R.id.recyclerViewPromotionMain).adapter as HomePageAdapter).items
        val shown = sections.filterIsInstance<DiscoveryModel.SectionGridBanner>().flatMap { it.banners!! }
            .first { it.banner?._id == banner.getAsJsonObject("banner").get("_id").asString }
        assertEquals(1 to 1, shown.col to shown.row)
    }

    /**
     * A promotion page with no layouts still lists its tabs; after the app comes back from the
     * background, the list keeps one pinned header.
     */
    @Test
    fun aPageWithoutLayoutsListsItsTabsAndKeepsOneHeaderAfterTheAppReturns() {
        resetAppDatabase()
        val layouts = api.server.store.discovery.getAsJsonObject("pages").getAsJsonObject("promotion").getAsJsonArray("layouts")
        synchronized(api.server.store) { while (layouts.size() > 0) layouts.remove(0) }
        val controller = startFromLauncher()
        val main = controller.get()
        val (page, menu) = main.openPromotions()
        assertEquals(tabs.size() + 1, menu.adapter!!.itemCount)

        controller.pause().stop().start().resume()
        assertEquals(1, page.requireView().findViewById<RecyclerView>(R.id.recyclerViewPromotionMain).itemDecorationCount)
    }

    /** After the app returns, a promotion's keyword search asks once for its next page, reached twice while it comes. */
    @Test
    fun aSearchInAPromotionAsksForItsNextPageOnceAfterTheAppReturns() {
        resetAppDatabase()
        val ids = listOf("prd-glow-serum") + (1..19).map { "prd-glow-serum-$it" }
        synchronized(api.server.store) {
            val store = api.server.store
            val promotion = store.promotions.getValue("promo-gift-serum")
            ids.drop(1).forEach { id ->
                val copy = Gson().fromJson(Gson().toJson(store.products.getValue(ids[0])), Product::class.java).apply { this.id = id }
                copy.skus.forEach { it.sku_id += id.removePrefix(ids[0]); it.product = copy; store.skus[it.sku_id] = it; promotion.sku_ids += it.sku_id }
                store.products[id] = copy
            }
        }
        val controller = startFromLauncher()
        val main = controller.get()
        val search = main.openSearchInGiftSerum()

        controller.pause().stop().start().resume()
        search.binding!!.customEditTextSearch.onTextSearchChange!!("glow serum")
        val grid = search.binding!!.recyclerViewSearchBrandPage
        waitUntil("the first page") { (grid.adapter as ProductAvailableAdapter).items.size == 15 }
        // the list's end, then the loading row, before the next page comes
        synchronized(api.server.store) { grid.rowAt(14); grid.rowAt(15) }
        waitUntil("the next page") { (grid.adapter as ProductAvailableAdapter).items.size == 20 }
        assertEquals(ids, (grid.adapter as ProductAvailableAdapter).items.map { it?.productId })
        assertEquals(listOf("0", "15"), api.server.requests.filter { it.startsWith("GET /v10/products/keyword?") }
            .map { it.substringAfter("offset=").substringBefore('&') })
    }

    /**
     * A keyword's results come back when the app returns; a keyword typed while the last one's answer
     * is still on its way lists only its own products.
     */
    @Test
    fun aSearchInAPromotionKeepsItsResultsAndListsOnlyTheLastKeyword() {
        resetAppDatabase()
        val controller = startFromLauncher()
        val main = controller.get()
        val search = main.openSearchInGiftSerum()
        val grid = search.binding!!.recyclerViewSearchBrandPage
        fun shown() = (grid.adapter as ProductAvailableAdapter).items.map { it?.productId }
        search.binding!!.customEditTextSearch.onTextSearchChange!!("glow serum")
        waitUntil("the results") { shown().isNotEmpty() }
        val results = shown()

        controller.pause().stop().start().resume()
        waitUntil("the results again") { shown() == results }

        synchronized(api.server.store) {
            search.binding!!.customEditTextSearch.onTextSearchChange!!("glow serum")
            search.binding!!.customEditTextSearch.onTextSearchChange!!("no such product")
        }
        // the last keyword's answer, then time for the one before it
        waitUntil("the last keyword's answer") { search.binding!!.countProduct.text.split(' ').contains("0") }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), shown())
    }
}
