/*
 * Displays a transparent, undimmed confirmation panel that the user cannot cancel. init loads the
 * layout and sets the panel width. The dialog is registered as its own OnShowListener, which
 * starts a two-second timer whose finish dismisses it, so within this class the timer is the only
 * way the dialog closes.
 */
package com.tallaro.th.ui.account.personalInfo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.widget.LinearLayout
import com.tallaro.th.R

class DialogChangeMobilePhoneSuccessfully(val mContext: Context) : Dialog(mContext), DialogInterface.OnShowListener{
    init {
        setContentView(R.layout.dislog_change_mobile_phone_successfully)
        setCancelable(false)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.window?.setDimAmount(0f)
        val dialog : LinearLayout = findViewById(R.id.mainDialog)
        val lp = dialog.getLayoutParams()
        var dm = DisplayMetrics()
        // Only an Activity context supplies display metrics. On API 30 and up the real display
        // size is read; below that, the default display's metrics are used.
        if (mContext is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContext.display?.getRealMetrics(dm)
            }
            else
            {
                mContext.windowManager?.defaultDisplay?.getMetrics(dm)
            }
        }
        // For a screen 1080 pixels wide this gives 540.
        lp.width = (dm.widthPixels * 50 / 100)
        this.setOnShowListener(this)
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        object: CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismiss()
            }
        }.start()
    }
}
