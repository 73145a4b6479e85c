/*
 * Binds one alert row and drives its countdown. Every bind path starts a CountDownTimer kept in
 * this holder. The timer reports each tick and the finish to the listener with the holder's
 * current adapter position, so the owner can update or remove the matching alert.
 */
package com.tallaro.th.ui.products.productDetail.productAlert

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductAlert

class ProductAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_ALERT_TYPE = 0
    }

    /**
     * This holder has at most one live timer. When a recycled holder is bound again, countDown
     * replaces its timer.
     */
    private var timer: CountDownTimer? = null

    fun addToBagSuccess(productAlert: ProductAlert, listener: ProductAlertAdapter.ContentListener) {
        // The add-to-bag alert counts down like the others and can also be tapped.
        countDown(listener, productAlert)
        itemView.setOnClickListener { listener.onClickAddToBagSuccess() }
    }

    fun countDown(listener: ProductAlertAdapter.ContentListener, productAlert: ProductAlert) {
        // Runs for productAlert.countDownTimer milliseconds and ticks about every 500 ms. Each
        // bind cancels this holder's earlier timer and starts a new one.
        timer?.cancel()
        timer = object : CountDownTimer(productAlert.countDownTimer, 500) {
            override fun onFinish() {
                // Once the holder is detached or its item removed, adapterPosition is NO_POSITION
                // and the callback is skipped, so the listener never gets -1 as an index.
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onCountDownFinish(adapterPosition)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onTickTime(adapterPosition, millisUntilFinished)
            }
        }.start()
    }

    fun alertPromotion(productAlert: ProductAlert, listener: ProductAlertAdapter.ContentListener) {
        // The promotion layout must contain a TextView with id promotion. It is looked up on every
        // bind.
        itemView.findViewById<TextView>(R.id.promotion).text = productAlert.text
        countDown(listener, productAlert)
    }
}
