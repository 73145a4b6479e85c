/*
 * Keeps the checkout screen in step with an observed page number. The view pager is moved to that
 * page, then all three step indicators are reset to their inactive gray look, and only the one
 * that matches the page is highlighted. Reaching the last step (page 2) also hides the countdown
 * frame and stops the countdown timer. A null value changes nothing, while a page other than 0, 1
 * or 2 still moves the pager but leaves every indicator gray. Every view is looked up afresh in
 * the fragment's view, so that view must exist when a value arrives, because each lookup is
 * asserted non-null.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.utility.CustomCountDownTimer

class CheckoutStepObserver(val fragment: CheckoutFragment) : Observer<Int> {
    /**
     * The value is the zero-based checkout page index, and the same number drives both the pager
     * and the indicators, so page n lights step n+1.
     */
    override fun onChanged(int: Int?) {
        int?.let { page ->
            fragment.view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = page
            // Reset every step indicator to the inactive look before highlighting the current one
            fragment.view?.findViewById<ConstraintLayout>(R.id.step1)!!.setBackgroundResource(R.drawable.background_circle_color_gray)
            fragment.view?.findViewById<TextView>(R.id.number1)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            fragment.view?.findViewById<TextView>(R.id.textOrderDetail)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            fragment.view?.findViewById<ConstraintLayout>(R.id.step2)!!.setBackgroundResource(R.drawable.background_circle_color_gray)
            fragment.view?.findViewById<TextView>(R.id.number2)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            fragment.view?.findViewById<TextView>(R.id.textReviewOrder)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            fragment.view?.findViewById<ConstraintLayout>(R.id.step3)!!.setBackgroundResource(R.drawable.background_circle_color_gray)
            fragment.view?.findViewById<TextView>(R.id.number3)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            fragment.view?.findViewById<TextView>(R.id.textComplete)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorGrayBackgroundTint))
            // Example: page 1 gives step2 the numbered circle background, turns number2 white and
            // textReviewOrder pink, and leaves steps 1 and 3 gray from the reset above.
            when (page) {
                0 -> {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.step1)!!.setBackgroundResource(R.drawable.background_circle_number)
                    fragment.view?.findViewById<TextView>(R.id.number1)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.white))
                    fragment.view?.findViewById<TextView>(R.id.textOrderDetail)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorPinkTallaro))
                }
                1 -> {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.step2)!!.setBackgroundResource(R.drawable.background_circle_number)
                    fragment.view?.findViewById<TextView>(R.id.number2)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.white))
                    fragment.view?.findViewById<TextView>(R.id.textReviewOrder)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorPinkTallaro))
                }
                2 -> {
                    fragment.view?.findViewById<ConstraintLayout>(R.id.step3)!!.setBackgroundResource(R.drawable.background_circle_number)
                    fragment.view?.findViewById<TextView>(R.id.number3)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.white))
                    fragment.view?.findViewById<TextView>(R.id.textComplete)!!.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.colorPinkTallaro))
                    fragment.view?.findViewById<ConstraintLayout>(R.id.countDownFrame)!!.visibility = View.GONE
                    // This lookup uses ?. rather than !!, so a layout without the timer view skips
                    // stopTime instead of throwing.
                    fragment.view?.findViewById<CustomCountDownTimer>(R.id.customCountDownTimer)?.stopTime()
                }
            }
        }

    }
}
