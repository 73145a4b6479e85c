/*
 * Asks the user to confirm a merge in a non-cancelable dialog sized to 70% of the screen width.
 * Only the confirm button has a callback: onClickConfirm runs and then the dialog dismisses. The
 * cancel button just dismisses it without notifying the caller. Taps are routed through this
 * class's onClick, which identifies the button by comparing the clicked view with the one found by
 * id.
 */
package com.tallaro.th.ui.account.personalInfo

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tallaro.th.R

class DialogMergeConfirmation(mContext:Context): Dialog(mContext), View.OnClickListener {

    private val context: Context
    var onClickConfirm: (() -> Unit)? = null

    init {
        context=mContext

        setContentView(R.layout.dialog_merge_confirmation)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view: LinearLayout = findViewById(R.id.mainDialog)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams

        // Set width based on a percentage of screen width
        val displayMetrics = DisplayMetrics()
        // Metrics come from the Activity's display on API 30 and above, and from the window
        // manager's default display below that; a non-Activity context leaves widthPixels at 0.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        val widthPercentage = 70 // 70% of the screen width
        // For example, 1080 px * 70 / 100 = 756 px.
        layoutParams.width = displayMetrics.widthPixels * widthPercentage / 100

        val buttonCancel : TextView = findViewById(R.id.buttonCanncel)
        buttonCancel.setOnClickListener(this)

        val buttonConfirmation : TextView = findViewById(R.id.buttonConfirm)
        buttonConfirmation.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.buttonCanncel)) {
            dismiss()
        } else if (v == findViewById<TextView>(R.id.buttonConfirm)) {
            onClickConfirm?.invoke()
            dismiss()
        }
    }
}
