/*
 * A loading dialog that cannot be cancelled, has no dim and has a transparent background, and
 * plays an animated image through Glide. Its root layout is sized to 30 percent of the screen
 * width, and the width is read from display metrics only when the context is an Activity.
 */
package com.tallaro.th.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tallaro.th.R

class DialogLoading(mContext: Context) : Dialog(mContext) {

    private val dialogContext = mContext

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0.0F)
        Glide.with(mContext).load(R.drawable.gif_enb_preload).into(findViewById<ImageView>(R.id.imagePreload))

        val dialogLayoutParams = findViewById<ConstraintLayout>(R.id.mainDialog).layoutParams
        val displayMetrics = DisplayMetrics()
        if (mContext is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContext.display?.getRealMetrics(displayMetrics)
            } else {
                mContext.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
        }

        // Multiplying before dividing keeps the precision of the integer math: a 1080-pixel-wide
        // display gives 324. For a non-Activity context the metrics stay zero, so the width
        // becomes 0.
        val width = displayMetrics.widthPixels * 30 / 100
        dialogLayoutParams.width = width
    }
}
