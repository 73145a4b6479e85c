/*
 * After one 500 ms countdown, shows the title at the shared trend index, cancels the running fade
 * and fades the hint back in over 500 ms. It then advances the index, which the caller also holds.
 */
package com.tallaro.th.ui.newDiscovery

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.tallaro.th.model.ProductModel

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class TrendHintTimer(
    private val hintView: TextView,
    private val trends: ArrayList<ProductModel.Trend>,
    private val trendIndex: Ref.IntRef,
    private val fadeAnimator: ObjectAnimator
) : CountDownTimer(500, 500) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        hintView.text = trends[trendIndex.element].title
        fadeAnimator.cancel()
        ObjectAnimator.ofFloat(hintView, View.ALPHA, 1f).also {
            it.duration = 500
        }.let {
            it.start()
        }
        // After the last trend the index returns to 0, so the titles cycle without end.
        when (trendIndex.element) {
            trends.size - 1 -> trendIndex.element = 0
            else -> trendIndex.element++
        }
    }

}
