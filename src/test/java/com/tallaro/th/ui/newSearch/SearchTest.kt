package com.tallaro.th.ui.newSearch

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.newDiscovery.get
import com.tallaro.th.ui.newDiscovery.screen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    /** Product in the bottom bar opens the search; a typed keyword lists the brands and products the server finds for it. */
    @Test
    fun typingAKeywordListsTheServersResults() {
        val main = startFromLauncher().get()
        main.findViewById<View>(R.id.buttonProduct).performClick()
        waitUntil("the search screen") { main.screen() is NewSearchFragment }
        val search = main.screen() as NewSearchFragment

        val keyword = "lip"
        search.requireView().findViewById<EditText>(R.id.editTextSearch).setText(keyword)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val found = api.server.get("/v10/search?search=${URLEncoder.encode(keyword, "UTF-8")}&limit=30&offset=0").getAsJsonObject("data")
        val names = found.getAsJsonArray("products").map { it.asJsonObject["name"].asString }
        waitUntil("the results") { search.searchAdapter!!.items.count { it.viewType() == 1 } == names.size }

        val list = search.requireView().findViewById<RecyclerView>(R.id.recyclerViewSearching)
        assertEquals(View.VISIBLE, list.visibility)
        val rows = search.searchAdapter!!.items.withIndex().filter { it.value.viewType() == 1 }.map { list.rowAt(it.index) }
        assertEquals(names, rows.map { it.findViewById<TextView>(R.id.productName).text.toString() })
    }
}
