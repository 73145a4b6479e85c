/*
 * Runs a checkout screen. It reads the bag, the shipping and billing addresses, an earlier payment
 * choice and an optional order number from the host activity's intent as JSON, then fills the
 * summary, contact fields, address and payment sections and a countdown from them. Taps go through
 * one onClick dispatcher, which opens selection popups or launches activities whose results return
 * through four launchers registered at construction. Placing an order detaches the button, sends
 * the shipping fee to the view model, and a callback later continues in
 * requestOrderPrepareSuccess, which branches on the type set by setPaymentMethod.
 */
package com.tallaro.th.ui.newCheckout

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNewCheckoutBinding
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.tallaro.th.ui.coupons.DialogCouponApplied
import com.tallaro.th.ui.coupons.DialogCouponRemovedFromOrder
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.newCheckout.popupItemsInOrder.PopupItemsInOrder
import com.tallaro.th.ui.newCheckout.popupSelectAddress.PopupSelectAddress
import com.tallaro.th.ui.newCheckout.popupSelectPaymentMethod.PopupSelectPaymentMethod
import com.tallaro.th.ui.webViewPayment.WebViewPaymentActivity
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import com.google.gson.Gson
import unnamed.AddressResultCallback
import unnamed.BillingToggleListener
import unnamed.CardSelectionLambda
import unnamed.NewCheckoutAddressListCallback
import unnamed.CheckoutCallback
import unnamed.CheckoutCodeResultCallback
import unnamed.CheckoutCompleteResultCallback
import unnamed.CheckoutResultCallback
import unnamed.CheckoutResultClickListener
import unnamed.CancelDialogListener
import unnamed.NewCheckoutBagLambda
import unnamed.NewCheckoutQRCodeResultCallback
import unnamed.ShippingMethodCallback
import unnamed.StoreCardResultCallback
import unnamed.NewCheckoutCountryListener

/**
 * Acts as the click handler for every button, the text watcher of the coupon field and the voucher
 * adapter's action target, so all of them call back into this one object.
 */
class NewCheckoutFragment : Fragment(), View.OnClickListener , TextWatcher,
    ApplyCashVoucherAdapter.ActionCashVoucher{
    /**
     * Assigned in onAttach, which runs before onCreate, so the Analytic built in onCreate and
     * every later dialog or popup can use it.
     */
    lateinit var mContext: Context
    /**
     * Taken in onCreate from a ViewModelProvider bound to this fragment, so repeated lookups
     * return the same instance while the fragment's store lives.
     */
    lateinit var mViewModel: NewCheckoutViewModel

    /**
     * Created in onCreateView; every access goes through safe calls, so a callback that arrives
     * while no view exists changes nothing.
     */
    var binding: FragmentNewCheckoutBinding? = null
    /**
     * Recreated on each onStart and refilled by updateView from bag.voucherApplied; removing a
     * chip comes back through onClickClear.
     */
    private var voucherAdapter: ApplyCashVoucherAdapter? = null

    // popup select address
    var addresses: ArrayList<AccountModel.MyAddressModel>? = null
    /**
     * Replaced by a fresh popup every time showAddressPopup runs.
     */
    var addressPopup: PopupSelectAddress?= null

    // popup payment method
    private var cards: ArrayList<PaymentModel.CardModel>? = null
    /**
     * Built on the first tap of the payment button and reused afterwards, being reconfigured with
     * the current type on every open.
     */
    private var paymentPopup: PopupSelectPaymentMethod? = null
    /**
     * Payment type code as setPaymentMethod labels it: 0 card, 1 QR code, 2 AirPay, 3 Atome; it
     * selects the branch in requestOrderPrepareSuccess and is passed to the payment popup.
     */
    private var paymentMethodType = PAYMENT_TYPE_CARD
    /**
     * Copied into the blank address that the add-address screen receives from the address popup.
     */
    var countryCode: String = "66"
    var countryCodeName: String = "th"
    /**
     * Ids of the addresses currently shown, recorded by setShippingAddress and setBillingAddress.
     */
    var shippingAddressId: String? = null
    var billingAddressId: String? = null
    /**
     * Decoded from the intent's "bag" extra in onCreate and replaced when the bag is reloaded;
     * while null, updateView, applyCashVoucher and onClickClear return at once.
     */
    var bag: BagModel? = null
    private var couponAppliedDialog: DialogCouponApplied? = null
    private var couponRemovedDialog: DialogCouponRemovedFromOrder? = null
    /**
     * Decoded from the "ship" and "bill" intent extras in onCreate; a missing extra leaves the
     * field null.
     */
    internal var shippingAddress: AccountModel.MyAddressModel? = null
    internal var billingAddress: AccountModel.MyAddressModel? = null
    /**
     * Earlier payment choice from the "payment" extra; once cards load it decides which method
     * starts selected.
     */
    private var payment: PaymentModel.Payment? = null
    /**
     * When set, onStart skips the whole checkout setup and navigates to the completion screen.
     */
    private var orderNumber: String? = null
    var analytic: Analytic? = null

    /**
     * Created in onStart; requestOrderPrepareSuccess dismisses it on the branches that end the
     * attempt locally or leave for the web payment page.
     */
    var loadingDialog: DialogLoading? = null
    private lateinit var addressLauncher: ActivityResultLauncher<Intent>
    private lateinit var bagLauncher: ActivityResultLauncher<Intent>
    private lateinit var scanLauncher: ActivityResultLauncher<Intent>
    lateinit var paymentLauncher: ActivityResultLauncher<Intent>
    /**
     * Written into the first and last name fields during onStart.
     */
    var initialFirstName: String? = null
    var initialLastName: String? = null

     /**
      * All four launchers are registered while the fragment is constructed, as AndroidX requires
      * registerForActivityResult before the fragment is created; each result goes to a callback
      * object holding this fragment.
      */
     init{
         addressLauncher =
             registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                 AddressResultCallback(this)
             )
         bagLauncher =
             registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                 CheckoutResultCallback(this)
             )
         scanLauncher =
             registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                 CheckoutCodeResultCallback(this)
             )
         paymentLauncher =
             registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                 CheckoutCompleteResultCallback(this)
             )
    }

    /**
     * Shows the clear button whenever the coupon field holds text and hides it when the text
     * becomes empty, for example typing "A" shows it and deleting it hides it again.
     */
    override fun afterTextChanged(p0: Editable?) {
        when (p0.toString() == "") {
            false -> binding?.buttonClear?.visibility = View.VISIBLE
            else -> binding?.buttonClear?.visibility = View.GONE
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on coupon input.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Expiry countdown for the bag; onStart creates it once and onDestroy cancels and drops it.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras arrive as JSON strings decoded with Gson; each missing extra leaves its field
        // unchanged.
        activity?.intent?.getStringExtra("bag")?.let {
            bag = Gson().fromJson(it, BagModel::class.java)
        }
        // mContext is already set here because onAttach runs before onCreate.
        analytic = Analytic(
            mContext
        )
        activity?.intent?.extras?.getString("ship", null)?.let {
            shippingAddress = Gson().fromJson(it, AccountModel.MyAddressModel::class.java)
        }
        activity?.intent?.extras?.getString("bill", null)?.let {
            billingAddress = Gson().fromJson(it, AccountModel.MyAddressModel::class.java)
        }
        activity?.intent?.extras?.getString("payment", null)?.let {
            payment = Gson().fromJson(it, PaymentModel.Payment::class.java)
        }
        activity?.intent?.extras?.getString("taxInvoice", null)
        // The presence of this extra redirects onStart to the completion screen.
        activity?.intent?.getStringExtra("orderNumber")?.let {
            orderNumber = it
        }
        val vp = ViewModelProvider(this)
        mViewModel = vp[NewCheckoutViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(v: View?) {
        // Buttons are matched by identity against the binding's views; a tap on any other view
        // does nothing.
        when (v) {
            binding?.buttonShipping -> {showAddressPopup("shipping")}

            binding?.buttonBilling -> { showAddressPopup("billing")}

            // The items popup opens only when a bag exists.
            binding?.buttonItemInOrder -> {bag?.let { PopupItemsInOrder(mContext).bindView(it).show() }}

            binding?.buttonPaymentMethod -> {
                val atomeDescription = bag?.atomeDescription
                // Nothing opens until getMyCard has stored the card list.
                cards?.let {
                    // The first tap builds the popup; later taps rebind the same popup with the
                    // current type, description and cards, so changes since the last open are
                    // shown.
                    when (paymentPopup) {
                        null -> {
                            paymentPopup = PopupSelectPaymentMethod(mContext).setTypePopup(paymentMethodType)
                                ?.setTextAtomeDescription(atomeDescription)
                                ?.bindView(it)
                        }
                        else -> {
                            paymentPopup?.setTypePopup(
                                paymentMethodType
                            )?.setTextAtomeDescription(atomeDescription)?.bindView(it)
                        }
                    }

                    // The selection handler is reattached on every open so it holds the list just
                    // bound.
                    paymentPopup?.onSelectCard = CardSelectionLambda(it, this)
                    paymentPopup?.show()
                }
            }
            // Clearing the text also hides the clear button through afterTextChanged.
            binding?.buttonClear -> {binding?.editTextEnterCoupon?.setText("")}

            binding?.buttonApply -> { applyCashVoucher(java.lang.String.valueOf(binding?.editTextEnterCoupon?.text)) }

            // The scanned code comes back through scanLauncher's callback.
            binding?.buttonScan -> {
                val intent = Intent(mContext, ScanActivity::class.java)
                intent.putExtra("titlePage", resources.getString(R.string.scan_coupon_code))
                scanLauncher.launch(intent)
            }

            // The coupon screen receives the bag id; its result returns through bagLauncher.
            binding?.buttonCoupon -> {
                val intent = Intent(mContext, AppliedCouponsActivity::class.java)
                intent.putExtra("orderId", bag?._id)
                bagLauncher.launch(intent)
            }

            binding?.buttonPlaceOrder -> {
                // The listener is removed so a second tap cannot start another order while this
                // one is in progress; the else branch below and requestOrderPrepareSuccess
                // reattach it.
                binding?.buttonPlaceOrder?.setOnClickListener(null)
                // Analytics items are gathered from normal lines, the items inside every active
                // bundle, flash-sale lines and free gifts, in that order.
                val items = arrayListOf<AnalyticModel.ProductItem>()
                bag?.normal?.forEach { items.add(setProductItem(it)) }
                bag?.active?.forEach { bundle -> bundle.items.forEach {
                    items.add(setProductItem(it))
                } }
                bag?.flashsale?.forEach { items.add(setProductItem(it)) }
                bag?.freeGifts?.forEach { items.add(setProductItem(it)) }
                // This local shadows the shippingAddress field; it is the shipping section's shown
                // name, phone and address joined by spaces.
                val shippingAddress =
                    "${binding?.userNameShipping?.text} " +
                            "${binding?.phoneShipping?.text} " +
                            "${binding?.addressDetailShipping?.text}"
                val taxInvoiceAddress = binding?.taxInvoice?.text.toString()
                // Applied vouchers are joined with commas, for example ["A","B","C"] gives
                // "A,B,C"; no vouchers gives an empty string.
                var couponApplied = ""
                bag?.voucherApplied?.forEachIndexed { index, s ->
                    couponApplied = if (index == 0) s else "$couponApplied,$s"
                }
                // Without a shipping fee no request is sent and the button is re-enabled at once.
                if (bag?.summary?.shippingFee != null) {
                    // The callback carries the tax-invoice text, analytics items, coupon string
                    // and shipping text to the next step.
                    mViewModel.shippingMethod(
                        bag?.summary?.shippingFee?.toDouble()!!,
                        ShippingMethodCallback(
                            taxInvoiceAddress,
                            this,
                            items,
                            couponApplied,
                            shippingAddress
                        )
                    )
                } else {
                    binding?.buttonPlaceOrder?.setOnClickListener(this)
                }
            }
        }
    }

    /**
     * A new dialog is created on every call; onDestroy stops the latest one.
     */
    private fun newDialogCouponApplySuccess() {
        couponAppliedDialog = DialogCouponApplied(mContext)
        couponAppliedDialog?.show()
    }

    private fun newDialogCouponRemoveSuccess(){
        couponRemovedDialog = DialogCouponRemovedFromOrder(mContext)
        couponRemovedDialog?.show()
    }

    /**
     * Maps one bag line to an analytics item; both category fields are left blank and the quantity
     * is widened to Long.
     */
    private fun setProductItem(
        bag: BagItemModel
    ): AnalyticModel.ProductItem {
        val product = AnalyticModel.ProductItem()
        product.id = bag.skuId
        product.name = bag.name
        product.price = bag.unitPrice
        product.brand = bag.brandName
        product.mainCategory = ""
        product.subCategory = ""
        product.detailCategory = bag.detailCategoryId
        product.variation = bag.variation
        product.coupon = bag.couponCode
        product.discount = bag.discountAmount
        product.quantity = bag.quantity.toLong()
        return product
    }

    /**
     * Reloads the bag; the lambda gets the result together with this fragment.
     */
    private fun getMyBag(){
        mViewModel.getBag(NewCheckoutBagLambda(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container because the fragment manager adds it itself.
        binding = FragmentNewCheckoutBinding.inflate(
            inflater, container, false
        )
        val root: View? = binding?.root
        return root
    }

    /**
     * Stops the countdown and the latest coupon dialogs and removes any invalid-code banners whose
     * timers have not yet removed them.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        couponRemovedDialog?.stopPopup()
        couponAppliedDialog?.stopPopup()
        binding?.layoutAlert?.removeAllViews()
    }

    override fun onStart() {
        super.onStart()
        // With an order number the checkout is skipped and the number is passed as the
        // "orderNumber" argument to the completion destination.
        if (orderNumber != null) {
            val args = Bundle()
            args.putString("orderNumber", orderNumber)
            findNavController().navigate(R.id.newCheckOutCompleteFragment, args)
        } else {
            // This branch runs on every start, so the loading dialog, adapter and listeners are
            // recreated and the address, card and user requests are sent again each time the
            // fragment becomes visible.
            loadingDialog = DialogLoading(mContext)
            voucherAdapter = ApplyCashVoucherAdapter(this)
            binding?.recyclerViewTagCashVoucher?.adapter = voucherAdapter
            binding?.recyclerViewTagCashVoucher?.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // expireIn counts seconds; the timer runs for that many seconds and ticks once a
            // second.
            bag?.expireIn?.let {
                // The null check keeps a restart from creating a second timer alongside the first.
                if (countDownTimer == null) {
                    countDownTimer = object : CountDownTimer(it * 1000L, 1000) {
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            // Ticks change nothing once the activity is finishing.
                            if (activity?.isFinishing == false) {
                                // Example: 3725000 ms left gives 3725 s, so hour 1, minute 2,
                                // second 5, shown as "01:02:05".
                                val seconds = (millisUntilFinished / 1000).toInt()
                                val hour = seconds / 3600
                                val minute = (seconds % 3600 / 60)
                                val second = seconds % 60
                                binding?.time?.text = String.format("%02d:%02d:%02d", hour, minute, second)
                            }
                        }

                        // Nothing happens at the end; the last tick's text stays on screen.
                        override fun onFinish() {

                        }
                    }
                    countDownTimer?.start()
                }
            }
            binding?.email?.setText(bag?.email)
            binding?.phone?.setText(bag?.phone)
            binding?.firstName?.setText(initialFirstName)
            binding?.lastName?.setText(initialLastName)
            // Each contact field gets the same callback type with its own index: 0 email, 1 phone,
            // 2 first name, 3 last name.
            binding?.email?.onTextChange = FieldSetterCallback(0, this)
            binding?.phone?.onTextChange = FieldSetterCallback(1, this)
            binding?.firstName?.onTextChange = FieldSetterCallback(2, this)
            binding?.lastName?.onTextChange = FieldSetterCallback(3, this)
            mViewModel.getMyAddress(NewCheckoutAddressListCallback(this))
            // Only the first shipping method's name and description are shown.
            if (!bag?.shippingMethods.isNullOrEmpty()) {
                binding?.shippingName?.text = bag?.shippingMethods!![0].name
                binding?.shippingTime?.text = bag?.shippingMethods!![0].description
            }
            val shippingFee = bag?.summary?.shippingFee
            // A fee of 0.0 shows the free label; any other fee shows the currency sign and
            // formatted amount.
            shippingFee?.let {
                binding?.shippingPrice?.text =
                    if (it == 0.0) {
                        mContext.resources.getString(R.string.free)
                    } else {
                        "\u0e3f" + Constants.currencyFormat(it)
                    }
            }
            // On "success" a selection is made and the list stored; any other message is shown in
            // a dialog, falling back to the generic error text when the message is null.
            mViewModel.getMyCard { cards, message ->
                when (message) {
                    "success" -> {
                        if (cards != null) {
                            if (cards.isNotEmpty()) {
                                // The first card flagged as default is checked and shown, and the
                                // loop stops there; later defaults are ignored.
                                for (i in 0 until cards.size) {
                                    when (cards[i].default_card) {
                                        true -> {
                                            setPaymentMethod(0, cards[i])
                                            cards[i].isChecked = true
                                            break
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        // A new-card entry is appended after the saved cards; it is checked and
                        // shown only when there are none, so two saved cards leave it unchecked.
                        val card = PaymentModel.CardModel()
                        card.isNewCard = true
                        card.isChecked = (cards?.size ?: 0) == 0
                            when (cards?.size ?: 0) {
                                0 ->
                                    setPaymentMethod(0, card)
                            }
                        // With a null list nothing is appended and the stored cards stay null, so
                        // the payment popup cannot open.
                        cards?.add(card)
                        // An earlier payment from the intent overrides the default choice: for
                        // "Credit Card" the saved card with the same id becomes the only checked
                        // entry and is shown; the other names select their non-card type.
                        payment?.let {
                            when (it.payment_type) {
                                "Credit Card" -> cards?.forEachIndexed { index, _ ->
                                    when (cards[index]._id == payment?._id) {
                                        true -> {
                                            cards.forEach { c -> c.isChecked = false }
                                            cards[index].isChecked = true
                                            setPaymentMethod(0, cards[index])
                                        }
                                        else -> {}
                                    }
                                }
                                "AirPay" -> setPaymentMethod(2, null)
                                "Atome" -> setPaymentMethod(3, null)
                                "QR Code" -> setPaymentMethod(1, null)
                                else -> {}
                            }
                        }
                        // Stored only now, so the payment button stays inert until this response
                        // has arrived.
                        this@NewCheckoutFragment.cards = cards
                    }
                    else ->
                        dialogMessage(message ?: mContext.resources.getString(R.string.error))
                }
            }
            // The country picker starts from the "th" name code; later changes go to the country
            // listener.
            binding?.ccp?.setDefaultCountryUsingNameCodeAndApply("th")
            binding?.ccp?.setOnCountryChangeListener(NewCheckoutCountryListener(this))
            binding?.editTextEnterCoupon?.addTextChangedListener(this)
            // Every button routes to onClick.
            binding?.buttonShipping?.setOnClickListener(this)
            binding?.buttonBilling?.setOnClickListener(this)
            binding?.buttonItemInOrder?.setOnClickListener(this)
            binding?.buttonPaymentMethod?.setOnClickListener(this)
            binding?.buttonClear?.setOnClickListener(this)
            binding?.buttonApply?.setOnClickListener(this)
            binding?.buttonScan?.setOnClickListener(this)
            binding?.buttonCoupon?.setOnClickListener(this)
            binding?.buttonPlaceOrder?.setOnClickListener(this)
            binding?.checkBoxInvoice?.setOnCheckedChangeListener(BillingToggleListener(this))
            // Guest users see the first and last name fields; other roles have them hidden.
            mViewModel.getUserFromDatabase { entityUser ->
                if (entityUser.roles == "Guest") {
                    binding?.firstName?.visibility = View.VISIBLE
                    binding?.lastName?.visibility = View.VISIBLE
                } else {
                    binding?.firstName?.visibility = View.GONE
                    binding?.lastName?.visibility = View.GONE
                }
            }
            // Draws the summary from the current bag straight away.
            updateView()
        }
    }

    /**
     * Shows an invalid-code banner inside layoutAlert and removes it after three seconds; repeated
     * calls stack banners, each with its own timer.
     */
    private fun addAlert() {
        // The main layout only supplies layout parameters, since the inflated view is not attached
        // to it.
        val parent = binding?.mainLayout as ViewGroup
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_holder_alert_promotion, parent, false)
        view.findViewById<TextView>(R.id.promotion).text = resources.getString(R.string.invalid_code)
        binding?.layoutAlert?.addView(view)
        // Ticks are ignored; only the finish removes the banner.
        val count: CountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding?.layoutAlert?.removeView(view)
            }
        }
        count.start()
    }

    // update view
    @SuppressLint("SetTextI18n")
    fun updateView() {
        // Nothing is drawn without a bag.
        if (bag == null) return
        // tag cash voucher apply
        if (bag?.voucherApplied != null) {
            // Voucher chips are cleared and refilled from voucherApplied; an empty or missing list
            // hides the row.
            voucherAdapter?.clear()
            if (bag?.voucherApplied!!.size > 0) {
                voucherAdapter?.addItems(bag?.voucherApplied!!)
                binding?.recyclerViewTagCashVoucher?.visibility = View.VISIBLE
            } else {
                binding?.recyclerViewTagCashVoucher?.visibility = View.GONE
            }
        } else {
            binding?.recyclerViewTagCashVoucher?.visibility = View.GONE
        }

        if (bag?.totalCouponApplied != null) {
            binding?.couponCount?.visibility = View.VISIBLE
            // The count is shown as the number, a space and the coupons label, for example 2
            // becomes "2 " plus the label.
            binding?.couponCount?.text =
                bag?.totalCouponApplied.toString() + " " +
                        resources.getString(R.string.coupons)
        } else {
            binding?.couponCount?.visibility = View.GONE
        }
        // The price rows need a summary; without one only the voucher and coupon rows are updated.
        val summary = bag?.summary ?: return
        binding?.summaryItemInOrder?.text = String.format(
            resources.getString(R.string.view_items_in_order),
            summary.quantity.toString()
        )
        val retailPrice = summary.retailPrice
        val promotionDiscount = summary.promotionDiscount
        val promoCode = summary.promoCode
        val couponDiscount = summary.couponDiscount
        // These three default a null to 0.0, so a missing value hides its row.
        val shippingDiscount = summary.shippingDiscount ?: 0.0
        val voucherDiscount = summary.voucherDiscount ?: 0.0
        val totalDiscount = summary.totalDiscount?.toDouble() ?: 0.0

        // Retail Price
        when {
            // The retail price row is hidden when the value is 0.0.
            retailPrice != 0.0 -> {
                binding?.sectionRetailPrice?.visibility = View.VISIBLE
                binding?.summaryRetailPrice?.text =
                    "\u0e3f" + Constants.currencyFormat(summary.retailPrice)
            }
            else -> binding?.sectionRetailPrice?.visibility = View.GONE
        }
        // Promotion Discount
        when {
            // Discount rows share one rule: hidden at 0.0, otherwise a negative amount prints as a
            // minus, the currency sign and the absolute value, so -50.0 is formatted from 50.0
            // after "-", while a positive amount prints without a sign.
            promotionDiscount != 0.0 -> {
                binding?.sectionPromotionDiscount?.visibility = View.VISIBLE
                when {
                    (promotionDiscount ?: 0.0) < 0 -> {
                        binding?.summaryPromotionDiscount?.text =
                            "-\u0e3f" + Constants.currencyFormat((promotionDiscount ?: 0.0) * -1)
                    }
                    else -> binding?.summaryPromotionDiscount?.text =
                        "\u0e3f" + Constants.currencyFormat(promotionDiscount)
                }
            }
            else -> binding?.sectionPromotionDiscount?.visibility = View.GONE
        }
        //Promo code
        when {
            // Same rule as the promotion discount row.
            promoCode!= 0.0 -> {
                binding?.sectionPromoCode?.visibility = View.VISIBLE
                when {
                    (promoCode ?: 0.0) < 0 -> binding?.summaryPromoCode?.text =
                        "-\u0e3f" + Constants.currencyFormat((promoCode ?: 0.0) * -1)
                    else -> binding?.summaryPromoCode?.text =
                        "\u0e3f" + Constants.currencyFormat(promoCode)
                }
            }
            else -> binding?.sectionPromoCode?.visibility = View.GONE
        }
        //Coupon discount
        when {
            // Same rule as the promotion discount row.
            couponDiscount != 0.0 -> {
                binding?.sectionCouponDiscount?.visibility = View.VISIBLE
                when {
                    (couponDiscount ?: 0.0) < 0 -> binding?.summaryCouponDiscount?.text =
                        "-\u0e3f" + Constants.currencyFormat((couponDiscount ?: 0.0) * -1)
                    else -> binding?.summaryCouponDiscount?.text =
                        "\u0e3f" + Constants.currencyFormat(couponDiscount)
                }
            }
            else -> binding?.sectionCouponDiscount?.visibility = View.GONE
        }
        // subtotal
        binding?.summarySubTotal?.text =
            "\u0e3f" + Constants.currencyFormat(summary.subtotal)
        // shipping fee
        when {
            (summary.shippingFee ?: 0.0) != 0.0 ->
                binding?.summaryShippingFree?.text =
                    "\u0e3f" + Constants.currencyFormat(summary.shippingFee)
            else ->
                binding?.summaryShippingFree?.text = resources.getString(R.string.free)
        }
        // shipping discount
        when {
            // Same rule, with the null default applied above.
            shippingDiscount!= 0.0 -> {
                binding?.sectionShippingDiscount?.visibility = View.VISIBLE
                when {
                    shippingDiscount < 0 -> binding?.summaryShippingDiscount?.text =
                        "-\u0e3f" + Constants.currencyFormat(shippingDiscount * -1)
                    else -> binding?.summaryShippingDiscount?.text =
                        "\u0e3f" + Constants.currencyFormat(shippingDiscount)
                }
            }
            else -> binding?.sectionShippingDiscount?.visibility = View.GONE
        }
        // cash voucher
        when {
            // Same rule for the cash voucher amount.
            voucherDiscount!= 0.0 -> {
                binding?.sectionCashVoucher?.visibility = View.VISIBLE
                when {
                    voucherDiscount < 0 -> binding?.summaryCashVoucher?.text =
                        "-\u0e3f" + Constants.currencyFormat(voucherDiscount * -1)
                    else -> binding?.summaryCashVoucher?.text =
                        "\u0e3f" + Constants.currencyFormat(voucherDiscount)
                }
            }
            else -> binding?.sectionCashVoucher?.visibility = View.GONE
        }
        // Total Discount
        when {
            // Same rule for the total discount, converted to Double first.
            totalDiscount!= 0.0 -> {
                binding?.sectionTotalDiscount?.visibility = View.VISIBLE
                when {
                    totalDiscount < 0 -> binding?.summaryTotalDiscount?.text =
                        "-\u0e3f" + Constants.currencyFormat(totalDiscount * -1)
                    else -> binding?.summaryTotalDiscount?.text =
                        "\u0e3f" + Constants.currencyFormat(totalDiscount)
                }
            }
            else -> binding?.sectionTotalDiscount?.visibility = View.GONE
        }
        // Total
        val total = "\u0e3f" + Constants.currencyFormat(summary.total)
        // The same total text goes to the summary row and the bottom total.
        binding?.summaryTotal?.text = total
        // Total earn
        binding?.totalEarnPoint?.text = Constants.currencyFormat(summary.pointEarn?.toDouble() ?: 0.0)
        binding?.totalSummary?.text = total
    }

    /**
     * Builds a new address popup on each call; type tells the popup which section the choice is
     * for.
     */
    private fun showAddressPopup(type: String?) {
        addresses?.let { popupSelectAddress ->
            addressPopup = PopupSelectAddress(mContext)
                .setTypePopup(type)
                .bindView(popupSelectAddress)
            // Adding prefills a blank address with the typed names, phone and current country
            // values; pos is sent as the list size and must not be null.
            addressPopup?.onClickAddAddress = {
                pos ->
                    val bundle = Bundle()
                    val address = AccountModel.MyAddressModel()
                    address.receiver_first_name = binding?.firstName?.mText
                    address.receiver_last_name = binding?.lastName?.mText
                    address.phone = binding?.phone?.mText
                    address.country_code = countryCode
                    address.country_code_name = countryCodeName
                    bundle.putString("addressDetail", Gson().toJson(address))
                    bundle.putInt("listSize", pos!!)
                    val intent = Intent(mContext, AddAddressActivity::class.java)
                    intent.putExtras(bundle)
                    addressLauncher.launch(intent)
            }
            // A "billing" choice fills the billing section; any other type fills shipping.
            addressPopup?.onSelectAddress = {  address, typeAddress ->
                if (typeAddress == "billing") setBillingAddress(address)
                else setShippingAddress(address)
            }
            // Editing sends the chosen address and list size to the same add-address screen, with
            // the result returning through addressLauncher.
            addressPopup?.onEditAddress = { address, listSize ->
                val bundle = Bundle()
                bundle.putString("addressDetail", Gson().toJson(address))
                bundle.putInt("listSize", listSize)
                val intent = Intent(mContext, AddAddressActivity::class.java)
                intent.putExtras(bundle)
                addressLauncher.launch(intent)
            }
            addressPopup?.show()
        }
    }

    fun setShippingAddress(myAddress: AccountModel.MyAddressModel) {
        // Skipped once the activity is finishing; otherwise the placeholder is swapped for the
        // details and the id is recorded for the order.
        if (activity?.isFinishing == false) {
            binding?.selectShipping?.visibility = View.GONE
            binding?.detailAddressShipping?.visibility = View.VISIBLE
            binding?.userNameShipping?.text = myAddress.receiver_first_name + " " + myAddress.receiver_last_name
            binding?.phoneShipping?.text = myAddress.phone
            binding?.addressDetailShipping?.text = myAddress.address1 + " " + myAddress.subdistrict + " " +
                            myAddress.district + " " + myAddress.province + " " + myAddress.postal_code
            shippingAddressId = myAddress._id
        }
    }

    fun setBillingAddress(myAddress: AccountModel.MyAddressModel) {
        // Same as setShippingAddress but for the billing section, with the id recorded first.
        if (activity?.isFinishing == false) {
            billingAddressId = myAddress._id
            binding?.selectBilling?.visibility = View.GONE
            binding?.detailAddressBilling?.visibility = View.VISIBLE
            binding?.userNameBilling?.text = myAddress.receiver_first_name + " " + myAddress.receiver_last_name
            binding?.phoneBilling?.text = myAddress.phone
            binding?.addressDetailBilling?.text = myAddress.address1 + " " + myAddress.subdistrict + " " +
                            myAddress.district + " " + myAddress.province + " " + myAddress.postal_code
        }
    }

    fun setPaymentMethod(type: Int, card: PaymentModel.CardModel?) {
        // The type is recorded before the view changes, so the payment popup and
        // requestOrderPrepareSuccess see it even if no matching branch below runs.
        paymentMethodType = type
        binding?.paymentMethod?.visibility = View.GONE
        binding?.detailPaymentMethod?.visibility = View.VISIBLE
        when (type) {
            PAYMENT_TYPE_CARD -> {
                // A new-card entry shows the use-new-card label without a number; a saved card
                // shows its bank and masked number.
                when (card?.isNewCard) {
                    true -> {
                        binding?.bankName?.visibility = View.VISIBLE
                        binding?.cardNumber?.visibility = View.GONE
                        binding?.bankName?.text = resources.getString(R.string.use_new_card)
                        binding?.paymentMethodType?.text =
                            mContext.resources.getString(R.string.credit_debit_card)
                    }
                    else -> {
                        binding?.bankName?.visibility = View.VISIBLE
                        binding?.cardNumber?.visibility = View.VISIBLE
                        binding?.bankName?.text = card?.bank
                        binding?.paymentMethodType?.text = mContext.resources.getString(R.string.credit_debit_card)
                        binding?.cardNumber?.text = card?.masked_card
                    }
                }
            }
            // QR code, AirPay and Atome hide the card number and show the unpaid label in the bank
            // line.
            1 -> {
                binding?.cardNumber?.visibility = View.GONE
                binding?.paymentMethodType?.text = mContext.resources.getString(R.string.qr_code)
                binding?.bankName?.text = resources.getString(R.string.unpaid)
            }
            2 -> {
                binding?.cardNumber?.visibility = View.GONE
                binding?.paymentMethodType?.text =mContext.resources.getString(R.string.air_pay)
                binding?.bankName?.text = resources.getString(R.string.unpaid)
            }
            3 -> {
                binding?.cardNumber?.visibility = View.GONE
                binding?.paymentMethodType?.text = mContext.resources.getString(R.string.atome)
                binding?.bankName?.text = resources.getString(R.string.unpaid)
            }
        }
    }

    // apply cash voucher
    fun applyCashVoucher(code: String?) {
        if (bag == null) return
        val codes = arrayListOf<String>()
        // A null code sends an empty list.
        code?.let { codes.add(it) }
        mViewModel.applyCashVoucher(bag!!._id, codes
        ) { _, type, statusCode ->
            when (type) {
                "success" -> {
                    // Any success reloads the bag; status 10003 shows the response text in a
                    // dialog, every other status shows the coupon-applied dialog.
                    when (statusCode) {
                        10003  -> {
                            dialogMessage(type)
                            getMyBag()
                        }
                        else -> {  newDialogCouponApplySuccess(); getMyBag() }
                    }
                }
                "Invalid coupons" ->  addAlert()
                else -> {
                    dialogMessage(type ?: this.resources.getString(R.string.error))
                }
            }
        }
    }

    /**
     * Called by the voucher adapter for one chip; position is not used. Success reloads the bag,
     * with 10003 showing the response text and other statuses the coupon-removed dialog.
     */
    override fun onClickClear(position: Int, code: String) {
        if (bag == null) return
        val codes = arrayListOf<String>()
        codes.add(code)
        mViewModel.removeCashVoucher(bag!!._id, codes
        ) { _, type, statusCode ->
            when (type) {
                "success" -> {
                    when (statusCode) {
                        10003 -> {
                            dialogMessage(type)
                            getMyBag()
                        }
                        else -> { newDialogCouponRemoveSuccess(); getMyBag() }
                    }
                }
                else -> {
                    dialogMessage(type ?: this.resources.getString(R.string.error))
                }
            }
        }
    }

    fun dialogMessage(message: String?) {
        // No dialog appears while the activity is finishing or once it is gone, since a null
        // activity makes this check false.
        if (activity?.isFinishing == false) {
            val dialog = AlertDialog.Builder(mContext)
            dialog.setMessage(message)
            dialog.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
            dialog.show()
        }
    }

    /**
     * Continues placing the order by the chosen payment type. For cards, only the first checked
     * entry is used, and each branch returns so later entries are never looked at. Whatever their
     * names, the five arguments go to the payment requests as the order id, billing address id,
     * shipping address id, shipping method and tax id, which ShippingMethodCallback passes.
     */
    fun requestOrderPrepareSuccess(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        taxInvoice: String
    ) {
        when (paymentMethodType) {
            PAYMENT_TYPE_CARD -> {
                // A null list or a list with nothing checked falls through to the dismissal after
                // the loop.
                cards?.let {
                    for (i in it.indices) {
                        when (it[i].isChecked) {
                            true -> {
                                when (it[i].isNewCard) {
                                    true -> {
                                        // Before leaving for the web payment page the loading is
                                        // closed and the button re-enabled, so the user can try
                                        // again afterwards; the result arrives through
                                        // paymentLauncher.
                                        loadingDialog?.dismiss()
                                        binding?.buttonPlaceOrder?.setOnClickListener(this)
                                        val intent =
                                            Intent(context, WebViewPaymentActivity::class.java)
                                        intent.putExtra("orderId", bag?._id)
                                        intent.putExtra("couponCode", bag?.summary?.validCouponCode)
                                        paymentLauncher.launch(intent)
                                        return
                                    }
                                    else -> {
                                        // Saved cards go to the web page with the card id when the
                                        // bag requires OTP; otherwise they are charged in the app
                                        // through addToStore.
                                        when (bag?.requiredOtp) {
                                            true -> {
                                                loadingDialog?.dismiss()
                                                binding?.buttonPlaceOrder?.setOnClickListener(this)
                                                val intent = Intent(
                                                    context,
                                                    WebViewPaymentActivity::class.java
                                                )
                                                intent.putExtra("orderId", bag?._id)
                                                intent.putExtra("cardId", it[i]._id)
                                                intent.putExtra(
                                                    "couponCode",
                                                    bag?.summary?.validCouponCode
                                                )
                                                paymentLauncher.launch(intent)
                                                return
                                            }
                                            else -> {
                                                val cardId = it[i]._id ?: return
                                                mViewModel.addToStore(
                                                    cardId,
                                                    firstName,
                                                    lastName,
                                                    email,
                                                    phone,
                                                    taxInvoice,
                                                    bag?.summary?.validCouponCode,
                                                    StoreCardResultCallback(this)
                                                )
                                                // Loading and the disabled button are left as they
                                                // are for StoreCardResultCallback to settle.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
                // No checked card means nothing is sent, so the attempt is closed here.
                loadingDialog?.dismiss()
                binding?.buttonPlaceOrder?.setOnClickListener(this)
            }
            // QR code, AirPay and Atome leave loading and the disabled button to the callbacks
            // that receive their responses.
            1 -> mViewModel.requestQRCode(
                firstName,
                lastName,
                email,
                phone,
                taxInvoice,
                bag?.summary?.validCouponCode, NewCheckoutQRCodeResultCallback(this)
            )
            2 -> {
                // AirPay and Atome differ in the second string, the URL prefix and the callback
                // index, 0 for AirPay and 1 for Atome; the bag's order number ends the URL.
                mViewModel.requestAirPayLandingUrl(
                    firstName,
                    "web",
                    "https://www.store.example/airpay/" + bag?.orderNumber,
                    lastName,
                    email,
                    phone,
                    taxInvoice,
                    bag?.summary?.validCouponCode,
                    CheckoutCallback(0, this)
                )
            }
            3 -> {
                mViewModel.requestAtomeLandingUrl(
                    firstName,
                    "app",
                    "https://www.store.example/atome/" + bag?.orderNumber,
                    lastName,
                    email,
                    phone,
                    taxInvoice,
                    bag?.summary?.validCouponCode,
                    CheckoutCallback(1, this)
                )
            }
            else -> {
                // An unknown type closes the attempt here.
                loadingDialog?.dismiss()
                binding?.buttonPlaceOrder?.setOnClickListener(this)
            }
        }
    }

    /**
     * Unlike dialogMessage this shows without checking the activity; the OK handler receives the
     * passed bag.
     */
    fun dialogMessageOutOfStock(bag: BagModel?, message: String?) {
        val dialog = AlertDialog.Builder(mContext)
        dialog.setMessage(message)
        dialog.setPositiveButton(
            resources.getString(R.string.ok),
            CheckoutResultClickListener(bag, this)
        )
        dialog.show()
    }

    companion object {
        /**
         * Only the card type is named; QR code, AirPay and Atome use the literals 1, 2 and 3.
         */
        const val PAYMENT_TYPE_CARD = 0
    }
}
