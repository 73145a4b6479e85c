/*
 * A Boolean callback that discards its argument, shared through one companion instance.
 */
package com.tallaro.th.ui.products.productDetail

class BooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The result is ignored.
    }

    companion object {
        val instance: BooleanCallback = BooleanCallback()
    }
}
