/*
 * Shows a countdown as six digits (tens and units of hours, minutes and seconds) and slides each
 * digit to its next value as the time runs down. startTime splits the starting milliseconds into
 * digits and fills every visible digit and its "temp" partner. A CountDownTimer then ticks once a
 * second. On each tick it moves a changed digit's temp text into the visible slot, writes the new
 * value into the temp slot and calls changeNumber to slide the pair. The running timer is kept in
 * countDownTimer, so a new startTime or stopTime cancels the previous one. The theme, title, color
 * and image setters only restyle views in the inflated layout.
 */
package com.tallaro.th.utility

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.tallaro.th.R
import kotlin.math.ceil

class CustomCountdownTimerFlashSale : ConstraintLayout {
    /**
     * Replaced by each startTime after the old timer is cancelled; stopTime cancels it and sets it
     * back to null.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * startTime, clearDigit and the background setters look up digits through this root. setTheme
     * and changeNumber search this layout directly, which reaches the same children because the
     * root is added as a child.
     */
    var view: View

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        // Inflated with attachToRoot false and then added by addView, so the stored reference is
        // the layout's own root rather than this view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_count_down_timer_flash_sale, this, false)
        val set = ConstraintSet()
        set.clone(this)
        addView(view)
    }

    /**
     * Appends the given name to a fixed base URL and loads it into the view, showing the
     * placeholder until the image arrives. A null view does nothing.
     */
    fun loadBackgroundImage(view: ImageView?, urlImage: String?) {
        view?.let {
            Glide.with(context)
                .load("https://cdn.example/service/1242/$urlImage")
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(it)
        }
    }

    // Resets both digits, then slides the current digit out and the next one into its place.
    fun changeNumber(digitView: TextView?, tempDigitView: TextView?) {
        // The height of the layoutDigit6 cell is used for every digit. If that cell is not found,
        // no animation runs.
        val digitHeight = findViewById<ConstraintLayout>(R.id.layoutDigit6)?.height
        digitView?.let {view->
            tempDigitView?.let { tempView->
                digitHeight?.let { height->
                    val value = - (height - (height.toFloat() - tempView.height.toFloat())/2)

                    // These two zero-duration animators snap both views back to a translation of 0
                    // first. Each flip then starts from rest instead of adding to the previous
                    // offset.
                    val animation1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f)
                    animation1.duration = 0
                    animation1.start()

                    val animation2 = ObjectAnimator.ofFloat(tempView, View.TRANSLATION_Y, 0f)
                    animation2.duration = 0
                    animation2.start()

                    // Both views slide over 500 ms, which is half of the 1000 ms tick.
                    val animation3 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, value)
                    animation3.duration = 500
                    animation3.start()

                    val animation4 = ObjectAnimator.ofFloat(tempView, View.TRANSLATION_Y, value)
                    animation4.duration = 500
                    animation4.start()
                }
            }
        }
    }

    /**
     * Blanks the visible and temp text of all six digits. stopTime calls this after cancelling the
     * timer.
     */
    fun clearDigit() {
        view.findViewById<TextView?>(R.id.textDigit1)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit1)?.text = ""
        view.findViewById<TextView?>(R.id.textDigit2)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit2)?.text = ""
        view.findViewById<TextView?>(R.id.textDigit3)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit3)?.text = ""
        view.findViewById<TextView?>(R.id.textDigit4)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit4)?.text = ""
        view.findViewById<TextView?>(R.id.textDigit5)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit5)?.text = ""
        view.findViewById<TextView?>(R.id.textDigit6)?.text = ""
        view.findViewById<TextView?>(R.id.tempTextDigit6)?.text = ""
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun applyBackgroundColor(backgroundColorView: ImageView?, hexColor: String) {
        backgroundColorView?.setBackgroundColor(Color.parseColor(hexColor))
    }

    /**
     * The hour, minute and second setters each find one background ImageView and pass it to
     * applyBackgroundColor.
     */
    fun setBackgroundColorHour(color: String) {
        val backgroundColorView = view.findViewById<ImageView?>(R.id.backgroundHour)
        applyBackgroundColor(backgroundColorView, color)
    }

    fun setBackgroundColorMinute(color: String) {
        val backgroundColorView = view.findViewById<ImageView?>(R.id.backgroundMinute)
        applyBackgroundColor(backgroundColorView, color)
    }

    fun setBackgroundColorSecond(color: String) {
        val backgroundColorView = view.findViewById<ImageView?>(R.id.backgroundSecond)
        applyBackgroundColor(backgroundColorView, color)
    }

    /**
     * These setters target the same ImageViews as the color setters. The color goes to the view's
     * background and Glide loads the image into its content.
     */
    fun setBackgroundImageHour(image: String) {
        val backgroundImageView = view.findViewById<ImageView?>(R.id.backgroundHour)
        loadBackgroundImage(backgroundImageView, image)
    }

    fun setBackgroundImageMinute(image: String) {
        val backgroundImageView = view.findViewById<ImageView?>(R.id.backgroundMinute)
        loadBackgroundImage(backgroundImageView, image)
    }

    fun setBackgroundImageSecond(image: String) {
        val backgroundImageView = view.findViewById<ImageView?>(R.id.backgroundSecond)
        loadBackgroundImage(backgroundImageView, image)
    }

    /**
     * Only LIGHT selects the black-alpha digit backgrounds and black text. Every other value, DARK
     * included, takes the white branch. The if expression sets the images and also yields the text
     * color.
     */
    fun setTheme(theme: Int) {
        val color = if (theme == LIGHT) {
            findViewById<ImageView?>(R.id.backgroundHour)?.setImageResource(R.drawable.background_color_black_alpha_digit_time)
            findViewById<ImageView?>(R.id.backgroundMinute)?.setImageResource(R.drawable.background_color_black_alpha_digit_time)
            findViewById<ImageView?>(R.id.backgroundSecond)?.setImageResource(R.drawable.background_color_black_alpha_digit_time)
            ContextCompat.getColor(context, R.color.black)
        } else {
            findViewById<ImageView?>(R.id.backgroundHour)?.setImageResource(R.drawable.background_color_white_alpha_digit_time)
            findViewById<ImageView?>(R.id.backgroundMinute)?.setImageResource(R.drawable.background_color_white_alpha_digit_time)
            findViewById<ImageView?>(R.id.backgroundSecond)?.setImageResource(R.drawable.background_color_white_alpha_digit_time)
            ContextCompat.getColor(context, R.color.white)
        }

        findViewById<TextView?>(R.id.startIn)?.setTextColor(color)
        findViewById<TextView?>(R.id.textView1)?.setTextColor(color)
        findViewById<TextView?>(R.id.textView2)?.setTextColor(color)

        findViewById<TextView?>(R.id.textDigit1)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit1)?.setTextColor(color)
        findViewById<TextView?>(R.id.textDigit2)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit2)?.setTextColor(color)
        findViewById<TextView?>(R.id.textDigit3)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit3)?.setTextColor(color)
        findViewById<TextView?>(R.id.textDigit4)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit4)?.setTextColor(color)
        findViewById<TextView?>(R.id.textDigit5)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit5)?.setTextColor(color)
        findViewById<TextView?>(R.id.textDigit6)?.setTextColor(color)
        findViewById<TextView?>(R.id.tempTextDigit6)?.setTextColor(color)
    }

    fun setTitle(text: String) {
        view.findViewById<TextView?>(R.id.startIn)?.text = text
    }

    fun startTime(time: Long, callbacks: () -> Unit) {
        val view = this.view
        // Example: 3,723,000 ms is 3723 s. That gives second 3 (digits 3 and 0), minute 123 / 60 =
        // 2 (digits 2 and 0) and hour 1 (digits 1 and 0).
        val second = time / 1000 % 60
        var digit1 = second % 10
        var digit2 = second / 10
        val minute = time / 1000 % 3600 / 60
        var digit3 = minute % 10
        var digit4 = minute / 10
        val hour = time / 1000 / 3600
        var digit5 = hour % 10
        var digit6 = hour / 10

        // Each temp digit holds the value shown next; it wraps around below zero.
        view.findViewById<TextView?>(R.id.textDigit1)?.text = "$digit1"
        view.findViewById<TextView?>(R.id.tempTextDigit1)?.text = if ((digit1-1).toInt() == -1) "9" else "${digit1-1}"

        view.findViewById<TextView?>(R.id.textDigit2)?.text = "${ceil(digit2.toDouble()).toInt()}"
        view.findViewById<TextView?>(R.id.tempTextDigit2)?.text = if ((digit2-1).toInt() == -1) "5" else "${digit2-1}"

        view.findViewById<TextView?>(R.id.textDigit3)?.text = "$digit3"
        view.findViewById<TextView?>(R.id.tempTextDigit3)?.text = if ((digit3-1).toInt() == -1) "9" else "${digit3-1}"

        view.findViewById<TextView?>(R.id.textDigit4)?.text = "$digit4"
        view.findViewById<TextView?>(R.id.tempTextDigit4)?.text = if ((digit4-1).toInt() == -1) "5" else "${digit4-1}"

        view.findViewById<TextView?>(R.id.textDigit5)?.text = "$digit5"
        view.findViewById<TextView?>(R.id.tempTextDigit5)?.text = if ((digit5-1).toInt() == -1) "9" else "${digit5-1}"

        view.findViewById<TextView?>(R.id.textDigit6)?.text = "$digit6"
        view.findViewById<TextView?>(R.id.tempTextDigit6)?.text = if ((digit6-1).toInt() == -1) "5" else "${digit6-1}"

        // Each counter records how often its digit has flipped. A digit's first flip only animates
        // the texts set above. Later flips first shift the temp text into the visible slot and
        // write the new value into temp.
        var digitCount1 = 0; var digitCount2 = 0; var digitCount3 = 0; var digitCount4 = 0; var digitCount5 = 0; var digitCount6 = 0
        countDownTimer?.cancel()
        // Runs for time milliseconds with a tick each 1000 ms. The first onTick comes right after
        // start().
        countDownTimer = object: CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(afterTick: Long) {
                // afterTick is the remaining milliseconds, and integer division floors it. For
                // example, 59,400 ms gives count 59, which splits into 0 h, 0 min and 59 s.
                val count = afterTick / 1000
                val hourTick = count / 3600
                val minuteTick = ((count % 3600)/60)
                val secondCount = (count % 60)

                // The seconds units digit flips on every tick, so it is not compared with a stored
                // value.
                if (digitCount1 > 0) {
                    view.findViewById<TextView?>(R.id.textDigit1)?.text = view.findViewById<TextView?>(R.id.tempTextDigit1)?.text.toString()
                    view.findViewById<TextView?>(R.id.tempTextDigit1)?.text = "${secondCount % 10}"
                }
                digitCount1 += 1
                changeNumber(view.findViewById(R.id.textDigit1), view.findViewById(R.id.tempTextDigit1))

                // secondCount/10 is already an integer, so ceil leaves it unchanged. The tens
                // digit flips only when it differs from digit2, for example going from 40 s to 39
                // s turns 4 into 3.
                if (digit2 != ceil((secondCount/10).toDouble()).toLong()) {
                    digit2 = ceil((secondCount/10).toDouble()).toLong()
                    if (digitCount2 > 0) {
                        view.findViewById<TextView?>(R.id.textDigit2)?.text = view.findViewById<TextView?>(R.id.tempTextDigit2)?.text.toString()
                        view.findViewById<TextView?>(R.id.tempTextDigit2)?.text = "$digit2"
                    }
                    digitCount2 += 1
                    changeNumber(view.findViewById(R.id.textDigit2), view.findViewById(R.id.tempTextDigit2))
                }

                // The minute and hour slots follow the same compare, store, shift and animate
                // pattern, using minuteTick and hourTick.
                if (digit3 != minuteTick % 10) {
                    digit3 = minuteTick % 10
                    if (digitCount3 > 0) {
                        view.findViewById<TextView?>(R.id.textDigit3)?.text = view.findViewById<TextView?>(R.id.tempTextDigit3)?.text.toString()
                        view.findViewById<TextView?>(R.id.tempTextDigit3)?.text = "$digit3"
                    }
                    digitCount3 += 1
                    changeNumber(view.findViewById(R.id.textDigit3), view.findViewById(R.id.tempTextDigit3))
                }

                if (digit4 != minuteTick / 10) {
                    digit4 = minuteTick / 10
                    if (digitCount4 > 0) {
                        view.findViewById<TextView?>(R.id.textDigit4)?.text = view.findViewById<TextView?>(R.id.tempTextDigit4)?.text.toString()
                        view.findViewById<TextView?>(R.id.tempTextDigit4)?.text = "$digit4"
                    }
                    digitCount4 += 1
                    changeNumber(view.findViewById(R.id.textDigit4), view.findViewById(R.id.tempTextDigit4))
                }

                if (digit5 != hourTick % 10) {
                    digit5 = hourTick % 10
                    if (digitCount5 > 0) {
                        view.findViewById<TextView?>(R.id.textDigit5)?.text = view.findViewById<TextView?>(R.id.tempTextDigit5)?.text.toString()
                        view.findViewById<TextView?>(R.id.tempTextDigit5)?.text = "$digit5"
                    }
                    digitCount5 += 1
                    changeNumber(view.findViewById(R.id.textDigit5), view.findViewById(R.id.tempTextDigit5))
                }

                if (digit6 != hourTick / 10) {
                    digit6 = hourTick / 10
                    if (digitCount6 > 0) {
                        view.findViewById<TextView?>(R.id.textDigit6)?.text = view.findViewById<TextView?>(R.id.tempTextDigit6)?.text.toString()
                        view.findViewById<TextView?>(R.id.tempTextDigit6)?.text = "$digit6"
                    }
                    digitCount6 += 1
                    changeNumber(view.findViewById(R.id.textDigit6), view.findViewById(R.id.tempTextDigit6))
                }
            }

            // Runs the callback once the full time has elapsed. A cancel from stopTime or from a
            // new startTime prevents this.
            override fun onFinish() {
                callbacks()
            }
        }.start()
    }

    /**
     * Stops without running the callback passed to startTime and leaves every digit blank until
     * the next startTime.
     */
    fun stopTime() {
        countDownTimer?.cancel()
        countDownTimer = null
        clearDigit()
    }

    /**
     * Theme values for setTheme, which only checks for LIGHT.
     */
    companion object {
        const val DARK = 0
        const val LIGHT = 1
    }
}
