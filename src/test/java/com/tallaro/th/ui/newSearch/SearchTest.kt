/*
 * Robolectric tests of the search screen that Product in the bottom bar opens. A keyword is typed
 * into the search field, and the main looper's clock is moved on 600 ms so the work posted by the
 * text change runs. The results are then compared with the answers ShopApiServer.get fetches for
 * the same query. Trend tab rows are read through tags(), which gathers the tag texts inside each
 * row. Some tests add products to api.server.store under its lock before typing, so the app's
 * search request sees them.
 */
package com.tallaro.th.ui.newSearch

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.newDiscovery.get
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
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The replacement server gives the tests get() for answers, store for data and requests for
     * the request lines the app sent.
     */
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        // Every test starts from the database state that resetAppDatabase leaves.
        resetAppDatabase()
    }

    /** Product in the bottom bar opens the search; a typed keyword lists the brands and products the server finds for it. */
    @Test
    fun typingAKeywordListsTheServersResults() {
        val main = startFromLauncher().get()
        main.findViewById<View>(R.id.buttonProduct).performClick()
        waitUntil("the search screen") { currentScreen(main) is NewSearchFragment }
        val search = currentScreen(main) as NewSearchFragment

        val keyword = "lip"
        search.requireView().findViewById<EditText>(R.id.editTextSearch).setText(keyword)
        // idleFor moves the paused main looper's clock on by 600 ms and runs the delayed work that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The query is encoded the same way as the keyword, with limit 30 and offset 0, so the
        // server returns the same product list the app asked for.
        val found = api.server.get("/v10/search?search=${URLEncoder.encode(keyword, "UTF-8")}&limit=30&offset=0").getAsJsonObject("data")
        val names = found.getAsJsonArray("products").map { it.asJsonObject["name"].asString }
        // Waits until the adapter holds as many view-type-1 items as the server returned names.
        waitUntil("the results") { search.searchAdapter!!.items.count { it.viewType() == 1 } == names.size }

        val list = search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching)
        assertEquals(View.VISIBLE, list.visibility)
        // The rows of the type-1 items in adapter order, so their names must come in the server's
        // order.
        val rows = search.searchAdapter!!.items.withIndex().filter { it.value.viewType() == 1 }.map { list.rowAt(it.index) }
        assertEquals(names, rows.map { it.findViewById<TextView>(R.id.productName).text.toString() })
    }

    /** The search screen that Product in the bottom bar opens. */
    private fun openSearch(main: com.tallaro.th.ui.main.MainActivity): NewSearchFragment {
        main.findViewById<View>(R.id.buttonProduct).performClick()
        waitUntil("the search screen") { currentScreen(main) is NewSearchFragment }
        return currentScreen(main) as NewSearchFragment
    }

    private fun NewSearchFragment.type(keyword: String) {
        // Same steps as typingAKeywordListsTheServersResults, kept here for the other tests to
        // reuse.
        requireView().findViewById<EditText>(R.id.editTextSearch).setText(keyword)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The texts of the tags in [row]. */
    private fun tags(row: View): List<String> = when {
        // A view with the tag id counts as one tag and its children are not searched; the cast
        // throws if that view is not a TextView.
        row.id == R.id.tagTextView -> listOf((row as TextView).text.toString())
        // Descends into every child in order, so a row's tags come out left to right as laid out
        // in the view tree.
        row is ViewGroup -> (0 until row.childCount).flatMap { tags(row.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the trend tab, once loaded. */
    private fun trendRows(search: NewSearchFragment): List<View> {
        val page = search.pageFragments[0]
        // view? and the safe calls keep the wait going while the tab has no view or no adapter
        // yet.
        waitUntil("the trend tab") { (page.view?.findViewById<RecyclerView>(R.id.recyclerViewOnly)?.adapter?.itemCount ?: 0) > 0 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewOnly)
        // rowAt lays out every position, so rows that are off the screen are returned too.
        return (0 until list.adapter!!.itemCount).map { list.rowAt(it) }
    }

    /**
     * The trend tab shows the server's trends; a product opened from the results is kept as a recent
     * search (on the server, for this guest) and shown above the trends the next time the tab opens.
     */
    @Test
    fun aProductOpenedFromTheResultsIsARecentSearchNextTimeAboveTheTrends() {
        val main = startFromLauncher().get()
        var search = openSearch(main)
        val trends = api.server.get("/v1/trend").getAsJsonObject("data").getAsJsonArray("trends").map { it.asJsonObject["title"].asString }
        // listOf(trends) expects exactly one row on a first visit, and that row must hold every
        // trend title in the server's order.
        assertEquals(listOf(trends), trendRows(search).map { tags(it) })

        search.type("lip")
        waitUntil("the results") { search.searchAdapter!!.items.any { it.viewType() == 1 } }
        val first = search.searchAdapter!!.items.indexOfFirst { it.viewType() == 1 }
        // The cast assumes that the view-type-1 items are SearchProductModel.
        val product = (search.searchAdapter!!.items[first] as SearchModel.SearchProductModel).product!!
        search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching).rowAt(first).performClick()
        waitUntil("the product") { main.navController.currentDestination?.id == R.id.productDetailFragment }
        assertEquals(product._id, main.navController.currentBackStackEntry?.arguments?.getString("productId"))

        // Home and then Product gives a new search screen, whose trend tab loads again.
        main.findViewById<View>(R.id.buttonHome).performClick()
        search = openSearch(main)
        val rows = trendRows(search)
        // The opened product now takes the first row alone, and the trends move down to the second
        // row.
        assertEquals(listOf(product.name), tags(rows[0]))
        assertEquals(api.server.get("/v1/trend").getAsJsonObject("data").getAsJsonArray("trends").map { it.asJsonObject["title"].asString }, tags(rows[1]))
    }

    /** A product that has no SKU yet is listed among the results too, and opens its product page. */
    @Test
    fun aProductWithNoSkuYetIsListedAndOpensItsPage() {
        val main = startFromLauncher().get()
        val search = openSearch(main)
        // The store is changed under its own lock, after the search screen is open and before the
        // keyword is typed.
        synchronized(api.server.store) {
            val store = api.server.store
            // The Gson round trip gives a separate copy, so changing its id and skus leaves
            // prd-lip-gloss as it was.
            val soon = Gson().fromJson(Gson().toJson(store.products.getValue("prd-lip-gloss")), Product::class.java)
                .apply { id += "-soon"; skus = ArrayList() }
            store.products[soon.id] = soon
        }
        search.type("gloss")
        // A lambda, so each call searches the current adapter items for the first product whose
        // SKU list is empty.
        val noSku = { search.searchAdapter!!.items.indexOfFirst { (it as? SearchModel.SearchProductModel)?.product?.skus?.isEmpty() == true } }
        waitUntil("the results") { noSku() >= 0 }
        val row = noSku()
        search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching).rowAt(row).performClick()
        waitUntil("the product") { main.navController.currentDestination?.id == R.id.productDetailFragment }
        assertEquals("prd-lip-gloss-soon", main.navController.currentBackStackEntry?.arguments?.getString("productId"))
    }

    /** "View more" of the products found opens the list of every product the server finds for the keyword. */
    @Test
    fun viewMoreListsEveryProductFound() {
        val main = startFromLauncher().get()
        val search = openSearch(main)
        search.type("a")
        waitUntil("the results") { search.searchAdapter!!.items.isNotEmpty() }
        val header = search.searchAdapter!!.items.indexOfFirst { it is SearchModel.SearchHeader && it.status == "product" }
        search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching).rowAt(header).findViewById<View>(R.id.viewMore).performClick()
        waitUntil("view more") { currentScreen(main) is NewSearchViewMoreFragment }
        val more = currentScreen(main) as NewSearchViewMoreFragment

        // for=product asks only for products; this answer is the list that View more must show.
        val names = api.server.get("/v10/search?search=a&limit=30&offset=0&for=product").getAsJsonObject("data")
            .getAsJsonArray("products").map { it.asJsonObject["name"].asString }
        // Holds only if the keyword "a" matches every product in the store.
        assertEquals(api.server.store.products.size, names.size)
        waitUntil("the products") { (more.adapter?.itemCount ?: 0) == names.size }
        val list = more.requireView().findViewById<RecyclerView>(R.id.recyclerViewNewSearchResult)
        assertEquals(names, names.indices.map { list.rowAt(it).findViewById<TextView>(R.id.productName).text.toString() })
    }

    /** A keyword the server finds nothing for empties the results shown before, with no message. */
    @Test
    fun aKeywordWithNoResultsShowsAnEmptyList() {
        val main = startFromLauncher().get()
        // The start dialogs are closed first, so the last check sees only dialogs that the search
        // itself opened.
        dismissTheStartsDialogs()
        val search = openSearch(main)
        search.type("lip")
        waitUntil("the results") { search.searchAdapter!!.items.isNotEmpty() }

        search.type("lipzz")
        waitUntil("the empty answer") { search.searchAdapter!!.items.isEmpty() }
        // The exact request line shows that the new keyword went to the server with the first
        // page's limit and offset.
        assertTrue(api.server.requests.contains("GET /v10/search?search=lipzz&limit=30&offset=0"))
        // The result list stays visible while empty.
        assertEquals(View.VISIBLE, search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching).visibility)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
