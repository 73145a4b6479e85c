/*
 * Drives the app from its launcher start to a brand page, then to the brand's products tab, then
 * taps a product card. It then checks that navigation reached the product detail screen and that
 * exactly one dynamic shortcut exists for that product's SKU. The expected labels and brand are
 * looked up in the test API server's store using the tapped card's skuId.
 */
package com.tallaro.th.utility

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.openBrandPage
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.brandPage.products.BrandPageProductAdapter
import com.tallaro.th.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsToAssistantTest {
    /**
     * The rule supplies the server the app talks to. Its store is also where the assertions look
     * up the SKU and the brand name.
     */
    @get:Rule
    val api = ShopApiRule()

    /**
     * A product card tapped on the brand page's products tab is pushed as a dynamic shortcut: keyed
     * by its SKU, labelled with brand and name, handing the brand to the Assistant's GET_THING and
     * opening the main screen; the product's page opens.
     */
    @Test
    fun aViewedProductIsPushedAsADynamicShortcut() {
        // Called before the app is started, so the launch does not see data left by earlier tests.
        resetAppDatabase()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = startFromLauncher()
        val main = controller.get()
        // Returns the brand page fragment together with its menu RecyclerView. Menu row 1 is the
        // one tapped below to reach the products tab.
        val (page, menu) = openBrandPage(controller, "brand-lumiere")
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var list: RecyclerView? = null
        waitUntil("the brand's products") {
            // Several child fragments may have a view with this id, so only the one currently
            // shown is used. The wait ends once at least one ProductCard item has loaded into its
            // adapter.
            list = page.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerViewBrandProduct) }.firstOrNull { it.isShown }
            (list?.adapter as BrandPageProductAdapter?)?.getItems()?.any { it is ProductModel.ProductCard } == true
        }
        val items = (list!!.adapter as BrandPageProductAdapter).getItems()
        // The adapter mixes product cards with other item kinds. The tapped row is therefore the
        // card's index in the full item list, not its index among the cards.
        val card = items.filterIsInstance<ProductModel.ProductCard>().first()
        list!!.rowAt(items.indexOf(card)).performClick()

        assertEquals(R.id.productDetailFragment, main.navController.currentDestination?.id)
        // getValue throws if the card's skuId is missing from the store, which fails the test at
        // this point.
        val sku = api.server.store.skus.getValue(card.skuId!!)
        val brandName = api.server.store.brandName(sku.product!!.brand_id)!!
        // single fails if there is no shortcut with this SKU id, or more than one.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).single { it.id == sku.sku_id }
        assertEquals(brandName, shortcut.shortLabel.toString())
        assertEquals(sku.product!!.name_th, shortcut.longLabel.toString()) // the app starts in Thai
        // The Assistant extra holds exactly one value: the brand name in lower case.
        assertEquals(listOf(brandName.lowercase()), shortcut.extras?.getStringArray("actions.intent.GET_THING/thing.name")?.toList())
        // Resolving the shortcut's intent confirms that it opens MainActivity.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(shortcut.intent, 0)!!.activityInfo.name)
    }
}
