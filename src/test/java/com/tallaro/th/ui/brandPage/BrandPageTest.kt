/*
 * Checks the brand page's three tabs against the test server's data. The test first adds a
 * "brands" entry for brand-lumiere to the server's discovery data, holding one layout with no
 * items and one with a single product card. It then opens the page from the launcher. Each tab is
 * reached by clicking its row in the returned menu and waiting until the pager has moved there and
 * the list shown on that page holds loaded items. The expected products and promotions are
 * computed from the same store the server answers from.
 */
package com.tallaro.th.ui.brandPage

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.openBrandPage
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.brandPage.main.BrandPageMainFragment
import com.tallaro.th.ui.brandPage.products.BrandPageProductAdapter
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrandPageTest {
    @get:Rule
    val api = ShopApiRule()

    /**
     * A brand link opens the brand page with its tabs; the home tab shows the sections of the brand's page (a section
     * without items left out), the products tab lists the brand's products, the promotions tab its promotions.
     */
    @Test
    fun theBrandPageShowsItsTabsProductsAndPromotions() {
        resetAppDatabase()
        val store = api.server.store
        // The id of one of the brand's products, put into the JSON below as the only product card.
        val lumiere = store.products.values.first { it.brand_id == "brand-lumiere" }.id
        // bl-empty has an empty data array; the check on the home tab expects no section from it,
        // and exactly one product-card section from bl-products.
        store.discovery.add("brands", JsonParser.parseString("""{"brand-lumiere": {"layouts": [
            {"_id": "bl-empty", "type": "single", "cols": 4, "data": []},
            {"_id": "bl-products", "type": "single", "cols": 4, "data": [{"type": "product", "cols": 2, "rows": 1, "product_id": "$lumiere"}]}]}}"""))
        val controller = startFromLauncher()
        val (page, menu) = openBrandPage(controller, "brand-lumiere")
        // This is a lambda so that each call looks the fragment and its adapter up again, since
        // they appear only after loading; it gives an empty list until then.
        val sections = { page.childFragmentManager.fragments.filterIsInstance<BrandPageMainFragment>().firstOrNull()?.adapter?.items.orEmpty() }
        waitUntil("the home tab's sections") { sections().any { it is DiscoveryModel.SectionGridProductCard } }
        assertEquals(listOf(lumiere), sections().filterIsInstance<DiscoveryModel.SectionGridProductCard>().single().product!!.map { it.productId })
        // A promotion counts for the brand if it names the brand itself, or if any of its SKUs
        // belongs to one of the brand's products. SKU ids unknown to the store are skipped by the
        // safe call.
        val promotions = store.promotions.values.filter { p -> p.brand_id == "brand-lumiere" || p.sku_ids.any { store.skus[it]?.product?.brand_id == "brand-lumiere" } }
        assertEquals(3, menu.adapter!!.itemCount)
        assertEquals(store.brands["brand-lumiere"]!!.name, page.requireView().findViewById<TextView>(R.id.title).text.toString())

        val pager = page.requireView().findViewById<ViewPager2>(R.id.view_pager)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waiting for the pager alone is not enough: the list can be shown before the adapter
        // holds any product cards.
        waitUntil("the products tab") { pager.currentItem == 1 && pageList(page, R.id.recyclerViewBrandProduct)?.adapter?.let { a ->
            (a as BrandPageProductAdapter).getItems().any { it is ProductModel.ProductCard } } == true }
        val cards = (pageList(page, R.id.recyclerViewBrandProduct)!!.adapter as BrandPageProductAdapter).getItems().filterIsInstance<ProductModel.ProductCard>()
        // The ids are compared as sets, so order and repeats in the list do not matter.
        assertEquals(store.products.values.filter { it.brand_id == "brand-lumiere" }.map { it.id }.toSet(), cards.map { it.productId }.toSet())

        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil("the promotions tab") { pager.currentItem == 2 && (pageList(page, R.id.recyclerViewBrandPromotion)?.adapter?.itemCount ?: 0) > 0 }
        val shown = (pageList(page, R.id.recyclerViewBrandPromotion)!!.adapter as BrandPagePromotionAdapter).getItems()
        // Only BrandPromotion items are counted; any other kind of row the adapter holds is left
        // out of the count.
        assertEquals(promotions.size, shown.filterIsInstance<ProductModel.BrandPromotion>().size)
    }

    /** The list [id] in the brand page's current tab. */
    private fun pageList(page: BrandPageFragment, id: Int): RecyclerView? =
        page.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(id) }.firstOrNull { it.isShown }
}
