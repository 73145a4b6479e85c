/*
 * Receives the Variation a user tapped in VariationAdapter.
 */
package com.tallaro.th.ui.bags

import com.tallaro.th.model.Variation

interface VariationListener {
    fun onVariationChange(item: Variation)
}
