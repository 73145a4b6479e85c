/*
 * Once started, waits 500 ms, then cancels the given animator and slides layout back to
 * translation Y 0 over another 500 ms.
 */
package com.tallaro.th.ui.bags

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class FreeGiftAnimationTimer(val animator: ObjectAnimator, val layout: ConstraintLayout) :
    CountDownTimer(500, 500) {
    override fun onFinish() {
        animator.cancel()
        ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, 0f).apply {
            duration = 500
        }.start()
    }

    override fun onTick(millisUntilFinished: Long) {
        //do nothing
    }

}
