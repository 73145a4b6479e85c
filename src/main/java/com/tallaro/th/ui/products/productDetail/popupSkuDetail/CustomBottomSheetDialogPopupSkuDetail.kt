/*
 * Shows one product's SKU in a bottom sheet with an image slider, a price block, description tabs
 * and a quantity stepper the user can change by buttons or by typing. dialog() must run first
 * because it creates and inflates the lateinit sheet. show() stores the quantity, limit and
 * parameter object, and bindData() reads them to fill the views. The quantity, limit and
 * skuDetailParam fields are shared by the text watcher, the click handler and refreshQuantity().
 * Pressing the update button writes the quantity back into the stored parameter, passes it to
 * updateQuantity and dismisses the sheet.
 */
package com.tallaro.th.ui.products.productDetail.popupSkuDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductDetail
import com.tallaro.th.model.ProductModel.SkuDetailParam
import com.tallaro.th.ui.products.productDetail.SlideProductAdapter
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomToggleButtonGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rd.PageIndicatorView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Acts as its own TextWatcher for the quantity field and its own click listener for the minus,
 * plus and update buttons, so all edits go through the same fields.
 */
class CustomBottomSheetDialogPopupSkuDetail(private val mContext: Context):TextWatcher, View.OnClickListener {

    /**
     * Created only in dialog(); calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Kept between 0 and 99, and at most limit when limit is set, by afterTextChanged and onClick.
     */
    private var quantity = 0
    private var skuDetailParam:SkuDetailParam? = null
    /**
     * Null means only the 99 cap applies.
     */
    private var limit: Int? = null
    /**
     * Receives the same parameter object passed to show(), with its quantity overwritten.
     */
    var updateQuantity: ((SkuDetailParam) -> Unit)? = null
    /**
     * Receives the product_id, or an empty string when it is null.
     */
    var clickSendingData: ((String?) ->Unit)? = null
    /**
     * Passed to setOnClickListener so that clicks reach onClick below.
     */
    private var clickListener: CustomBottomSheetDialogPopupSkuDetail = this

    @SuppressLint("SetTextI18n")
    fun refreshQuantity() {
        if (quantity < 1) {
            dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
        } else {
            dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_black)
        }
        if (quantity > 99) {
            quantity = 99
            dialog.findViewById<EditText>(R.id.quantity).setText("99")
            dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
        } else if (quantity < 99) {
            dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_black)
        } else {
            dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
        }
        // Once bindData has attached the watcher, this setText re-enters afterTextChanged, which
        // also applies limit and sets the plus icon against it.
        dialog.findViewById<EditText>(R.id.quantity).setText(quantity.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        // Drops one leading zero. For example "05" is rewritten to "5", which re-enters this
        // method. This outer call goes on with "05", which toInt still reads as 5.
        if (text.length > 1 && text[0] == '0') {
            dialog.findViewById<EditText>(R.id.quantity).setText(text.substring(1))
        }
        if (text != "") {
            val number = text.toInt()
            // The 99 cap is checked before limit. With limit 5, typing 8 writes "5" and sets
            // quantity 5. Typing 150 writes "99" whatever the limit is.
            if (number > 99) {
                quantity = 99
                dialog.findViewById<EditText>(R.id.quantity).setText("99")
            } else if (limit != null && number > limit!!) {
                dialog.findViewById<EditText>(R.id.quantity).setText("$limit")
                quantity = limit!!
            } else {
                quantity = number
            }
        } else {
            // An emptied field is written back as "0", so the field does not stay blank.
            quantity = 0
            dialog.findViewById<EditText>(R.id.quantity).setText("0")
        }
        // setText moves the cursor, so it is put back at the end for further typing.
        dialog.findViewById<EditText>(R.id.quantity).setSelection(dialog.findViewById<EditText>(R.id.quantity).text.length)
        if (quantity < 1) {
            dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
        } else {
            dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_black)
        }
        // Plus is black only when the quantity is below 99 and below a nonzero limit. With limit 3
        // and quantity 3 it is gray. With limit 0 it is always gray.
        if (quantity < 99) {
            if (limit != null) {
                if (limit != 0 && limit!! > quantity){
                    dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_black)
                } else {
                    dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
                }
            } else{
                dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_black)
            }
        } else {
            dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(skuDetail: ProductDetail) {
        // From here on, every setText on the quantity field, including the one below, passes
        // through afterTextChanged.
        dialog.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
        dialog.findViewById<TextView>(R.id.productBrand).text = skuDetail.brand_name
        dialog.findViewById<TextView>(R.id.productName).text = skuDetail.name
        dialog.findViewById<ImageView>(R.id.iconSendingData).setOnClickListener {
            clickSendingData?.invoke(skuDetail.product_id ?: "")
        }
        dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateQuantity).setOnClickListener(clickListener)
        val sku = skuDetail.skus?.firstOrNull()
        sku?.let { _sku ->
            if (_sku.available == false) {
                dialog.findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(null)
                dialog.findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(null)
                dialog.findViewById<View>(R.id.disableEditTextQuantity).visibility = View.VISIBLE
                dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
                dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
            } else {
                dialog.findViewById<CircleImageView>(R.id.buttonDelete).setOnClickListener(clickListener)
                dialog.findViewById<CircleImageView>(R.id.buttonAdd).setOnClickListener(clickListener)
                dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_black)
                dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_black)
            }
            // The footer with the stepper and update button appears only when the stored parameter
            // asks for a quantity change. If show() has not run yet, skuDetailParam is null and
            // the footer is hidden.
            if(skuDetailParam?.isChangeQuantity == true){
                dialog.findViewById<ConstraintLayout>(R.id.footer).visibility = View.VISIBLE
                // This setText runs the watcher, which may turn the icons black again. The check
                // after it greys them once more for an unavailable SKU.
                dialog.findViewById<EditText>(R.id.quantity).setText(quantity.toString())
                if (_sku.available == false) {
                    dialog.findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
                    dialog.findViewById<CircleImageView>(R.id.buttonAdd).setImageResource(R.drawable.ic_plus_gray)
                }
            }
            else {
                dialog.findViewById<ConstraintLayout>(R.id.footer).visibility = View.GONE
            }
            val adapter = SlideProductAdapter(mContext, _sku.getGallery(640), false)
            // The position is reset before the new adapter is set, so the slider opens on the
            // first image.
            dialog.findViewById<LoopingViewPager>(R.id.viewpager).currentItem = 0
            dialog.findViewById<LoopingViewPager>(R.id.viewpager).adapter = adapter
            // The count comes from the pager's indicatorCount rather than the gallery list.
            dialog.findViewById<PageIndicatorView>(R.id.indicator).setCount(dialog.findViewById<LoopingViewPager>(R.id.viewpager).indicatorCount)
            // A swatch image and a variation label are shown only for variation_type "other".
            if (_sku.variation_type == "other") {
                dialog.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
                Glide.with(dialog.context)
                    .load(_sku.getImageVariationUrl(100))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(dialog.findViewById<CircleImageView>(R.id.circleImageView))
                dialog.findViewById<TextView>(R.id.variation).text = _sku.variation
            } else {
                dialog.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.GONE
            }
            // The weight unit is appended after the size only when variation_type is "size". The
            // SKU id follows after a bullet.
            dialog.findViewById<TextView>(R.id.productSizeAndSKU).text =
                mContext.resources.getString(R.string.size) + " " + _sku.size + " " + (if (_sku.variation_type == "size") _sku.weight_unit else "") + " • " + _sku.sku_id
            // Every price view is hidden first, and each branch below shows only the views it
            // needs.
            dialog.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.price).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.salePrice).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
            // A free item shows the free tag and the sale price struck through in the price view.
            // The sale price view stays hidden.
            if (skuDetailParam?.isFree == true) {
                dialog.findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.price).text =
                    "฿" + Constants.currencyFormat(_sku.salePrice())
                dialog.findViewById<TextView>(R.id.price).paintFlags =
                    dialog.findViewById<TextView>(R.id.price).paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                dialog.findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE
                dialog
                    .findViewById<TextView>(R.id.salePrice).text =
                    "฿" + Constants.currencyFormat(_sku.salePrice())
                // When the discount is nonzero, the list price is shown struck through next to the
                // sale price. The percent is truncated, so 15.7 shows as "(-15%)".
                if ((_sku.discount_amount ?: 0.0) != 0.0) {
                    dialog.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                    dialog.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                    dialog.findViewById<TextView>(R.id.price).text =
                        "฿" + Constants.currencyFormat(_sku.price ?: 0.0)
                    dialog.findViewById<TextView>(R.id.price).paintFlags =
                        dialog.findViewById<TextView>(R.id.price).paintFlags or STRIKE_THRU_TEXT_FLAG
                    dialog
                        .findViewById<TextView>(R.id.discountPercent).text =
                        "(-" + (_sku.discount_percent ?: 0.0).toInt() + "%)"
                }
            }
        }
        dialog.findViewById<TextView>(R.id.detail).text = skuDetail.description?.text
        dialog.findViewById<TextView>(R.id.howToUse).text = skuDetail.how_to_use?.text
        val whatInTheBox = skuDetail.description?.whats_in_the_box?.text ?: ""
        // The section is hidden when the text is null or empty.
        if(whatInTheBox != "") {
            dialog.findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox).visibility = View.VISIBLE
            dialog
                .findViewById<TextView>(R.id.whatInTheBox).text = skuDetail.description?.whats_in_the_box?.text ?: ""
        } else {
            dialog.findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox).visibility = View.GONE
        }
        // Toggle between the detail and how-to-use sections
        val toggleGroup =
            dialog.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup)
        // The left (detail) button is marked active at start. The visibility of the two layouts is
        // set only when a button is tapped.
        toggleGroup.setDefaultActiveButton(true, false)
        toggleGroup.onTickButtonLeft = ({
            dialog.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).setDefaultActiveButton(true, false)
            dialog.findViewById<LinearLayout>(R.id.layoutDetail).visibility = View.VISIBLE
            dialog.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.GONE
        })
        toggleGroup.onTickButtonRight = ({
            dialog.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).setDefaultActiveButton(false, true)
            dialog.findViewById<LinearLayout>(R.id.layoutDetail).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.VISIBLE
        })
    }

    /**
     * Builds and inflates the sheet, wires the close button and sizes the image pager. It must be
     * called before show(), bindData() or hide().
     */
    fun dialog() {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.custom_bottom_sheet_dialog_popup_sku_detail)
        // Forces the sheet fully expanded each time it is shown, not left at its peek height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.tallaro.th.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.findViewById<ImageView>(R.id.buttonClose).setOnClickListener {
            dialog.dismiss()
        }
        val displayMetrics = DisplayMetrics()
        // mContext must be an Activity here, or the cast throws ClassCastException.
        val activity = mContext as Activity
        // On API 30 and above the real display metrics are read from the activity's display. Older
        // versions use the deprecated default display.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val height:Int = displayMetrics.heightPixels
        dialog.findViewById<LoopingViewPager>(R.id.viewpager).requestLayout()
        val params = dialog.findViewById<LoopingViewPager>(R.id.viewpager).layoutParams
        // The pager height is set to 35% of the screen height, for example 2400 px gives 840 px.
        params.height = (height * 35) / 100
    }

    /**
     * Stores the state that bindData and the stepper use, then shows the sheet. A null quantity
     * becomes 0. The quantity text itself is written by bindData, not here.
     */
    fun show(skuDetailParam: SkuDetailParam) {
        quantity = skuDetailParam.quantity?:0
        this.skuDetailParam = skuDetailParam
        limit = skuDetailParam.limit
        dialog.show()
    }

    fun hide(){
        dialog.dismiss()
    }

    /**
     * Buttons are matched by comparing the clicked view with the views found in the sheet.
     */
    override fun onClick(v: View?) {
        when(v) {
            dialog.findViewById<CircleImageView>(R.id.buttonDelete) ->{
                // Minus never goes below 0, but refreshQuantity still runs at 0.
                if (quantity > 0) {
                    quantity--
                }
                refreshQuantity()
            }
            dialog.findViewById<CircleImageView>(R.id.buttonAdd) -> {
                // Plus stops at 99 and at limit. At either bound nothing changes and
                // refreshQuantity is not called.
                if (quantity < 99) {
                    if (limit != null) {
                        if (limit!! > quantity) {
                            quantity++
                            refreshQuantity()
                        }
                    } else {
                        quantity++
                        refreshQuantity()
                    }
                }
            }
            dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateQuantity) -> {
                // Nothing happens if show() was never called. Otherwise the stored object's
                // quantity is changed in place before the callback gets it, and then the sheet is
                // dismissed.
                skuDetailParam?.let {
                    it.quantity = quantity
                    updateQuantity?.invoke(it)
                    hide()
                }
            }
        }
    }
}
