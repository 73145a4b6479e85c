/*
 * Publishes one dynamic shortcut per product that opens MainActivity and binds the lowercased
 * brand name to the assistant's get-thing capability.
 */
package com.tallaro.th.utility

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.tallaro.th.ui.main.MainActivity

class DynamicShortcutsToAssistant(context: Context) {
    private val context = context

    fun pushProduct(brandName: String, productName: String, productId : String) {
        val shortcutIntent = Intent(context, MainActivity::class.java).apply {
            setPackage("com.tallaro.th")
            action = Intent.ACTION_VIEW
        }

        // The product id is the shortcut id, so pushing the same id again updates that shortcut
        // rather than adding a second one; the brand becomes the short label and the product name
        // the long label.
        val shortcut = ShortcutInfoCompat.Builder(context, productId)
            .setShortLabel(brandName)
            .setLongLabel(productName)
            .addCapabilityBinding(
                "actions.intent.GET_THING",
                "thing.name",
                listOf(brandName.lowercase())
            )
            .setIntent(shortcutIntent)
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
