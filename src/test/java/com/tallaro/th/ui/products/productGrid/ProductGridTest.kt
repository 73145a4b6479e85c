/*
 * Robolectric tests that drive the product grid screens against the fake shop server from
 * ShopApiRule. Each test starts from an empty app database and may first change the server's store
 * under its lock. It then starts the app from the launcher and reaches a grid through a home
 * banner, a link or a popup banner. The products the grid shows are compared with the server's own
 * answer for the same query, read through serverIds, so both sides come from one store. Paging is
 * driven by scrolling to a card with rowAt, and the server's request log confirms which pages were
 * asked for.
 */
package com.tallaro.th.ui.products.productGrid

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jaygoo.widget.RangeSeekBar
import com.tallaro.th.R
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.openLink
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.newDiscovery.get
import com.tallaro.th.ui.newDiscovery.homePage
import com.tallaro.th.ui.newProductGrid.NewProductGridFragment
import com.tallaro.th.utility.filter.brandFilter.BrandFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopapi.Product

@RunWith(RobolectricTestRunner::class)
class ProductGridTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        // Clears the app's stored state, so that a user or filter from an earlier test does not
        // carry over.
        resetAppDatabase()
    }

    /** The product ids of the server's answer to /v10/products?[query]. */
    private fun serverIds(query: String) =
        api.server.get("/v10/products?$query").getAsJsonObject("data").getAsJsonArray("products").map { it.asJsonObject["product_id"].asString }

    /**
     * The grid's items may be null, which gives a null id here, so a list holding one never equals
     * the server's ids.
     */
    private fun ProductGridFragment.shownIds() = adapter.items.map { it?.productId }

    /** The dialog's window laid out at the screen's size (its pages are made in that pass). */
    private fun laidOut(dialog: Dialog): View {
        val decor = dialog.window!!.decorView
        val screen = decor.resources.displayMetrics
        // Two passes, so that views added by work posted during the first pass are also measured
        // and laid out.
        repeat(2) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, screen.widthPixels, screen.heightPixels)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return decor
    }

    /**
     * Home's "Shop by category" Makeup banner opens the grid: the category's products, a page of 10,
     * then the next page, asked for as the list's end nears, appended; a card opens its product.
     */
    @Test
    fun aCategoryListsItsProductsPageByPageAndACardOpensTheProduct() {
        // The store is changed under its own lock, the same lock the other tests take around store
        // reads and writes.
        synchronized(api.server.store) {
            // a mini size of each makeup product, so that Makeup holds more than a page
            val store = api.server.store
            store.products.values.filter { it.main_category_id == "cat-makeup" }.forEach { p ->
                val mini = Gson().fromJson(Gson().toJson(p), Product::class.java).apply { id += "-mini" }
                // Each copied SKU gets an "M" suffix (SKU-1101 becomes SKU-1101M), points back to
                // the copy and is registered in the store under its new id.
                mini.skus.forEach { it.sku_id += "M"; it.product = mini; store.skus[it.sku_id] = it }
                store.products[mini.id] = mini
            }
        }
        val main = startFromLauncher().get()
        val home = main.homePage()
        // The first home row of view type 3 holds the category banners, and its first cell is the
        // Makeup banner.
        home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHomePage).rowAt(home.adapter!!.items.indexOfFirst { it.viewType() == 3 })
            .findViewById<RecyclerView>(R.id.recyclerViewGridProduct).rowAt(0).performClick()
        waitUntil("the grid") { currentScreen(main) is ProductGridFragment }
        val grid = currentScreen(main) as ProductGridFragment
        // A limit of 100 gets every Makeup product in a single answer. The 12 asserted next are
        // the Makeup products and their copies, which is more than one page of 10.
        val all = serverIds("main_category_id=cat-makeup&limit=100")
        assertEquals(12, all.size)

        // The first page must match the server's first 10 ids in the same order.
        waitUntil("the first page") { grid.shownIds().size >= 10 }
        assertEquals(all.take(10), grid.shownIds().take(10))
        val cards = grid.requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid)
        // Equality with all 12 ids means the second page was appended after the first, with
        // nothing skipped or repeated.
        waitUntil("the next page, asked for as the list's end nears") { grid.shownIds() == all }
        // The log holds each request as its method and its path with the query, so this exact
        // string shows that the page at offset 10 was requested.
        assertTrue(api.server.requests.contains("GET /v10/products?main_category_id=cat-makeup&limit=10&offset=10"))
        assertEquals(api.server.get("/v10/products?main_category_id=cat-makeup").getAsJsonObject("data")["page_title"].asString,
            grid.requireView().findViewById<TextView>(R.id.title).text.toString())
        // Card 11 is the last of the 12 and the last one loaded.
        assertEquals(grid.adapter.items[11]!!.name, cards.rowAt(11).findViewById<TextView>(R.id.productName).text.toString())

        cards.rowAt(11).performClick()
        // The click must navigate to the detail page, with the product id of that card as the
        // argument.
        assertEquals(R.id.productDetailFragment, main.navController.currentDestination?.id)
        assertEquals(all[11], main.navController.currentBackStackEntry?.arguments?.getString("productId"))
    }

    /**
     * The refine sheet's sorting, brand and price range go to /v10/products and the grid shows the
     * server's answer; a page with nothing more ends the paging; removing a chip asks again without it.
     */
    @Test
    fun theRefineSheetSendsSortingBrandAndPriceRangeAndTheGridShowsTheAnswer() {
        val controller = startFromLauncher()
        dismissTheStartsDialogs()
        openLink(controller, "https://www.tallaro.co.th/product?category=cat-makeup")
        val grid = currentScreen(controller.get()) as ProductGridFragment
        // The grid needs its filter data before the refine sheet is opened, because the brand list
        // and the brand id read below come from it.
        waitUntil("the grid and its filters") { grid.adapter.items.isNotEmpty() && grid.customBottomSheetDialogFilter.getMainFilterData() != null }

        grid.requireView().findViewById<View>(R.id.buttonRefine).performClick()
        val sheet = laidOut(ShadowDialog.getLatestDialog())
        // The second sorting row is the one that gives sort=price_low_to_high in the query checked
        // below.
        sheet.findViewById<RecyclerView>(R.id.recyclerViewSorting).rowAt(1).performClick()
        sheet.findViewById<View>(R.id.sectionBrand).performClick()
        // Laying out the brand dialog creates the BrandFilterFragment in the grid's child fragment
        // manager, which is looked up next.
        laidOut(ShadowDialog.getLatestDialog())
        val brandPage = grid.childFragmentManager.fragments.filterIsInstance<BrandFilterFragment>().single().requireView()
        // The first brand of the filter data is the one shown by tag 0, so its id is the one
        // expected in the query.
        val brand = grid.customBottomSheetDialogFilter.getMainFilterData()!!.brands!![0].itemId
        brandPage.findViewById<TagContainerLayout>(R.id.tagContainerLayout).getTagView(0).performClick()
        brandPage.findViewById<View>(R.id.buttonClose).performClick()
        laidOut(ShadowDialog.getLatestDialog())
        // The thumbs at 300 and 700 are expected as min_price=300 and max_price=700.
        sheet.findViewById<RangeSeekBar>(R.id.seekBar).setProgress(300f, 700f)
        sheet.findViewById<View>(R.id.buttonApply).performClick()

        // The parameters are in the order the grid sends them, so the same string also matches the
        // request log below.
        val query = "sort=price_low_to_high&main_category_id=cat-makeup&brand_id=$brand&min_price=300&max_price=700"
        val found = serverIds(query)
        assertTrue(found.isNotEmpty())
        waitUntil("the server's answer") { grid.shownIds() == found }
        // One chip for each chosen refinement: the sorting, the brand and the price range.
        assertEquals(3, grid.mSelectFiltersAdapter.items.size)

        // the page after the last answers nothing: scrolling on asks no more
        val cards = grid.requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid)
        // Scrolling to the last card makes the grid ask for the page at offset 10.
        cards.rowAt(found.size - 1)
        // Waiting for the loading row to go makes sure the empty answer has been handled before
        // requests are counted.
        waitUntil("the page after the last") { api.server.requests.contains("GET /v10/products?$query&limit=10&offset=10") && !grid.adapter.findLoading() }
        val asked = api.server.requests.size
        repeat(2) { cards.rowAt(found.size - 1) }
        assertEquals(asked, api.server.requests.size)
        assertEquals(found, grid.shownIds())

        val chips = grid.requireView().findViewById<RecyclerView>(R.id.recyclerViewSelectFilters)
        // The brand's chip is found by its item id, not by its position.
        chips.rowAt(grid.mSelectFiltersAdapter.items.indexOfFirst { it.itemId == brand }).findViewById<View>(R.id.remove).performClick()
        val withoutBrand = "sort=price_low_to_high&main_category_id=cat-makeup&min_price=300&max_price=700"
        waitUntil("the answer without the brand") { grid.shownIds() == serverIds(withoutBrand) }
        // After the chip is removed, paging starts again from offset 0.
        assertTrue(api.server.requests.contains("GET /v10/products?$withoutBrand&limit=10&offset=0"))
    }

    /** A popup banner's grid asks again for a next page that failed at the next scroll to the end, skipping no product. */
    @Test
    fun aPopupBannersGridAsksAgainForANextPageThatFailedAndSkipsNoProducts() {
        // The popup banner takes its products from the server, sorted newest first.
        api.server.store.discovery.add("popups", JsonParser.parseString(
            """[{"_id": "pop-all", "image": "popup_new.png", "is_product_source": true, "sort": "newest", "to_hours": 5}]"""))
        val all = serverIds("sort=newest&banner_id=pop-all&limit=100")
        assertEquals(12, all.size)
        // the second page's first product, its SKUs cut from it, makes the server's answer for that page fail
        val cut = api.server.store.products.getValue(all[10])
        // Every SKU of that product is cut from it while the first page loads.
        synchronized(api.server.store) { cut.skus.forEach { it.product = null } }
        val main = startFromLauncher().get()
        dismissTheStartsDialogs()
        waitUntil("the popup banner") { main.findViewById<View>(R.id.layoutPopup).visibility == View.VISIBLE }
        main.findViewById<RecyclerView>(R.id.recyclerViewPopupBanner).rowAt(0).performClick()
        waitUntil("the grid") { currentScreen(main) is NewProductGridFragment }
        val grid = currentScreen(main) as NewProductGridFragment
        // Drops null items, unlike shownIds.
        fun shown() = grid.mAdapter.mItems.mapNotNull { it?.productId }
        waitUntil("the first page") { shown() == all.take(10) }
        val cards = grid.binding!!.recyclerViewProductGrid
        // Scrolling to the last card of the first page asks for the second page, which fails.
        cards.rowAt(9)
        waitUntil("the failure's message") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The links are restored before the alert is dismissed, so the request that is asked again
        // succeeds.
        synchronized(api.server.store) { cut.skus.forEach { it.product = cut } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // scrolled back up, then to the end again
        cards.rowAt(0)
        cards.rowAt(9)
        // All 12 ids in order show that the failed page was loaded in full after the retry.
        waitUntil("the failed page, asked for again") { shown() == all }
        // Exactly two identical requests for offset 10 were made: the one that failed and the one
        // asked again. The popup grid puts banner_id last in its query.
        assertEquals(2, api.server.requests.count { it == "GET /v10/products?sort=newest&limit=10&offset=10&banner_id=pop-all" })
    }
}
