/*
 * After one 300 ms countdown, refreshes the fragment's swipe-up row and, when clickPending is set
 * and selectedPosition is non-null, forwards that position to mListener.onClickMenu.
 */
package com.tallaro.th.ui.brandPage.main

import android.annotation.SuppressLint
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

class SwipeUpTimer(
    val fragment: BrandPageMainFragment,
    val clickPending: Ref.BooleanRef
) : CountDownTimer(300, 300) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        fragment.addSwipeUpToViewAllProduct(0)
        val scrolledPosition = clickPending.element
        if (scrolledPosition) {
            val number = fragment.selectedPosition
            number?.run {
                fragment.mListener.onClickMenu(number)
            }
        }
    }
}
