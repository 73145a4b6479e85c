/*
 * A timer task that sets the given view's background tint when run: the pink color if constructed
 * with focused true, otherwise the gray tint, both resolved through the owner's context.
 */
package com.tallaro.th.utility

import android.view.View

import androidx.core.content.ContextCompat

import com.tallaro.th.R

import java.util.TimerTask

class BackgroundTintTask(private val focused: Boolean, private val view: View,
                         private val owner: CustomEditTextBackgroundTint): TimerTask() {
    override fun run() {
        if(focused) {
            view.backgroundTintList = ContextCompat.getColorStateList(owner.context, R.color.colorPinkTallaro)
        } else {
            view
                    .backgroundTintList = ContextCompat.getColorStateList(owner.context, R.color.colorGrayBackgroundTint)
        }
    }


}
