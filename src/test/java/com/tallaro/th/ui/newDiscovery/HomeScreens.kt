package com.tallaro.th.ui.newDiscovery

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tallaro.th.R
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomePageFragment
import shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** The screen on top of the main screen's navigation host. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** The home page tab of the home screen, once it shows the sections of the server's home page. */
fun MainActivity.homePage(): HomePageFragment {
    waitUntil("the home screen") { screen() is NewDiscoveryFragment }
    val home = screen() as NewDiscoveryFragment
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
