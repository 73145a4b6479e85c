/*
 * Runs the first checkout step: it collects guest contact details, shipping and billing addresses,
 * a payment method, a tax invoice id and a coupon, and it renders the order summary. Every choice
 * is written into the shared STORE_DATA_CHECKOUT object rather than kept locally. View models and
 * the shipping adapter are created in onCreateView. onActivityCreated then builds the bottom-sheet
 * dialogs, sets defaults, starts the list loads, registers LiveData observers and attaches click
 * listeners, so anything touching the dialogs or act must run after it. Results from the address
 * and card screens return through onActivityResult, and the Continue button validates the input
 * before starting checkout through bagViewModel.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepOne

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.account.orderDetail.OrderDetailViewModel
import com.tallaro.th.ui.bags.BagViewModel
import com.tallaro.th.ui.bags.checkOut.CheckoutActivity
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment.Companion.STORE_DATA_CHECKOUT
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomBottomSheetDialogAddress
import com.tallaro.th.utility.CustomBottomSheetDialogCard
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import unnamed.AddAddressLambda
import unnamed.AddressListObserver
import unnamed.CheckoutAddressCallback
import unnamed.CheckoutOutOfStockObserver
import unnamed.CheckoutPaymentObserver
import unnamed.CheckoutResultHandler
import unnamed.CommonHelper
import unnamed.CountryChangeListener
import unnamed.OpenAddAddressLambda
import unnamed.OrderExpiredObserver
import unnamed.PaymentMethodUpdater
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import kotlin.math.abs

/**
 * A single onClick handles every interactive section. It compares the clicked view with each one
 * looked up by id, so a new clickable section needs both a setOnClickListener call in
 * onActivityCreated and a branch in onClick.
 */
class CheckoutStepOneFragment : Fragment() , View.OnClickListener, ShippingMethodAdapter.ContentListener {

    /**
     * Assigned in onAttach. Dialogs, intents and colour lookups all use it, so code that reads it
     * before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var attachedContext: Context
    lateinit var viewModel: CheckoutStepOneViewModel
    lateinit var bagViewModel: BagViewModel
    /**
     * Used here only to cancel payment when reloading the order after coupon removal reports
     * OrderExpired.
     */
    private lateinit var orderViewModel: OrderDetailViewModel
    /**
     * Built in onActivityCreated, and the same instance is reused for both the shipping and the
     * billing address picker.
     */
    lateinit var addressDialog: CustomBottomSheetDialogAddress
    /**
     * Must exist before showQrPayment runs, because that method calls setDefaultPaymentType on it.
     * onActivityCreated builds it before the zero-total check that may call showQrPayment.
     */
    lateinit var cardDialog: CustomBottomSheetDialogCard
    lateinit var shippingMethodAdapter: ShippingMethodAdapter
    /**
     * Remembers the last billing address passed to setAddress, so unticking "same as shipping" can
     * restore it into STORE_DATA_CHECKOUT.billing. It stays null until the user picks a billing
     * address.
     */
    var billingAddress: AccountModel.MyAddressModel? = null
    /**
     * Assigned only when the host activity is a CheckoutActivity; otherwise every showPreload or
     * hidePreload call throws because the property was never set.
     */
    lateinit var act: CheckoutActivity
    /**
     * This flag and detailsLoading are both set to true in onActivityResult after an address
     * result, and togglePreload clears both once it hides the preload.
     */
    var addressLoading: Boolean = false
    var detailsLoading: Boolean = false
    /**
     * Set to defaults in onActivityCreated. Sent with guest data to guestMe and copied into the
     * prefilled address in addAddress.
     */
    var countryCode: String? = null
    var countryName: String? = null
    var paymentType: String? = null
    /**
     * Request code used when opening AppliedCouponsActivity.
     */
    private val couponRequestCode: Int = 10001

    /**
     * Prefills a new address with the guest name and phone fields and the current country values,
     * passes it as JSON under "addressDetail" together with listSize, and starts the screen with
     * RESPONSE_ADDRESS_DEFAULT. A RESULT_OK return then reloads the address list in
     * onActivityResult.
     */
    fun addAddress(listSize: Int) {
        val bundle = Bundle()
        val model = AccountModel.MyAddressModel()
        model.receiver_first_name =
            requireView().findViewById<TextInputEditText>(R.id.firstName).text.toString()
        model.receiver_last_name =
            requireView().findViewById<TextInputEditText>(R.id.lastName).text.toString()
        model.phone = requireView().findViewById<TextInputEditText>(R.id.phone).text.toString()
        model.country_code = countryCode
        model.country_code_name = countryName
        bundle.putString("addressDetail", Gson().toJson(model))
        bundle.putInt("listSize", listSize)
        val intent = Intent(attachedContext, AddAddressActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, RESPONSE_ADDRESS_DEFAULT)
    }

    /**
     * Returns true only for the exact string "success". Any other value, including null, shows a
     * dialog, and null is shown as an empty message through orEmpty.
     */
    fun checkStatusResponse(status: String?): Boolean {
        if (status != "success") {
            dialogMessage(status.orEmpty())
        }
        return status == "success"
    }

    fun hideLoading() {
        act.hidePreload()
    }

    // hides the preload once both flags are set, otherwise shows it
    fun togglePreload() {
        // Example: after an address result both flags are true, so the first call hides the
        // preload and resets them to false. A call made with either flag still false, such as the
        // one in onActivityCreated, shows the preload instead.
        if (this.addressLoading && this.detailsLoading) {
            act.hidePreload()
            this.addressLoading = false
            this.detailsLoading = false
        } else {
            act.showPreload()
        }
    }

    /**
     * Clears any card selection in the shared state so a previously chosen card does not travel
     * with the qr_code type. It also tells cardDialog the default so the dialog reflects QR as
     * selected.
     */
    fun showQrPayment() {
        STORE_DATA_CHECKOUT.paymentType = "qr_code"
        STORE_DATA_CHECKOUT.paymentMethod = null
        STORE_DATA_CHECKOUT.isNewCard = null

        requireView().findViewById<ConstraintLayout>(R.id.detailPaymentMethod).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.paymentMethod).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.paymentMethodType).text =
            attachedContext.resources.getString(R.string.qr_code)
        requireView().findViewById<TextView>(R.id.bankName).text =
            resources.getString(R.string.unpaid)
        cardDialog.setDefaultPaymentType("qr_code")
    }

    @SuppressLint("SetTextI18n")
    fun updateSummary() {
        val summary = STORE_DATA_CHECKOUT.bag?.summary
        if (summary != null) {
            requireView().findViewById<ImageView>(R.id.buttonClearText).visibility = View.INVISIBLE
            requireView().findViewById<EditText>(R.id.editCouponCode)
                .addTextChangedListener(object : TextWatcher {
                    // The clear-text button is visible only while the coupon field holds text. A
                    // null Editable leaves the button as it is.
                    override fun afterTextChanged(p0: Editable?) {
                        if (p0 != null) {
                            val isNotBlank: Boolean
                            isNotBlank = p0.toString().isNotEmpty()
                            if (isNotBlank) {
                                requireView().findViewById<ImageView>(R.id.buttonClearText).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<ImageView>(R.id.buttonClearText).visibility =
                                    View.INVISIBLE
                            }
                        }
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                })
            // With a valid coupon applied, the field shows the code, is disabled and turns grey.
            // For an UNPAID order the button is disabled and labelled as coupon so the code cannot
            // be removed. Otherwise it reads Remove, and onClick treats a press as removal because
            // applyValidCode is true.
            if (summary.applyValidCode) {
                val couponText: String? = summary.validCouponCode
                requireView().findViewById<EditText>(R.id.editCouponCode)
                    .setText(couponText)
                requireView().findViewById<EditText>(R.id.editCouponCode).isEnabled = false
                val color = context?.let { ContextCompat.getColor(it, R.color.colorLightGray) }
                if (color != null) {
                    requireView().findViewById<EditText>(R.id.editCouponCode)
                        .setBackgroundColor(color)
                }
                requireView().findViewById<ImageView>(R.id.buttonClearText).visibility =
                    View.INVISIBLE
                if (STORE_DATA_CHECKOUT.orderStatus == "UNPAID") {
                    requireView().findViewById<TextView>(R.id.buttonApply).setText(R.string.coupon)
                    requireView().findViewById<TextView>(R.id.buttonApply).isEnabled = false
                } else {
                    requireView().findViewById<TextView>(R.id.buttonApply).setText(R.string.remove)
                    requireView().findViewById<TextView>(R.id.buttonApply).isEnabled = true
                }
            } else {
                // Resets validCouponCode on the shared summary object itself, not only in the UI,
                // so later readers of STORE_DATA_CHECKOUT also see no coupon.
                summary.validCouponCode = null
                requireView().findViewById<EditText>(R.id.editCouponCode).isEnabled = true
                requireView().findViewById<EditText>(R.id.editCouponCode).setText("")
                val color = context?.let {
                    ContextCompat.getColor(it, R.color.transparent)
                }
                if (color != null) {
                    requireView().findViewById<EditText>(R.id.editCouponCode)
                        .setBackgroundColor(color)
                }
                requireView().findViewById<TextView>(R.id.buttonApply).setText(R.string.apply)
            }
            // Each amount falls back to 0.0 when null and is formatted by Constants.currencyFormat
            // after the baht sign.
            requireView().findViewById<TextView>(R.id.retailPrice)
                ?.setText("฿" + Constants.currencyFormat(summary.retailPrice ?: 0.0))
            // The promotion discount is expected as a negative number. Example: -50.0 becomes "-
            // ฿" plus format(50.0) in pink. Zero, null or any positive value shows "฿0" in black.
            if ((summary.promotionDiscount ?: 0.0) < 0.0) {
                requireView().findViewById<TextView>(R.id.promotionDiscount)
                    ?.setText("- ฿" + Constants.currencyFormat(abs(summary.promotionDiscount ?: 0.0)))
                requireView().findViewById<TextView>(R.id.promotionDiscount)
                    .setTextColor(
                        ContextCompat.getColor(attachedContext, R.color.enb_pink)
                    )
            } else {
                requireView().findViewById<TextView>(R.id.promotionDiscount)?.setText("฿0")
                requireView().findViewById<TextView>(R.id.promotionDiscount)
                    .setTextColor(ContextCompat.getColor(attachedContext, R.color.black))
            }
            // The voucher discount uses the opposite sign convention and counts when positive.
            // Example: 30.0 becomes "- ฿" plus format(30.0); zero, null or negative shows "฿0".
            if ((summary.voucherDiscount ?: 0.0) > 0.0) {
                requireView().findViewById<TextView>(R.id.couponDiscount)
                    ?.setText("- ฿" + Constants.currencyFormat(abs(summary.voucherDiscount ?: 0.0)))
            } else {
                requireView().findViewById<TextView>(R.id.couponDiscount)?.setText("฿0")
            }
            requireView().findViewById<TextView>(R.id.subTotal)
                ?.setText("฿" + Constants.currencyFormat(summary.subtotal ?: 0.0))
            // A fee that is null, zero or negative is shown as the literal "Free" in pink; only a
            // positive fee is printed as an amount in black.
            if ((summary.shippingFee ?: 0.0) > 0.0) {
                requireView().findViewById<TextView>(R.id.shippingFee)
                    ?.setText("฿" + Constants.currencyFormat(summary.shippingFee ?: 0.0))
                requireView().findViewById<TextView>(R.id.shippingFee)
                    .setTextColor(
                        ContextCompat.getColor(attachedContext, R.color.black)
                    )
            } else {
                requireView().findViewById<TextView>(R.id.shippingFee)
                    ?.setText("Free")
                requireView().findViewById<TextView>(R.id.shippingFee)
                    .setTextColor(
                        ContextCompat.getColor(attachedContext, R.color.enb_pink)
                    )
            }
            requireView().findViewById<TextView>(R.id.total)
                ?.setText("฿" + Constants.currencyFormat(summary.total ?: 0.0))

            // Points are interpolated as they are, without currency formatting.
            requireView().findViewById<TextView>(R.id.totalEarnPoint)
                ?.setText("${summary.pointEarn}")

            // The total is rendered a second time in the summary footer through
            // CommonHelper.setCurrencyText, which receives the amount, Constants, the symbol and
            // the target view.
            requireView().findViewById<TextView>(R.id.totalSummary)?.let {
                CommonHelper.setCurrencyText(
                    summary.total ?: 0.0,
                    Constants,
                    "฿",
                    it
                )
            }
        }
    }

    /**
     * Skips the dialog when the fragment has no activity or the activity is finishing, so
     * callbacks that arrive after the screen closes do not open a dialog on it.
     */
    fun dialogMessage(detail: String) {
        val activity = getActivity()
        if (activity != null && !activity.isFinishing) {
            val dialog = AlertDialog.Builder(attachedContext)
            dialog.setMessage(detail)
            dialog.setPositiveButton(resources.getString(R.string.ok)) { _, _ -> }
            dialog.show()
        }
    }

    /**
     * Setup order matters here. act and the dialogs are created first because showQrPayment and
     * the later callbacks use them. Defaults and restored state come next, then the list loads,
     * the observers and finally the click listeners.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (getActivity() is CheckoutActivity) {
            act = getActivity() as CheckoutActivity
        }
        // dialogAddress is called on the new instance before its click callbacks are attached. The
        // card dialog below follows the same pattern with dialogCard.
        addressDialog =
            CustomBottomSheetDialogAddress(attachedContext)
        addressDialog.dialogAddress()
        addressDialog.clickAddress = CheckoutAddressCallback(this)
        addressDialog.clickAddAddress = AddAddressLambda(this)
        addressDialog.clickEditAddress = OpenAddAddressLambda(this)

        cardDialog =
            CustomBottomSheetDialogCard(attachedContext)
        cardDialog.dialogCard()
        cardDialog.selectPayment = PaymentMethodUpdater (this)
        // These defaults match the picker default applied just below, so countryCode and
        // countryName hold values even if the user never changes the country.
        countryCode = "66" //start try on default country code
        countryName = "th" //start try on default country name
        requireView().findViewById<CountryCodePicker>(R.id.ccp)
            .setDefaultCountryUsingNameCodeAndApply("th") //start try on default country name
        requireView().findViewById<CountryCodePicker>(R.id.ccp)
            .setOnCountryChangeListener(CountryChangeListener(this))
        // Restores a tax id that Continue stored earlier in STORE_DATA_CHECKOUT. It ticks the
        // checkbox and shows the field with the saved text.
        val taxId = STORE_DATA_CHECKOUT.taxId
        if (taxId != null) {
            requireView().findViewById<CheckBox>(R.id.checkBoxInvoice).isChecked = true
            requireView().findViewById<EditText>(R.id.taxInvoice).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.taxInvoice).setText(taxId)
        }

        // Passes the summary's shipping fee (0.0 when missing) to shippingMethod. The callback
        // stores the first returned entry as the selected method, which Continue requires to be
        // non-null.
        val shippingAmount: Double = STORE_DATA_CHECKOUT.bag?.summary?.shippingFee ?: 0.0
        viewModel.shippingMethod(shippingAmount) {
            STORE_DATA_CHECKOUT.shippingMethod = it[0] as ProductModel.ShippingMethod
        }
        // let is called without a safe call, so the block runs even when shippingMethods is null.
        // The inner check only guards the name and time labels, and the price label is always set.
        STORE_DATA_CHECKOUT.bag?.shippingMethods.let {
            if (it != null && it.size > 0) {
                requireView().findViewById<TextView>(R.id.shippingName).text =
                    it[0].name
                requireView().findViewById<TextView>(R.id.shippingTime).text =
                    it[0].description
            }
            val summary = STORE_DATA_CHECKOUT.bag?.summary
            val shipping = summary?.shippingFee

            // Only a fee equal to 0.0 shows the free string. Any other value, including null, goes
            // through Constants.currencyFormat.
            requireView().findViewById<TextView>(R.id.shippingPrice).text =
                if (shipping == 0.0) {
                    attachedContext.resources.getString(R.string.free)
                } else {
                    "฿${Constants.currencyFormat(shipping)}"
                }
        }
        // The guest section is shown only for guest checkout, and Continue validates its name,
        // email and phone fields only in that case.
        if (STORE_DATA_CHECKOUT.guestCheckout == true) {
            requireView().findViewById<ConstraintLayout>(R.id.sectionLogin).visibility = View.VISIBLE

        } else {
            requireView().findViewById<ConstraintLayout>(R.id.sectionLogin).visibility = View.GONE

        }

        // A total of 0.0, or a missing total, forces the QR payment type and sets the
        // payment-method layout's enabled flag to false.
        if ((STORE_DATA_CHECKOUT.bag?.summary?.total ?: 0.0) == 0.0) {
            showQrPayment()
            requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).isEnabled = false

        }

        // Starts loading addresses and saved cards. Each lambda receives an error text to show,
        // and the loaded lists arrive through the LiveData observed below.
        viewModel.addressList {
            dialogMessage(it)
        }
        viewModel.cardList {
            dialogMessage(it)
        }
        // Both loading flags are false at this point, so this call shows the preload.
        togglePreload()
        viewModel.addressList.observe(viewLifecycleOwner, AddressListObserver(this))
        viewModel.cardList.observe(viewLifecycleOwner, CheckoutPaymentObserver(this))
        bagViewModel.bagLiveData().observe(viewLifecycleOwner, CheckoutOutOfStockObserver(this))
        bagViewModel.errorLiveData().observe(viewLifecycleOwner, OrderExpiredObserver(this))
        // The emitted summary is not read; updateSummary renders from STORE_DATA_CHECKOUT instead.
        bagViewModel.summaryLiveData().observe(viewLifecycleOwner) { summary ->
            updateSummary()
        }
        // Initial render of whatever summary the shared state already holds.
        updateSummary()

        // Every listener below points to this fragment, so all clicks go through onClick.
        requireView().findViewById<ConstraintLayout>(R.id.layoutShipping).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.checkBoxBilling).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutBilling).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.buttonContinue).setOnClickListener(this)
        requireView().findViewById<CheckBox>(R.id.checkBoxInvoice).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.buttonApply)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.buttonClearText).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutApplyCouponCode)
            .setOnClickListener(this)
    }

    /**
     * A card result reloads the card list. An address result sets both loading flags, which
     * togglePreload reads, and reloads the address list. Cancelled results and any other request
     * code fall through with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RESPONSE_CARD_DEFAULT) {
            viewModel.cardList { dialogMessage(it) }
        } else if (resultCode == Activity.RESULT_OK && requestCode == RESPONSE_ADDRESS_DEFAULT) {
            addressLoading = true
            detailsLoading = true
            viewModel.addressList { dialogMessage(it) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * Keeps exactly one method checked. Example: with 3 items and position 1 the flags become
     * false, true, false. With an empty list the range 0..-1 is empty and the loop does nothing.
     */
    override fun onCheckedShippingMethod(position: Int) {
        for (i in 0..shippingMethodAdapter.items.size.minus(1)) {
            shippingMethodAdapter.items[i].isCheck = i == position
        }
        shippingMethodAdapter.notifyDataSetChanged()
    }

    /**
     * Branches are tried in order and only the first matching view is handled. Each comparison
     * looks the view up again by id.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<View>(R.id.checkBoxInvoice)) {
            if (requireView().findViewById<CheckBox>(R.id.checkBoxInvoice).isChecked) {
                requireView().findViewById<EditText>(R.id.taxInvoice).visibility = View.VISIBLE
            } else {
                requireView().findViewById<EditText>(R.id.taxInvoice).visibility = View.GONE
            }
        } else if (v == requireView().findViewById<View>(R.id.layoutShipping)) {
            // The same dialog serves both pickers, and the type string tells it which one it is;
            // setAddress uses the same "shipping" value to pick its branch.
            addressDialog.show("shipping")
        } else if (v == requireView().findViewById<View>(R.id.checkBoxBilling)) {
            // Ticked copies the current shipping address into billing and hides the billing
            // section. Unticked restores billingAddress, which may be null and is then rejected by
            // Continue.
            if (requireView().findViewById<CheckBox>(R.id.checkBoxBilling).isChecked) {
                STORE_DATA_CHECKOUT.billing = STORE_DATA_CHECKOUT.shipping
                requireView().findViewById<ConstraintLayout>(R.id.layoutBilling).visibility =
                    View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.layoutBilling).visibility =
                    View.VISIBLE
                STORE_DATA_CHECKOUT.billing = billingAddress
            }
        } else if (v == requireView().findViewById<View>(R.id.layoutBilling)) {
            addressDialog.show("billing")
        } else if (v == requireView().findViewById<View>(R.id.layoutPaymentMethod)) {
            cardDialog.show()
        } else if (v == requireView().findViewById<View>(R.id.buttonApply)) {
            // The Apply button doubles as Remove while a coupon is applied. Removal clears the
            // coupon locally and reloads the order. OrderExpired cancels the payment, "success"
            // replaces the summary and re-renders it, and any other result is shown as a message.
            if (STORE_DATA_CHECKOUT.bag?.summary?.applyValidCode == true) {
                STORE_DATA_CHECKOUT.bag!!.summary!!.applyValidCode = false
                STORE_DATA_CHECKOUT.bag!!.summary!!.validCouponCode = null
                requireView().findViewById<EditText>(R.id.editCouponCode).setText("")
                act.showPreload()
                viewModel.getOrder(
                    STORE_DATA_CHECKOUT?.bag?._id.orEmpty()
                ) { bag, detail ->
                    act.hidePreload()
                    if (detail == "OrderExpired") {
                        orderViewModel.cancelPayment(
                            STORE_DATA_CHECKOUT.bag?._id.orEmpty(),
                            CheckoutResultHandler(this)
                        )
                    } else if (detail == "success") {
                        STORE_DATA_CHECKOUT.bag?.summary = bag?.summary
                        updateSummary()
                    } else {
                        dialogMessage(detail.orEmpty())
                    }
                }
            } else {
                // Sends the typed code for verification. No result is handled here; the screen
                // updates through the bagViewModel observers registered in onActivityCreated.
                val bag = STORE_DATA_CHECKOUT.bag
                bag?.let {
                    bagViewModel.verifyCoupon(
                        it._id,
                        requireView().findViewById<EditText>(R.id.editCouponCode).text.toString()
                    )
                }
            }
        } else if (v == requireView().findViewById<View>(R.id.buttonClearText)) {
            requireView().findViewById<EditText>(R.id.editCouponCode).setText("")
        } else if (v == requireView().findViewById<View>(R.id.buttonContinue)) {
            // Each check runs only while no earlier one failed, so at most one message appears.
            // The order is: guest first name, last name, email and phone, then billing, shipping,
            // payment type and shipping method. Example: a guest with an empty last name and no
            // billing address sees only the last-name message.
            var isError = false
            if (STORE_DATA_CHECKOUT.guestCheckout == true) {
                if (requireView().findViewById<TextInputEditText>(R.id.firstName).text.toString() == "") {
                    val detail = resources.getString(R.string.please_enter_first_name)
                    dialogMessage(detail)
                    isError = true
                }

                if (requireView().findViewById<TextInputEditText>(R.id.lastName).text.toString() == "" && isError == false) {
                    val detail = resources.getString(R.string.please_enter_last_name)
                    dialogMessage(detail)
                    isError = true
                }

                if (requireView().findViewById<TextInputEditText>(R.id.email).text.toString() == "" && isError == false) {
                    val detail = resources.getString(R.string.please_enter_email)
                    dialogMessage(detail)
                    isError = true
                }

                if (requireView().findViewById<TextInputEditText>(R.id.phone).text.toString() == "" && isError == false) {
                    val detail = resources.getString(R.string.please_enter_phone_number)
                    dialogMessage(detail)
                    isError = true
                }
            }

            if (STORE_DATA_CHECKOUT.billing == null && isError == false) {
                val detail = resources.getString(R.string.please_select_billing_address)
                dialogMessage(detail)
                isError = true
            }

            if (STORE_DATA_CHECKOUT.shipping == null && isError == false) {
                val detail = resources.getString(R.string.please_select_shipping_address)
                dialogMessage(detail)
                isError = true
            }

            if (STORE_DATA_CHECKOUT.paymentType == null && isError == false) {
                val detail = resources.getString(R.string.please_select_payment_method)
                dialogMessage(detail)
                isError = true
            }

            // a missing shipping method blocks checkout without a message
            if (STORE_DATA_CHECKOUT.shippingMethod == null && isError == false) {
                isError = true
            }

            // The tax id is saved whatever the validation result, so it survives a failed attempt.
            // A ticked box with an empty field stores an empty string, not null.
            if (requireView().findViewById<CheckBox>(R.id.checkBoxInvoice).isChecked) {
                STORE_DATA_CHECKOUT.taxId =
                    requireView().findViewById<EditText>(R.id.taxInvoice).text.toString()
            } else {
                STORE_DATA_CHECKOUT.taxId = null
            }

            // For guests, guestMe must report "success" before checkoutOnce is called, and any
            // other reply is shown as a message. Signed-in users go straight to checkoutOnce. In
            // both cases togglePreload normally shows the preload, because the flags are false.
            if (STORE_DATA_CHECKOUT.guestCheckout == true) {
                if (isError == false) {
                    togglePreload()
                    bagViewModel.guestMe(
                        PaymentModel.CheckoutUserGuestData(
                            requireView().findViewById<TextInputEditText>(R.id.firstName).text.toString(),
                            requireView().findViewById<TextInputEditText>(R.id.lastName).text.toString(),
                            requireView().findViewById<TextInputEditText>(R.id.email).text.toString(),
                            countryCode,
                            countryName,
                            requireView().findViewById<TextInputEditText>(R.id.phone).text.toString()
                        )
                    ) {
                        if (it != "success") {
                            dialogMessage(it.orEmpty())
                        }
                        if (it == "success") {
                            bagViewModel.checkoutOnce(bagViewModel.bagData)

                        }
                    }
                }
            } else {
                if (isError == false) {
                    togglePreload()
                    bagViewModel.checkoutOnce(bagViewModel.bagData)
                }
            }
        } else if (v == requireView().findViewById<View>(R.id.layoutApplyCouponCode)) {
            // Opens the applied-coupons screen for the current order. The order id extra is null
            // when the shared bag is missing.
            val intent = Intent(
                attachedContext,
                AppliedCouponsActivity::class.java
            )
            intent.putExtra("orderId", STORE_DATA_CHECKOUT.bag?._id)
            startActivityForResult(intent, couponRequestCode)
        }
    }

    /**
     * The view models and adapter are created here, before the view exists, because
     * onActivityCreated and the click handlers use them as soon as the view is ready.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view models to this fragment, so they are not shared
        // with the host activity.
        viewModel =
            ViewModelProvider(this).get(CheckoutStepOneViewModel::class.java)
        bagViewModel =
            ViewModelProvider(this).get(BagViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        shippingMethodAdapter =
            ShippingMethodAdapter(this)
        return inflater.inflate(R.layout.fragment_checkout_step_one, container, false)
    }

    @SuppressLint("SetTextI18n")
    fun setAddress(model: AccountModel.MyAddressModel, type: String) {
        if (type == "shipping") {
            requireView().findViewById<TextView>(R.id.selectShipping).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.detailAddressShipping).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.userNameShipping).text =
                model.receiver_first_name + " " + model.receiver_last_name
            requireView().findViewById<TextView>(R.id.phoneShipping).text = model.phone
            requireView().findViewById<TextView>(R.id.addressDetailShipping).text =
                model.address1 + " " + model.subdistrict + " " + model.district + " " + model.province + " " + model.postal_code
            STORE_DATA_CHECKOUT.shipping = model
        } else {
            requireView().findViewById<TextView>(R.id.selectBilling).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.detailAddressBilling).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.userNameBilling).text =
                model.receiver_first_name + " " + model.receiver_last_name
            requireView().findViewById<TextView>(R.id.phoneBilling).text = model.phone
            requireView().findViewById<TextView>(R.id.addressDetailBilling).text =
                model.address1 + " " + model.subdistrict + " " + model.district + " " + model.province + " " + model.postal_code
            STORE_DATA_CHECKOUT.billing = model
            billingAddress = model
        }
    }

    /**
     * Request codes matched in onActivityResult: 102 for the address screen and 103 for card
     * results. They must stay distinct from each other and from couponRequestCode (10001) so the
     * results are not mixed up.
     */
    companion object {
        @Deprecated("not in used")
        const val RESPONSE_ADDRESS_GUEST_CHECKOUT = 100
        @Deprecated("not in used")
        const val RESPONSE_CARD_DEFAULT = 103

        @Deprecated("not in used")
        const val RESPONSE_ADDRESS_DEFAULT = 102
    }
}
