/*
 * Shows one product in a bottom-sheet dialog: an image pager with a page indicator, prices, a
 * detail/how-to-use tab pair and a quantity field, all filled by bindData from the first SKU of a
 * ProductModel.ProductDetail. The dialog is its own TextWatcher and click listener. Every change
 * to the quantity field, whether typed or made by the plus and minus buttons in onClick, runs
 * afterTextChanged. That method clamps the value, shows a warning when promotion gifts run short,
 * and enables or greys the buttons. Callers construct the dialog, set the onClick* callbacks, call
 * bindData, and may push timed banners into the alert strip through addAlert.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomToggleButtonGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rd.PageIndicatorView
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.BottomSheetExpandListener
import unnamed.CloseClickListener
import unnamed.GotoBagClickListener

/**
 * displayHeight is read only in init to size the image pager. With isFromFree true, bindData keeps
 * the bottom quantity bar hidden whatever the stock.
 */
class BrandPageBottomSheetDialogProductDetail(
    private val context: Context,
    displayHeight: Int,
    private val isFromFree: Boolean
) : BottomSheetDialog(context), TextWatcher , View.OnClickListener {

    companion object {
        /**
         * Position given to the page indicator when a scroll callback finds no layout manager.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callable installed as the toggle group's left (index 0) and right (index 1) action. It swaps
     * the visible section and keeps the toggle's active state in step with it.
     */
    private class TabSwitchAction (private val index: Int, private val owner: BrandPageBottomSheetDialogProductDetail) : () -> Unit {
        override fun invoke() {
            // Any index other than 0 or 1 changes nothing.
            when(index) {
                0 -> {
                    owner.findViewById<LinearLayout>(R.id.layoutDetail)?.visibility = View.VISIBLE
                    owner.findViewById<ConstraintLayout>(R.id.layoutHowToUse)?.visibility = View.GONE
                    owner.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)?.setDefaultActiveButton(true, false)
                }
                1 -> {
                    owner.findViewById<LinearLayout>(R.id.layoutDetail)?.visibility = View.GONE
                    owner.findViewById<ConstraintLayout>(R.id.layoutHowToUse)?.visibility = View.VISIBLE
                    owner.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)?.setDefaultActiveButton(false, true)
                }
            }
        }
    }


    /**
     * Kept so afterTextChanged can read stock and promotion limits, and handed back unchanged to
     * onClickAddToBag.
     */
    private var productDetail: ProductModel.ProductDetail? = null
    private var productId: String? = null
    /**
     * Taken from the first SKU in bindData. It stays null when the product has no SKUs, so the
     * add-to-bag and product-detail clicks then do nothing.
     */
    private var skuId: String? = null
    /**
     * Invoked from onClick with a single item made of skuId and the current quantity.
     */
    var onClickAddToBag: ((ProductModel.ItemsAddToBag, ProductModel.ProductDetail?) -> Unit)? = null
    var onClickGotoProductDetail: ((productId: String, skuId: String) -> Unit)? = null
    var onClickGotoBag: (() -> Unit)? = null
    private var slideImageAdapter: SlideImageProductDetailAdapter? = null
    /**
     * Shared by the RecyclerView and its scroll listener, which asks it for the first visible
     * position.
     */
    private var layoutManager : LinearLayoutManager? = null
    private var snapHelper: PagerSnapHelper? = null

    init {
        setContentView(R.layout.layout_alert_bottom_product_detail)
        slideImageAdapter = SlideImageProductDetailAdapter()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper = PagerSnapHelper()
        findViewById<RecyclerView>(R.id.recyclerViewSlideImageProduct)?.run {
            layoutParams.let {
                // Integer math multiplies before dividing, e.g. displayHeight 2000 gives 2000 * 40
                // / 100 = 800 pixels.
                val height = displayHeight * 40 / 100
                it.height = height
            }
            adapter = slideImageAdapter
            // Inside run, a bare layoutManager means the RecyclerView's own property, so the
            // dialog's field needs the qualified this.
            layoutManager = this@BrandPageBottomSheetDialogProductDetail.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Runs on every scroll state change, including the settle after a snap, so the
                    // indicator follows the first visible image.
                    this@BrandPageBottomSheetDialogProductDetail.findViewById<PageIndicatorView>(R.id.indicator).setProgress(this@BrandPageBottomSheetDialogProductDetail.layoutManager?.findFirstVisibleItemPosition() ?: DEFAULT_VALUE, 1F)
                }
            })
            // Makes each swipe stop on a single image.
            snapHelper?.attachToRecyclerView(this)
        }
        setOnShowListener(BottomSheetExpandListener(this))

        findViewById<ImageView>(R.id.buttonClose).setOnClickListener(CloseClickListener(this))

        findViewById<LinearLayout>(R.id.buttonProductDetail).setOnClickListener(this)

        // Because the watcher is attached here, the setText calls in bindData and onClick also run
        // afterTextChanged.
        findViewById<EditText>(R.id.quantity).addTextChangedListener(this)

        // This overlay is clickable, but no branch of onClick matches it, so a click on it has no
        // effect there.
        findViewById<View>(R.id.disableEditTextQuantity).setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.buttonAddToBag).setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(productDetail: ProductModel.ProductDetail) : BrandPageBottomSheetDialogProductDetail {

        // Stored before the quantity text is set further down, because that setText calls
        // afterTextChanged, which reads this field.
        this.productDetail = productDetail

        findViewById<TextView>(R.id.brandName)?.text = productDetail.brand_name
        findViewById<TextView>(R.id.productName)?.text = productDetail.name

        this.productId = productDetail.product_id

        // Only the SKU at index 0 is shown. With no SKUs, the images, prices, bottom bar and
        // quantity are left as they were.
        val size = productDetail.skus?.size ?: 0
        if (size > 0) {
            val sku = productDetail.skus?.get(0)
            // image item
            val arrayListImages = sku?.getGallery(640)
            this.skuId = sku?.sku_id
            // With zero or one image the indicator is hidden, because there is nothing to page
            // through.
            if (arrayListImages?.size ?: 0 <= 1) {
                findViewById<PageIndicatorView>(R.id.indicator)?.visibility = View.GONE
            } else {
                findViewById<PageIndicatorView>(R.id.indicator)?.visibility = View.VISIBLE
            }
            arrayListImages?.let {
                slideImageAdapter?.addItems(it)
            }
            findViewById<PageIndicatorView>(R.id.indicator)?.count = arrayListImages?.size ?: 0

            // Equal prices mean no discount, so the struck-through original price and the percent
            // label are hidden.
            if(sku?.salePrice() == sku?.price) {
                findViewById<TextView>(R.id.unitPrice)?.visibility = View.GONE
                findViewById<TextView>(R.id.discountPercent)?.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.unitPrice)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.discountPercent)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.unitPrice)?.text =
                    "\u0E3F" + Constants.currencyFormat(sku?.price)
                findViewById<TextView>(R.id.unitPrice)?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                findViewById<TextView>(R.id.discountPercent)?.text =
                    "(" + Constants.currencyFormat(sku?.discount_percent) + "%)"
            }

            // Hide bottom view when the sku is sold out.
            if ((sku?.total ?: 0.0) == 0.0) {
                findViewById<LinearLayout>(R.id.layoutBottom).visibility = View.GONE
            } else {
                // The bar appears only when the SKU has stock and the dialog was not opened with
                // isFromFree.
                if (isFromFree) {
                    findViewById<LinearLayout>(R.id.layoutBottom).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.layoutBottom).visibility = View.VISIBLE
                }
            }

            // The sale price is always shown and stands alone when no discount applies.
            findViewById<TextView>(R.id.salePrice)?.text = "\u0E3F" + Constants.currencyFormat(sku?.salePrice())

            // bind small image
            findViewById<CircleImageView>(R.id.circleImageView)?.let {
                // Uses the dialog's getContext() for Glide, while the constructor's context is
                // used for resources and colours.
                Glide.with(getContext())
                    .load(sku?.getImageVariationUrl(100))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(it)
            }


            findViewById<TextView>(R.id.variation)?.text = sku?.variation
            // A unit is appended only for SKUs whose variation_type is "size"; otherwise an empty
            // string fills the gap in the label.
            val variationUnit = if (sku?.variation_type == "size") sku.weight_unit else ""
            findViewById<TextView>(R.id.skuId)?.text = "${context.resources.getString(R.string.size)} ${sku?.size} ${variationUnit} • ${sku?.sku_id}"

            // Runs afterTextChanged once, so limits, warnings and button states are set as soon as
            // the data is bound.
            findViewById<EditText>(R.id.quantity).setText("1")
        }

        // The section appears only when there is box text to show.
        if(productDetail.whats_in_the_box?.text != null) {
            findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.whatInTheBox)?.text = productDetail.whats_in_the_box?.text
        } else {
            findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.detail)?.text = productDetail.description?.text
        findViewById<TextView>(R.id.howToUse)?.text = productDetail.how_to_use?.text

        // Each bind opens on the detail tab and installs the two tab actions on the toggle group.
        findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)?.setDefaultActiveButton(true, false)
        findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)?.onTickButtonLeft = TabSwitchAction(0, this)
        findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)?.onTickButtonRight = TabSwitchAction(1, this)

        // Returns the dialog so the caller can chain a call such as show().
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(p0: Editable?) {
        // Detached while this method rewrites the field, so its own setText calls do not re-enter
        // it. It is re-attached at the end.
        findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        val inputQuantity: Int
        // An emptied field snaps back to 1 and skips the caps below.
        if (p0.toString() == "") {
            findViewById<EditText>(R.id.quantity).setText("1")
            inputQuantity = 1
        } else {
            // inputQuantity keeps the typed value even when the text is capped below, so the
            // promotion checks use the raw number.
            inputQuantity = p0.toString().toInt()
            // Hard cap of 99, applied before the stock cap, which can lower it further.
            if (inputQuantity > 99 ) {
                findViewById<EditText>(R.id.quantity).setText("99")
            }
            run {

                // maxQuantity is the SKU's available quantity. For a single "200" promotion with
                // positive itemsNeeded and freeNeeded, it is instead the number of paid units,
                // without their free ones, that stock covers.
                val maxQuantity = if(productDetail?.skus?.size ?: 0 > 0) {
                    productDetail?.skus?.get(0).let {
                        var quantity: Int = it?.available_qty?.toInt() ?: 0
                        if((it?.promotions?.size ?: 0) > 0) {
                            it?.promotions?.get(0)?.run {
                                if (type == "200") {
                                    // E.g. available 10, itemsNeeded 2, freeNeeded 1: sets = 10 /
                                    // 3 = 3, remaining = 10 % 9 = 1, quantity = 2 * 3 + 1 = 7.
                                    // With fewer units than one set, sets is 0 and the plain stock
                                    // figure stays.
                                    if((it.promotions?.get(0)?.itemsNeeded ?: 0) > 0 && (it.promotions?.get(0)?.freeNeeded ?: 0) > 0) {
                                        // Calculate count item set
                                        ((it.available_qty?.toInt() ?: 0) / ((it.promotions?.get(0)?.itemsNeeded ?: 0) + (it.promotions?.get(0)?.freeNeeded ?: 0))).apply {
                                            if (this > 0) {
                                                // Get inventory amount - by remaining of count item set
                                                val remaining = (it.available_qty?.toInt() ?: 0) % (((it.promotions?.get(0)?.itemsNeeded ?: 0) + (it.promotions?.get(0)?.freeNeeded ?: 0)) * (this) )
                                                // Add remaining to available max quantity
                                                quantity = ((it.promotions?.get(0)?.itemsNeeded ?: 0) * (this)) + remaining
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        quantity
                    }
                } else 0
                // Compares the value after the 99 cap; the stock cap wins when both apply. With
                // maxQuantity 0 the field becomes "0".
                if (minOf(inputQuantity, 99) > maxQuantity) {
                    findViewById<EditText>(R.id.quantity).setText(maxQuantity.toString())
                }
            }
        }

        // setText moves the cursor to the start, so it is put back at the end for further typing.
        findViewById<EditText>(R.id.quantity).setSelection(findViewById<EditText>(R.id.quantity).text.length)

        if ((productDetail?.skus?.size ?: 0) > 0) {
            val sku = productDetail?.skus?.get(0)
            // max limit qty can buy
            var maxLimit = sku?.limitPerOrder ?: (sku?.available_qty?.toInt() ?: 0)
            // Gift checks run only with stock above zero and exactly one promotion. Otherwise the
            // warning keeps whatever visibility it had.
            if (((sku?.available_qty ?: "0").toInt() > 0) && ((sku?.promotions?.size ?: 0) == 1)) {
                sku?.promotions?.get(0)?.run {
                    if (type == "200") {
                        if ((sku.promotions?.get(0)?.itemsNeeded ?: 0) > 0 && (sku.promotions?.get(0)?.freeNeeded ?: 0) > 0) {
                            // Number of item sets in the input quantity
                            val itemCount = inputQuantity / (sku.promotions?.get(0)?.itemsNeeded ?: 0)
                            // Number of full paid-plus-free sets that fit in maxLimit.
                            val availableFreeItem = (maxLimit / ((sku.promotions?.get(0)?.itemsNeeded
                                ?: 0) + (sku.promotions?.get(0)?.freeNeeded ?: 0)))
                            if (availableFreeItem > 0) {
                                val remaining = maxLimit % (((sku.promotions?.get(0)?.itemsNeeded ?: 0) + (sku.promotions?.get(0)?.freeNeeded
                                    ?: 0)) * availableFreeItem)
                                // Same reduction as maxQuantity, e.g. maxLimit 10, sets of 2 + 1:
                                // 3 sets, remaining 1, so maxLimit becomes 7.
                                maxLimit = remaining + ((sku.promotions?.get(0)?.itemsNeeded ?: 0) * availableFreeItem)
                                // A partial set is counted as one more full set when testing
                                // whether the free units still fit.
                                if((inputQuantity % (sku.promotions?.get(0)?.itemsNeeded ?: 0)) != 0) {
                                    // E.g. input 5, itemsNeeded 2, freeNeeded 1, maxLimit 7:
                                    // itemCount 2, and 3 + 3 * 2 = 9 >= 7, so the warning shows.
                                    if ((sku.promotions?.get(0)?.itemsNeeded ?: 0) + (sku.promotions?.get(0)?.freeNeeded ?: 0) + ((sku.promotions?.get(0)?.itemsNeeded ?: 0) + (sku.promotions?.get(0)?.freeNeeded ?: 0)) * itemCount >= maxLimit) {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                    } else {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                    }
                                } else {
                                    // E.g. input 4 with the same promotion: 2 * 3 = 6 < 7, so the
                                    // warning is hidden.
                                    if (itemCount * ((sku.promotions?.get(0)?.freeNeeded ?: 0) + (sku.promotions?.get(0)?.itemsNeeded ?: 0)) >= maxLimit) {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                    } else {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                    }
                                }
                            } else {
                                // The limit cannot hold even one full set, so the warning always
                                // shows.
                                findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                            }
                        }
                    } else if (type == "500" || type == "501") {
                        // For these promotion types, each full group of itemsNeeded earns one unit
                        // of every listed gift.
                        if ((sku.promotions?.get(0)?.itemsNeeded ?:0) > 0) {
                            // Number of item sets in the input quantity
                            val itemCount = inputQuantity / (sku.promotions?.get(0)?.itemsNeeded ?: 0)
                            // With fewer than itemsNeeded units, the warning's visibility is left
                            // unchanged.
                            if (itemCount >= 1) {
                                val remaining = inputQuantity % (sku.promotions?.get(0)?.itemsNeeded ?: 0)
                                // Smallest available quantity among the gifts
                                var maxQuantityGift = 0
                                // Keeps the smallest availableQty, with null counted as 0. An
                                // empty gift list leaves 0, so any full set triggers the warning.
                                sku.promotions?.get(0)?.gifts?.forEachIndexed { index, detail ->
                                    if (index == 0) {
                                        maxQuantityGift = detail.availableQty ?:0
                                    } else {
                                        if (maxQuantityGift > (detail.availableQty ?: 0)) {
                                            maxQuantityGift = detail.availableQty ?:0
                                        }
                                    }
                                }
                                // A leftover partial group asks for one more gift, e.g. input 5,
                                // itemsNeeded 2: itemCount 2, remaining 1, so 3 gifts are compared
                                // with the smallest stock.
                                if (remaining != 0) {
                                    if ((itemCount + 1) > maxQuantityGift) {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                    } else {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                    }
                                } else {
                                    if (itemCount > maxQuantityGift) {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                    } else {
                                        findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Read back from the field so the 99 and stock caps above are reflected.
            val qty = findViewById<EditText>(R.id.quantity).text.toString().toInt()
            // With zero, both steppers and the add-to-bag button are greyed; onClick also refuses
            // to add zero.
            if (qty == 0) {
                disableDeleteButton()
                disableAddButton()
                findViewById<ConstraintLayout>(R.id.buttonAddToBag)?.setBackgroundResource(R.drawable.button_color_gray)
                findViewById<TextView>(R.id.textButtonAddToBag)?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextButton))
            } else {
                // With one, minus stays disabled, and plus is disabled only when the limit is
                // exactly one.
                if (qty == 1) {
                    disableDeleteButton()
                    if (qty == maxLimit) {
                        disableAddButton()
                    } else {
                        enableAddButton()
                    }
                    enableAddToBagButton()
                } else {
                    // Above one, minus is re-enabled; plus stays active only while below maxLimit.
                    findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(this)
                    findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_black)
                    if (qty < maxLimit) {
                        enableAddButton()
                    } else {
                        disableAddButton()
                    }
                    enableAddToBagButton()
                }
            }

            // The overlay is shown while the field holds more than maxLimit.
            if (qty > maxLimit) {
                findViewById<View>(R.id.disableEditTextQuantity).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.disableEditTextQuantity).visibility = View.GONE
            }

        }

        // Re-attached so the next edit or button press is validated again.
        findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Styling only; the add-to-bag click listener set in init is never removed.
     */
    fun enableAddToBagButton() {
        findViewById<ConstraintLayout>(R.id.buttonAddToBag)?.setBackgroundResource(R.drawable.button_color_black)
        findViewById<TextView>(R.id.textButtonAddToBag)?.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Restores the click listener removed by disableAddButton together with the active icon.
     */
    fun enableAddButton() {
        findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(this)
        findViewById<CircleImageView>(R.id.buttonAdd)?.setImageResource(R.drawable.ic_plus_black)
    }

    /**
     * Removing the listener makes the button inert, not just grey.
     */
    fun disableAddButton() {
        findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(null)
        findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
    }

    /**
     * Removing the listener makes the button inert; it is re-enabled in afterTextChanged once the
     * quantity exceeds one.
     */
    fun disableDeleteButton() {
        findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(null)
        findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_gray)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Buttons are matched by view identity. The new text runs afterTextChanged, which applies
        // the caps and button states.
        if (v == findViewById<CircleImageView>(R.id.buttonAdd)) {
            val qty = findViewById<EditText>(R.id.quantity).text.toString().toInt()
            findViewById<EditText>(R.id.quantity).setText((qty + 1).toString())

        } else if (v == findViewById<CircleImageView>(R.id.buttonDelete)) {
            val qty = findViewById<EditText>(R.id.quantity).text.toString().toInt()
            // Minus is only clickable above one, so this does not go below one from a button
            // press.
            findViewById<EditText>(R.id.quantity).setText((qty - 1).toString())

        } else if (v == findViewById<ConstraintLayout>(R.id.buttonAddToBag)) {
            // Sends nothing when the quantity is zero or no SKU was bound.
            val qty = findViewById<EditText>(R.id.quantity).text.toString().toInt()
            if (qty > 0) {
                skuId?.let {
                    val itemsAddToBag = ProductModel.ItemsAddToBag()
                    val items = ArrayList<ProductModel.Items>()
                    items.add(ProductModel.Items(it, qty))
                    itemsAddToBag.items = items

                    onClickAddToBag?.invoke(itemsAddToBag, productDetail)
                }
            }
        } else if (v == findViewById<LinearLayout>(R.id.buttonProductDetail)) {
            // Both ids come from bindData; before it runs, or with no SKUs, the click does
            // nothing.
            if (productId != null && skuId != null) {
                onClickGotoProductDetail?.invoke(productId!!, skuId!!)
            }
        }
    }

    fun addAlert(productAlert: ProductModel.ProductAlert) {
        // While the shortage warning is visible, any other alert first queues a type-3 banner for
        // 4000 ms. The recursive call passes type 3, so it does not recurse again.
        if(productAlert.type != 3 && findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility == View.VISIBLE) {
            addAlert(ProductModel.ProductAlert(null, type = 3, countDownTimer = 4000L))
        }
        var alertView : View? = null
        when(productAlert.type) {
            0 -> {
                // add to bag success
                alertView = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_alert_add_to_bag_success, findViewById<LinearLayout>(R.id.layoutAlert) as ViewGroup, false)
                findViewById<LinearLayout>(R.id.layoutAlert)?.addView(alertView)
                alertView.findViewById<TextView>(R.id.goToBag).setOnClickListener(GotoBagClickListener(this))
            }
            1 -> {
                // out of stock
                alertView = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_alert_out_of_stock, findViewById<LinearLayout>(R.id.layoutAlert) as ViewGroup, false)
                findViewById<LinearLayout>(R.id.layoutAlert)?.addView(alertView)
            }
            2 -> {
                // special price
                alertView = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_alert_promotion, findViewById<LinearLayout>(R.id.layoutAlert) as ViewGroup, false)
                findViewById<LinearLayout>(R.id.layoutAlert)?.addView(alertView)
            }
            3 -> {
                // no gift
                alertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_alert_no_gift, findViewById<LinearLayout>(R.id.layoutAlert) as ViewGroup, false)
                findViewById<LinearLayout>(R.id.layoutAlert)?.addView(alertView)
            }
        }

        // Types other than 0 to 3 inflate nothing and start no timer.
        if (alertView != null){

            // set duration popup alert
            object : CountDownTimer(productAlert.countDownTimer, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                /**
                 * Removes only this call's banner, matched by identity, so other banners keep
                 * their own timers.
                 */
                override fun onFinish() {
                    findViewById<LinearLayout>(R.id.layoutAlert)?.let { layoutAlert ->
                        if (layoutAlert.childCount > 0) {
                            for (i in 0 until layoutAlert.childCount) {
                                val view = layoutAlert.getChildAt(i)
                                if (view == alertView) {
                                    layoutAlert.removeViewAt(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }.start()
        }
    }

}
