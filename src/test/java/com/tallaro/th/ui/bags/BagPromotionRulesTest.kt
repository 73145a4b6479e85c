/*
 * Drives the edit sheet for a bag line under a single promotion directly, without the rest of the
 * app. Gson builds the line's promotion data from inline JSON, and the sheet is built in a themed
 * context and given that data, calling dialog() and then updatePromotion(edit). Its two callbacks
 * are captured into local variables. The test then types quantities and taps update, checking the
 * rewritten field and what each callback received.
 */
package com.tallaro.th.ui.bags

import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.model.EditHavePromotionBag
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHaveSinglePromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BagPromotionRulesTest {

    /**
     * Buy 2 get 1 with 3 in the bag and 5 more in stock: the stock fills 2 sets, so at most 6 can be
     * chosen; only a whole number of sets updates the bag, by the change from the bag's quantity,
     * and 0 asks to remove the line.
     */
    @Test
    fun singlePromotionQuantityIsCappedByStockAndUpdatesOnlyWholeSets() {
        // The single needed entry asks for 2 items and gives 1 free, so a set is 3. The 3 in the
        // bag plus 5 available make 8, and 8 / 3 leaves 2 whole sets, or 6 items.
        val edit = Gson().fromJson("""{"promotionType":"200","sectionType":1,"activePromotion":{
            "promotion":{"_id":"p1","name":"Buy 2 get 1","description":"","type":"200",
              "needed":[{"free_needed":1,"items_needed":2,"items_have":3,"gift":false,
                "items":[{"sku_id":"SKU-1","available_qty":"5","quantity":3}]}]},
            "items":[{"sku_id":"SKU-1","quantity":3,"name":"Lipstick","brand_name":"Lumière"}]}}""",
            EditHavePromotionBag::class.java)
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // The sheet's views are inflated from the app's layouts, so the context needs the app
        // theme.
        val sheet = CustomBottomSheetDialogEditBagHaveSinglePromotion(context).apply { dialog(); updatePromotion(edit) }
        // Both captures stay null until their callback runs, which lets a later check tell whether
        // a tap sent anything.
        var sent: ProductModel.ItemsAddToBag? = null
        sheet.onUpdateBag = { sent = it }
        var removed: ProductModel.ItemsAddToBag? = null
        sheet.onEmptyQuantity = { removed = it }
        val quantity = sheet.dialog.findViewById<EditText>(R.id.quantity)!!
        val update = sheet.dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag)!!

        quantity.setText("150")
        // The sheet rewrites the field as soon as the text changes, so the cap shows without a
        // tap: 150 becomes 6.
        assertEquals("6", quantity.text.toString())
        assertEquals("/2", sheet.dialog.findViewById<TextView>(R.id.maxQuantity)!!.text.toString())

        quantity.setText("5")
        update.performClick()
        // Still null, so the tap with 5 did not call onUpdateBag.
        assertNull(sent)

        quantity.setText("4")
        update.performClick()
        // The sent item carries 4 − 3 = 1, the change from the bag's quantity, not the new total.
        assertEquals(listOf(ProductModel.Items("SKU-1", 1)), sent?.items)
        assertEquals("p1", sent?.promotion_id)

        quantity.setText("0")
        update.performClick()
        // The removal carries the line's SKU; only the SKU ids are compared.
        assertEquals(listOf("SKU-1"), removed?.items?.map { it.sku_id })
    }
}
