/*
 * Shows the checkout review step, reading everything from the shared
 * CheckoutFragment.STORE_DATA_CHECKOUT and the checkout view model. The lifecycle order matters:
 * onAttach stores the context, onCreateView builds the adapter and view model, onActivityCreated
 * wires the list, and onResume fills every view. onResume re-registers the QR, AirPay and error
 * observers each time, and hands the place-order click to CheckoutPayClickListener. onPause posts
 * null to the two payment LiveData fields, and the back button posts step 0 to
 * CheckoutFragment.PAGE_STEP.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.BagItem
import com.tallaro.th.ui.bags.checkOut.CheckoutActivity
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import unnamed.AirPayResponseObserver
import unnamed.CheckoutErrorObserver
import unnamed.CheckoutPayClickListener
import unnamed.QrPaymentObserver
import kotlin.math.abs

class CheckoutStepTwoFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onAttach; since it is lateinit, any read before attach throws.
     */
    lateinit var mContext: Context
    /**
     * Built empty in onCreateView and cleared and refilled on every onResume.
     */
    lateinit var adapter: ItemsInOrderAdapter
    lateinit var checkOutStepTwoViewModel: CheckOutStepTwoViewModel
    /**
     * Assigned only when the host activity is a CheckoutActivity, so it stays null under any other
     * host.
     */
    var checkoutActivity: CheckoutActivity? = null
    /**
     * Copied from the bag summary on each resume; it keeps its earlier value when the bag or
     * summary is null.
     */
    var validCouponCode: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytic(mContext)
        // requireView is valid here because onCreateView has already returned the inflated layout.
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerViewItemsInOrder)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        if (getActivity() is CheckoutActivity) {
            checkoutActivity = getActivity() as CheckoutActivity
        }
        requireView().findViewById<ConstraintLayout>(R.id.buttonBack).setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(v: View?) {
        // Compares by reference with the back button in the current view, so clicks from any other
        // view do nothing.
        if (v == view?.findViewById<ConstraintLayout>(R.id.buttonBack)) {
            // Swaps in a fresh MutableLiveData, so an error posted earlier is not held in
            // _errorData when step 0 is posted.
            checkOutStepTwoViewModel._errorData = MutableLiveData()
            CheckoutFragment.PAGE_STEP.postValue(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        adapter = ItemsInOrderAdapter(null)
        // Passing this scopes the view model to the fragment, so it is not shared with the
        // activity or sibling fragments.
        checkOutStepTwoViewModel = ViewModelProvider(this)[CheckOutStepTwoViewModel::class.java]
        return inflater.inflate(R.layout.fragment_checkout_step_two, container, false)
    }

    override fun onPause() {
        // Posting null replaces any earlier QR or AirPay result as the latest value before
        // observers are attached again on the next resume.
        checkOutStepTwoViewModel._qrCodeliveData.postValue(null)
        checkOutStepTwoViewModel._airPayliveData.postValue(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Kotlin string templates render null as "null", so a missing shipping object shows as
        // "null null".
        requireView().findViewById<TextView>(R.id.userNameShipping).text =
            "${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.receiver_first_name} ${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.receiver_last_name}"
        requireView().findViewById<TextView>(R.id.phoneShipping).text =
            CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.phone
        requireView().findViewById<TextView>(R.id.addressDetailShipping).text =
            "${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.address1}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.subdistrict}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.district}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.province}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.shipping?.postal_code}"
        requireView().findViewById<TextView>(R.id.userNameBilling).text =
            "${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.receiver_first_name} ${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.receiver_last_name}"
        requireView().findViewById<TextView>(R.id.phoneBilling).text =
            CheckoutFragment.STORE_DATA_CHECKOUT.billing?.phone
        requireView().findViewById<TextView>(R.id.addressDetailBilling).text =
            "${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.address1}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.subdistrict}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.district}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.province}" +
                    " ${CheckoutFragment.STORE_DATA_CHECKOUT.billing?.postal_code}"
        // Any other paymentType, including null, leaves the payment method, bank and card views
        // unchanged.
        when (CheckoutFragment.STORE_DATA_CHECKOUT.paymentType) {
            "qr_code" -> {
                requireView().findViewById<TextView>(R.id.paymentMethodType).text =
                    resources.getString(R.string.qr_code)
                requireView().findViewById<TextView>(R.id.bankName).text =
                    resources.getString(R.string.unpaid)
                requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
            }
            "credit_debit_card" -> {
                // The == true check treats a null flag as false, so a null isNewCard shows the
                // saved-card branch.
                if (CheckoutFragment.STORE_DATA_CHECKOUT.isNewCard == true) {
                    requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.bankName).text =
                        resources.getString(R.string.use_new_card)
                } else {
                    // Both views are made visible again because the other branches hide cardNumber
                    // on an earlier resume.
                    requireView().findViewById<TextView>(R.id.bankName).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.cardNumber).text =
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod?.masked_card
                    requireView().findViewById<TextView>(R.id.bankName).text =
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod?.bank
                }
                requireView().findViewById<TextView>(R.id.paymentMethodType).text =
                    resources.getString(R.string.credit_debit_card)
            }
            "air_pay" -> {
                requireView().findViewById<TextView>(R.id.paymentMethodType).text =
                    resources.getString(R.string.air_pay)
                requireView().findViewById<TextView>(R.id.bankName).text =
                    resources.getString(R.string.unpaid)
                requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
            }
        }

        // Both colours are resolved once and used only for the promotion discount text.
        if (context != null) {
            val enbPinkColor = ContextCompat.getColor(context as Context, R.color.enb_pink)
            val blackColor = ContextCompat.getColor(context as Context, R.color.black)
            CheckoutFragment.STORE_DATA_CHECKOUT.bag?.summary?.let {
                it.let { summaryBagModel ->
                    requireView().findViewById<TextView>(R.id.retailPrice).text =
                        "฿" + Constants.currencyFormat(summaryBagModel.retailPrice)
                    validCouponCode = summaryBagModel.validCouponCode
                    // Promotions arrive as negative numbers: -50.0 passes the check and abs turns
                    // it into "- ฿" plus the formatted 50.0 in pink, while null, zero or positive
                    // values show "฿0" in black.
                    if ((summaryBagModel.promotionDiscount ?: 0.0) < 0.0) {
                        requireView().findViewById<TextView>(R.id.promotionDiscount).text =
                            "- ฿" + Constants.currencyFormat(abs(summaryBagModel.promotionDiscount ?: 0.0))
                        requireView().findViewById<TextView>(R.id.promotionDiscount)
                            .setTextColor(enbPinkColor)
                    } else {
                        requireView().findViewById<TextView>(R.id.promotionDiscount).text = "฿0"
                        requireView().findViewById<TextView>(R.id.promotionDiscount)
                            .setTextColor(blackColor)
                    }
                    // Vouchers use the opposite sign: a value of 30.0 shows "- ฿" plus the
                    // formatted 30.0, and null or zero shows "฿0".
                    if ((summaryBagModel.voucherDiscount ?: 0.0) > 0.0) {
                        requireView().findViewById<TextView>(R.id.couponDiscount).text =
                            "- ฿" + Constants.currencyFormat(abs(summaryBagModel.voucherDiscount ?: 0.0))
                    } else {
                        requireView().findViewById<TextView>(R.id.couponDiscount).text = "฿0"
                    }
                    requireView().findViewById<TextView>(R.id.subTotal).text =
                        "฿" + Constants.currencyFormat(summaryBagModel.subtotal)
                    // A null, zero or negative fee shows the literal "Free" here, not the string
                    // resource used for shippingPrice below.
                    if ((summaryBagModel.shippingFee ?: 0.0) > 0.0) {
                        requireView().findViewById<TextView>(R.id.shippingFee).text =
                            "฿" + Constants.currencyFormat(summaryBagModel.shippingFee)
                    } else {
                        requireView().findViewById<TextView>(R.id.shippingFee).text = "Free"
                    }
                    requireView().findViewById<TextView>(R.id.total).text =
                        "฿" + Constants.currencyFormat(summaryBagModel.total)
                    requireView().findViewById<TextView>(R.id.totalEarnPoint).text =
                        summaryBagModel.pointEarn.toString()
                    requireView().findViewById<TextView>(R.id.totalSummary).text =
                        "฿" + Constants.currencyFormat(summaryBagModel.total)
                }
            }
        }
        CheckoutFragment.STORE_DATA_CHECKOUT.bag?.let { bag ->
            bag.shippingMethods.let { shippingMethods ->
                if (shippingMethods != null && shippingMethods.size > 0) {
                    requireView().findViewById<TextView>(R.id.shippingName).text =
                        shippingMethods[0].name
                    requireView().findViewById<TextView>(R.id.shippingTime).text =
                        shippingMethods[0].description
                }
            }
        }

        // Read again from the summary; only an exact 0.0 shows the free string, so null goes to
        // currencyFormat, and 40.0 shows "฿" plus the formatted 40.0.
        var shippingPrice: Double? = null

        CheckoutFragment.STORE_DATA_CHECKOUT.bag?.let {
            shippingPrice = it.summary?.shippingFee
        }
        requireView().findViewById<TextView>(R.id.shippingPrice).text =
            if (shippingPrice == 0.0) {
                mContext.resources.getString(R.string.free)
            } else {
                "฿" + Constants.currencyFormat(shippingPrice)
            }

        // A non-null tax id is shown with a ": " prefix; a null one hides both the title and the
        // value view.
        if (CheckoutFragment.STORE_DATA_CHECKOUT.taxId != null) {
            requireView().findViewById<TextView>(R.id.taxInvoiceForCheckoutTextView).text =
                ": "+ CheckoutFragment.STORE_DATA_CHECKOUT.taxId.toString()
        } else {
            requireView().findViewById<TextView>(R.id.taxInvoiceForCheckoutTextView).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.taxInvoiceTitleForCheckoutTextView).visibility =
                View.GONE
        }

        // Clearing first keeps repeated resumes from duplicating rows.
        adapter.clear()
        // Counts rows for the item-size label: each active product counts 1, or 2 when free > 0,
        // and each flash-sale or normal entry counts 1. For example, one active group with items
        // free=1 and free=0, two flash-sale entries and one normal entry gives 2+1+2+1 = 6.
        var item = 0
        CheckoutFragment.STORE_DATA_CHECKOUT.bag?.let { bag ->
            bag.active.let { baglist ->
                baglist?.also { orderList ->
                    val list = arrayListOf<BagItem>()
                    list.addAll(orderList)
                    adapter.addItems(list)
                    orderList.forEach { group ->
                        group.items.forEach { productItem ->
                            // a product with free items counts as two
                            item += if (productItem.free > 0) 2 else 1
                        }
                    }
                }
            }
        }
        // Flash-sale entries are flagged in place on the shared bag objects before they are added
        // to the adapter.
        CheckoutFragment.STORE_DATA_CHECKOUT.bag?.let { bag ->
            bag.flashsale.let { flashsaleList ->
                flashsaleList?.also { orderList ->
                    orderList.forEach { product ->
                        product.isFlashSale = true
                    }
                    val list = arrayListOf<BagItem>()
                    list.addAll(orderList)
                    adapter.addItems(list)
                    item += orderList.size
                }
            }
        }
        CheckoutFragment.STORE_DATA_CHECKOUT.bag?.let { bag ->
            bag.normal.let { normalList ->
                normalList?.also { orderList ->
                    val list = arrayListOf<BagItem>()
                    list.addAll(orderList)
                    adapter.addItems(list)
                    item += orderList.size
                }
            }
        }
        // One full refresh after all three addItems calls, rather than one per list.
        adapter.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.itemSize).text =
            item.toString() + " " + resources.getString(R.string.item)
        // Removing before observing keeps one observer per LiveData across repeated resumes, bound
        // to the view lifecycle.
        checkOutStepTwoViewModel._qrCodeliveData().removeObservers(viewLifecycleOwner)
        checkOutStepTwoViewModel._qrCodeliveData().observe(
            viewLifecycleOwner,
            QrPaymentObserver(this)
        )
        // The AirPay observer is bound to the fragment's own lifecycle, and the removal on the
        // line before uses that same owner.
        checkOutStepTwoViewModel._airPayliveData().removeObservers(this)
        checkOutStepTwoViewModel._airPayliveData().observe(this, AirPayResponseObserver(this))
        checkOutStepTwoViewModel.errorData().removeObservers(viewLifecycleOwner)
        checkOutStepTwoViewModel.errorData().observe(
            viewLifecycleOwner,
            CheckoutErrorObserver(this)
        )

        // A new CheckoutPayClickListener replaces the old one on each resume.
        requireView().findViewById<ConstraintLayout>(R.id.buttonPlaceOrder)
            .setOnClickListener(CheckoutPayClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
