/*
 * Runs a bottom sheet for editing the quantity of the one product held in a bag promotion, and
 * reports the change through two callbacks. dialog() must run first, because every other method
 * reads the lateinit dialog. updatePromotion() then loads the promotion, fills the views and
 * attaches the text watcher and button listeners, and show() displays the sheet. Each edit of the
 * quantity field goes through onTextChanged, which clamps the value, then refreshes the update
 * button and recomputes the cap.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ActivePromotionModel
import com.tallaro.th.model.EditHavePromotionBag
import com.tallaro.th.model.ProductModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.HideBottomSheetClickListener
import unnamed.SinglePromotionQuantityIncrementListener
import unnamed.QuantityMinusClickListener

class CustomBottomSheetDialogEditBagHaveSinglePromotion(val mContext: Context) : View.OnClickListener, TextWatcher {

    lateinit var dialog: BottomSheetDialog
    /**
     * Chosen quantity: first summed from itemsHave, then replaced by the first item's bag
     * quantity, then set on every text change.
     */
    var quantity = 0

    /**
     * Sum of itemsNeeded over the non-gift needed entries; the update button is enabled only for
     * zero or a whole multiple of it.
     */
    private var neededQuantity = 0
    /**
     * Upper bound for the quantity field; with several needed items, the last one visited decides
     * it.
     */
    var mAvailableQuantity = 0
    var isAvailable:Boolean?=null

    /**
     * Chooses the formula in updateAvailability; only "200" takes the grouped branch.
     */
    private var promotionType:String?=null

    var onUpdateBag: ((ProductModel.ItemsAddToBag) -> Unit)? = null
    var onEmptyQuantity: ((ProductModel.ItemsAddToBag) -> Unit)? = null

    var activePromotion:ActivePromotionModel?=null

    /**
     * Needs dialog() to have run, since it updates the plus icon through dialog.
     */
    private fun updateAvailability(){
        if(promotionType=="200"){
            // Items already in the bag count towards the stock of this promotion
            var cart =0

            activePromotion?.items?.forEach {
                cart += it.quantity
            }

            activePromotion?.promotion?.needed?.forEach {need->
                need.items?.forEach {item ->
                    val multiple = (quantity / (need.itemsNeeded ?: 0))
                    // Stock counts units already in the bag plus those still available, because
                    // the edited quantity replaces what the bag holds.
                    val stock = (item.available_qty ?: "0").toInt() + cart
                    // m is the number of full groups of itemsNeeded plus freeNeeded in stock; the
                    // cap is the leftover units plus the paid units of those groups. For example,
                    // itemsNeeded 2, freeNeeded 1, available 5 and 3 in the bag give stock 8 and m
                    // 2, so the cap is 8 % 6 + 4 = 6.
                    val m = (stock / ((need.itemsNeeded ?: 0)+(need.freeNeeded ?: 0)))
                    mAvailableQuantity = if (m > 0) {
                        (((item.available_qty ?: "0").toInt()+ cart) % (((need.itemsNeeded ?: 0)+(need.freeNeeded ?: 0)) * m)) + ((need.itemsNeeded ?: 0) * m)
                    } else {
                        (item.available_qty ?: "0").toInt()
                    }

                    isAvailable = (quantity < mAvailableQuantity)
                    if ((quantity % (need.itemsNeeded ?: 0)) != 0) {
                        val sub = ((need.itemsNeeded ?: 0)+(need.freeNeeded ?: 0))*multiple
                        val asd = (need.itemsNeeded ?: 0)+(need.freeNeeded ?: 0)+sub
                    }
                }
            }
        }else{
            activePromotion?.promotion?.needed?.forEach {need->
                need.items?.forEach {item ->
                    mAvailableQuantity = ((item.available_qty ?: "0").toInt() + (item.quantity?: 0))
                    isAvailable = (quantity < mAvailableQuantity)
                }
            }
        }

        // Runs after either branch, so the icon reflects the cap just computed.
        if (!(quantity < mAvailableQuantity)) {
            dialog.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
        } else {
            dialog.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
        }
    }

    fun updateQuantityColors(){
        val neededQuantity = neededQuantity
        val currentQuantity = quantity
        dialog.findViewById<TextView>(R.id.currentQuantity).setText(currentQuantity.toString())
        var difference = currentQuantity - neededQuantity

        // The bag can only be updated when the quantity is a whole multiple of the needed quantity
        if(currentQuantity > neededQuantity){
            // Above needed, this measures the distance to the multiple after the floor. With
            // needed 3, quantity 6 gives 6 - 9 = -3, which is reset to 0 and enables the button;
            // quantity 7 gives -2 and disables it.
            difference = currentQuantity-(((currentQuantity / neededQuantity)+1)*neededQuantity)
            if((difference*-1)==neededQuantity){
                difference=0
            }
        }
        // Zero is accepted so the entry can be emptied; quantity 2 against needed 3 leaves -1 and
        // stays disabled.
        if(currentQuantity==0 || (if(difference<0){difference*-1} else { difference })==0){
            dialog.findViewById<TextView>(R.id.currentQuantity).setTextColor(ContextCompat.getColor(mContext, R.color.black))
            // The listener is set only in the accepted state and cleared otherwise, so onClick
            // fires only for a valid quantity.
            dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag).setOnClickListener(this)
            dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag).setBackgroundResource(R.drawable.button_color_black)
            dialog.findViewById<TextView>(R.id.updateBag).setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            dialog.findViewById<TextView>(R.id.currentQuantity).setTextColor(ContextCompat.getColor(mContext, R.color.colorPinkTallaro))
            dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag).setOnClickListener(null)
            dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag).setBackgroundResource(R.drawable.button_color_gray)
            dialog.findViewById<TextView>(R.id.updateBag).setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrayText))
        }
    }

    fun dialog(){
        // Uses the no-promotion layout, hides its promotion list and shows the promotion tag.
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_edit_bag_no_promotion)
        dialog.findViewById<RecyclerView>(R.id.recyclerViewPromotion).visibility = View.GONE

        dialog.findViewById<ImageView>(R.id.buttonClose).setOnClickListener (
                HideBottomSheetClickListener(
                        this
                )
        )

        dialog.findViewById<ConstraintLayout>(R.id.tagPromotion).visibility = View.VISIBLE
    }

    fun hide(){
        dialog.hide()
    }

    override fun onClick(view: View?) {
        if (view == dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag)) {
            activePromotion?.items?.let {it2->
                val itemsArray: ArrayList<ProductModel.Items> = ArrayList()
                // Sends the change from the bag's quantity, not the new total: 4 in the bag with 6
                // chosen sends +2, and choosing 0 sends -4 through onEmptyQuantity.
                itemsArray.add(ProductModel.Items(it2.get(0).skuId, quantity-it2.get(0).quantity))
                val itemsBag = ProductModel.ItemsAddToBag()
                itemsBag.items = itemsArray
                itemsBag.promotion_id = activePromotion?.promotion?.id
                if(quantity==0){
                    onEmptyQuantity?.invoke(itemsBag)
                }else{
                    onUpdateBag?.invoke(itemsBag)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(qty: CharSequence?, start: Int, before: Int, count: Int) {
        // The watcher detaches while it rewrites the field, so its own setText calls do not
        // re-enter this method; it reattaches before updateAvailability runs.
        dialog.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)

        val strNewTextStr = qty.toString()
        if(strNewTextStr.isNotEmpty()){
            if(strNewTextStr.length>1){
                // Drops a leading zero by copying every character after the first, so "05" becomes
                // "5"; the parsed value does not change.
                if(strNewTextStr[0]=='0'){
                    val strippedText = qty?.let {
                        val sb = StringBuilder()
                        var i =0
                        while (i < it.length) {
                            val c = it[i]
                            if (i++ > 0) sb.append(c)
                        }
                        sb
                    }
                    dialog.findViewById<EditText>(R.id.quantity).setText(strippedText)
                }
            }

            // Clamps to the smaller of 99 and the last computed cap: with a cap of 12, typing 150
            // or 20 both give 12.
            if(strNewTextStr.toInt()>99){
                if(mAvailableQuantity<99){
                    quantity=mAvailableQuantity
                    dialog.findViewById<EditText>(R.id.quantity).setText(mAvailableQuantity.toString())
                }else{
                    quantity=99
                    dialog.findViewById<EditText>(R.id.quantity).setText("99")
                }
            }else if(strNewTextStr.toInt()>mAvailableQuantity){
                quantity=mAvailableQuantity
                dialog.findViewById<EditText>(R.id.quantity).setText(mAvailableQuantity.toString())
            }else{
                quantity=(strNewTextStr.toInt())
            }
        }else{
            // Writing "0" back keeps the field from staying empty.
            quantity = 0
            dialog.findViewById<EditText>(R.id.quantity).setText("0")
        }

        dialog.findViewById<EditText>(R.id.quantity).setSelection(dialog.findViewById<EditText>(R.id.quantity).text.length)

        if(quantity==0){
            dialog.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
        }else{
            dialog.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
        }
        updateQuantityColors()

        dialog.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
        // Runs after the new quantity is stored, so isAvailable and the plus icon compare against
        // it.
        updateAvailability()
    }

    override fun beforeTextChanged(qty: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @SuppressLint("SetTextI18n")
    fun updatePromotion(editHavePromotionBag: EditHavePromotionBag) {
        activePromotion = editHavePromotionBag.activePromotion
        // Only entries whose gift is false are counted; a null gift is skipped. The sums add onto
        // the current field values.
        activePromotion?.promotion?.needed?.forEach {
            if(it.gift==false){
                neededQuantity += (it.itemsNeeded ?: 0)
                quantity +=(it.itemsHave ?: 0)
            }
        }
        dialog.findViewById<TextView>(R.id.promotionName).text = activePromotion?.promotion?.name
        // Set before updateAvailability below, so that call takes the right branch.
        promotionType = activePromotion?.promotion?.type

        activePromotion?.items?.let {itemsArray ->
            if(itemsArray.isNotEmpty()){
                // Attached before setText, so the setText below passes through onTextChanged and
                // is clamped and coloured there.
                dialog.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
                // Computes the cap before that setText, because onTextChanged clamps against it.
                updateAvailability()
                // Only the first item is shown and edited.
                quantity = itemsArray.get(0).quantity
                Glide.with( mContext )
                    .load(itemsArray.get(0).getImageUrl())
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(dialog.findViewById(R.id.imageProduct))

                dialog.findViewById<TextView>(R.id.brandName).text=itemsArray.get(0).brandName
                dialog.findViewById<TextView>(R.id.productName).text=itemsArray.get(0).name
                dialog.findViewById<TextView>(R.id.labelSku).text= mContext.resources.getString(R.string.size)+" "+itemsArray.get(0).size+" "+itemsArray.get(0).weight+" • "+itemsArray.get(0).skuId

                dialog.findViewById<EditText>(R.id.quantity).setText(itemsArray.get(0).quantity.toString())

                dialog.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(
                    QuantityMinusClickListener(
                        this,
                        dialog
                    )
                )
                dialog.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(
                    SinglePromotionQuantityIncrementListener(
                        this,
                        dialog
                    )
                )
            }
        }

        dialog.findViewById<TextView>(R.id.maxQuantity).text="/"+neededQuantity
        // Also covers the case with no items, where no text change is triggered.
        updateQuantityColors()
    }

    override fun afterTextChanged(qty: Editable?) {
    }

    fun show() {
        dialog.show()
    }
}
