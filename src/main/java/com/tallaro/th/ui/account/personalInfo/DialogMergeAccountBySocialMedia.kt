/*
 * Shows a non-cancelable merge-or-cancel dialog whose panel is set to 80% of the screen width when
 * the dialog is built. The host assigns onClickMerge and onClickCancel before the user taps. The
 * dialog registers itself as the click listener of both buttons. In onClick it runs the matching
 * callback and then dismisses itself.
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

class DialogMergeAccountBySocialMedia(mContext: Context) : Dialog(mContext), View.OnClickListener {

    private val context: Context
    /**
     * Both callbacks are optional; when one is null, its button still dismisses the dialog.
     */
    var onClickMerge: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null

    init {
        context = mContext

        setContentView(R.layout.dialog_merge_account_by_social_media)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view: LinearLayout = findViewById(R.id.mainDialog)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams

        // Set width based on a percentage of screen width (e.g., 80%)
        val displayMetrics = DisplayMetrics()
        // Metrics are filled only for an Activity context with a reachable display; otherwise
        // widthPixels keeps its initial 0 and the panel width becomes 0.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        val widthPercentage = 80 // 80% of the screen width
        // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 * 80 /
        // 100 = 864 px.
        layoutParams.width = displayMetrics.widthPixels * widthPercentage / 100

        val buttonCancel: TextView = findViewById(R.id.buttonCancel)
        buttonCancel.setOnClickListener(this)

        val buttonMerge: TextView = findViewById(R.id.buttonMerge)
        buttonMerge.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Buttons are matched by looking them up again by id. Cancel runs its callback, then dismisses.
        if (v == findViewById<TextView>(R.id.buttonCancel)) {
            onClickCancel?.invoke()
            dismiss()
        } else if (v == findViewById<TextView>(R.id.buttonMerge)) {
            onClickMerge?.invoke()
            dismiss()
        }
    }

}
