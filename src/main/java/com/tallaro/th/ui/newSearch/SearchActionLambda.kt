/*
 * Runs one of two search-box actions for a NewSearchFragment, chosen by the action number. Action
 * 0 hides the keyboard and action 1 starts the scanner through the fragment's scanLauncher; any
 * other number does nothing.
 */
package com.tallaro.th.ui.newSearch

import android.content.Intent
import com.tallaro.th.R
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity

class SearchActionLambda(val action : Int, val fragment: Any): () -> Unit {
    override fun invoke() {
        // Typed as Any in the constructor, so a non-NewSearchFragment argument fails only here,
        // when the action runs.
        val frag = fragment as NewSearchFragment
        if (action == 0)
            frag.hidKeyBoard()
        else if (action == 1)
        {
            val intent = Intent(frag.context, ScanActivity::class.java)
            intent.putExtra("titlePage", frag.resources.getString(R.string.scan_qr_code_barcode))
            frag.scanLauncher.launch(intent)
        }
    }
}
