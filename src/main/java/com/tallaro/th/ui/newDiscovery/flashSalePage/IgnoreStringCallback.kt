/*
 * A shared no-op callback for string results that are not needed.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

class IgnoreStringCallback : (String) -> Unit {

    override fun invoke(p1: String) {

    }

    companion object {
        val instance = IgnoreStringCallback()
    }
}
