/*
 * Shows the order-complete screen. Arguments read in onCreate give the order number and an
 * optional URL. onStart hides the activity's close button, sets the "go to my order" button's
 * visibility from the stored user's role, writes the order label and, when a URL was given and
 * webOpenState is 0, opens it in an external viewer after 500 ms. webOpenState is 0 before
 * opening, 1 once opened and 2 when the view is destroyed after opening.
 */
package com.tallaro.th.ui.newCheckout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.databinding.FragmentNewCheckOutCompleteBinding
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import unnamed.CheckoutCompleteClickListener
import unnamed.ContinueClickListener

class NewCheckOutCompleteFragment: Fragment() {
    private var orderNumber: String? = null

    private var _binding: FragmentNewCheckOutCompleteBinding? = null
    private lateinit var mViewModel: NewCheckoutViewModel
    private var mUrls: String? = null
    private var webOpenState: Int = DEFAULT_ZERO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("orderId", null)
        orderNumber = arguments?.getString("orderNumber", null)
        mUrls = arguments?.getString("mUrls", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewModel = ViewModelProvider(this)[NewCheckoutViewModel::class.java]
        _binding = FragmentNewCheckOutCompleteBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Only a state of 1 moves to 2; a view destroyed before the timer fires keeps 0.
        if (webOpenState == 1) {
            webOpenState = 2
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException if this fragment is hosted by any other activity.
        val checkoutActivity = activity as NewCheckoutActivity
        checkoutActivity.dismissButtonClose()
        mViewModel.getUserFromDatabase {
            // 8 and 0 are the values of View.GONE and View.VISIBLE, so guests do not see the
            // button.
            val view = if (it.roles == "Guest") {
                8
            } else {
                0
            }
           // Safe calls, because the user lookup can finish after the view has been destroyed.
           _binding?.buttonGotoMyOrder?.visibility = view
        }
        // A non-null CheckoutFragment.ORDER_NUMBER takes precedence; otherwise the label reads the
        // order string resource, a colon and the argument's order number.
        _binding?.orderId?.text = CheckoutFragment.ORDER_NUMBER ?: "${resources.getString(com.tallaro.th.R.string.order)}: $orderNumber"
        if (webOpenState == 0 && mUrls != null) {
            object : CountDownTimer(500, 500) {

                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Once the fragment is detached, startActivity would throw, so the timer stops
                    // here.
                    if (!isAdded) return

                    webOpenState = 1
                    val url = mUrls
                    val uri = Uri.parse(url) // missing 'http://' will cause crashed
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    val bundle = Bundle()
                    // The new_window flag goes to the viewer as an extra.
                    bundle.putBoolean("new_window", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }.start()
        }

        _binding?.buttonContinue?.setOnClickListener(ContinueClickListener(this))
        _binding?.buttonGotoMyOrder?.setOnClickListener(CheckoutCompleteClickListener(this))
        // Added and disabled at once, this callback does not intercept back presses.
        requireActivity().onBackPressedDispatcher.addCallback { }.isEnabled = false
        webOpenState = 0
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
