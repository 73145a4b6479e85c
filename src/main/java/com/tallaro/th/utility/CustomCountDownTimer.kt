/*
 * Shows a countdown as hours:minutes:seconds inside a layout inflated into this ConstraintLayout.
 * startTime runs a CountDownTimer that ticks once a second and passes the remaining milliseconds
 * to updateCountDownText, which writes the formatted text into the time view. When the timer
 * finishes, it calls the callback. Both steps are skipped once the activity is finishing. Only one
 * timer is kept in countDownTimer: startTime cancels the earlier one, and stopTime cancels the
 * current one.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tallaro.th.R

class CustomCountDownTimer : ConstraintLayout{
    var view:View

    var countDownTimer:CountDownTimer? = null

    constructor(context: Context) : super(context) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_count_down_timer, this, false)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_count_down_timer, this, false)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        addView(view)

        // Reads the attribute at index 0, defaulting to 1. A value of 2 hides imageView34, and any
        // other value shows it.
        val ta = context.theme.obtainStyledAttributes(attrs,R.styleable.CustomCountDownTimer, 0, 0)
        val type = try {
            ta.getInteger(0, 1)
        } finally {
            ta.recycle()
        }
        when (type) {
            1 -> view.findViewById<ImageView>(R.id.imageView34).visibility = View.VISIBLE
            2 -> view.findViewById<ImageView>(R.id.imageView34).visibility = View.GONE
            else -> view.findViewById<ImageView>(R.id.imageView34).visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the two-argument constructor, this one reads no attribute, so imageView34 keeps the
     * visibility set in the layout.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_count_down_timer, this, false)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        addView(view)
    }

    fun startTime(activity: Activity, time:Long, callbacks:() -> Unit){
        // Cancelling first keeps two timers from both writing the text and both firing the
        // callback.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                if(!activity.isFinishing){
                    callbacks()
                }
            }

            override fun onTick(millisUntilFinished: Long) {

                if(!activity.isFinishing){
                    updateCountDownText(millisUntilFinished)
                }
            }
        }.start()
    }

    fun stopTime(){
        countDownTimer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    fun updateCountDownText(millisUntilFinished:Long) {
        // For example, 3725500 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05".
        // Hours are not wrapped at 24, and %02d sets only a minimum width.
        val totalSeconds = millisUntilFinished / 1000
        val hours = (totalSeconds / 3600).toInt()
        val minutes = (totalSeconds % 3600 / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()
        view.findViewById<TextView>(R.id.time).text = "%02d:%02d:%02d".format(hours, minutes, seconds)
    }
}
