/*
 * Shows the last checkout screen, with the order number and buttons to continue or to open the
 * user's orders. It reads its data from static fields on CheckoutFragment, which must be set
 * before this screen is shown. On resume, after a checkout that came from "airpay", it opens the
 * stored web URL in an external viewer once.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepThree

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.fragment.app.Fragment

import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment


import unnamed.CheckoutDiscoveryClickListener
import unnamed.OrderResultClickListener

class CheckoutStepThreeFragment : Fragment() {

    companion object {
        private const val VIEW_TYPE_DEFAULT: Int = 0
    }

    /**
     * Getters look the view up on each access through requireView, so they work only while the
     * fragment's view exists.
     */
    private val buttonGotoMyOrder: ConstraintLayout get() = requireView().findViewById(R.id.buttonGotoMyOrder)
    private val orderId: TextView get() = requireView().findViewById(R.id.orderId)
    private val buttonContinue: ConstraintLayout get() = requireView().findViewById(R.id.buttonContinue)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_checkout_step_three, container, false)
    }

    /**
     * Suppressed because the order label is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (null == "Guest") {
            buttonGotoMyOrder.visibility = View.GONE
        } else {
            buttonGotoMyOrder.visibility = View.VISIBLE
        }

        // A non-null ORDER_NUMBER is shown as is. Otherwise the localized "order" label is joined
        // with the bag's orderNumber.
        orderId.text   = "${CheckoutFragment.ORDER_NUMBER ?: "${resources.getString(R.string.order)}: ${CheckoutFragment.STORE_DATA_CHECKOUT.bag?.orderNumber}"}"

        buttonContinue.setOnClickListener(CheckoutDiscoveryClickListener(this))
        buttonGotoMyOrder.setOnClickListener(OrderResultClickListener(this))
    }

    override fun onResume() {
        super.onResume()

        // FROM_WHERE is shared static state and is checked on every resume.
        if (CheckoutFragment.FROM_WHERE == "airpay") {
            val url: String? = CheckoutFragment.WEB_URL

            url?.let {
                var webpage: Uri = Uri.parse(it)

                var intent = Intent(Intent.ACTION_VIEW, webpage)
                var bundle = Bundle()
                // Adds a "new_window" boolean extra set to true to the view intent.
                bundle.putBoolean("new_window", true)
                intent.putExtras(bundle)

                startActivity(intent)
            }

            // Cleared even when the URL was null, so coming back to this screen does not open the
            // page again.
            CheckoutFragment.FROM_WHERE = null
        }
    }
}
