/*
 * Removes one alert view from the checkout fragment's layoutAlert container three seconds after
 * start; ticks do nothing.
 */
package com.tallaro.th.ui.newCheckout

import android.os.CountDownTimer
import android.view.View

class AlertDismissTimer(private val fragment: NewCheckoutFragment, private val alertView: View) : CountDownTimer(3000, 1000) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        // Once the fragment's binding is gone there is nothing to remove, so the timer ends
        // quietly.
        val layoutAlert = fragment.binding?.layoutAlert ?: return
        val v = alertView

        fun isGone(): Boolean {
            if (layoutAlert.childCount > 0) {
                for (i in 0 until layoutAlert.childCount) {
                    if (layoutAlert.getChildAt(i) == v) return false
                }
            }
            return true
        }
        // Removes only a view that is still a child, so one removed earlier is skipped.
        if (!isGone()) {
            layoutAlert.removeView(v)
        }

    }
}
