/*
 * Hosts the checkout screen from activity_checkout, which layers a preload overlay and an
 * order-expired popup above the content. The public show and hide methods only toggle the
 * visibility of these two overlays. Going back resets the checkout data shared through
 * CheckoutFragment's companion object. A result for request 10001 with RESULT_OK moves the shared
 * page step to index 2.
 */
package com.tallaro.th.ui.bags.checkOut

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel

class CheckoutActivity : BaseActivity() {

    companion object {
        /**
         * CheckoutFragment's close button sets this result code. Its value 0 equals
         * Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * Needed because the popup's touch listener consumes events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        //region add preload
        Glide.with(baseContext)
            .load(R.drawable.gif_enb_preload)
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(findViewById<ImageView>(R.id.imagePreload))
        // swallow clicks while the preload overlay is shown
        findViewById<ConstraintLayout>(R.id.layoutPreload).setOnClickListener { }
        // endregion

        // region popup order expires
        findViewById<TextView>(R.id.buttonExpiresOK).setOnClickListener { finish() }
        // The popup starts hidden. Its OK button closes the whole activity, not just the popup.
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.GONE
        // swallow touches behind the popup
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).setOnTouchListener { _, _ -> true }
        // endregion
    }

    fun showPreload() {
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.VISIBLE
    }

    fun hidePreload() {
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.GONE
    }

    fun showPopupOrderExpired() {
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.VISIBLE
    }

    fun closePopupOrderExpired() {
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.GONE
    }

    override fun onBackPressed() {
        // The companion data outlives this activity, so it is reset here; otherwise the next
        // checkout would start with this one's bag and addresses.
        CheckoutFragment.STORE_DATA_CHECKOUT = PaymentModel.CheckoutModel()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // The fragment observes PAGE_STEP and moves the pager to index 2, the third step.
            CheckoutFragment.PAGE_STEP.postValue(2)
        }
    }
}
