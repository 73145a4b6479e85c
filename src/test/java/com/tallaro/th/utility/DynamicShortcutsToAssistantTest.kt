package com.tallaro.th.utility

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicShortcutsToAssistantTest {
    @get:Rule
    val api = ShopApiRule()

    /**
     * A product card opened on the brand page is pushed as a dynamic shortcut. That screen
     * (BrandPageProductsFragment.navigateToBrandPageProductDetail) is not in the build yet, so the
     * test calls DynamicShortcutsToAssistant as it does: brand name, product name, SKU id of a
     * product of the shop API's catalogue. The shortcut is keyed by the SKU, labelled with brand and
     * name, hands the brand to the Assistant's GET_THING and opens the main screen.
     */
    @Test
    fun aViewedProductIsPushedAsADynamicShortcut() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val sku = api.server.store.skus.values.first()
        val product = sku.product!!
        val brandName = api.server.store.brandName(product.brand_id)!!

        DynamicShortcutsToAssistant(context).pushProduct(brandName, product.name, sku.sku_id)

        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).single { it.id == sku.sku_id }
        assertEquals(brandName, shortcut.shortLabel.toString())
        assertEquals(product.name, shortcut.longLabel.toString())
        assertEquals(listOf(brandName.lowercase()), shortcut.extras?.getStringArray("actions.intent.GET_THING/thing.name")?.toList())
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(shortcut.intent, 0)!!.activityInfo.name)
    }
}
