/*
 * Shows one order, passed in as a JSON argument, as a details screen: header, status, addresses,
 * shipping and payment, the item list and a price summary. updateOrderViews runs from onStart. It
 * first hides the store-dependent sections, then shows either the offline (in-store) layout or the
 * online layout. In the online layout the order status, addresses, tax id and shipping/payment
 * data decide which sections and buttons appear. It then rebuilds the item rows through
 * ItemInOrderBindView, fills the summary through setSummary and attaches the action click
 * listeners. The two dialog helpers are for callers outside this file; they do nothing once the
 * activity is gone or finishing.
 */
package com.tallaro.th.ui.account.orderDetail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomEdittextAnimation
import unnamed.CancelDialogListener
import unnamed.CheckExpiredOrderClickListener
import unnamed.CommonHelper
import unnamed.ConfirmClickListener
import unnamed.DeleteItemsClickListener
import unnamed.OrderCancelClickListener
import unnamed.OrderDetailResultCallback
import unnamed.RepurchaseClickListener
import unnamed.TrackOrderClickListener

/**
 * Its fields are public so that the click listeners and the result callback can reach the fragment
 * and its order.
 */
class OrderDetailFragment : Fragment() {
    /**
     * Public and lateinit: it is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrderDetailViewModel
    private lateinit var mContext: Context
    private lateinit var mItemInOrderBindView: ItemInOrderBindView
    /**
     * Parsed from the "orderDetail" argument. It stays null when the argument is missing, and then
     * updateOrderViews leaves every section hidden and sets no click listeners.
     */
    var order: OrderModel.MyOrder? = null
    /**
     * Read from the "inVoiceNo" argument key and only used in the offline header. A null value is
     * concatenated into the text as it is.
     */
    private var invoiceNo: String? = null
    /**
     * Registered in a property initializer, so it exists when the fragment is constructed.
     * Launchers must be registered before the fragment reaches STARTED, and this placement meets
     * that.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OrderDetailResultCallback(this)
    )


    /**
     * mContext is captured here because onStart and updateOrderViews use it for resources, colours
     * and the bind helper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        // The order arrives as a JSON string and is turned back into an OrderModel.MyOrder, so the
        // caller must put the serialized order under this exact key.
        val s = arguments?.getString("orderDetail")

        order = if (s != null) {
            CommonHelper.fromJsonString(s, OrderModel.MyOrder::class.java)
        } else {
            null
        }

        // This key is spelled differently from "orderDetail"; callers must use exactly
        // "inVoiceNo".
        invoiceNo = arguments?.getString("inVoiceNo")

        // Scoped to this fragment, so the same ViewModel instance survives configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        return inflater.inflate(R.layout.fragment_order_detail, container, false)
    }

    /**
     * Runs on every start, including a return from another screen, so the whole detail view is
     * redrawn each time with the current order field.
     */
    override fun onStart() {
        super.onStart()
        // A new binder is made on each start around the fragment's root view. updateOrderViews
        // uses it to inflate item rows.
        mItemInOrderBindView = ItemInOrderBindView(mContext, view as ViewGroup)
        updateOrderViews()

        // The custom top bar's back action hands control to the activity's back handling instead
        // of popping anything here.
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .setOnClickBack {
                getActivity()?.onBackPressed()
            }
    }

    /**
     * Uses requireView, so it may only run while the fragment has a view. It writes to views and
     * reads no state back from them, so calling it again with the same order gives the same
     * screen.
     */
    @SuppressLint("SetTextI18n")
    fun updateOrderViews() {
        // These six sections start hidden. Only the branch chosen below turns some of them back
        // on, so a section shows only when the current order needs it.
        requireView().findViewById<LinearLayout>(R.id.layoutOffline).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.layoutOnline).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.sectionAddress).visibility = View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).visibility =
            View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.layoutShippingMethod).visibility =
            View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.layoutTrackingProduct).visibility =
            View.GONE

        // The customer info section shows only when both email and phone are non-null. For an
        // in-store order it is hidden again just below whatever this check decides.
        order?.let { myOrder ->
            if (myOrder.lines?.email != null && myOrder.lines?.phone != null) {
                requireView().findViewById<LinearLayout>(R.id.sectionCustomerInfo).visibility =
                    View.VISIBLE

                requireView().findViewById<CustomEdittextAnimation>(R.id.email)?.setText(myOrder.lines?.email)
                requireView().findViewById<CustomEdittextAnimation>(R.id.phone)?.setText(myOrder.lines?.phone)
            } else {
                requireView().findViewById<LinearLayout>(R.id.sectionCustomerInfo).visibility =
                    View.GONE
            }

            // Any store_name other than exactly "Online", including null, is treated as an
            // in-store order and gets the offline layout.
            if (myOrder.store_name != "Online") {
                requireView().findViewById<LinearLayout>(R.id.layoutOffline).visibility =
                    View.VISIBLE

                // Offline orders hide customer info, shipping fee and subtotal even if the
                // email/phone check above showed customer info.
                requireView().findViewById<LinearLayout>(R.id.sectionCustomerInfo).visibility =
                    View.GONE

                requireView().findViewById<ConstraintLayout>(R.id.sectionShippingFree).visibility =
                    View.GONE

                requireView().findViewById<ConstraintLayout>(R.id.sectionSubtotal).visibility =
                    View.GONE

                // The header lines join a localized label with a value. For example, order_no 123
                // gives the order_no_topic text, a space, then 123.
                requireView().findViewById<TextView>(R.id.invoiceNo).text =
                    resources.getString(R.string.invoice_no) + ": " + invoiceNo

                requireView().findViewById<TextView>(R.id.offlineOrderNumber).text =
                    resources.getString(R.string.order_no_topic) + " " + myOrder.order_no

                // A missing order_date is passed on as 0L, so convertLongToDate still gets a
                // value.
                requireView().findViewById<TextView>(R.id.offlineOrderDate).text =
                    resources.getString(R.string.order_date_topic) + " " + Constants().convertLongToDate(
                        myOrder.order_date?.time ?: 0L
                    )

                requireView().findViewById<TextView>(R.id.offlineStore).text =
                    resources.getString(R.string.store_topic) + " " + myOrder.store_name

            } else {
                // These online sections are shown here, but the status, address and shipping
                // checks below may hide them again. The last assignment wins.
                requireView().findViewById<ConstraintLayout>(R.id.layoutOnline).visibility =
                    View.VISIBLE

                requireView().findViewById<LinearLayout>(R.id.sectionAddress).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.layoutShippingMethod).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.layoutTrackingProduct).visibility =
                    View.VISIBLE


                requireView().findViewById<TextView>(R.id.orderNo).text =
                    resources.getString(R.string.order_no_topic) + " " + myOrder.order_no

                requireView().findViewById<TextView>(R.id.orderDate).text =
                    mContext.resources.getString(R.string.order_date_topic) + " " + Constants().convertLongToDate(
                        myOrder.order_date?.time ?: 0L
                    )


                // Shows "-" after the label when shippedDate is null; otherwise it shows the
                // converted shipped date.
                requireView().findViewById<TextView>(R.id.deliveryDate).text =
                    "${mContext.resources.getString(R.string.delivery_date_topic)} ${
                        if (myOrder.shippedDate != null) {
                            Constants().convertLongToDate(
                                myOrder.shippedDate?.time ?: 0L
                            )
                        } else {
                            "-"
                        }
                    }"
                // Icon, delivery date and black status colour are reset here because the CANCELLED
                // branch hides or recolours them and the screen may be redrawn.
                requireView().findViewById<ImageView>(R.id.imageStatus).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.deliveryDate).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.orderStatus)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.black))

                // This replaces the order date text set just above and appends the store name
                // after "|". The CANCELLED branch replaces it once more with the cancel date.
                requireView().findViewById<TextView>(R.id.orderDate).text =
                    "${resources.getString(R.string.order_date_topic)} ${
                        Constants().convertLongToDate(myOrder.order_date?.time ?: 0L)
                    } | ${myOrder.store_name}"

                // Exact, case-sensitive matches only. A null status, or any value not listed,
                // skips the switch, so the status icon and text keep what they already held, and
                // no action button is turned on. Buttons are only made visible here and are not
                // reset at the start of the method.
                myOrder.order_status?.let {
                    when (it) {
                        "UNPAID" -> {
                            requireView().findViewById<ImageView>(R.id.imageStatus)
                                .setImageResource(R.drawable.ic_status_order_unpaid)

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.unpaid)

                            requireView().findViewById<ConstraintLayout>(R.id.buttonDeleteOrder).visibility =
                                View.VISIBLE

                            requireView().findViewById<TextView>(R.id.buttonPayment).visibility =
                                View.VISIBLE
                        }

                        "DELIVERED" -> {
                            requireView().findViewById<ImageView>(R.id.imageStatus)
                                .setImageResource(R.drawable.ic_status_delivered)

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.delivered)

                            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder).visibility =
                                View.VISIBLE
                        }

                        "CANCELLED" -> {
                            // Cancelled orders drop the icon, delivery date, addresses, shipping,
                            // payment and tracking, and show the cancellation reason and remark
                            // instead. The shipping and payment code further down runs later and
                            // can show those layouts again.
                            requireView().findViewById<ImageView>(R.id.imageStatus).visibility =
                                View.GONE

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.canceled)

                            requireView().findViewById<TextView>(R.id.orderStatus)
                                .setTextColor(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))

                            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder).visibility =
                                View.VISIBLE

                            requireView().findViewById<TextView>(R.id.deliveryDate).visibility =
                                View.GONE

                            // A null cancelDate becomes 0L before conversion, the same as for the
                            // order date.
                            requireView().findViewById<TextView>(R.id.orderDate).text =
                                "${mContext.resources.getString(R.string.cancelled_date)}: ${
                                    Constants().convertLongToDate(myOrder.cancelDate?.time ?: 0L)
                                }"

                            requireView().findViewById<ConstraintLayout>(R.id.sectionShippingAddress).visibility =
                                View.GONE

                            requireView().findViewById<ConstraintLayout>(R.id.sectionBillingAddress).visibility =
                                View.GONE

                            requireView().findViewById<ConstraintLayout>(R.id.layoutShippingMethod).visibility =
                                View.GONE

                            requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).visibility =
                                View.GONE

                            requireView().findViewById<ConstraintLayout>(R.id.sectionCancellation).visibility =
                                View.VISIBLE

                            requireView().findViewById<TextView>(R.id.cancellationReason).text =
                                myOrder.cancelReason

                            requireView().findViewById<TextView>(R.id.cancellationRemark).text =
                                myOrder.cancelRemark

                            requireView().findViewById<ConstraintLayout>(R.id.layoutTrackingProduct).visibility =
                                View.GONE
                        }

                        "ORDERED" -> {
                            // ORDERED is the only status that turns buttons off, hiding both
                            // cancel and re-order.
                            requireView().findViewById<ImageView>(R.id.imageStatus)
                                .setImageResource(R.drawable.ic_status_order_ordered)

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.ordered)

                            requireView().findViewById<ConstraintLayout>(R.id.buttonCancel).visibility =
                                View.GONE

                            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder).visibility =
                                View.GONE
                        }

                        "IN-TRANSIT" -> {
                            requireView().findViewById<ImageView>(R.id.imageStatus)
                                .setImageResource(R.drawable.ic_status_in_transit)

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.in_transit)

                            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder).visibility =
                                View.VISIBLE
                        }

                        "PROCESSING" -> {
                            requireView().findViewById<ImageView>(R.id.imageStatus)
                                .setImageResource(R.drawable.ic_status_processing)

                            requireView().findViewById<TextView>(R.id.orderStatus).text =
                                resources.getString(R.string.processing)

                            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder).visibility =
                                View.VISIBLE
                        }
                    }
                }

                // When a shipping address exists, its section and the divider view8 are shown
                // together; when there is none, both are hidden together.
                myOrder.shipping_address?.let { shippingAddress ->
                    requireView().findViewById<ConstraintLayout>(R.id.sectionShippingAddress).visibility =
                        View.VISIBLE

                    requireView().findViewById<View>(R.id.view8).visibility =
                        View.VISIBLE

                    requireView().findViewById<TextView>(R.id.userNameShipping).text =
                        "${shippingAddress.receiver_first_name} ${shippingAddress.receiver_last_name}"

                    // Only phone falls back to an empty string. The name and address parts are
                    // dropped into the string template as they are, and Kotlin renders a null
                    // value there as the text null.
                    requireView().findViewById<TextView>(R.id.phoneShipping).text =
                        "${shippingAddress.phone ?: ""}"

                    // The address is built from address1, subdistrict, district, province and
                    // postal_code in that order, separated by single spaces.
                    requireView().findViewById<TextView>(R.id.addressShipping).text =
                        "${shippingAddress.address1} ${shippingAddress.subdistrict} ${shippingAddress.district} ${shippingAddress.province} ${shippingAddress.postal_code}"

                } ?: run {
                    requireView().findViewById<ConstraintLayout>(R.id.sectionShippingAddress).visibility =
                        View.GONE

                    requireView().findViewById<View>(R.id.view8).visibility =
                        View.GONE
                }

                // Same pattern as the shipping address, but without the divider view.
                myOrder.billing_address?.let { billingAddress ->
                    requireView().findViewById<ConstraintLayout>(R.id.sectionBillingAddress).visibility =
                        View.VISIBLE

                    requireView().findViewById<TextView>(R.id.userNameBilling).text =
                        "${billingAddress.receiver_first_name} ${billingAddress.receiver_last_name}"

                    requireView().findViewById<TextView>(R.id.phoneBilling).text =
                        "${billingAddress.phone ?: ""}"

                    requireView().findViewById<TextView>(R.id.addressBilling).text =
                        "${billingAddress.address1} ${billingAddress.subdistrict} ${billingAddress.district} ${billingAddress.province} ${billingAddress.postal_code}"

                } ?: run {
                    requireView().findViewById<ConstraintLayout>(R.id.sectionBillingAddress).visibility =
                        View.GONE
                }

                // A non-null tax id is shown after ": ". A null one hides both the title and the
                // value.
                if (myOrder.tax_id != null) {
                    requireView().findViewById<TextView>(R.id.taxInvoiceTextView).setText(": ${myOrder.tax_id}")
                } else {
                    requireView().findViewById<TextView>(R.id.taxInvoiceTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.taxInvoiceTitleTextView).visibility = View.GONE
                }

                // The shipping method section needs a non-null shippingMethod, but the name, time,
                // price and payment shown come from lines.shippingMethods and lines.summary.
                if (myOrder.shippingMethod != null) {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutShippingMethod).visibility =
                        View.VISIBLE

                    // Payment handling sits inside this block, so when lines.shippingMethods is
                    // null neither the shipping details nor the payment section is touched here.
                    myOrder.lines?.shippingMethods?.let {
                        if (it.isNotEmpty()) {

                            requireView().findViewById<TextView>(R.id.shippingName).text = it[0].name
                            requireView().findViewById<TextView>(R.id.shippingTime).text = it[0].description
                        }
                        // Only the first shipping method is shown. An empty list leaves the name
                        // and time unchanged but still sets the price.
                        val shippingFee = myOrder.lines?.summary?.shippingFee

                        // Exactly 0.0 shows the localized "free" text. Any other value, null
                        // included, goes through currencyFormat with the ฿ prefix.
                        requireView().findViewById<TextView>(R.id.shippingPrice).text =
                            if (shippingFee == 0.0) mContext.resources.getString(R.string.free)
                            else "฿" + Constants.currencyFormat(shippingFee)

                        // The payment type text is always the raw payment_type string. The switch
                        // below only decides what goes into bankName and cardNumber.
                        if (myOrder.payment != null) {
                            requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.paymentMethodType).text =
                                myOrder.payment?.payment_type
                            // Cash on Deliver, Counter Service, ATM Billing and Mobile Banking
                            // match but set nothing extra, and unlisted types match nothing.
                            myOrder.payment?.payment_type?.let {
                                when (it) {
                                    "Cash on Deliver", "Counter Service", "ATM Billing" -> {

                                    }
                                    "Mobile Banking" -> {

                                    }
                                    "QR Code" -> {
                                        // For QR Code and AirPay, "Processing" is shown as unpaid
                                        // and "Complete" as paid. Any other status leaves bankName
                                        // unchanged.
                                        if (myOrder.payment?.payment_status == "Processing") {
                                            requireView().findViewById<TextView>(R.id.bankName).text = resources.getString(R.string.unpaid)
                                        }else if (myOrder.payment?.payment_status == "Complete") {
                                            requireView().findViewById<TextView>(R.id.bankName).text = resources.getString(R.string.paid)
                                        }
                                    }
                                    "AirPay" -> {
                                        if (myOrder.payment?.payment_status == "Processing") {
                                            requireView().findViewById<TextView>(R.id.bankName).text = resources.getString(R.string.unpaid)
                                        }else if (myOrder.payment?.payment_status == "Complete") {
                                            requireView().findViewById<TextView>(R.id.bankName).text = resources.getString(R.string.paid)
                                        }
                                    }
                                    "Credit Card" -> {
                                        // Credit Card tests for "Completed", not "Complete". When
                                        // it matches, the masked card and the holder name are
                                        // shown; otherwise the card row is hidden and the raw
                                        // payment_status is shown in bankName.
                                        if (myOrder.payment?.payment_status == "Completed") {
                                            requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.VISIBLE
                                            requireView().findViewById<TextView>(R.id.cardNumber).text = myOrder.payment?.marked_card
                                            requireView().findViewById<TextView>(R.id.bankName).text = myOrder.payment?.card_holder_name
                                        }else {
                                            requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
                                            requireView().findViewById<TextView>(R.id.bankName).text = myOrder.payment?.payment_status
                                        }
                                    }
                                }
                            }
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).visibility =
                                View.GONE
                        }
                    }

                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.layoutShippingMethod).visibility =
                        View.GONE
                }

            }

            // The list is cleared first because this method runs on every onStart; without the
            // clear, rows would pile up each time the screen returns.
            requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder).removeAllViews()

            // Adds up quantity over every product row appended below, from all four groups.
            var totalQuantity = 0

            myOrder.lines?.active?.let {
                // Each active promotion adds a header row and then its products. The index passed
                // to the binder restarts at 0 inside each promotion.
                it.forEach { headerPromotionForBagModel ->
                    requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder)
                        .addView(mItemInOrderBindView.bindViewHeaderPromotion(headerPromotionForBagModel))

                    // Every row in the order details is bound with the "orderDetail" mode string.
                    headerPromotionForBagModel.items.forEachIndexed { index, productForBagModel ->
                        requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder)
                            .addView(
                                mItemInOrderBindView.bindViewProduct(
                                    productForBagModel,
                                    "orderDetail",
                                    index
                                ))

                        totalQuantity += productForBagModel.quantity
                    }
                }
            }

            // Each flash-sale line is flagged isFlashSale on the order model itself before it is
            // bound, and this flag stays set on later redraws.
            myOrder.lines?.flashsale?.forEachIndexed { index, flashPromotionForBag ->
                flashPromotionForBag.isFlashSale = true
                // Flash-sale rows have no header, and their index counts only within the
                // flash-sale list.
                requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder).addView(
                    mItemInOrderBindView.bindViewProduct(
                        flashPromotionForBag,
                        "orderDetail",
                        index
                    ))

                totalQuantity += flashPromotionForBag.quantity
            }

            // Normal products come after promotions and flash sales, so the on-screen order is
            // active, flash sale, normal, then free gifts.
            myOrder.lines?.normal?.let {
                it.forEachIndexed { index, normalProduct ->
                    requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder).addView(
                        mItemInOrderBindView.bindViewProduct(
                            normalProduct,
                            "orderDetail",
                            index
                        ))

                    totalQuantity += normalProduct.quantity
                }
            }

            // Each free gift adds a header row followed by its own product row, both built from
            // the same model.
            myOrder.lines?.freeGifts?.forEachIndexed { indexFreeGift, itemsForFreeGiftModel ->
                requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder)
                    .addView(mItemInOrderBindView.bindViewHeaderFreeGift(itemsForFreeGiftModel))

                requireView().findViewById<LinearLayout>(R.id.layoutItemInOrder).addView(
                    mItemInOrderBindView.bindViewProduct(
                        itemsForFreeGiftModel,
                        "orderDetail",
                        indexFreeGift
                    ))

                totalQuantity += itemsForFreeGiftModel.quantity
            }

            // For example, active items with quantities 1 and 3 plus one flash-sale line with
            // quantity 2 show "6" followed by the item label.
            requireView().findViewById<TextView>(R.id.itemSize).text =
                "$totalQuantity ${resources.getString(R.string.item)}"

            // With no summary, the summary views are left as they were.
            myOrder.lines?.summary?.let {
                setSummary(it)
            }

            // Listeners are set whether or not the buttons are visible. Each call replaces any
            // listener attached on an earlier run. Payment, cancel and tracking get the current
            // order.
            requireView().findViewById<ConstraintLayout>(R.id.buttonReOrder)
                .setOnClickListener(RepurchaseClickListener(this))

            requireView().findViewById<ConstraintLayout>(R.id.buttonDeleteOrder)
                .setOnClickListener(DeleteItemsClickListener(this))

            requireView().findViewById<TextView>(R.id.buttonPayment)
                .setOnClickListener(CheckExpiredOrderClickListener(this, myOrder))

            requireView().findViewById<ConstraintLayout>(R.id.buttonCancel)
                .setOnClickListener(OrderCancelClickListener(myOrder, this))

            requireView().findViewById<ConstraintLayout>(R.id.layoutTrackingProduct)
                .setOnClickListener(TrackOrderClickListener(myOrder))

        }
    }

    /**
     * Unlike updateOrderViews, it looks views up through the nullable view, so it writes nothing,
     * and does not throw, when the fragment has no view. Each discount row follows one pattern: a
     * value of 0.0 hides the section, a negative value is passed to setCurrencyProductText with
     * "-฿" and -1.0, and a positive value is passed to setCurrencyText with "฿".
     */
    @SuppressLint("SetTextI18n")
    fun setSummary(summary: BagSummaryModel) {
        // A null getActivity() counts as finishing, so nothing is written.
        if (!(getActivity()?.isFinishing ?: true)) {
            // retailPrice and promotionDiscount are not defaulted to 0.0. A null value is not
            // equal to 0.0, so its section is shown and the null goes on to the formatter.
            val retailPrice = summary.retailPrice
            val promotions = summary.promotionDiscount
            val promoCode = summary.promoCode ?: 0.0
            val coupon = summary.couponDiscount ?: 0.0
            val shippingDiscount = summary.shippingDiscount ?: 0.0
            val voucher = summary.voucherDiscount ?: 0.0
            val discount = summary.totalDiscount ?: 0.0

            // For example, retailPrice 1200.0 shows the section with ฿ and the formatted amount,
            // and 0.0 hides it.
            if (retailPrice != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.summaryRetailPrice)?.text = "฿" + Constants.currencyFormat(summary.retailPrice)
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)?.visibility = View.GONE
            }

            // A null promotions value shows the section and, because null counts as 0.0 in the
            // sign test, takes the positive "฿" path.
            if (promotions != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)?.visibility = View.VISIBLE
                // For promotions the positive path calls currencyFormat directly, where the other
                // discounts call setCurrencyText.
                if ((promotions ?: 0.0) < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryPromotionDiscount)
                        ?.let {
                            CommonHelper.setCurrencyProductText(promotions ?: 0.0, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryPromotionDiscount)?.text = "฿" + Constants.currencyFormat(promotions)
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)?.visibility = View.GONE
            }

            // For example, promoCode -50.0 shows the row through setCurrencyProductText with "-฿",
            // 25.0 goes through setCurrencyText with "฿", and 0.0 or null hides it.
            if (promoCode != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionPromoCode)?.visibility = View.VISIBLE
                if (promoCode < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryPromoCode)
                        ?.let {
                            CommonHelper.setCurrencyProductText(promoCode, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryPromoCode)?.let {
                        CommonHelper.setCurrencyText(promoCode, Constants, "฿", it)
                    }
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionPromoCode)?.visibility = View.GONE
            }

            // Coupon, shipping discount, voucher and total discount repeat the promo code logic,
            // each with its own section and text view.
            if (coupon != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)?.visibility = View.VISIBLE
                if (coupon < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryCouponDiscount)
                        ?.let {
                            CommonHelper.setCurrencyProductText(coupon, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryCouponDiscount)?.let {
                        CommonHelper.setCurrencyText(coupon, Constants, "฿", it)
                    }
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)?.visibility = View.GONE
            }

            // The subtotal is always written and has no hidden state here; offline orders hide its
            // section in updateOrderViews.
            view?.findViewById<TextView>(R.id.summarySubTotal)?.text = "฿" + Constants.currencyFormat(summary.subtotal)

            // A null or zero shipping fee shows the "free" text. Otherwise the fee is formatted
            // with the ฿ prefix.
            if ((summary.shippingFee ?: 0.0) != 0.0) {
                view?.findViewById<TextView>(R.id.summaryShippingFree)?.text = "฿" + Constants.currencyFormat(summary.shippingFee)
            } else {
                view?.findViewById<TextView>(R.id.summaryShippingFree)?.text = resources.getString(R.string.free)
            }

            if (shippingDiscount != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)?.visibility = View.VISIBLE
                if (shippingDiscount < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryShippingDiscount)
                        ?.let {
                            CommonHelper.setCurrencyProductText(shippingDiscount, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryShippingDiscount)
                        ?.let {
                            CommonHelper.setCurrencyText(shippingDiscount, Constants, "฿", it)
                        }
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)?.visibility = View.GONE
            }

            if (voucher != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)?.visibility = View.VISIBLE
                if (voucher < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryCashVoucher)
                        ?.let {
                            CommonHelper.setCurrencyProductText(voucher, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryCashVoucher)?.let {
                        CommonHelper.setCurrencyText(voucher, Constants, "฿", it)
                    }
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)?.visibility = View.GONE
            }

            // totalDiscount is shown from the summary field directly; it is not recalculated from
            // the individual discounts above.
            if (discount != 0.0) {
                view?.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)?.visibility = View.VISIBLE
                if (discount < 0.0) {
                    view?.findViewById<TextView>(R.id.summaryTotalDiscount)
                        ?.let {
                            CommonHelper.setCurrencyProductText(discount, -1.0, Constants, "-฿", it)
                        }
                } else {
                    view?.findViewById<TextView>(R.id.summaryTotalDiscount)?.let {
                        CommonHelper.setCurrencyText(discount, Constants, "฿", it)
                    }
                }
            } else {
                view?.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)?.visibility = View.GONE
            }

            // The total row is always written, with no check for zero or null.
            val total = "฿" + Constants.currencyFormat(summary.total)
            view?.findViewById<TextView>(R.id.summaryTotal)?.text = total

            // Earned points use the currency formatter with no ฿ prefix, and a null value shows as
            // the format of 0.0.
            view?.findViewById<TextView>(R.id.totalEarnPoint)?.text =
                Constants.currencyFormat((summary.pointEarn ?: 0.0).toDouble())
        }

    }

    /**
     * Asks the user to confirm an action: the positive button passes the type string to
     * ConfirmClickListener with this fragment, and the negative button uses the shared
     * CancelDialogListener instance. No dialog is shown once the activity is gone or finishing.
     */
    fun showConfirmDialog(type: String, message: String) {
        if (!(getActivity()?.isFinishing ?: true)) {
            // Built from the nullable context, unlike dialogMessage, which uses mContext. The
            // value named builder is the dialog returned by create.
            val builder = AlertDialog.Builder(context)
                .setPositiveButton(
                    R.string.done, ConfirmClickListener(type, this)
                )
                .setNegativeButton(R.string.cancel, CancelDialogListener.instance)
                .setMessage(message)
                .create()
            builder.show()
        }
    }

    /**
     * Shows a message with a single OK button that uses the shared cancel listener.
     */
    fun dialogMessage(message: String) {
        val activity = getActivity()
        // The same guard as showConfirmDialog, written as an explicit null check instead of the
        // elvis form.
        if (activity != null && !activity.isFinishing) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(message)
            builder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
            builder.show()
        }
    }


}
