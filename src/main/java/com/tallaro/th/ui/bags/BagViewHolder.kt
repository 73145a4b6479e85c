/*
 * Binds the rows of a shopping-bag RecyclerView list. Each bind method fills one kind of row: the
 * cash-voucher entry, the applied-coupon count, a promotion header, an out-of-stock item, a
 * product item or the price summary. Each one looks up views in itemView and sets their text,
 * images and visibility. Holders are recycled, so most methods first hide or reset their views and
 * then show only what the current model needs. Click handlers are built with this holder, the row
 * view or the bound model. The two callback interfaces the holder implements forward voucher
 * removal and promotion taps to the optional BagAdapterListener, and bindProductItem must run
 * before a promotion tap can be forwarded.
 */
package com.tallaro.th.ui.bags

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.BagCashVoucher
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.BagTotalCoupon
import com.tallaro.th.model.HeaderItemModel
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.ui.newCheckout.ApplyCashVoucherAdapter
import com.tallaro.th.utility.Constants

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ApplyCashVoucherClickListener
import unnamed.BagCouponsClickListener
import unnamed.BagItemClickListener
import unnamed.BagItemProductClickListener
import unnamed.BagScanCashVoucherClickListener
import unnamed.CouponClearClickListener
import unnamed.DeleteBagItemClickListener
import unnamed.DeletePromotionClickListener
import unnamed.PromotionEditClickListener

/**
 * One holder type serves every bag row, and each bind method expects a layout holding the ids it
 * looks up. bindCashVoucher and bindSummary reach their views with ?. and skip absent ones. The
 * other bind methods dereference the lookup result directly, so an absent id there throws.
 */
class BagViewHolder(itemView: View, val listener: BagAdapterListener? = null, canSelect: Boolean = false) : RecyclerView.ViewHolder(itemView), ApplyCashVoucherAdapter.ActionCashVoucher, BagPromotionInNormalAdapter.ActionPromotion {
    val mThis: BagViewHolder = this
    /**
     * Replaced by a new, empty adapter on every bindCashVoucher call; kept as a field only so that
     * call can add the applied vouchers to it.
     */
    private var cashVoucherAdapter: ApplyCashVoucherAdapter? = null
    /**
     * The watcher added by the latest bindCashVoucher, kept so the next bind on the same recycled
     * view can remove it. This way the EditText holds at most one watcher from this holder.
     */
    private var couponWatcher: TextWatcher? = null
    /**
     * Last item passed to bindProductItem. onClickPromotion pairs the tapped promotion with it,
     * and while it is null, promotion taps are dropped.
     */
    private var currentItem: BagItemModel? = null
    /**
     * Starts as "th" and changes only when the view's context is a BaseActivity; otherwise the
     * previous value still decides whether the TH or the default text fields are shown.
     */
    private var language = "th"

    /**
     * Sets up the voucher row. It holds a horizontal list of applied vouchers, a code EditText
     * whose clear button follows its content, and apply, clear and scan buttons.
     */
    fun bindCashVoucher(bagCashVoucher: BagCashVoucher) {
        val mThis: View = itemView
        cashVoucherAdapter = ApplyCashVoucherAdapter(this@BagViewHolder)
        val recyclerViewTagCashVoucher = mThis.findViewById<RecyclerView>(R.id.recyclerViewTagCashVoucher)
        recyclerViewTagCashVoucher?.adapter = cashVoucherAdapter
        recyclerViewTagCashVoucher?.layoutManager = LinearLayoutManager(mThis.context, RecyclerView.HORIZONTAL, false)

        val cashVoucherApplied = bagCashVoucher.voucherApplied
        // When voucherApplied is null, the list's visibility is left as it was and the fresh
        // adapter stays empty.
        if (cashVoucherApplied != null) {
            // An empty list hides the RecyclerView; two applied vouchers, for example, make it
            // visible with both added to the adapter.
            if (cashVoucherApplied.size > 0) {
                mThis.findViewById<RecyclerView>(R.id.recyclerViewTagCashVoucher)?.visibility = View.VISIBLE
                cashVoucherAdapter?.addItems(cashVoucherApplied)
            } else {
                mThis.findViewById<RecyclerView>(R.id.recyclerViewTagCashVoucher)?.visibility = View.GONE
            }
        }

        // The text is cleared while the old watcher, if any, is still attached. That watcher sees
        // the empty text and hides buttonClear, so a recycled row starts with no code and no clear
        // button.
        mThis.findViewById<EditText>(R.id.editTextEnterCoupon)?.setText("")
        // Removing the previous watcher before adding a new one keeps repeated binds from stacking
        // listeners on the same EditText.
        couponWatcher?.let { mThis.findViewById<EditText>(R.id.editTextEnterCoupon)?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text shows the clear button, and deleting back to an empty field
                // hides it again.
                if (s.toString() != "") {
                    mThis.findViewById<ImageView>(R.id.buttonClear)?.visibility = View.VISIBLE
                } else {
                    mThis.findViewById<ImageView>(R.id.buttonClear)?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        // Stored so the next bind can detach it.
        couponWatcher = watcher
        mThis.findViewById<EditText>(R.id.editTextEnterCoupon)?.addTextChangedListener(watcher)
        // The clear handler is given the row view, the apply handler gets both the view and the
        // holder, and the scan handler gets only the holder.
        mThis.findViewById<ImageView>(R.id.buttonClear)?.setOnClickListener(CouponClearClickListener(mThis))
        mThis.findViewById<TextView>(R.id.buttonApply)?.setOnClickListener(ApplyCashVoucherClickListener(mThis, this@BagViewHolder))
        mThis.findViewById<ImageView>(R.id.buttonScan)?.setOnClickListener(BagScanCashVoucherClickListener(this@BagViewHolder))
    }

    /**
     * Shows the applied coupon count with a space on each side, so 3 gives " 3 " followed by the
     * coupons string. The whole row becomes the click target for BagCouponsClickListener.
     */
    @SuppressLint("SetTextI18n")
    fun bindCoupons(bagTotalCoupon: BagTotalCoupon) {
        val mThis: View = itemView

        mThis.findViewById<TextView>(R.id.couponCount).text = StringBuilder().append(' ').append(bagTotalCoupon.totalCouponApplied).append(' ').append(mThis.resources.getString(R.string.coupons)).toString()

        mThis.setOnClickListener(BagCouponsClickListener(this@BagViewHolder))

    }

    /**
     * Promotion header row: an optional separator, the promotion name and its edit and delete
     * buttons.
     */
    fun bindHeaderItem(item: HeaderItemModel) {
        val mThis: View = itemView

        // The separator is hidden only for the header at adapter position 0, so the first row of
        // the list goes without it.
        if (adapterPosition == 0) {
            mThis.findViewById<View>(R.id.separator_header).visibility = View.GONE
        } else {
            mThis.findViewById<View>(R.id.separator_header).visibility = View.VISIBLE
        }

        // A header without promotionId shows no name, no end line and no edit or delete button.
        if (item.promotionId == null) {
            mThis.findViewById<TextView>(R.id.name).visibility = View.GONE
            mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.GONE
            mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
            mThis.findViewById<View>(R.id.lineEndHeader).visibility = View.GONE
        } else {
            mThis.findViewById<TextView>(R.id.name).text = item.name
            mThis.findViewById<TextView>(R.id.name).visibility = View.VISIBLE
            mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.VISIBLE
            mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.VISIBLE
            mThis.findViewById<View>(R.id.lineEndHeader).visibility = View.VISIBLE
        }

        // These four promotionType values hide edit and delete even when promotionId is set; any
        // other type keeps what the promotionId check chose. This block must stay after that
        // check, or the check would show the buttons again.
        item.promotionType?.let {
            when (it) {
                "freeGiftFromCoupon" -> {
                    mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
                    mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.GONE
                }
                "601" -> {
                    mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
                    mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.GONE
                }
                "C501" -> {
                    mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
                    mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.GONE
                }
                "CORP" -> {
                    mThis.findViewById<ImageView>(R.id.buttonDelete).visibility = View.GONE
                    mThis.findViewById<ImageView>(R.id.buttonEdit).visibility = View.GONE
                }
            }
        }

        // Listeners are attached even when the buttons are hidden, so only the GONE visibility
        // keeps them from being tapped.
        mThis.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener(DeletePromotionClickListener(this@BagViewHolder, item))
        mThis.findViewById<ImageView>(R.id.buttonEdit).setOnClickListener(PromotionEditClickListener(this@BagViewHolder, item))
    }

    /**
     * Out-of-stock row: shows name, brand, image and SKU detail and hides every price and tag
     * view. Unlike bindProductItem, it does not set currentItem, so promotion taps still pair with
     * the last product bound.
     */
    @SuppressLint("SetTextI18n")
    fun bindOutOfStockItem(item: BagItemModel) {
        val mThis: View = itemView
        mThis.findViewById<TextView>(R.id.productName).text = item.skuName
        mThis.findViewById<TextView>(R.id.brandName).text = item.brandName

        Glide.with(mThis).load(item.getImageUrl()).placeholder(R.drawable.ic_no_image_light_gray).into(mThis.findViewById<ImageView>(R.id.imageProduct))
        item.run {
            mThis.findViewById<TextView>(R.id.skuDetail).visibility = View.VISIBLE
            // size, weight and skuId fill the size_sku format string in that order.
            mThis.findViewById<TextView>(R.id.skuDetail).text = String.format(mThis.context.resources.getString(R.string.size_sku), size, weight, skuId)
            mThis.findViewById<TextView>(R.id.price).visibility = View.GONE

            mThis.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
            mThis.findViewById<TextView>(R.id.salePrice).visibility = View.GONE

            mThis.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
            mThis.findViewById<TextView>(R.id.tagGift).visibility = View.GONE

        }
    }

    @SuppressLint("SetTextI18n")
    fun bindProductItem(item: BagItemModel) {
        // Stored first so that later promotion taps through onClickPromotion are paired with this
        // item.
        currentItem = item

        val mThis: View = itemView

        // Read on each bind so the availability texts below follow the activity's current
        // language.
        if (mThis.context is BaseActivity) {
            language = (mThis.context as BaseActivity).getCurrentLanguage().language
        }
        mThis.findViewById<TextView>(R.id.productName).text = item.skuName
        mThis.findViewById<TextView>(R.id.brandName).text = item.brandName

        Glide.with(mThis).load(item.getImageUrl()).placeholder(R.drawable.ic_no_image_light_gray).into(mThis.findViewById<ImageView>(R.id.imageProduct))

        val originalPrice = item.unitPrice
        // A null discountPercent counts as no discount and leads to the sale-price-only case.
        val discountPercent = item.discountPercent ?: 0.0
        val salePrice = item.sellUnitPrice
        val discountAmount = item.discountAmount

        mThis.run {

            // Resets all price and tag views first, as a recycled row may still show them from
            // another item.
            this.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
            this.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
            this.findViewById<TextView>(R.id.salePrice).visibility = View.GONE

            this.findViewById<TextView>(R.id.price).visibility = View.GONE
            this.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
            this.findViewById<View>(R.id.itemMarginStart).visibility = View.GONE
            this.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.GONE

            // Three price cases. A sale price of 0 shows only the free tag. Otherwise, a discount
            // of 0 shows only the sale price. Otherwise the row shows the struck original price,
            // the percent and the sale price; unitPrice 200, discountPercent 25 and sellUnitPrice
            // 150 give struck "฿" plus 200 formatted, "(" plus 25 formatted plus "%)", and "฿"
            // plus 150 formatted.
            if (salePrice == DEFAULT_VALUE.toDouble()) {
                this.findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                this.findViewById<View>(R.id.itemMarginStart).visibility = View.VISIBLE

            } else if (discountPercent == DEFAULT_VALUE.toDouble()) {
                this.findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE
            } else {
                this.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE

                this.findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(originalPrice ?: 0.0)
                // price is GONE in the other branches, so a flag left over from an earlier bind is
                // never seen.
                this.findViewById<TextView>(R.id.price).paintFlags = this.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this.findViewById<TextView>(R.id.discountPercent).text = "(" + Constants.currencyFormat(discountPercent) + "%)"
            }

            // Written in every case, though it stays hidden for a free item.
            this.findViewById<TextView>(R.id.salePrice).text = "฿" + Constants.currencyFormat(salePrice)

            this.findViewById<TextView>(R.id.skuDetail).text =
                    "${mThis.context.resources.getString(R.string.size)} ${item.size} ${item.weight} • ${item.skuId}"

            // Only variationType "other" shows the variation name and its round image. Other types
            // set the layout INVISIBLE, which keeps its space in the row.
            if (item.variationType == "other") {
                mThis.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
                mThis.findViewById<TextView>(R.id.variation).text = item.variation

                Glide.with(mThis).load(item.getVariationImageUrl()).placeholder(R.drawable.ic_no_image_light_gray).into(mThis.findViewById<CircleImageView>(R.id.circleImageView))
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.INVISIBLE
            }

            // A quantity of 2, for example, is shown as "X2".
            this.findViewById<TextView>(R.id.quantityCombo).text = "X" + item.quantity

            // The line total shows only for a positive total; a total of 0 or below hides it.
            if (item.total > 0) {
                this.findViewById<TextView>(R.id.totalPrice).text = context.getString(R.string.line_total).format(Constants.currencyFormat(item.total))
                this.findViewById<TextView>(R.id.totalPrice).visibility = View.VISIBLE
            } else {
                this.findViewById<TextView>(R.id.totalPrice).visibility = View.GONE
            }


            mThis.findViewById<ImageView>(R.id.imageProduct).setOnClickListener(BagItemProductClickListener(this@BagViewHolder, item))

        }

        // Promotion, action and availability part of the row, again starting with every view
        // hidden because of recycling.
        mThis.run {
            this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.GONE
            this.findViewById<LinearLayout>(R.id.layoutPromotion).visibility = View.GONE
            this.findViewById<ConstraintLayout>(R.id.layoutPromotionTag).visibility = View.GONE
            this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).visibility = View.GONE

            this.findViewById<ImageView>(R.id.buttonDeleteProduct).visibility = View.GONE
            this.findViewById<ImageView>(R.id.buttonEditProduct).visibility = View.GONE

            // Only normal or flash-sale items get delete and edit buttons, the suggestion popup
            // and promotion chips. Other items keep them hidden and get no button listeners.
            if (item.isNormal == true || item.isFlashSale == true) {
                this.findViewById<ImageView>(R.id.buttonDeleteProduct).visibility = View.VISIBLE
                this.findViewById<ImageView>(R.id.buttonEditProduct).visibility = View.VISIBLE

                if (item.isPopupSuggestion == true) {
                    this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).visibility = View.VISIBLE
                } else {
                    this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).visibility = View.GONE
                }

                // A null sizePromotion counts as 0, and then only layoutPromotion is shown.
                if ((item.sizePromotion ?: 0) > 0) {

                    this.findViewById<ConstraintLayout>(R.id.layoutPromotionTag).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.promotionSize).text = (item.sizePromotion
                        ?: 0).toString()

                    this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.VISIBLE
                    this.findViewById<LinearLayout>(R.id.layoutPromotion).visibility = View.VISIBLE

                    // When allPromotion is null, the tag and sections still show but no adapter is
                    // set, so the list keeps whatever adapter it had before.
                    item.allPromotion?.let {

                        // The holder itself is the ActionPromotion callback, so a chip tap comes
                        // back through onClickPromotion.
                        val bagPromotionInNormalAdapter = BagPromotionInNormalAdapter(it, this@BagViewHolder.mThis)

                        // Exactly one promotion asks the user to pick a free gift and shows the
                        // gift icon; two or more ask the user to pick a promotion and hide the
                        // icon.
                        if (item.sizePromotion == 1) {
                            this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).setTextPopup(mThis.context.resources.getString(R.string.please_select_free_gift_before_payment))
                            this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).showIconFreeGift()
                        } else {
                            this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).setTextPopup(mThis.context.resources.getString(R.string.please_select_promotion_before_payment))
                            this.findViewById<PopupAnimationFreeGift>(R.id.popupAnimationFreeGift).hideIconFreeGift()
                        }

                        mThis.findViewById<RecyclerView>(R.id.recyclerViewPromotion)?.run {
                            adapter = bagPromotionInNormalAdapter
                            layoutManager = LinearLayoutManager(mThis.context, RecyclerView.HORIZONTAL, false)
                        }
                    }

                } else {
                    this.findViewById<LinearLayout>(R.id.layoutPromotion).visibility = View.VISIBLE
                }

                this.findViewById<ImageView>(R.id.buttonDeleteProduct).setOnClickListener(DeleteBagItemClickListener(item, this@BagViewHolder))
                this.findViewById<ImageView>(R.id.buttonEditProduct).setOnClickListener(BagItemClickListener(this@BagViewHolder, item))
            }

            // Hidden again and shown only for flash-sale items, whatever happened in the block
            // above.
            this.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.GONE
            if (item.isFlashSale == true) {
                this.findViewById<ImageView>(R.id.flasSaleImageView).visibility = View.VISIBLE
            }

            // Availability display: the alert, the partial text and the sold-out overlay are reset
            // before the item's flags decide which to show.
            this.findViewById<LinearLayout>(R.id.layoutAlertNoGift).visibility = View.GONE
            this.findViewById<TextView>(R.id.textAlertNoGift).visibility = View.GONE
            this.findViewById<TextView>(R.id.textPartial).visibility = View.GONE
            this.findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.GONE
            // isReceived true shows the alert and the sold-out overlay with the item's own texts.
            // Language "th" picks the TH fields, and any other language picks the default ones.
            when (item.isReceived) {
                true -> {
                    this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.VISIBLE
                    this.findViewById<LinearLayout>(R.id.layoutAlertNoGift).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.textAlertNoGift).visibility = View.VISIBLE
                    this.findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.VISIBLE

                    this.findViewById<TextView>(R.id.textAlertNoGift).text = if (language == "th") item.displayDataTH else item.displayData
                    this.findViewById<TextView>(R.id.textSoldOut).text = if (language == "th") item.imageOverlayMessageTH else item.imageOverlayMessage
                }
                else -> {

                    // Here the item is not both partially available and available. Only available
                    // == false shows anything: the alert when either display text exists, and the
                    // overlay with the generic sold_out string. When available is true or null,
                    // nothing is shown.
                    when (item.availablePartial == true && item.available == true) {
                        false -> {
                            when (item.available) {
                                false -> {
                                    if (item.displayDataTH != null || item.displayData != null) {
                                        this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.VISIBLE
                                        this.findViewById<LinearLayout>(R.id.layoutAlertNoGift).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textAlertNoGift).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textAlertNoGift).text =
                                                if (language == "th") item.displayDataTH else item.displayData
                                    }
                                    this.findViewById<ConstraintLayout>(R.id.soldOut).visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.textSoldOut).text = mThis.context.resources.getString(R.string.sold_out)
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                            // In this branch both flags are true, so only the true case runs. The
                            // alert and the remaining-quantity text each show when either of their
                            // language fields is non-null, and either one opens the alert layout.
                            // For example, displayRemaining alone shows the layout with only
                            // textPartial.
                            when (item.available) {
                                true -> {
                                    if (item.displayDataTH != null || item.displayData != null) {
                                        this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.VISIBLE
                                        this.findViewById<LinearLayout>(R.id.layoutAlertNoGift).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textAlertNoGift).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textAlertNoGift).text =
                                                if (language == "th") item.displayDataTH else item.displayData

                                    }
                                    if (item.displayRemainingTH != null || item.displayRemaining != null) {
                                        this.findViewById<LinearLayout>(R.id.sectionPromotion).visibility = View.VISIBLE
                                        this.findViewById<LinearLayout>(R.id.layoutAlertNoGift).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textPartial).visibility = View.VISIBLE
                                        this.findViewById<TextView>(R.id.textPartial).text =
                                                if (language == "th") item.displayRemainingTH else item.displayRemaining
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }

            // Both views are hidden on every bind and never shown by this method.
            this.findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
            this.findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE

            // Only the default-language displayData is compared, as an exact string. Any other
            // value, null included, keeps the quantity visible.
            if (item.displayData == "Sorry, item is not available") {
                this.findViewById<TextView>(R.id.quantityCombo).visibility = View.GONE
            } else {
                this.findViewById<TextView>(R.id.quantityCombo).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the price summary. Each optional amount row is shown only when its value differs from
     * 0, and the subtotal, total and earned points are always written.
     */
    @SuppressLint("SetTextI18n")
    fun bindSummary(summary: BagSummaryModel) {
        val mThis: View = itemView
        summary.run {

            val retailPrice = retailPrice
            val promotionDiscount = promotionDiscount
            val promoCode = promoCode
            val couponDiscount = couponDiscount
            // Shipping, total and voucher discounts turn null into 0, so a null value hides their
            // row. The retail price, promotion discount, promo code and coupon discount are
            // compared as given.
            val shippingDiscount = shippingDiscount ?: DEFAULT_VALUE.toDouble()
            val cashVoucher = cashVoucher

            val totalDiscount = totalDiscount ?: DEFAULT_VALUE.toDouble()
            val voucherDiscount = voucherDiscount ?: DEFAULT_VALUE.toDouble()

            // Negative amounts are shown as "-฿" followed by the absolute value
            if (retailPrice != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)?.visibility = View.VISIBLE
                mThis.findViewById<TextView>(R.id.summaryRetailPrice)?.text = "฿" + Constants.currencyFormat(summary.retailPrice)
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)?.visibility = View.GONE

            }
            if (promotionDiscount != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)
                        ?.visibility = View.VISIBLE

                if ((promotionDiscount ?: 0.0) < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryPromotionDiscount)
                            ?.text = "-฿" + Constants.currencyFormat((promotionDiscount
                                    ?: DEFAULT_VALUE.toDouble()) * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryPromotionDiscount)
                            ?.text = "฿" + Constants.currencyFormat(promotionDiscount)
                }
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)?.visibility = View.GONE
            }

            if (promoCode != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionPromoCode)?.visibility = View.VISIBLE

                if ((promoCode ?: 0.0) < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryPromoCode)
                            ?.text = "-฿" + Constants.currencyFormat((promoCode
                                    ?: DEFAULT_VALUE.toDouble()) * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryPromoCode)
                            ?.text = "฿" + Constants.currencyFormat(promoCode)
                }

            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionPromoCode)?.visibility = View.GONE

            }

            if (couponDiscount != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)?.visibility = View.VISIBLE

                if ((couponDiscount ?: 0.0) < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryCouponDiscount)
                            ?.text = "-฿" + Constants.currencyFormat((couponDiscount
                                    ?: DEFAULT_VALUE.toDouble()) * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryCouponDiscount)
                            ?.text = "฿" + Constants.currencyFormat(couponDiscount)
                }
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)?.visibility = View.GONE

            }

            // The subtotal has no hidden case and is always shown.
            mThis.findViewById<TextView>(R.id.summarySubTotal)?.text = "฿" + Constants.currencyFormat(summary.subtotal)

            // A null or zero shipping fee shows the free string instead of an amount.
            val shippingFee = summary.shippingFee ?: DEFAULT_VALUE.toDouble()
            if (shippingFee != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<TextView>(R.id.summaryShippingFree)?.text = "฿" + Constants.currencyFormat(summary.shippingFee)
            } else {
                mThis.findViewById<TextView>(R.id.summaryShippingFree)?.text = mThis.context.resources.getString(R.string.free)
            }

            // Compared with 0.0 directly, which matches the other rows because DEFAULT_VALUE is 0.
            if (shippingDiscount != 0.0) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)
                        ?.visibility = View.VISIBLE

                if (shippingDiscount < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryShippingDiscount)
                            ?.text = "-฿" + Constants.currencyFormat(shippingDiscount * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryShippingDiscount)
                            ?.text = "฿" + Constants.currencyFormat(shippingDiscount)
                }
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)?.visibility = View.GONE
            }

            if (voucherDiscount != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)?.visibility = View.VISIBLE

                if (voucherDiscount < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryCashVoucher)
                            ?.text = "-฿" + Constants.currencyFormat(voucherDiscount * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryCashVoucher)
                            ?.text = "฿" + Constants.currencyFormat(voucherDiscount)
                }
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)?.visibility = View.GONE
            }


            // The total discount is shown as given by the model, not summed from the rows above.
            if (totalDiscount != DEFAULT_VALUE.toDouble()) {
                mThis.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)
                        ?.visibility = View.VISIBLE

                if (totalDiscount < 0.0) {
                    mThis.findViewById<TextView>(R.id.summaryTotalDiscount)
                            ?.text = "-฿" + Constants.currencyFormat(totalDiscount * -1)
                } else {
                    mThis.findViewById<TextView>(R.id.summaryTotalDiscount)
                            ?.text = "฿" + Constants.currencyFormat(totalDiscount)
                }
            } else {
                mThis.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)?.visibility = View.GONE
            }

            // Total and earned points are always written, and the points are converted to Double
            // before formatting.
            mThis.findViewById<TextView>(R.id.summaryTotal)?.text = "฿" + Constants.currencyFormat(summary.total)

            mThis.findViewById<TextView>(R.id.totalEarnPoint)?.text = Constants.currencyFormat(summary.pointEarn?.toDouble())
        }


    }

    /**
     * Called by ApplyCashVoucherAdapter when a voucher chip is cleared. Only the code is
     * forwarded, position is not used, and nothing happens without a listener.
     */
    override fun onClickClear(position: Int, code: String) {
        listener?.onClickRemoveCashVoucher(code)
    }

    /**
     * Forwards a chip tap together with the last product bound. The tap is dropped if no product
     * has been bound yet or there is no listener.
     */
    override fun onClickPromotion(potentialPromotionModel: PotentialPromotionModel) {
        currentItem?.let {
            listener?.onClickPromotion(potentialPromotionModel, it)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }


}
