/*
 * Tap callbacks for the left and right buttons, which do nothing unless overridden.
 */
package com.tallaro.th.customView

abstract class SwipeControllerActions {
    open fun onLeftClicked(position: Int) {}
    open fun onRightClicked(position: Int) {}
}
