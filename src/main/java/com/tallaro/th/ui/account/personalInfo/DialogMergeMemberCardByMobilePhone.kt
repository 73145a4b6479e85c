/*
 * Prompts for a member-card merge in a non-cancelable dialog 80% as wide as the screen. It reuses
 * the dialog_merge_member_card_by_email layout, and therefore the buttonCancel and buttonMerge
 * ids, of DialogMergeMemberCardByEmail. Tapping either button runs its optional callback and then
 * dismisses the dialog, which is its own listener for both.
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

class DialogMergeMemberCardByMobilePhone(mContext: Context) : Dialog(mContext), View.OnClickListener {

    private val context: Context
    var onClickMerge: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null

    init {
        context = mContext

        setContentView(R.layout.dialog_merge_member_card_by_email)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view: LinearLayout = findViewById(R.id.mainDialog)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams

        // Set width based on a percentage of screen width (e.g., 80%)
        val displayMetrics = DisplayMetrics()
        // Only an Activity context provides a display here; with any other context widthPixels
        // stays 0, giving a width of 0.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }
        val widthPercentage = 80 // 80% of the screen width
        // Changes the existing params object in place, e.g. 1440 px * 80 / 100 = 1152 px.
        layoutParams.width = displayMetrics.widthPixels * widthPercentage / 100

        val buttonCancel: TextView = findViewById(R.id.buttonCancel)
        buttonCancel.setOnClickListener(this)

        val buttonConfirm: TextView = findViewById(R.id.buttonMerge)
        buttonConfirm.setOnClickListener(this)
    }

    /**
     * The callback runs before dismiss, so it fires while the dialog is still showing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.buttonCancel)) {
            onClickCancel?.invoke()
            dismiss()
        } else if (v == findViewById<TextView>(R.id.buttonMerge)) {
            onClickMerge?.invoke()
            dismiss()
        }
    }

}
