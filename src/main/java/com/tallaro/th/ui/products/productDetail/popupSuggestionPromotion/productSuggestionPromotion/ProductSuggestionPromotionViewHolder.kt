/*
 * Binds one suggested product row in a promotion popup list and keeps its quantity field within
 * limits. bindData fills text, images and stock labels, then picks one of two layouts from the
 * promotion type string: a stepper with an editable quantity for the listed codes, or a fixed
 * combo quantity with a line total for "420". Typed quantities pass through onTextChanged, which
 * clamps them and reports each result through mListener.onChangeQuantity. For "510" and "511" rows
 * opened from page 1, the limit is the pair of static counters on
 * ProductSuggestionPromotionAdapter, which all such rows share. updateQuantity writes a quantity
 * pushed back for this row's position.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion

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
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ResponseQuantityInterface
import com.tallaro.th.utility.Constants

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.SuggestionMinusClickListener
import unnamed.SuggestionProductClickListener
import unnamed.SuggestionQuantityPlusListener

class ProductSuggestionPromotionViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), TextWatcher, ResponseQuantityInterface {

    /**
     * Set on every bind and used by onTextChanged, so no text change may be handled before the
     * first bindData.
     */
    lateinit var mListener: ProductSuggestionPromotionInterface
    /**
     * While true, onTextChanged does nothing. bindData sets it to true before it fills the
     * quantity field in the stepper branch and resets it to false only after the listeners are
     * wired.
     */
    var ignoreTextChanges: Boolean = true
    /**
     * Holds the last accepted quantity. onTextChanged reads this old value to take the row's own
     * share out of the shared total before it assigns the new one.
     */
    var currentQuantity: Int? = null
    var promotionType: String? = null
    var fromPage :Int? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Upper bound for typed quantities when the shared limit does not apply. It is filled only in
     * the stepper branch of bindData.
     */
    var maxQuantity: Int? = null

    @SuppressLint("SetTextI18n")
    fun bindData (
        productSuggestion: ProductModel.ProductSuggestion,
        fromPage: Int?,
        listener: ProductSuggestionPromotionInterface,
        size: Int,
        viewType: Int
    ) {
        this.fromPage = fromPage
        this.mListener = listener
        itemView.findViewById<TextView>(R.id.brandName).text = productSuggestion.productSuggestionDetail?.brandName
        itemView.findViewById<TextView>(R.id.productName).text = productSuggestion.productSuggestionDetail?.name

        // The divider below the row is hidden only on the last position of a list of the given
        // size.
        if (adapterPosition == size -1) {
            itemView.findViewById<View>(R.id.endLine).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.endLine).visibility = View.VISIBLE
        }
        promotionType = productSuggestion.promotionType
        Glide.with(itemView)
            .load(productSuggestion.productSuggestionDetail?.image)
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.imageProduct))

        // Only the variation type "other" shows the variation name and swatch. Any other value
        // keeps the space (INVISIBLE, not GONE) so the row layout does not shift.
        if (productSuggestion.productSuggestionDetail?.variationType == "other") {
            itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.variation).text = productSuggestion.productSuggestionDetail?.variation
            Glide.with(itemView)
                .load(productSuggestion.productSuggestionDetail?.variationImage)
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.INVISIBLE
        }
        itemView.findViewById<TextView>(R.id.skuDetail).text =
            itemView.context.resources.getString(R.string.size).toString() + " " +
                    productSuggestion.productSuggestionDetail?.size + " " +
                    productSuggestion.productSuggestionDetail?.weightUnit + " • " +
                    productSuggestion.productSuggestionDetail?.skuId
        // A recycled holder may already be attached to this field, so it is removed first to keep
        // exactly one watcher registered.
        itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
        when (promotionType) {
            "200", "201", "210", "220", "230", "211", "221", "231", "300", "310", "320", "301", "311", "321",
            "500", "501", "510", "511", "600", "700", "710", "701", "711", "800", "810", "801", "811" -> {
                ignoreTextChanges = true
                // limitPerOrder takes priority over availableQuantity, and the stock is 0 when
                // both are null.
                val skuStock = productSuggestion.productSuggestionDetail?.limitPerOrder ?: productSuggestion.productSuggestionDetail?.availableQuantity ?: 0
                itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                // For "200" only the paid items of every full set plus the remainder can be chosen
                maxQuantity = if (promotionType != "200") skuStock
                else { if (skuStock > 0) {
                        // Counts the full sets that fit in stock. With skuStock 10, itemsNeeded 2
                        // and freeNeeded 1 this gives 10 / 3 = 3.
                        val limitSetObject = skuStock / ((productSuggestion.itemsNeeded ?: 0) + (productSuggestion.freeNeeded
                            ?: 0))
                    // When not even one set fits, the whole stock can be chosen.
                    if (limitSetObject == 0) {
                        skuStock
                    } else {
                        // This is the stock left after the full sets. Continuing the example, 10 %
                        // (3 * 3) = 1, and the paid part is 2 * 3 = 6, so maxQuantity becomes 7.
                        val leftQuantity = (skuStock) % (((productSuggestion.itemsNeeded ?: 0) + (productSuggestion.freeNeeded
                            ?: 0)) * limitSetObject)
                        val quantity = (productSuggestion.itemsNeeded ?: 0) * limitSetObject
                        leftQuantity + quantity
                    }
                } else {
                    DEFAULT_VALUE
                }
                }

                currentQuantity = productSuggestion.quantity ?: 0
                // This runs while ignoreTextChanges is still true, so the setText does not reach
                // onChangeQuantity.
                itemView.findViewById<EditText>(R.id.quantity).setText((productSuggestion.quantity ?: 0).toString())

                if ((productSuggestion.quantity ?: 0) < 1) {
                    itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
                }

                // A sale price that is null or exactly 0 shows the free tag in place of the price.
                if ((productSuggestion.productSuggestionDetail?.salePrice ?: DEFAULT_VALUE.toDouble()) == DEFAULT_VALUE.toDouble()) {
                    itemView.findViewById<TextView>(R.id.tagFree).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.salePrice).visibility = View.VISIBLE
                }
                bindPrices(productSuggestion.productSuggestionDetail?.price, productSuggestion.productSuggestionDetail?.discountPercent,
                    productSuggestion.productSuggestionDetail?.salePrice ?: DEFAULT_VALUE.toDouble(), productSuggestion.productSuggestionDetail?.discountAmount)
                // The stock check runs after the stepper is shown, so an unavailable or zero-stock
                // row hides the stepper again.
                updateStockStatus(productSuggestion.productSuggestionDetail?.available ?: false, skuStock)

                // "510" and "511" opened from page 1 share one quantity limit across the adapter
                val isSetObject = if (fromPage != null && fromPage == 1 && (promotionType == "510" || promotionType == "511")) {
                    // The plus button is greyed and left without a click listener once the shared
                    // counter reaches its maximum.
                    if (ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION >= ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION) {
                        itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                        false
                    } else {
                        itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                        true
                    }
                } else {
                    // For example, with maxQuantity 7 and quantity 7 the button turns grey. It
                    // still keeps its click listener, because isSetObject stays true here.
                    if (maxQuantity ?: 0 > (productSuggestion.quantity ?: 0)) {
                        itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                    } else {
                        itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                    }
                    true
                }

                itemView.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(
                    SuggestionMinusClickListener(productSuggestion, this)
                )

                if (isSetObject) {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener (
                    SuggestionQuantityPlusListener(this, productSuggestion)
                    )
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(null)
                }
                // Typed input is handled again from here on, after all values above were written.
                ignoreTextChanges = false
                itemView.setOnClickListener(
                    SuggestionProductClickListener(productSuggestion, this,
                            false, true)
                )
            }
            "420" -> {
                itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.quantityCombo).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.totalPrice).visibility = View.VISIBLE
                productSuggestion.productSuggestionDetail?.let { detail ->
                    bindPrices(
                        detail.price,
                        detail.discountPercent,
                        detail.salePrice ?: DEFAULT_VALUE.toDouble(),
                        detail.discountAmount)
                    // The stock falls back to availableQuantity plus the suggested quantity when
                    // there is no limitPerOrder. For example, 2 + 1 gives 3, which shows the "only
                    // left" text.
                    updateStockStatus(detail.available ?: false, detail.limitPerOrder ?: ((detail.availableQuantity
                            ?: DEFAULT_VALUE) + (detail.quantity
                            ?: DEFAULT_VALUE)))
                }
                // View type 3 shows the quantity as it is. Otherwise the quantity is multiplied by
                // groupNeeded: quantity 2 and groupNeeded 3 give "X6", and the total is salePrice
                // * 6.
                val comboQuantity = if (viewType == 3) productSuggestion.quantity ?: 0 else (productSuggestion.quantity ?: 0) * (productSuggestion.groupNeeded ?: 0)
                itemView.findViewById<TextView>(R.id.quantityCombo).text = "X$comboQuantity"
                itemView.findViewById<TextView>(R.id.totalPrice).text = String.format(itemView.context.getString(R.string.line_total),
                    Constants.currencyFormat((productSuggestion.productSuggestionDetail?.salePrice
                        ?: DEFAULT_VALUE.toDouble()
                    ) * comboQuantity))
                itemView.setOnClickListener(
                    SuggestionProductClickListener(productSuggestion, this, false, false)
                )
            }
        }
    }

    /**
     * Hides every quantity control and shows the out-of-stock label when the item is inactive or
     * the stock is 0. Otherwise a stock of 1 to 3 shows the remaining count.
     */
    fun updateStockStatus(isActive: Boolean, skuStock: Int) {
        if (!isActive || skuStock == 0) {
            itemView.findViewById<TextView>(R.id.totalPrice).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.quantityCombo).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
            if (skuStock <= 3) {
                itemView.findViewById<TextView>(R.id.onlyLeft).text = String.format(itemView.resources.getString(R.string.only_left), skuStock.toString())
                itemView.findViewById<TextView>(R.id.onlyLeft).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.onlyLeft).visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindPrices(price: Double?, discountPercent: Double?, salePrice: Double, discountAmount: Double?) {
        if (discountAmount != null) {
            if (discountAmount != 0.0) {
                itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(price ?: DEFAULT_VALUE.toDouble())
                // The strike-through flag is ORed in and is never cleared on this view.
                itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<TextView>(R.id.discountPercent).text = StringBuilder()
                    .append("(-")
                    .append(Constants.currencyFormat(discountPercent ?: DEFAULT_VALUE.toDouble()))
                    .append("%)")
                    .toString()
            } else {
                itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
            }
        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.salePrice).text = "฿" + Constants.currencyFormat(salePrice)
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(qty: CharSequence?, start: Int, before: Int, count: Int) {
        if (!ignoreTextChanges) {
            var maxQuantityCalculateQuantity = false
            // Detached while the text is corrected so the changes below do not re-enter
            itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)

            // An empty field is written back as 0 and counts as 0.
            currentQuantity = if (qty.toString().isNotEmpty()) {
                // Only one leading zero is stripped per call, so "05" becomes "5". The value is
                // then read back from the field, not from qty.
                if (qty.toString().length > 1 && qty.toString()[0] == '0') {
                    itemView.findViewById<EditText>(R.id.quantity).setText(qty.toString().substring(1))
                }
                val quantity = itemView.findViewById<EditText>(R.id.quantity).text.toString().toInt()
                // Any value over 99 is cut to 99 before the other limits are checked.
                if (quantity > 99) {
                    itemView.findViewById<EditText>(R.id.quantity).setText("99")
                    99
                } else if ((promotionType == "510" || promotionType == "511") && fromPage != null && fromPage == 1) {
                    maxQuantityCalculateQuantity = true
                    // Projects the shared total with this row's old quantity replaced by the new
                    // one. With counter 4, maximum 5, old quantity 2 and typed 4, the total is 4 -
                    // 2 + 4 = 6, which exceeds the maximum.
                    if ((ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION - (currentQuantity ?: DEFAULT_VALUE) + quantity) > (ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION)) {

                        // When the counter is 0 the whole maximum is allowed. Otherwise the row
                        // gets the free room plus its own old share, here (5 - 4) + 2 = 3.
                        val maxQuantity = if (ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION == DEFAULT_VALUE) {
                            ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION
                        } else {
                            (ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION - ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION) + (currentQuantity ?: DEFAULT_VALUE)
                        }
                        itemView.findViewById<EditText>(R.id.quantity).setText(maxQuantity.toString())

                        maxQuantity
                    } else {
                        quantity
                    }
                } else {
                    // Outside the shared limit the value is capped at maxQuantity, and at 0 when
                    // maxQuantity was never set.
                    if ((maxQuantity ?: DEFAULT_VALUE) < quantity) {
                        itemView.findViewById<EditText>(R.id.quantity).setText((maxQuantity ?: DEFAULT_VALUE).toString())
                        (maxQuantity ?: DEFAULT_VALUE)
                    } else {
                        quantity
                    }
                }
            } else {
                itemView.findViewById<EditText>(R.id.quantity).setText(DEFAULT_VALUE.toString())
                DEFAULT_VALUE
            }

            itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
            // The caret is moved to the end, because setText would otherwise leave it at the
            // start.
            itemView.findViewById<EditText>(R.id.quantity).setSelection(itemView.findViewById<EditText>(R.id.quantity).text.toString().length)
            // The third argument tells the listener whether the shared-limit path was used.
            mListener.onChangeQuantity(adapterPosition, currentQuantity ?: DEFAULT_VALUE, maxQuantityCalculateQuantity)

            if ((currentQuantity ?: DEFAULT_VALUE) > DEFAULT_VALUE) {
                itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
            } else {
                itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
            }

            // This is read after onChangeQuantity, so the plus icon reflects any counter change
            // made by the listener.
            if ((promotionType == "510" || promotionType == "511") && fromPage != null && fromPage == 1) {
                if (ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION >= ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION){
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                }
            }
        }
    }

    override fun afterTextChanged(qty: Editable?) {}

    override fun beforeTextChanged(qty: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Only the row whose adapter position matches applies the update. When ignoreTextChanges is
     * false, the setText runs onTextChanged, which clamps the value and reports it again.
     */
    override fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam) {
        if (skuDetailParam.position != null && skuDetailParam.position == adapterPosition) {
            currentQuantity = skuDetailParam.quantity
            itemView.findViewById<EditText>(R.id.quantity).setText(currentQuantity.toString())
        }
    }

}
