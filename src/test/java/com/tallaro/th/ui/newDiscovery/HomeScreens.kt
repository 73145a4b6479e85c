package com.tallaro.th.ui.newDiscovery

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tallaro.th.R
import com.tallaro.th.testing.currentScreen
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomePageFragment
import shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** The home page tab of the home screen, once it shows the sections of the server's home page. */
fun MainActivity.homePage(): HomePageFragment {
    waitUntil("the home screen") { currentScreen(this) is NewDiscoveryFragment }
    val home = currentScreen(this) as NewDiscoveryFragment
    var page: HomePageFragment? = null
    waitUntil("the home page's sections") {
        page = home.childFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull { it.isFirstPage }
        (page?.adapter?.items?.size ?: 0) > 0
    }
    return page!!
}

/** [path]'s answer from the shop API replacement, in the app's language, as the app asks for it. */
fun ShopApiServer.get(path: String): JsonObject {
    val connection = URL(url + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Language", Locale.getDefault().language)
    return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
}
