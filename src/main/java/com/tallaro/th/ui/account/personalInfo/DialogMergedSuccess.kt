package com.tallaro.th.ui.account.personalInfo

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

/**
 * Success notice that closes itself 2000 ms after it appears.
 */
class DialogMergedSuccess(mContext: Context) : Dialog(mContext), DialogInterface.OnShowListener {

    private val context: Context
    var mCountDownTimer: CountDownTimer? = null

    init {
        context = mContext

        setContentView(R.layout.dialog_merged_success)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // No dimming, so the screen underneath stays fully visible.
        window?.setDimAmount(0.0f)

        val view: LinearLayout = findViewById(R.id.mainDialog)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams

        // Set width based on a percentage of screen width
        val displayMetrics = DisplayMetrics()
        // If the context is not an Activity, the metrics stay empty and the width is 0.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        val widthPercentage = 50 // 50% of the screen width
        layoutParams.width = displayMetrics.widthPixels * widthPercentage / 100

        setOnShowListener(this)

    }

    override fun onShow(dialog: DialogInterface?) {
        // The interval equals the total, so there are no useful ticks. A new timer is created on
        // each show and the previous one is cancelled and replaced.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
                // Not used in this case
            }

            override fun onFinish() {
                // Hide the dialog after the timer finishes
                if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                if (isShowing) dismiss()
            }
        }

        mCountDownTimer?.start()
    }

    /**
     * Stops only the auto-close. The dialog stays open until something else dismisses it.
     */
    fun stopPopup() {
        mCountDownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        mCountDownTimer?.cancel()
    }

}
