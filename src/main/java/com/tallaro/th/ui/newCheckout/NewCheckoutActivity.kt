package com.tallaro.th.ui.newCheckout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

/**
 * Hosts the checkout screens. The top bar's close button finishes the activity.
 */
class NewCheckoutActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.tallaro.th.R.layout.activity_new_checkout)

        findViewById<CustomNewTopNavigationBar>(com.tallaro.th.R.id.newTopNavigationBar)
            .onClickClose = {
                finish()
            }
    }

    /**
     * Called from NewCheckOutCompleteFragment.onStart to hide the close button on the completion
     * screen.
     */
    fun dismissButtonClose() {
        findViewById<CustomNewTopNavigationBar>(com.tallaro.th.R.id.newTopNavigationBar)
            .hideButtonClose()
    }
}
