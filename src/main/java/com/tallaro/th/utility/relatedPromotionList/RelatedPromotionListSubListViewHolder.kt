/*
 * Binds one product row of a related-promotion sub list in a RecyclerView and keeps its quantity
 * field in step with the adapter. updateView fills the brand, name, images, SKU line and prices,
 * then picks a layout from the promotion type code: a quantity editable with plus and minus
 * buttons, a fixed "X" combo count, or a quantity capped by the adapter companion counters
 * CURRENT_QUANTITY_RELATED_PROMOTION and MAX_QUANTITY_RELATED_PROMOTION. The holder is its own
 * TextWatcher, so edits to the quantity field go through afterTextChanged, which clamps the
 * number, stores it in quantity and reports it through contentListener.onChangeQuantity. In the
 * editable layouts, quantityLocked is held true while binding writes the field, so that text is
 * not taken as user input. updateQuantity writes a value back into the field when its position
 * matches.
 */
package com.tallaro.th.utility.relatedPromotionList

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
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter.Companion.CURRENT_QUANTITY_RELATED_PROMOTION
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter.Companion.MAX_QUANTITY_RELATED_PROMOTION
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.CommonHelper
import unnamed.PlusClickListener
import unnamed.RelatedPromotionClickListener
import unnamed.RelatedPromotionMinusClickListener
import unnamed.RelatedPromotionSubListClickListener
import unnamed.SubListMinusClickListener

/**
 * One instance is both the watcher registered on the quantity EditText and the
 * ResponseQuantityInterface receiver, so both paths read and write the same quantity field.
 */
class RelatedPromotionListSubListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) , TextWatcher,
    ResponseQuantityInterface {

    /**
     * Last quantity this row accepted; the capped rule subtracts it from the shared running total
     * before adding the new value, so the row is not counted twice.
     */
    @JvmField
    var quantity: Int? = null

    companion object {
        /**
         * Used as the fallback for a missing or empty quantity and as the "nothing chosen yet"
         * value of the shared total.
         */
        const val ZERO = 0
    }

    @JvmField
    var promotionType: String? = null
    /**
     * Starts true; while true, afterTextChanged ignores every change.
     */
    @JvmField
    var quantityLocked: Boolean = true
    /**
     * Replaced on every bind and receives onChangeQuantity(adapterPosition, value).
     */
    @JvmField
    var contentListener: RelatedPromotionSubListAdapter.ContentListener? = null
    /**
     * A value of 9 sends edits through the same capped rule as promotion type "510".
     */
    @JvmField
    var sectionType: Int? = null

    @SuppressLint("SetTextI18n")
    fun updateView(
        subListPromotion: ProductModel.SubListPromotion,
        mCurrentQuantity: Int,
        mMaxQuantity: Int,
        mType: String?,
        listener: RelatedPromotionSubListAdapter.ContentListener,
        size: Int,
        sectionType: Int?
    ) {
        // Both are read later by afterTextChanged, so they must be set on every bind of a recycled
        // holder.
        contentListener = listener
        this.sectionType = sectionType

        itemView.findViewById<TextView>(R.id.brandName).text = subListPromotion.itemsPromotionProductDetail?.brand_name

        itemView.findViewById<TextView>(R.id.productName).text = subListPromotion.itemsPromotionProductDetail?.name

        // size is the list length; with size 3, rows 0 and 1 keep the divider and row 2 hides it.
        if (adapterPosition == size -1) {
            itemView.findViewById<View>(R.id.endLine).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.endLine).visibility = View.VISIBLE
        }

        Glide.with(itemView)
            .load(subListPromotion.itemsPromotionProductDetail?.getImageUrl(320))
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.imageProduct))
        // Only the exact value "other" shows the variation row and its swatch image; any other
        // value, null included, hides it.
        if (
            subListPromotion.itemsPromotionProductDetail?.variationType == "other"
        ) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.variation).text = subListPromotion.itemsPromotionProductDetail?.variation

            Glide.with(itemView)
                .load(subListPromotion.itemsPromotionProductDetail?.getVariationImageUrl())
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<CircleImageView>(R.id.circleImageView))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutVariation).visibility = View.GONE
        }

        // Builds the line as the size label, size, unit, a bullet and the SKU id, e.g. "<size
        // label> 500 g • 123".
        itemView.findViewById<TextView>(R.id.skuDetail).text =
            itemView.context.resources.getString(R.string.size) + " " + subListPromotion.itemsPromotionProductDetail?.size + " " + subListPromotion.itemsPromotionProductDetail?.weightUnit + " • " + subListPromotion.itemsPromotionProductDetail?.skuId
        // Removing before adding keeps a recycled holder from being registered twice, which would
        // run afterTextChanged twice for each edit.
        itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)

        // Stored so afterTextChanged can choose between the 99 limit and the capped rule.
        promotionType = mType
        // A code that matches no branch leaves the views and click listeners as the previous
        // binding set them.
        when (mType) {
            // quantity editable with plus/minus buttons
            "201",
            "211",
            "221",
            "231",
            "301",
            "311",
            "321",
            "501",
            "511",
            "701" -> {
                // Locked before setText so the watcher skips this programmatic text; unlocked
                // again only after the listeners are attached.
                quantityLocked = true
                itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                quantity = subListPromotion.quantity?:0
                itemView.findViewById<EditText>(R.id.quantity).setText((subListPromotion.quantity?:0).toString())
                // A gray minus icon marks that nothing is left to take away; a missing quantity
                // counts as 0.
                if ((subListPromotion.quantity?:0) < 1) {
                    itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
                }

                val promotionDetail = subListPromotion.itemsPromotionProductDetail
                promotionDetail?.let {
                    updatePriceDisplay(it.price, it.discountPercent, it.salePrice(), it.discountAmount)
                    // Runs after layoutButton is made visible, so for an unavailable product the
                    // buttons end up hidden.
                    updateStockStatus(it.available ?: false)
                }

                itemView.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(RelatedPromotionMinusClickListener(subListPromotion, this))

                itemView.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(RelatedPromotionSubListClickListener(this))

                // From here on, typing in the field goes through afterTextChanged.
                quantityLocked = false

                 //allowance input number
                itemView.setOnClickListener(RelatedPromotionClickListener(subListPromotion, this, false, true))
            }
            // fixed quantity shown as combo count
            "420" -> {
                 // This branch never sets quantityLocked and shows no plus or minus buttons; the
                 // quantity is display only.
                 itemView.findViewById<TextView>(R.id.tagFree).visibility = View.GONE
                 itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.quantityCombo).visibility = View.VISIBLE

                 val promotionDetail = subListPromotion.itemsPromotionProductDetail
                promotionDetail?.let {
                    updatePriceDisplay(it.price, it.discountPercent, it.salePrice(), it.discountAmount)
                    // An unavailable product hides quantityCombo again right after it was made
                    // visible.
                    updateStockStatus(it.available ?: false)
                }

                 // A quantity of 2 shows "X2"; a missing quantity shows "X0".
                 itemView.findViewById<TextView>(R.id.quantityCombo).text = "X" + (subListPromotion.quantity ?: 0)
                 itemView.setOnClickListener(
                    RelatedPromotionClickListener(
                        subListPromotion,
                        this,
                        false,
                        false
                    )
                 )
            }
            // quantity capped by the promotion maximum
            "510" -> {
                 // Unlike updatePriceDisplay, only the base price is shown, struck through and
                 // unformatted: a price of 150.0 gives "฿150.0", a missing price gives "฿0".
                 quantityLocked = true
                 itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                 itemView.findViewById<TextView>(R.id.salePrice).visibility = View.GONE
                 itemView.findViewById<TextView>(R.id.tagGift).visibility = View.GONE
                 itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.VISIBLE
                 val text = "฿" + (subListPromotion.itemsPromotionProductDetail?.price ?: 0)
                 itemView.findViewById<TextView>(R.id.price).text = text

                 // The flag is ORed in so the TextView's other paint flags stay set.
                 itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                 quantity = subListPromotion.quantity ?: ZERO

                itemView.findViewById<EditText>(R.id.quantity).setText((subListPromotion.quantity ?: ZERO).toString())
                 if ((subListPromotion.quantity ?: ZERO) < 1) {
                     itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
                 } else {
                     itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
                 }
                 // At bind time the plus icon turns gray only when the shared total equals the
                 // maximum exactly; afterTextChanged uses >= instead.
                 if (CURRENT_QUANTITY_RELATED_PROMOTION == MAX_QUANTITY_RELATED_PROMOTION) {
                     itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                 } else {
                     itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                 }
                 updateStockStatus(subListPromotion.itemsPromotionProductDetail?.available ?: false)
                 itemView.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(SubListMinusClickListener(subListPromotion, this))
                 itemView.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(PlusClickListener(this))
                 quantityLocked = false

                 // allowance input number
                 itemView.setOnClickListener(
                    RelatedPromotionClickListener(
                        subListPromotion,
                        this,
                        false,
                        true
                     )
                 )
            }
         }
    }

    /**
     * The available branch only hides the out-of-stock label and makes none of the views hidden by
     * the other branch visible again; updateView's branches set those views visible before this is
     * called.
     */
    fun updateStockStatus(available: Boolean) {
        if (available) {
            itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.totalPrice).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.quantityCombo).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.outOfStock).visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun updatePriceDisplay(mPrice: Double?, mDiscountPercent: Double?, mSalePrice: Double, discountAmount: Double?) {
        if (discountAmount != null) {
            itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(mPrice?:0.0)
            itemView.findViewById<TextView>(R.id.price).paintFlags = itemView.findViewById<TextView>(R.id.price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<TextView>(R.id.discountPercent).text = CommonHelper.newBuilderWithString("(-")
                .append(Constants.currencyFormat(mDiscountPercent?:0.0))
                .append("%)")
                .toString()
        } else {
            itemView.findViewById<TextView>(R.id.price).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
        }

        // The sale price is written in both cases.
        CommonHelper.setCurrencyText(mSalePrice, Constants, "฿", itemView.findViewById<TextView>(R.id.salePrice))
    }

    /**
     * Left empty; all handling is in afterTextChanged.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(text: Editable?) {
        // Changes made while locked are not reported, so binding never sends a quantity back to
        // the listener.
        if (!quantityLocked) {
            // Detached so the setText calls below don't run this method again; reattached at the
            // end.
            itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
            if (text.toString().isNotEmpty()) {
                // remove 0 in start
                if (text.toString().length > 1) {
                    if (text.toString()[0] == '0') {
                        itemView.findViewById<EditText>(R.id.quantity).setText(text?.filterIndexed { index, _ -> index > 0 })
                    }
                }

                val quantity = text.toString().toInt()

                // Rows outside the capped rule cap at 99: typing 150 stores 99, rewrites the field
                // and reports 99.
                if (quantity > 99 && promotionType != "510" && sectionType != 9) {
                    this.quantity = 99
                    itemView.findViewById<EditText>(R.id.quantity).setText("99")
                    contentListener?.onChangeQuantity(adapterPosition, 99)
                } else if (promotionType == "510" || sectionType == 9) {
                    val limited = minOf(quantity, 99)
                    // Example: maximum 10, shared total 8, this row had 3, user types 6; 8 - 3 + 6
                    // = 11 is over 10, so the row gets 10 - 8 + 3 = 5.
                    if ((CURRENT_QUANTITY_RELATED_PROMOTION - (this.quantity?:0) + limited) > MAX_QUANTITY_RELATED_PROMOTION) {
                        // cal max quantity
                        val qty = if (CURRENT_QUANTITY_RELATED_PROMOTION == ZERO) {
                            MAX_QUANTITY_RELATED_PROMOTION
                        } else {
                            MAX_QUANTITY_RELATED_PROMOTION -
                                    CURRENT_QUANTITY_RELATED_PROMOTION +
                                    (this.quantity?:0)
                        }

                        this.quantity = qty
                        contentListener?.onChangeQuantity(adapterPosition, qty)
                        itemView.findViewById<EditText>(R.id.quantity).setText(qty.toString())
                    } else {
                        // Within the limit: typing 120 with room to spare stores 99 and rewrites
                        // the field, while typing 4 stores 4 and leaves the text alone.
                        this.quantity = limited
                        contentListener?.onChangeQuantity(adapterPosition, limited)
                        if (limited != quantity) {
                            itemView.findViewById<EditText>(R.id.quantity).setText(limited.toString())
                        }
                    }
                } else {
                    // Uncapped rows within 0 to 99 keep what was typed unchanged.
                    this.quantity = quantity
                    contentListener?.onChangeQuantity(adapterPosition, quantity)
                }
            } else {
                // An emptied field is reported as 0 and refilled with "0", so the field is never
                // left blank.
                this.quantity = ZERO
                contentListener?.onChangeQuantity(adapterPosition, ZERO)
                itemView.findViewById<EditText>(R.id.quantity).setText("0")
            }

            // The minus icon follows the stored quantity: black above 0, gray at 0.
            if ((this.quantity?:0) > 0) {
                itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_black)
            } else {
                itemView.findViewById<ImageView>(R.id.buttonMinus).setImageResource(R.drawable.ic_minus_gray)
            }
            if (promotionType == "510" || sectionType == 9) {
                // Gray once the shared total reaches or passes the maximum, shown for capped rows
                // only.
                if (CURRENT_QUANTITY_RELATED_PROMOTION >= MAX_QUANTITY_RELATED_PROMOTION) {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_gray)
                } else {
                    itemView.findViewById<ImageView>(R.id.buttonPlus).setImageResource(R.drawable.ic_plus_black)
                }
            }
            itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
            // Moves the caret to the end, since the setText calls above can reset it.
            itemView.findViewById<EditText>(R.id.quantity).setSelection(itemView.findViewById<EditText>(R.id.quantity).text.length)
        }
    }

    /**
     * Only the row whose adapterPosition matches the position in the param takes the value; every
     * other row ignores it.
     */
    override fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam) {
        skuDetailParam.position?.let {
            if (it == adapterPosition) {
                quantity = skuDetailParam.quantity
                // If the row is unlocked, this setText goes through afterTextChanged, which clamps
                // the value and calls onChangeQuantity again.
                itemView.findViewById<EditText>(R.id.quantity).setText(quantity.toString())
            }
        }
    }
}
