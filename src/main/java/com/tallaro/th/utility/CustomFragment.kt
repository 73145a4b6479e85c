/*
 * Marks a fragment as first shown until its first onPause clears isFirst.
 */
package com.tallaro.th.utility

import androidx.fragment.app.Fragment

open class CustomFragment(): Fragment() {

    var isFirst = true

    override fun onPause() {
        super.onPause()
        isFirst = false
    }
}
