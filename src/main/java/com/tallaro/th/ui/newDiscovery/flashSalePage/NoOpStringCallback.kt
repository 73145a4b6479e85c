/*
 * Callback that ignores its status string; changePeriod passes it to getPeriod.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
