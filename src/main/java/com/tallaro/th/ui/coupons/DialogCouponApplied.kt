/*
 * A small, undimmed, non-cancelable dialog that confirms a coupon was applied and closes itself
 * two seconds after it appears. Its width is half the screen width, so a 1080 px screen gives 540
 * px, measured the same way as in DialogChangeCoupon.
 */
package com.tallaro.th.ui.coupons

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.widget.LinearLayout
import com.tallaro.th.R

class DialogCouponApplied(mContext: Context): Dialog(mContext), DialogInterface.OnShowListener {

    var mCountDownTimer: CountDownTimer? = null
    private val context = mContext

    init {
        setContentView(R.layout.dialog_coupon_applied)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0f)
        val mainDialog = findViewById<LinearLayout>(R.id.mainDialog).layoutParams
        val displayMetrics = DisplayMetrics()
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        val height = displayMetrics.widthPixels
        mainDialog.width = (height * 50) / 100
        setOnShowListener(this)
    }

    override fun onShow(dialog: DialogInterface?) {
        // A new timer is made on every show. Because its interval equals its total time, only
        // onFinish does any work, and it dismisses the dialog.
        mCountDownTimer = object : CountDownTimer(2000L, 2000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                dismiss()
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * Cancels the pending timer before dismissing, so onFinish does not run later and call dismiss
     * a second time.
     */
    fun stopPopup() {
        mCountDownTimer?.cancel()
        dismiss()
    }
}
