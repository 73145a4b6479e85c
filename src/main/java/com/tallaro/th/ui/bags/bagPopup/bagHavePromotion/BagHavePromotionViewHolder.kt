/*
 * Binds one promotion row of the bag popup list and turns typed quantity edits into limited values
 * that are reported to the adapter's ContentListener. bindView fills the shared product fields,
 * then branches on the section type: an editable row with prices and stock, a read-only combo row,
 * or a gift row capped by the counters held on BagHavePromotionGiftFragment. The holder is itself
 * the TextWatcher of the quantity field, and the binding flag keeps text set inside bindView from
 * being handled as a user edit. The editable and gift branches end with updateStockState and then
 * updateButtons, and onTextChanged ends with updateButtons, so the icons track selectedQuantity.
 */
package com.tallaro.th.ui.bags.bagPopup.bagHavePromotion

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.SubListHavePromotion
import com.tallaro.th.utility.Constants
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.BagPromotionClickListener
import unnamed.MinusClickListener
import unnamed.PromotionMinusClickListener
import unnamed.PromotionPlusClickListener

class BagHavePromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TextWatcher {

    companion object {
        /**
         * Fallback for every null quantity in this holder; an available_qty of this value also
         * means the item's own quantity is used as the stock limit.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The same object as this, kept in a field so bindView can remove and re-add exactly the
     * registered watcher.
     */
    private val watcher: BagHavePromotionViewHolder = this
    /**
     * Quantity currently shown in the field. It is set on bind and after every handled edit, and
     * updateButtons reads it to pick the icons.
     */
    var selectedQuantity: Int? = null
    /**
     * Row data kept from the last bind so onTextChanged and updateButtons can read its stock
     * values.
     */
    private var subList: SubListHavePromotion? = null
    private var listener: BagHavePromotionAdapter.ContentListener? = null
    /**
     * Section type from the last bind; onTextChanged and updateButtons treat 5 differently from
     * all other values.
     */
    private var sectionType: Int? = null
    private var binding = true // for check event is from binding view or from user change quantity

    /**
     * Fills the row for one item. Listener and section type are stored first because
     * onTextChanged, which can fire once the watcher is registered, reads them.
     */
    @SuppressLint("SetTextI18n")
    fun bindView(
        subListHavePromotion: SubListHavePromotion,
        mCurrentQuantity: Int,
        mMaxQuantity: Int,
        mType: String?,
        mSectionType: Int?,
        listener: BagHavePromotionAdapter.ContentListener
    ) {
        val mListener = listener
        // The field is used by onTextChanged, while the click handlers below receive the parameter
        // directly.
        this.listener = mListener
        sectionType = mSectionType
        itemView.apply {
            findViewById<TextView>(R.id.brandName).text = subListHavePromotion.potentialNeededItems?.brandName
            findViewById<TextView>(R.id.productName).text = subListHavePromotion.potentialNeededItems?.name
            // Glide shows the gray placeholder until the product image has loaded.
            Glide.with(itemView).load(subListHavePromotion.potentialNeededItems?.getImageUrl(320))
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(R.id.imageProduct))
            // Only the "other" variation type shows the variation name and swatch. INVISIBLE in
            // the else branch keeps the layout's space, so row height stays the same.
            if (subListHavePromotion.potentialNeededItems?.variationType == "other") {
                findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
                findViewById<TextView>(R.id.variation).text = subListHavePromotion.potentialNeededItems?.variation
                Glide.with(this@BagHavePromotionViewHolder.itemView)
                    .load(subListHavePromotion.potentialNeededItems?.getVariationImageUrl(100))
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(findViewById<CircleImageView>(R.id.circleImageView))
            } else {
                findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.INVISIBLE
            }
            findViewById<TextView>(R.id.skuDetail).text =
                "${itemView.context.resources.getString(R.string.size)} " + "${subListHavePromotion.potentialNeededItems?.size} ${subListHavePromotion.potentialNeededItems?.weightUnit} \u2022 ${subListHavePromotion.potentialNeededItems?.sku_id}"
            subList = subListHavePromotion
            // the holder is bound again on reuse, so keep a single registration of the watcher
            findViewById<EditText>(R.id.quantity).removeTextChangedListener(watcher)
            findViewById<EditText>(R.id.quantity).addTextChangedListener(watcher)
            when (mSectionType) {
                // These four section types share an editable quantity row with prices, stock
                // labels and plus and minus buttons.
                0, 4, 6, 3 -> {
                    // Set before setText below so the resulting onTextChanged call returns at once
                    // instead of reporting a quantity change.
                    binding = true
                    subListHavePromotion.potentialNeededItems?.let { items ->
                        bindPrices(items.unitPrice, items.discountPercent, items.salePrice(), items.discountAmount)
                        findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                        findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                        selectedQuantity = subListHavePromotion.quantity ?: DEFAULT_VALUE
                        findViewById<EditText>(R.id.quantity).setText("${subListHavePromotion.quantity ?: DEFAULT_VALUE}")
                        // Plus is available only while the stock limit exceeds the bag quantity.
                        // The limit is available_qty, or the item's quantity when available_qty is
                        // 0 or null. Example: available_qty "0", item quantity 5, bag quantity 5
                        // gives 5 <= 5, so available is false.
                        val available =
                            if (if ((items.available_qty ?: "0").toInt() == DEFAULT_VALUE) {
                                    (items.quantity ?: DEFAULT_VALUE) <= (subListHavePromotion.quantity ?: DEFAULT_VALUE)
                                } else {
                                    (items.available_qty ?: "0").toInt() <= (subListHavePromotion.quantity
                                            ?: DEFAULT_VALUE)
                                }) false else true
                        // Gets the same limit as above, so the out-of-stock and "only left" labels
                        // are based on it.
                        updateStockState(
                            available,
                            if ((items.available_qty ?: "0").toInt() == DEFAULT_VALUE) {
                                items.quantity ?: DEFAULT_VALUE
                            } else {
                                (items.available_qty ?: "0").toInt()
                            }
                        )
                        // Both handlers receive the row data, the listener and this holder.
                        findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(MinusClickListener(subListHavePromotion, listener, this@BagHavePromotionViewHolder))
                        findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(BagPromotionClickListener(subListHavePromotion, listener, this@BagHavePromotionViewHolder))
                    }
                    // Runs after updateStockState, so its plus icon replaces the one chosen there.
                    // It uses quantity plus available_qty as stock, not the single limit above.
                    updateButtons()
                    // Cleared only after all programmatic text changes of this bind are done.
                    binding = false
                }
                // Read-only combo row. No quantity field text is set here, and the buttons are
                // hidden at the end.
                2 -> {
                    val quantityCombo = subListHavePromotion.quantity ?: DEFAULT_VALUE
                    // A sub-list item shows the free tag and the struck-through original price.
                    // Other combo items show a total and the normal price block.
                    if (subListHavePromotion.isSubList == true) {
                        findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                        findViewById<View>(R.id.itemMarginStart).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.price).text = "\u0E3F${Constants.currencyFormat((subListHavePromotion.potentialNeededItems?.price ?: 0.0))}"
                        findViewById<TextView>(R.id.price).paintFlags = findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        findViewById<TextView>(R.id.totalPrice).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                        subListHavePromotion.potentialNeededItems?.let { items ->
                            findViewById<TextView>(R.id.totalPrice).text =
                                "${resources.getString(R.string.total)} : ฿" + Constants.currencyFormat(items.salePrice() * (subListHavePromotion.quantity ?: 0))
                            bindPrices(items.unitPrice, items.discountPercent, items.salePrice(), items.discountAmount)
                        }
                    }

                    findViewById<TextView>(R.id.quantityCombo).text = "X${quantityCombo}"
                    // Runs for both branches above, so this line total (unitPrice times the combo
                    // quantity) is the text totalPrice shows after binding.
                    findViewById<TextView>(R.id.totalPrice).text = String.format(
                        itemView.context.getString(R.string.line_total),
                        Constants.currencyFormat((subListHavePromotion.potentialNeededItems?.unitPrice
                                ?: 0.0) * quantityCombo)
                    )
                    findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                    findViewById<TextView>(R.id.quantityCombo).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.GONE
                    findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE
                    // Remaining stock is item quantity plus available_qty minus the bag quantity.
                    // Example: 2 + 0 - 3 = -1.
                    val stock = (subListHavePromotion.potentialNeededItems?.quantity
                            ?: 0) + ((subListHavePromotion.potentialNeededItems?.available_qty
                            ?: "0").toInt()) - (subListHavePromotion.quantity ?: DEFAULT_VALUE)
                    if (stock <= 0) {
                        // Out of stock is shown only when stock is negative, because a stock of
                        // exactly 0 makes this sum equal the bag quantity. Example: 2 + 0 vs bag 2
                        // shows nothing, while bag 3 shows out of stock and hides the combo count.
                        if ((subListHavePromotion.potentialNeededItems?.quantity
                                ?: 0) + ((subListHavePromotion.potentialNeededItems?.available_qty
                                ?: "0").toInt()) != (subListHavePromotion.quantity ?: DEFAULT_VALUE)
                        ) {
                            findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.quantityCombo).visibility = View.GONE
                        }
                    }
                    // Between 1 and 3 remaining, the "only left" label shows that remaining count.
                    if (stock in 1..3) {
                        findViewById<TextView>(R.id.onlyLeft).text = String.format(
                            resources.getString(R.string.only_left),
                            "${(subListHavePromotion.potentialNeededItems?.quantity
                                ?: 0) + ((subListHavePromotion.potentialNeededItems?.available_qty
                                ?: "0").toInt()) - (subListHavePromotion.quantity ?: DEFAULT_VALUE)}"
                        )
                        findViewById<TextView>(R.id.onlyLeft).visibility = View.VISIBLE
                    }
                    findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.GONE
                }
                // Gift row. The plus icon also depends on the total gift count shared on
                // BagHavePromotionGiftFragment, checked against its maximum.
                5 -> {
                    // Set so the setText below is not handled as a user edit.
                    binding = true
                    findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                    findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                    findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                    // Only the struck-through original price is shown, because the discount and
                    // sale price views are hidden above.
                    findViewById<TextView>(R.id.price).text = "฿${Constants.currencyFormat((subListHavePromotion.potentialNeededItems?.price ?: 0.0))}"
                    findViewById<TextView>(R.id.price).paintFlags = findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    selectedQuantity = subListHavePromotion.quantity ?: DEFAULT_VALUE
                    findViewById<EditText>(R.id.quantity).setText("${subListHavePromotion.quantity ?: DEFAULT_VALUE}")
                    // Gray once the selected gifts have reached the maximum. updateStockState and
                    // updateButtons below set this icon again.
                    if (BagHavePromotionGiftFragment.CURRENT_QUANTITY >= BagHavePromotionGiftFragment.MAX_QUANTITY) {
                        findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                    } else {
                        findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                    }
                    // Availability uses the same limit rule as the editable branch. The displayed
                    // stock is available_qty alone, so when it is 0 or null the row shows out of
                    // stock and hides the buttons.
                    updateStockState(
                        if ((subListHavePromotion.potentialNeededItems?.available_qty ?: "0").toInt() == DEFAULT_VALUE) {
                            (subListHavePromotion.potentialNeededItems?.quantity ?: 0) > (subListHavePromotion.quantity ?: DEFAULT_VALUE)
                        } else {
                            (subListHavePromotion.potentialNeededItems?.available_qty ?: "0").toInt() > (subListHavePromotion.quantity ?: DEFAULT_VALUE)
                        }, subListHavePromotion.potentialNeededItems?.available_qty?.toInt() ?: DEFAULT_VALUE
                    )
                    findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(PromotionMinusClickListener(this@BagHavePromotionViewHolder, listener))
                    findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(PromotionPlusClickListener(listener, this@BagHavePromotionViewHolder))
                    // The final plus icon comes from this call, which applies the shared gift
                    // limit on top of the stock check.
                    updateButtons()
                    binding = false
                }
            }
        }
    }

    /**
     * Shows the sale price every time. When discountAmount is non-zero, it also shows the original
     * price struck through and the discount percent. Otherwise it hides the original price, the
     * percent and both tags.
     */
    @SuppressLint("SetTextI18n")
    fun bindPrices(mPrice: Double?, mDiscountPercent: Double?, mSalePrice: Double, discountAmount: Double?) {
        itemView.apply {
            // Elvis binds tighter than !=, so a null discountAmount counts as 0.0 and takes the
            // else branch.
            if (discountAmount ?: 0.0 != 0.0) {
                findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.price).text = "฿${Constants.currencyFormat(mPrice)}"
                findViewById<TextView>(R.id.price).paintFlags = findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<TextView>(R.id.discountPercent).text =
                    "(-${Constants.currencyFormat(mDiscountPercent ?: 0.0)}%)"
            } else {
                findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                findViewById<TextView>(R.id.price).visibility = View.GONE
                findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
            }
            findViewById<TextView>(R.id.salePrice).text = "฿${Constants.currencyFormat(mSalePrice)}"
        }
    }

    /**
     * Minus is black when more than 0 is selected. Plus is black while quantity plus available_qty
     * exceeds the selection. Example: 3 + 2 = 5 against 5 selected gives gray. In section 5, plus
     * also turns gray once the shared gift count reaches the maximum.
     */
    fun updateButtons() {
        if ((selectedQuantity ?: DEFAULT_VALUE) > 0) {
            itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
        } else {
            itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
        }
        val stock = (subList?.potentialNeededItems?.quantity
            ?: DEFAULT_VALUE) + ((subList?.potentialNeededItems?.available_qty
            ?: "0").toInt())
        if ((stock) > (selectedQuantity ?: DEFAULT_VALUE)) {
            itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
            if (sectionType == 5) {
                if (BagHavePromotionGiftFragment.CURRENT_QUANTITY >= BagHavePromotionGiftFragment.MAX_QUANTITY) {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                }
            }
        } else {
            itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
        }
    }

    /**
     * Resets all three views first, so each call shows exactly one stock state. 0 or less shows
     * out of stock with no buttons, 1 to 3 shows "only left" with buttons, and more shows the
     * buttons only.
     */
    fun updateStockState(available: Boolean, availableQuantity: Int) {
        itemView.apply {
            findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.GONE
            findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE
            when {
                availableQuantity <= 0 -> {
                    findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
                }
                availableQuantity <= 3 -> {
                    findViewById<TextView>(R.id.onlyLeft).text = String.format(
                        resources.getString(R.string.only_left),
                        availableQuantity.toString()
                    )
                    findViewById<TextView>(R.id.onlyLeft).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                }
            }
            // Sets only the plus icon; the caller decides availability.
            if (available) {
                findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
            } else {
                findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
            }
        }
    }

    /**
     * Handles user edits only. The watcher is removed first so the setText calls below do not
     * re-enter this method, and it is re-added at the end.
     */
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (!binding) {
            itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
            if (text.toString().isNotEmpty()) {
                // Drops one leading character when the text starts with 0 and has more digits.
                // Example: "07" becomes "7", and "007" becomes "07", which still parses as 7.
                if (text.toString().length > 1 && text.toString()[0] == '0') {
                    val sb = StringBuilder()
                    var i = 0
                    text?.forEach { char ->
                        if (i++ > 0) {
                            sb.append(char)
                        }
                    }
                    itemView.findViewById<EditText>(R.id.quantity).setText(sb)
                }
                val quant = itemView.findViewById<EditText>(R.id.quantity).text.toString().toInt()
                // 99 is the upper bound for any section; no stock or gift limit is checked on this
                // path.
                if (quant > 99) {
                    selectedQuantity = 99
                    itemView.findViewById<EditText>(R.id.quantity).setText("99")
                } else {
                    if (sectionType != null && sectionType == 5) {
                        // New gift total if this row changes from selectedQuantity to quant.
                        // Example: CURRENT 4, MAX 5, selected 2, typed 4 gives 4 - 2 + 4 = 6,
                        // which is over 5.
                        val mQuantity =
                            BagHavePromotionGiftFragment.CURRENT_QUANTITY - (selectedQuantity ?: DEFAULT_VALUE) + quant
                        if (mQuantity > BagHavePromotionGiftFragment.MAX_QUANTITY) {
                            // Resets to the most this row can take. Continuing the example: 5 - 4
                            // + 2 = 3. With no gifts counted yet, that is MAX itself.
                            val resetQuantity = if (BagHavePromotionGiftFragment.CURRENT_QUANTITY == 0) {
                                BagHavePromotionGiftFragment.MAX_QUANTITY
                            } else {
                                BagHavePromotionGiftFragment.MAX_QUANTITY - BagHavePromotionGiftFragment.CURRENT_QUANTITY + (selectedQuantity
                                    ?: 0)
                            }
                            selectedQuantity = resetQuantity
                            itemView.findViewById<EditText>(R.id.quantity).setText("${resetQuantity}")
                        } else {
                            selectedQuantity = quant
                            listener?.onChangeQuantity(adapterPosition, quant)
                        }
                    } else {
                        // Other sections cap at quantity plus available_qty. A typed value equal
                        // to stock also takes the else branch and is written back unchanged.
                        val stock = (subList?.potentialNeededItems?.quantity
                            ?: DEFAULT_VALUE) + ((subList?.potentialNeededItems?.available_qty
                            ?: "0").toInt())
                        if (stock > quant) {
                            selectedQuantity = quant
                            listener?.onChangeQuantity(adapterPosition, quant)
                        } else {
                            selectedQuantity = stock
                            itemView.findViewById<EditText>(R.id.quantity).setText("$stock")
                        }
                    }
                }
            } else {
                // Empty text becomes 0 so the field never stays blank.
                selectedQuantity = DEFAULT_VALUE
                itemView.findViewById<EditText>(R.id.quantity).setText("0")
            }
            // Moves the cursor to the end, since the setText calls above can reset it.
            itemView.findViewById<EditText>(R.id.quantity).setSelection(itemView.findViewById<EditText>(R.id.quantity).text.length)
            itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
            // Always reports the final selectedQuantity, including clamped or reset values that
            // were not reported above.
            listener?.onChangeQuantity(adapterPosition, selectedQuantity ?: DEFAULT_VALUE)
            updateButtons()
        }
    }

    /**
     * Not used; all handling is in onTextChanged.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
