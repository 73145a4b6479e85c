/*
 * Shows the coupon-removed layout in a dialog that is transparent, undimmed and cannot be
 * cancelled, half the display wide, and closes itself two seconds after it appears. The init block
 * prepares the window and width and registers the dialog as its own show listener. onShow then
 * starts a one-shot CountDownTimer that dismisses on finish, and stopPopup cancels the timer and
 * dismisses early.
 */
package com.tallaro.th.ui.coupons

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tallaro.th.R

class DialogCouponRemovedFromOrder(private val mContext: Context) :
    Dialog(mContext) , DialogInterface.OnShowListener {

    var mCountDownTimer: CountDownTimer? = null

    init {
        setContentView(R.layout.dialog_coupon_removed_from_order)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0f)

        val params: ViewGroup.LayoutParams = findViewById<LinearLayout>(R.id.mainDialog).layoutParams

        // The metrics are filled only when mContext is an Activity; otherwise widthPixels stays 0
        // and the dialog width is set to 0.
        val size = DisplayMetrics()
        if (mContext is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContext.display?.getRealMetrics(size)
            } else {
                @Suppress("DEPRECATION")
                mContext.windowManager?.defaultDisplay?.getMetrics(size)
            }
        }
        // For example, a 720 px wide display gives 720 * 50 / 100 = 360 px for the dialog.
        val width = size.widthPixels

        // Dialog takes half of the screen width
        params.width = width  * 50 / 100

        setOnShowListener(this)
    }

    override fun onShow(dialog: DialogInterface?) {
        // With both arguments at 2000 ms, the timer ticks at most once, does nothing there, and
        // dismisses on finish; every show creates a fresh timer.
        mCountDownTimer = object :
            CountDownTimer(
                2000, 2000
            ) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismiss()
            }
        }
        mCountDownTimer?.start()
    }

    fun stopPopup(){
        mCountDownTimer?.cancel()
        dismiss()
    }
}
