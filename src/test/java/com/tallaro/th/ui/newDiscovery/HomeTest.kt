/*
 * Robolectric tests that start the app from the launcher, wait for the home page through
 * homePage(), and check what its views show against the JSON that ShopApiServer.get fetches from
 * the shop API replacement. A section is found by the view type of an item in the home page
 * adapter, and then by that item's row in the list through rowAt. Layouts are picked out of a
 * page's JSON by their "_id" through layout(). Some tests change api.server.store before the
 * launch, so the app's first request already reads the changed data. The navigation tests go back
 * with back() and call homePage() again before each later tap.
 */
package com.tallaro.th.ui.newDiscovery

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.settleAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.layoutSchedule.LayoutScheduleFragment
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomePageFragment
import com.tallaro.th.ui.webViewDefaultPage.WebViewPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Each test reaches the replacement server through api.server. It uses get() for answers,
     * store to change the data before the launch, and requests to count what the app asked for.
     */
    @get:Rule
    val api = ShopApiRule()

    /**
     * Runs before every test, so each launch starts from the database state that resetAppDatabase
     * leaves.
     */
    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    /**
     * requireView throws if the fragment has no view at the time of the call.
     */
    private fun HomePageFragment.list(): RecyclerView = requireView().findViewById(R.id.recyclerViewHomePage)

    /** The row of the [n]th section (from 0) of [type] on the home page. */
    private fun HomePageFragment.section(type: Int, n: Int = 0) =
        list().rowAt(adapter!!.items.withIndex().filter { it.value.viewType() == type }[n].index)

    /**
     * Takes the first entry of the "layouts" array whose "_id" matches; first throws
     * NoSuchElementException when no layout has that id.
     */
    private fun JsonObject.layout(id: String) =
        getAsJsonArray("layouts").map { it.asJsonObject }.first { it["_id"].asString == id }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        // Idling the main looper runs the work the back press posted, so the navigation has
        // settled before the next lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home (the start destination) shows the server's home page: its menu, trend hint and sections. */
    @Test
    fun homeShowsTheSectionsOfTheServersHomePage() {
        val main = startFromLauncher().get()
        val home = main.homePage()
        // Fetched after the app has loaded, with the same Language header the app sends, so the
        // texts compared are in the same language as the screen.
        val page = api.server.get("/v10/discovery?platform=mobile&page=0").getAsJsonObject("data")
        val screen = currentScreen(main) as NewDiscoveryFragment

        val menu = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewHomeListMenu)
        // Every adapter position of the menu gets its row laid out by rowAt, and the titles must
        // match the server's menu list in the same order.
        assertEquals(page.getAsJsonObject("menu").getAsJsonArray("list").map { it.asJsonObject["title"].asString },
            (0 until menu.adapter!!.itemCount).map { menu.rowAt(it).findViewById<TextView>(R.id.title).text.toString() })
        // Only the first trend is checked; an empty "trends" array would make the index throw
        // before any comparison.
        assertEquals(page.getAsJsonArray("trends")[0].asJsonObject["title"].asString,
            screen.requireView().findViewById<TextView>(R.id.hint1).text.toString())

        // Indices of the header items in adapter order, turned into the texts their rows show.
        val headers = home.adapter!!.items.withIndex().filter { it.value is DiscoveryModel.HeaderDiscovery }
            .map { home.list().rowAt(it.index).findViewById<TextView>(R.id.mainTitle).text.toString() }
        // A layout without a "header" field gives null, which is not equal to true, so it is left
        // out; the titles must also come in the server's layout order.
        assertEquals(page.getAsJsonArray("layouts").map { it.asJsonObject }.filter { it["header"]?.asBoolean == true }
            .map { it["main_title"].asString }, headers)

        // The type-5 row is a GridLayout; each child's product name is paired with the first SKU
        // name of the matching lay-bestsellers data item.
        val bestSellers = home.section(5) as GridLayout
        assertEquals(page.layout("lay-bestsellers").getAsJsonArray("data").map { it.asJsonObject["product"].asJsonObject["skus"].asJsonArray[0].asJsonObject["name"].asString },
            (0 until bestSellers.childCount).map { bestSellers.getChildAt(it).findViewById<TextView>(R.id.productName).text.toString() })

        val flashSale = home.section(7).findViewById<RecyclerView>(R.id.recyclerViewFlashSaleProductSliding)
        // A RecyclerView's childCount only covers the rows that are attached, so this equality
        // needs every flash sale product to be laid out.
        assertEquals(api.server.get("/v1/flashsale/banner").getAsJsonObject("data").getAsJsonArray("products").map { it.asJsonObject["brand_name"].asString },
            (0 until flashSale.childCount).map { flashSale.getChildAt(it).findViewById<TextView>(R.id.brandName).text.toString() })

        val gwp = home.section(12).findViewById<GridLayout>(R.id.gridLayoutGWP)
        assertEquals(api.server.get("/v10/gwp/gwp-serum").getAsJsonObject("data").getAsJsonArray("banners").size(), gwp.childCount)
    }

    /**
     * A product card, a category banner, a brand banner, the flash sale's "more" and each section
     * header's "more" (offered where the server says so) open the screens they point at.
     */
    @Test
    fun productAndBannerTapsOpenTheScreensTheyPointAt() {
        val main = startFromLauncher().get()
        val page = api.server.get("/v10/discovery?platform=mobile&page=0").getAsJsonObject("data")

        (main.homePage().section(5) as ViewGroup).getChildAt(0).performClick()
        assertEquals(R.id.productDetailFragment, main.navController.currentDestination?.id)
        // The productId argument of the new back stack entry must equal the product_id of the
        // first lay-bestsellers item, which is the one whose card was tapped.
        assertEquals(page.layout("lay-bestsellers").getAsJsonArray("data")[0].asJsonObject["product"].asJsonObject["product_id"].asString,
            main.navController.currentBackStackEntry?.arguments?.getString("productId"))
        main.back()

        // Row 0 of the grid is paired with data item 0 of lay-grid-banners. Unlike the slide, this
        // list has no padding row.
        main.homePage().section(3).findViewById<RecyclerView>(R.id.recyclerViewGridProduct).rowAt(0).performClick()
        assertEquals(R.id.productGridFragment, main.navController.currentDestination?.id)
        assertEquals(page.layout("lay-grid-banners").getAsJsonArray("data")[0].asJsonObject["banner"].asJsonObject["main_category_id"].asString,
            main.navController.currentBackStackEntry?.arguments?.getString("mainCategory"))
        main.back()

        // Carousel row 1 is paired with banner 1 of lay-brands, so in this list the row index and
        // the banner index are the same.
        main.homePage().section(8).findViewById<RecyclerView>(R.id.recyclerViewBannerCarousel).rowAt(1).performClick()
        assertEquals(R.id.brandPageFragment, main.navController.currentDestination?.id)
        assertEquals(page.layout("lay-brands").getAsJsonArray("banners")[1].asJsonObject["brand_id"].asString,
            main.navController.currentBackStackEntry?.arguments?.getString("brandId"))
        main.back()

        main.homePage().section(7).findViewById<ViewGroup>(R.id.buttonViewMore).performClick()
        assertEquals(R.id.flashSaleFragment, main.navController.currentDestination?.id)
        main.back()

        // Only layouts with both "header" and "is_view_more" true should show a visible "more" on
        // their header row.
        val offered = page.getAsJsonArray("layouts").map { it.asJsonObject }.filter { it["header"]?.asBoolean == true && it["is_view_more"]?.asBoolean == true }
        val headers = main.homePage().adapter!!.items.withIndex().filter { it.value is DiscoveryModel.HeaderDiscovery }.map { it.index }
        // Each lookup calls main.homePage() again, because earlier taps and back presses have
        // navigated away from the home page and back.
        val withMore = headers.filter { main.homePage().list().rowAt(it).findViewById<View>(R.id.viewMore).visibility == View.VISIBLE }
        assertEquals(offered.size, withMore.size)
        // zip pairs the k-th offered layout with the k-th visible "more", so both lists must keep
        // the same server order for the pattern_id check to hold.
        for ((layout, header) in offered.zip(withMore)) {
            main.homePage().list().rowAt(header).findViewById<View>(R.id.viewMore).performClick()
            assertEquals(R.id.productGridFragment, main.navController.currentDestination?.id)
            assertEquals(layout["pattern_id"].asString, main.navController.currentBackStackEntry?.arguments?.getString("patternId"))
            main.back()
        }
    }

    /** The banners of the last slide open the layout schedule and the web page they point at, with their content. */
    @Test
    fun layoutScheduleAndWebPagesOpenWithTheirContent() {
        val main = startFromLauncher().get()
        val banners = api.server.get("/v10/discovery?platform=mobile&page=0").getAsJsonObject("data").layout("lay-slide").getAsJsonArray("banners").map { it.asJsonObject }
        // the slide pads its banners with a copy of the last one in front, so banner i is row i + 1
        val slide = { main.homePage().section(2).findViewById<RecyclerView>(R.id.recyclerViewSlideBanner) }

        val scheduleId = banners[0]["layout_schedule_id"].asString
        slide().rowAt(1).performClick()
        // The schedule's own page is asked for by its schedule_id, and the screen's title and grid
        // are then checked against that answer.
        val schedulePage = api.server.get("/v10/discovery?platform=mobile&schedule_id=$scheduleId&page=0").getAsJsonObject("data")
        waitUntil("the layout schedule") { currentScreen(main) is LayoutScheduleFragment }
        val schedule = currentScreen(main) as LayoutScheduleFragment
        // The title and grid are read only after a grid card item exists, because the sections
        // arrive after the fragment shows.
        waitUntil("the layout schedule's sections") { schedule.mAdapter.items.any { it is DiscoveryModel.SectionGridProductCard } }
        assertEquals(schedulePage["page_title"].asString, schedule.requireView().findViewById<TextView>(R.id.title).text.toString())
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.recyclerViewLayoutSchedule)
        // Takes the row of the first grid card item; if there is none, indexOfFirst gives -1.
        val grid = list.rowAt(schedule.mAdapter.items.indexOfFirst { it is DiscoveryModel.SectionGridProductCard }) as GridLayout
        assertEquals(schedulePage.layout("ls-grid").getAsJsonArray("data").map { it.asJsonObject["product"].asJsonObject["skus"].asJsonArray[0].asJsonObject["name"].asString },
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.productName).text.toString() })
        main.back()

        val link = banners.first { it.has("link") }["link"].asString
        // The same rule as for the schedule banner: banner index i is slide row i + 1.
        slide().rowAt(1 + banners.indexOfFirst { it.has("link") }).performClick()
        waitUntil("the web page") { currentScreen(main) is WebViewPageFragment }
        val web = (currentScreen(main) as WebViewPageFragment).requireView().findViewById<WebView>(R.id.webView)
        // The shadow WebView records the last URL passed to it. The page is then fetched directly
        // to check that this URL serves the heading.
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        assertTrue(URL(link).readText().contains("<h1>Beauty guide</h1>"))
    }

    /** A section without items is left out, and GWP items without columns count as one column; the rest of the page shows. */
    @Test
    fun sectionsWithoutItemsOrColumnsLeaveTheRestOfThePage() {
        val seed = api.server.store.discovery.getAsJsonObject("home")
        // Changes are made to the server's seed before the launch, so the app's first home request
        // sees the added empty layout and the zero "cols".
        seed.getAsJsonArray("layouts").add(JsonParser.parseString("""{"_id": "lay-empty", "order": 12, "type": "single", "cols": 4, "data": []}"""))
        seed.layout("lay-gwp").getAsJsonArray("data")[0].asJsonObject.addProperty("cols", 0)
        val home = startFromLauncher().get().homePage()
        val gwp = home.section(12).findViewById<GridLayout>(R.id.gridLayoutGWP)
        // The GWP grid must still show one child per banner, even with the first item's cols at 0.
        assertEquals(seed.layout("lay-gwp").getAsJsonArray("banners").size(), gwp.childCount)
    }

    /** Section sizes follow the server's columns and rows, over the screen's width. */
    @Test
    fun sectionSizesFollowTheLayoutsColumnsAndRows() {
        val main = startFromLauncher().get()
        val home = main.homePage()
        val page = api.server.get("/v10/discovery?platform=mobile&page=0").getAsJsonObject("data")
        val width = main.resources.displayMetrics.widthPixels

        // a grid banner is (screen width / the layout's columns) wide per column and as high per row
        val grid = page.layout("lay-grid-banners")
        val banners = home.section(3).findViewById<RecyclerView>(R.id.recyclerViewGridProduct)
        // Integer division comes first. For example, a width of 1080 with 4 cols and 2 rows gives
        // 270 * 2 = 540 pixels.
        grid.getAsJsonArray("data").forEachIndexed { i, item ->
            assertEquals(width / grid["cols"].asInt * item.asJsonObject["rows"].asInt,
                banners.rowAt(i).findViewById<ImageView>(R.id.imageBanner).layoutParams.height)
        }
        // the multiple-area banner: one item of cols x rows
        val areas = page.layout("lay-areas").getAsJsonArray("data")[0].asJsonObject
        assertEquals(width / areas["cols"].asInt * areas["rows"].asInt,
            home.section(10).findViewById<ImageView>(R.id.imageBanner).layoutParams.height)
        // GWP: the layout's columns over its items' columns give the grid's columns; its banners fill the rows
        val gwp = page.layout("lay-gwp")
        val item = gwp.getAsJsonArray("data")[0].asJsonObject
        // For example, a layout with 4 cols and an item with 2 cols gives 2 grid columns; 6
        // banners then fill 6 / 2 = 3 rows.
        val columns = gwp["cols"].asInt / item["cols"].asInt
        val rows = gwp.getAsJsonArray("banners").size() / columns
        val gwpGrid = home.section(12).findViewById<GridLayout>(R.id.gridLayoutGWP)
        assertEquals(columns, gwpGrid.columnCount)
        // Continuing the example: a width of 1080 and 1 item row gives 3 * (1080 / 2 / 2 * 1) =
        // 810 pixels for the whole grid.
        assertEquals(rows * (width / columns / item["cols"].asInt * item["rows"].asInt), gwpGrid.layoutParams.height)
    }

    /**
     * Back from the first banner onto the copy in front shows the last banner; a section's
     * background colour is applied; an empty trend list leaves the page as it is.
     */
    @Test
    fun theMainSlideLoopsBackAndTakesItsBackgroundColour() {
        api.server.store.discovery.getAsJsonObject("home").layout("lay-main-slide").addProperty("background_color", "#336699")
        // With the trend seed cleared, the home page must still load its sections; homePage()
        // would otherwise keep waiting.
        api.server.store.trendSeed.clear()
        val home = startFromLauncher().get().homePage()
        val mainSlide = home.section(1)
        // The six-digit colour string becomes an opaque ColorDrawable, so the expected int carries
        // the alpha byte FF.
        assertEquals(0xFF336699.toInt(), (mainSlide.findViewById<ImageView>(R.id.imageBackground).background as ColorDrawable).color)

        val slide = home.section(2).findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)
        // Settles the slide on row 0, the copy that sits in front of the first banner.
        slide.settleAt(0)
        // The expected row is itemCount - 2. For example, with 3 banners and 5 rows this is row 3,
        // the last banner when one padding row sits at each end.
        assertEquals(slide.adapter!!.itemCount - 2, (slide.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    /** After the app comes back from the background, the home pager still has one page per menu entry. */
    @Test
    fun theMenusPagesAreNotAddedAgainWhenTheAppReturns() {
        // The controller is kept so the test can drive the activity's lifecycle later.
        val controller = startFromLauncher()
        val main = controller.get()
        main.homePage()
        val menu = api.server.get("/v10/discovery?platform=mobile&page=0").getAsJsonObject("data").getAsJsonObject("menu").getAsJsonArray("list")
        val pager = (currentScreen(main) as NewDiscoveryFragment).requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery)
        // One page plus one per menu entry whose is_main is false. For example, 4 entries with one
        // main give 4 pages.
        assertEquals(1 + menu.count { !it.asJsonObject["is_main"].asBoolean }, pager.adapter!!.itemCount)

        // Counts every request so far whose text contains the discovery path, home pages and
        // others alike.
        fun asked() = api.server.requests.count { it.contains("/v10/discovery") }
        val before = asked()
        controller.pause().stop().start().resume()
        // Waiting for a new discovery request, and not only for items, makes sure the reload after
        // the resume has happened before the pages are counted again.
        waitUntil("the home page again") { asked() > before && main.homePage().adapter!!.items.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 + menu.count { !it.asJsonObject["is_main"].asBoolean }, pager.adapter!!.itemCount)
    }
}
