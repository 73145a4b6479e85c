/*
 * Fades and hides the up-to-date popup over a 2000 ms countdown ticking every 1500 ms, using a
 * shared counter and animator ref.
 */
package com.tallaro.th.ui.newAccount

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class UpToDatePopupTimer(private val tickCounter: Ref.IntRef, val fragment: NewAccountFragment, private val alphaAnimatorRef: Ref.ObjectRef<ObjectAnimator?>) :
    CountDownTimer(2000, 1500) {

    override fun onTick(millisUntilFinished: Long) {
        // With the counter at 0, the immediate first tick is skipped and the 1500 ms tick fades
        // it. Finishing sets the popup GONE and changes no fragment flag.
        if (tickCounter.element > 0) {
            if ((fragment.binding != null) && (fragment.binding!!.popupUpToDate != null)) {
                alphaAnimatorRef.element = ObjectAnimator.ofFloat(
                    fragment.binding!!.popupUpToDate,
                    View.ALPHA, 0f).apply {
                    duration = 500
                    start()
                }
            }
        }
        tickCounter.element++
    }

    override fun onFinish() {
        fragment.binding?.popupUpToDate?.visibility = View.GONE
    }
}
