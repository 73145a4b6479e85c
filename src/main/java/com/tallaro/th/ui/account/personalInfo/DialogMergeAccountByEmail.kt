/*
 * Asks the user whether to merge accounts, with two buttons. init loads the layout, forbids
 * cancelling, widens the panel to 80% of the screen and sends both buttons' clicks to onClick.
 * Callers set onClickCancel and onClickMerge after construction, and onClick runs the matching
 * one, if set, before dismissing.
 */
package com.tallaro.th.ui.account.personalInfo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tallaro.th.R

class DialogMergeAccountByEmail(val mContext: Context) : Dialog(mContext), View.OnClickListener {
    init {
        setContentView(R.layout.dialog_merge_account_by_email)
        setCancelable(false)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialog : LinearLayout = findViewById(R.id.mainDialog)
        val lp = dialog.getLayoutParams()
        var dm = DisplayMetrics()
        if (mContext is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContext.display?.getRealMetrics(dm)
            }
            else
            {
                mContext.windowManager?.defaultDisplay?.getMetrics(dm)
            }
        }
        // The integer math multiplies first: 1080 * 80 / 100 = 864 pixels.
        lp.width = (dm.widthPixels * 80 / 100)

        findViewById<TextView>(R.id.buttonCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonMerge).setOnClickListener(this)
    }


    var onClickCancel: (() -> Unit)? = null
    var onClickMerge: (() -> Unit)? = null

    /**
     * Matches the clicked view by identity against each button. A click from any other view does
     * nothing, and a null callback still dismisses the dialog.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<TextView>(R.id.buttonCancel) -> {
                onClickCancel?.invoke()
                dismiss()
            }
            findViewById<TextView>(R.id.buttonMerge) -> {
                onClickMerge?.invoke()
                dismiss()
            }
        }
    }

}
