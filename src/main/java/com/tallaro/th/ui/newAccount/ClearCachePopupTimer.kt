/*
 * Fades out and hides the clear-cache popup, then clears the fragment's cacheClearing flag. The
 * 3000 ms countdown ticks every 2500 ms, and the tick counter and latest fade animator sit in Ref
 * holders shared with the caller.
 */
package com.tallaro.th.ui.newAccount

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class ClearCachePopupTimer(private val tickCounter: Ref.IntRef, val fragment: NewAccountFragment, private val alphaAnimatorRef: Ref.ObjectRef<ObjectAnimator?>) :
    CountDownTimer(3000, 2500) {


    override fun onTick(millisUntilFinished: Long) {
        // CountDownTimer ticks at start. With the counter at 0, that tick only increments it, so
        // the fade runs from 2500 ms to 3000 ms, just as onFinish sets the popup GONE.
        if (tickCounter.element > 0) {
            if ((fragment.binding != null) && (fragment.binding!!.popupClearCache != null)) {
                alphaAnimatorRef.element = ObjectAnimator.ofFloat(
                    fragment.binding!!.popupClearCache,
                    View.ALPHA, 0f).apply {
                    duration = 500
                    start()
                }
            }
        }
        tickCounter.element++
    }

    override fun onFinish() {
        fragment.binding?.popupClearCache?.visibility = View.GONE
        fragment.cacheClearing = false
    }
}
