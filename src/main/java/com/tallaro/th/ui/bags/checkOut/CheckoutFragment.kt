package com.tallaro.th.ui.bags.checkOut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepThree.CheckoutStepThreeFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import unnamed.CommonHelper

class CheckoutFragment : Fragment() {

    /**
     * This state is shared by the whole process, including CheckoutActivity and the step
     * fragments. It outlives this fragment and must be reset explicitly.
     */
    companion object {
        var PAGE_STEP: MutableLiveData<Int> = MutableLiveData()
        var STORE_DATA_CHECKOUT: PaymentModel.CheckoutModel = PaymentModel.CheckoutModel()
        var FROM_WHERE: String? = null
        var ORDER_NUMBER: String? = null
        var WEB_URL: String? = null
    }

    private lateinit var viewPagerAdapter: CheckoutViewPagerAdapter
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start from empty state before onActivityCreated fills it from the intent extras.
        STORE_DATA_CHECKOUT = PaymentModel.CheckoutModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewPagerAdapter = CheckoutViewPagerAdapter(this)
        val viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        return inflater.inflate(R.layout.fragment_check_out, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each extra is optional. A missing key leaves that field at its CheckoutModel default.
        activity?.intent?.extras?.getString("Bag", null)?.let {
            STORE_DATA_CHECKOUT.bag = CommonHelper.fromJsonString(it, BagModel::class.java)
        }

        activity?.intent?.extras?.getString("ship", null)?.let {
            STORE_DATA_CHECKOUT.shipping = CommonHelper.fromJsonString(it, AccountModel.MyAddressModel::class.java)
        }

        activity?.intent?.extras?.getString("bill", null)?.let {
            STORE_DATA_CHECKOUT.billing = CommonHelper.fromJsonString(it, AccountModel.MyAddressModel::class.java)
        }

        activity?.intent?.extras?.getString("payment", null)?.let {
            STORE_DATA_CHECKOUT.tempPayment = CommonHelper.fromJsonString(it, PaymentModel.Payment::class.java)
        }

        activity?.intent?.extras?.getString("taxInvoice", null)?.let {
            STORE_DATA_CHECKOUT.taxId = it
        }

        activity?.intent?.extras?.getString("orderStatus", null)?.let {
            STORE_DATA_CHECKOUT.orderStatus = it
        }

        // onActivityCreated runs after onCreateView, so view is non-null here.
        view!!.findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .onClickClose = {
                // Closing discards the shared state and finishes with result 0.
                STORE_DATA_CHECKOUT = PaymentModel.CheckoutModel()
                activity?.setResult(CheckoutActivity.DEFAULT_RESULT_CODE)
                activity?.finish()
            }

        // The order of addition sets the page indexes: 0 is step one, 1 is step two and 2 is step
        // three. PAGE_STEP values refer to these indexes.
        viewPagerAdapter.addFragment(CheckoutStepOneFragment())
        viewPagerAdapter.addFragment(CheckoutStepTwoFragment())
        viewPagerAdapter.addFragment(CheckoutStepThreeFragment())
        view!!.findViewById<ViewPager2>(R.id.viewPager).adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only through PAGE_STEP.
        view!!.findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false

        // move the pager to the requested checkout step
        PAGE_STEP.observe(viewLifecycleOwner, Observer { step ->
            step?.let { view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = it }
        })

        // With an order number the flow opens directly on the third step, index 2.
        if (activity?.intent?.getStringExtra("orderNumber") != null) {
            ORDER_NUMBER = activity?.intent?.getStringExtra("orderNumber")
            PAGE_STEP.postValue(2)
        } else {
            PAGE_STEP.postValue(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing to null keeps a later observer from receiving this screen's last step, since
        // the observer ignores null.
        PAGE_STEP.postValue(null)
    }

}
