/*
 * Binds a flash-sale section card. It hides the view-more button and product slider, loads the
 * title and body images with Glide, themes the countdown view, and then picks which countdown to
 * run. A section still waiting to start counts down startIn under a start title, and
 * StartCountdownFinishedCallback later switches the same view to an endIn countdown. A running
 * section counts down endIn directly, and a finished one shows the end title with zero time.
 * NoOpCallback supplies the do-nothing completion actions for those last two cases.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.CustomCountdownTimerFlashSale

import unnamed.NoOpAction

class CountDownFlashSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SimpleDateFormat")
    fun bindView(sectionFlashSale: DiscoveryModel.SectionFlashSale) = itemView.run {
        findViewById<LinearLayout>(R.id.buttonViewMore).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerViewFlashSaleProductSliding).visibility = View.GONE
        // displayImage
        Glide.with(this).load(sectionFlashSale.titleImageUrl).into(findViewById<ImageView>(R.id.backgroundTitle))
        Glide.with(this).load(sectionFlashSale.bodyImageUrl).into(findViewById<ImageView>(R.id.backgroundImageFlashSale))

        // for CountDown Timer
        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale).setTheme(sectionFlashSale.theme)

        // If either startIn or endIn is null, no branch runs and the countdown view keeps whatever
        // title and timer it already had.
        if (sectionFlashSale.startIn != null && sectionFlashSale.endIn != null) {
            when {

                // Branches are tried in order, so startIn wins: startIn 0 with endIn 5000 goes to
                // the end branch, while both at zero or below fall to the else case.
                sectionFlashSale.startIn!! > 0L -> {
                    // A new timer starts only when the view holds none, so rebinding while a timer
                    // exists leaves it running.
                    if (findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.countDownTimer == null) {
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.setTitle(resources.getString(R.string.start_in))
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.stopTime()
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.startTime(sectionFlashSale.startIn!!,   StartCountdownFinishedCallback(itemView, sectionFlashSale))
                    }
                }

                sectionFlashSale.endIn!! > 0L -> {
                    if (findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.countDownTimer == null) {
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.setTitle(resources.getString(R.string.end_in))
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.stopTime()
                        findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.startTime(sectionFlashSale.endIn!!, NoOpCallback.ONE_ACTION)
                    }
                }

                else -> {
                    // endof Flash Sale
                    findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.setTitle(resources.getString(R.string.end_in))
                    findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.startTime(0,NoOpCallback.ZERO_ACTION)
                }
            }

        }
    }

    class StartCountdownFinishedCallback(private val itemView: View, private val sectionFlashSale: DiscoveryModel.SectionFlashSale) : () -> kotlin.Unit {
        /**
         * Reads endIn from the section object at the moment the start countdown finishes.
         */
        override fun invoke() {
            itemView.findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.stopTime()
            itemView.findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.setTitle(itemView.resources.getString(R.string.end_in))
            itemView.findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)?.startTime(sectionFlashSale.endIn!!,NoOpAction)
        }
    }

    /**
     * The private constructor makes ZERO_ACTION and ONE_ACTION the only instances, so invoke
     * always matches 0 or 1 and does nothing.
     */
    class NoOpCallback private constructor(val index: Int) : () -> Unit {

        companion object {
            val ZERO_ACTION = NoOpCallback(0)
            val ONE_ACTION = NoOpCallback(1)
        }

        override fun invoke() = when (index) {
            0,1 -> {

            }
            else -> throw NullPointerException()
        }
    }
}
