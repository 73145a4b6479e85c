/*
 * A confirmation dialog with Yes and No buttons that runs the matching lambda and then closes
 * itself. It is not cancelable, so the user leaves it through those two buttons, and its width is
 * set once at construction to 80 percent of the screen width.
 */
package com.tallaro.th.ui.coupons

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tallaro.th.R

class DialogChangeCoupon(mContext: Context): Dialog(mContext), View.OnClickListener {

    var onClickYes: (() -> Unit)? = null

    // Callers also set them as setOnClickYes { ... }; the JVM names keep these apart from the
    // properties' own setters.
    @JvmName("setOnClickYesListener") fun setOnClickYes(listener: () -> Unit) { onClickYes = listener }
    /**
     * This one has no listener-style setter; assign the property directly.
     */
    var onClickNo: (() -> Unit)? = null

    private val context = mContext

    init {
        setContentView(R.layout.dialog_change_coupon)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val mainDialog = findViewById<LinearLayout>(R.id.mainDialog).layoutParams
        val displayMetrics = DisplayMetrics()
        // Metrics are read only from an Activity, and any other context leaves displayMetrics as
        // constructed. API R and later use the context's display, older versions the window
        // manager's default display.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        // Despite its name, height holds the screen width; a screen 1080 px wide gives a dialog
        // 864 px wide.
        val height = displayMetrics.widthPixels
        mainDialog.width = (height * 80) / 100
        findViewById<TextView>(R.id.buttonNo).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonYes).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.buttonNo) -> {
                onClickNo?.invoke()
                dismiss()
            }
            findViewById<TextView>(R.id.buttonYes) -> {
                onClickYes?.invoke()
                dismiss()
            }
        }
    }
}
