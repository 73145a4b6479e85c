/*
 * Binds one promotion suggestion row and its nested product list. bindData resets the holder's
 * counters, hides every section, and then shows a set of sections and fills itemAdapter according
 * to promotionType, a string code checked against fixed lists. Three inputs change the shared
 * totals currentQuantity and maxQuantity: the nested adapter through the
 * ProductSuggestionPromotionInterface callbacks, and the quantity EditText through
 * afterTextChanged. After each change, updatePromotionStatus compares those totals, or a total
 * from calculateTotal, with the promotion's needs and reports the result to
 * mListener.onPromotionComplete. bindData must run before any callback, because mListener is
 * lateinit and the counters are reset only there.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionAdapter
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionInterface
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomListLimit
import unnamed.CommonHelper
import unnamed.QuantityDecrementListener
import unnamed.SuggestionQuantityIncrementListener
import unnamed.SuggestionPromotionClickListener
import unnamed.PromotionGiftClickListener

/**
 * The holder is both the TextWatcher for its quantity field and the callback target of
 * itemAdapter, so typing, the row steppers and quantity changes from the adapter all update the
 * same currentQuantity.
 */
class SuggestionPromotionMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ProductSuggestionPromotionInterface, TextWatcher {

    /**
     * This is an item count for most types. For "600" the callbacks add and subtract
     * salePrice-weighted amounts, so for that type it holds a price sum.
     */
    var currentQuantity: Int = 0
    /**
     * For the count-based types this is the sum of itemsNeeded over non-gift groups. For "420" it
     * is the smaller of two minimums, one over stock and one over bag quantities. bindData resets
     * it to 0 before either is computed.
     */
    var maxQuantity: Int = 0
    /**
     * Assigned in bindData. Any adapter or text callback that arrives before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: SuggestionPromotionMaInInterface
    /**
     * Compared as a string against literal codes throughout. A code outside every list leaves the
     * row with all sections hidden, and updatePromotionStatus does nothing for it.
     */
    var promotionType: String? = null
    /**
     * calculateTotal walks every entry. updatePromotionStatus reads only the first entry's
     * criteria as the price goal.
     */
    var thresholds: ArrayList<ProductModel.Thresholds>? = null
    /**
     * Kept from the bound row so that calculateTotal can add quantity × unitPrice for items the
     * groups already hold.
     */
    var neededList: ArrayList<ProductModel.PotentialNeeded>? = null
    /**
     * Stored as a whole number, so a fractional deal price loses its decimals.
     * updateDiscountSummary applies it once per unit of currentQuantity.
     */
    var dealPrice: Int? = null
    /**
     * Created once per holder with this as its callback, then cleared and refilled on each bind
     * instead of being replaced.
     */
    val itemAdapter: ProductSuggestionPromotionAdapter =
        ProductSuggestionPromotionAdapter(this)
    /**
     * Keys are indexes into the needed list and match the groupId of the rows built from that
     * group. Only non-gift groups are stored. The "420" branch stores none, which makes
     * isPotentialNeededSatisfied return true for that type.
     */
    val tempPotentialNeededList: HashMap<Int, ProductModel.PotentialNeeded> = hashMapOf()

    /**
     * View type codes reported by the adapter items through viewType(). Only rows of type
     * PRODUCT_BUY_MORE respond to the plus, minus and quantity callbacks.
     */
    companion object {
        const val TITLE_BUY_MORE = 0
        const val PRODUCT_BUY_MORE = 2
        const val TITLE_BAG_LIST = 1
        const val PRODUCT_BAG_LIST = 3
    }

    /**
     * An alias of the holder itself. Because removeTextChangedListener is called with the same
     * instance before addTextChangedListener, a rebind never stacks a second watcher on the
     * EditText.
     */
    val quantityWatcher: SuggestionPromotionMainViewHolder = this

    /**
     * Runs on every bind, including binds of recycled holders. It clears every per-row field and
     * section first, so nothing from the previous row leaks into the branch that follows.
     */
    fun bindData(
        suggestionPromotionMain: ProductModel.SuggestionPromotionMain,
        listener: SuggestionPromotionMaInInterface
    ) {
        mListener = listener
        currentQuantity = 0
        maxQuantity = 0
        // Must be cleared before the branches refill it. Otherwise group keys from the previous
        // row would stay active in isPotentialNeededSatisfied.
        tempPotentialNeededList.clear()
        itemAdapter.addDefaultData(listener.getCurrentViewPager())
        neededList = suggestionPromotionMain.needed

        val promotion = suggestionPromotionMain.promotions
        // When promotions is null, nothing below runs, so the row keeps the click listener and
        // visibilities set by its previous bind.
        if (promotion != null) {
            itemView.setOnClickListener(
                SuggestionPromotionClickListener(
                    suggestionPromotionMain,
                    listener,
                    this,
                    promotion
                )
            )

            promotionType = promotion.type
            thresholds = promotion.thresholds
            // A null dealPrice becomes 0. A value of 149.75 is stored as 149.
            dealPrice = promotion.dealPrice?.toInt() ?: 0

            // These are read through the class rather than an instance, so every holder shares
            // them. Resetting them here means they read 0 until this row's first quantity callback
            // writes them.
            ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = 0
            ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = 0

            // Every optional section is hidden first so that each branch below only has to turn on
            // its own set. For example, a recycled row that last showed the "420" buttons does not
            // keep them.
            itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.promotionName).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.skuInBag).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutGift).visibility =
                View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.buttonViewGift).visibility =
                View.GONE
            itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility = View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                View.GONE
            itemView.findViewById<TextView>(R.id.discountPercent).visibility =
                View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutButton).visibility =
                View.GONE
            itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
            itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.summaryPromotion420).visibility =
                View.GONE

            // For every type, the check state picks the icon and decides whether the nested
            // product list is visible.
            if (suggestionPromotionMain.isCheck) {
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion)
                    .setImageResource(R.drawable.ic_check_pink)
                itemView.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion)
                    .setImageResource(R.drawable.ic_uncheck_pink)
                itemView.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).visibility =
                    View.GONE
            }

            // These codes share the counter layout. Their rows are built and their status is
            // checked by bindNeededItems.
            if (promotionType in listOf(
                    "200",
                    "201",
                    "210",
                    "220",
                    "230",
                    "211",
                    "221",
                    "231",
                    "300",
                    "310",
                    "320",
                    "301",
                    "311",
                    "321"
                )
            ) {
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.skuInBag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                    View.VISIBLE
                itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                    View.VISIBLE

                bindNeededItems(promotion, suggestionPromotionMain.needed)
            } else if (promotionType == "420") {
                // For "420" the row uses a single quantity stepper and a price summary instead of
                // group counters. Its nested list is built here in two sections: items still to
                // buy and items already in the bag.
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                    View.VISIBLE
                itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutButton).visibility =
                    View.VISIBLE

                // The price summary is shown only while the promotion is checked.
                if (suggestionPromotionMain.isCheck) {
                    itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.summaryPromotion420).visibility =
                        View.VISIBLE
                } else {
                    itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.summaryPromotion420).visibility =
                        View.GONE
                }

                val needed = suggestionPromotionMain.needed
                val isCheck = suggestionPromotionMain.isCheck
                val neededItem = itemView
                val tempItems: ArrayList<ProductModel.PotentialNeededItems> =
                    arrayListOf()
                val tempItems2: ArrayList<ProductModel.PotentialNeededItems> =
                    arrayListOf()
                // An entry is added each time an item with zero quantity is kept, so the list
                // stays in step with tempItems. tempItemsNeeded[index] therefore gives the
                // itemsNeeded of the row's own group.
                val tempItemsNeeded: ArrayList<Int> = arrayListOf()
                itemAdapter.clear()
                currentQuantity = 0

                // Items with a null or 0 quantity go to tempItems as rows still to buy. Items with
                // a positive quantity go to tempItems2 as rows already in the bag. A negative
                // quantity lands in neither list.
                if (needed != null) {
                    for (i in needed) {
                        // Besides filtering, this lambda records the group's itemsNeeded as a side
                        // effect.
                        val tempMatchNeeded = i.items?.filter {
                            if ((it.quantity ?: 0) == 0) {
                                tempItemsNeeded.add(i.itemsNeeded ?: 0)
                                true
                            } else {
                                false
                            }
                        }.orEmpty()
                        tempItems.addAll(tempMatchNeeded)

                        val group = i.items?.filter {
                            val quantity = it.quantity ?: 0
                            quantity > 0
                        }.orEmpty()
                        tempItems2.addAll(group)
                    }
                }

                // The title shows how many rows are left to buy, for example "3 " followed by the
                // list string.
                itemAdapter.addItem(
                    ProductModel.TitleProductSuggestion(
                        "${tempItems.size} ${neededItem.resources.getString(R.string.list)}",
                        TITLE_BUY_MORE
                    )
                )

                // Holds the smallest available_qty among the rows to buy. It stays 0 when there
                // are none. A non-numeric available_qty makes toInt throw NumberFormatException.
                var tempMinimumQuantity = 0

                for ((index, value) in tempItems.withIndex()) {

                    // The first row seeds the minimum, because starting from 0 would never let a
                    // larger value win. Available values 5, 2 and 8 give 2.
                    if (index == 0) {
                        tempMinimumQuantity = (value.available_qty ?: "0").toInt()
                    } else {
                        if ((value.available_qty ?: "0").toInt() < tempMinimumQuantity) {
                            tempMinimumQuantity = (value.available_qty ?: "0").toInt()
                        }
                    }

                    val productSuggestionDetail =
                        ProductModel.ProductSuggestionDetail(
                            value.product_id,
                            value.sku_id,
                            value.name,
                            value.brandName,
                            value.size,
                            value.variation,
                            value.weightUnit,
                            value.getImageUrl(320),
                            value.price,
                            value.discountAmount,
                            value.discountPercent,
                            value.salePrice(),
                            value.available,
                            value.quantity,
                            value.variationType,
                            value.getVariationImageUrl(320),
                            (value.available_qty ?: "0").toInt(),
                            value.limitPerOrder

                        )

                    // Each row starts at quantity 0. The literal 2 equals PRODUCT_BUY_MORE, so
                    // these are the rows that updateDiscountSummary and updatePromotionStatus act
                    // on.
                    val productSuggestion =
                        ProductModel.ProductSuggestion(
                            productSuggestionDetail,
                            0,
                            promotion.type,
                            promotion.id,
                            index,
                            tempItemsNeeded[index], null, null, null, 2

                        )
                    itemAdapter.addItem(productSuggestion)
                }

                // Holds the smallest in-bag quantity. It stays 0 when the bag section is empty.
                var tempMinimumQuantityBag = 0

                if (tempItems2.size > 0) {
                    itemAdapter.addItem(
                        ProductModel.TitleProductSuggestion(
                            neededItem.resources.getString(R.string.list_in_bag),
                            TITLE_BAG_LIST
                        )
                    )

                    // Bag rows keep their current quantity and use PRODUCT_BAG_LIST, so the plus
                    // and minus callbacks, which check for PRODUCT_BUY_MORE, leave them alone.
                    for ((index, value) in tempItems2.withIndex()) {
                        if (index == 0) {
                            tempMinimumQuantityBag = value.quantity ?: 0
                        } else {
                            if ((value.quantity ?: 0) < tempMinimumQuantityBag) {
                                tempMinimumQuantityBag = value.quantity ?: 0
                            }
                        }
                        val productSuggestionDetail =
                            ProductModel.ProductSuggestionDetail(
                                value.product_id,
                                value.sku_id,
                                value.name,
                                value.brandName,
                                value.size,
                                value.variation,
                                value.weightUnit,
                                value.getImageUrl(320),
                                value.price,
                                value.discountAmount,
                                value.discountPercent,
                                value.salePrice(),
                                value.available,
                                value.quantity,
                                value.variationType,
                                value.getVariationImageUrl(320),
                                (value.available_qty ?: "0").toInt(),
                                value.limitPerOrder
                            )

                        val productSuggestion =
                            ProductModel.ProductSuggestion(
                                productSuggestionDetail,
                                value.quantity, promotion.type, promotion.id, index, null, null,
                                null, null, PRODUCT_BAG_LIST
                            )
                        itemAdapter.addItem(productSuggestion)
                    }
                }

                // The stepper limit is the smaller of the two minimums. A stock minimum of 4 and a
                // bag minimum of 2 give 2. An empty bag leaves the bag minimum at 0, so
                // maxQuantity becomes 0.
                if (tempMinimumQuantityBag < tempMinimumQuantity) {
                    maxQuantity = tempMinimumQuantityBag
                } else {
                    maxQuantity = tempMinimumQuantity
                }

                itemAdapter.notifyDataSetChanged()

                // The price fields show zero placeholders until an edit of the quantity field runs
                // updateDiscountSummary.
                neededItem.findViewById<TextView>(R.id.promotionName).text = promotion.name
                itemView.findViewById<TextView>(R.id.discount).text =
                    itemView.resources.getString(R.string.save_tag) + " ฿" + "0" + " (" + "-0" + "%)"
                itemView.findViewById<TextView>(R.id.price).text = "฿" + "0"
                itemView.findViewById<TextView>(R.id.salePrice).text =
                    "฿" + "0"

                // The adapter and a new LinearLayoutManager are assigned on every bind of this
                // branch.
                neededItem.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).apply {
                    adapter = itemAdapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }

                // The field is editable only while checked. The watcher is removed before it is
                // added so that exactly one copy is attached.
                if (isCheck == true) {
                    updateMinusButton()
                    updatePlusButton()

                    neededItem.findViewById<EditText>(R.id.quantity).apply {
                        isEnabled = true
                        removeTextChangedListener(quantityWatcher)
                        addTextChangedListener(quantityWatcher)
                    }
                } else {
                    // The watcher is removed before the field is disabled, so the setText("0")
                    // below does not trigger a recalculation.
                    neededItem.findViewById<EditText>(R.id.quantity).apply {
                        removeTextChangedListener(quantityWatcher)
                        isEnabled = false
                    }

                    neededItem.findViewById<ImageView>(R.id.buttonMinus)
                        .setImageResource(R.drawable.ic_minus_gray)

                    neededItem.findViewById<ImageView>(R.id.buttonPlus)
                        .setImageResource(R.drawable.ic_plus_gray)
                }

                // When the promotion is checked, the watcher is attached, so this call runs
                // afterTextChanged. That resets currentQuantity to 0 and refreshes the buttons,
                // summary and status. When unchecked, it only resets the text.
                neededItem.findViewById<EditText>(R.id.quantity).setText("0")

                //สถานะการกดลดตัวเลข productannel
                neededItem.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(
                    QuantityDecrementListener(
                        isCheck, this, neededItem
                    )
                )

                //สถานะการกดเพิ่มตัวเลข product
                neededItem.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(
                    SuggestionQuantityIncrementListener(isCheck, this, neededItem)
                )

            } else if (promotionType == "500" || promotionType == "501" || promotionType == "510" || promotionType == "511" || promotionType == "600") {
                // This family adds the gift sections. Each needed group becomes either a list of
                // free items, if gift is true, or buy-more rows that count toward maxQuantity.
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.skuInBag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                    View.VISIBLE
                itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                    View.VISIBLE
                itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutGift).visibility =
                    View.VISIBLE
                itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.buttonViewGift).visibility =
                    View.VISIBLE


                val needed = suggestionPromotionMain.needed
                val isCheck = suggestionPromotionMain.isCheck
                val neededItem = itemView

                itemAdapter.clear()

                neededItem.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).apply {
                    adapter = itemAdapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }

                // Sums the quantities held by items in non-gift groups. The label uses it only for
                // "600".
                var quantity = 0
                val tempFree: ArrayList<ProductModel.PromotionDetail> = arrayListOf()
                var tempMatch: ArrayList<ProductModel.ItemsPromotionProductDetail> =
                    arrayListOf()

                if (needed != null) {
                    for ((index, i) in needed.withIndex()) {
                        // A gift value of null or false makes the group count as a normal,
                        // non-gift group.
                        if (i.gift == true) {
                            if (i.items != null) {
                                for (j in i.items) {
                                    val freeItem = ProductModel.ItemsPromotionProductDetail(
                                        j.product_id,
                                        j.brandName,
                                        j.name,
                                        j.sku_id,
                                        j.price,
                                        j.size,
                                        j.variation,
                                        j.weightUnit,
                                        j.getImageUrl(320),
                                        j.getVariationImageUrl(320),


                                        null,
                                        j.discountAmount,
                                        j.discountPercent,

                                        j.product_id,
                                        j.variationType,
                                        j.available,

                                        null,
                                        (j.available_qty
                                            ?: "0").toInt(),
                                        j.limitPerOrder,
                                        j.numberOfItemsNeeded
                                    )
                                    // The same free item goes to two places: tempMatch for the
                                    // CustomListLimit view, and tempFree for the gift button
                                    // listener, tagged "free" with the promotion type.
                                    tempMatch.add(freeItem)
                                    tempFree.add(
                                        ProductModel.PromotionDetail(
                                            freeItem,
                                            "free",
                                            promotionType
                                        )
                                    )
                                }
                            }
                        } else {
                            // The totals build up from the server counts, which relies on bindData
                            // having reset them. Groups needing 2 and 3 with 1 and 0 already held
                            // give maxQuantity 5 and currentQuantity 1.
                            maxQuantity += i.itemsNeeded ?: 0
                            currentQuantity += i.itemsHave ?: 0

                            // Only non-gift groups get a key. A needed list of [gift, A, B]
                            // produces keys 1 and 2.
                            tempPotentialNeededList[index] = i

                            if (i.items != null) {
                                for (j in i.items) {
                                    quantity += j.quantity ?: 0

                                    itemAdapter.addItem(
                                        ProductModel.ProductSuggestion(
                                            ProductModel.ProductSuggestionDetail(
                                                j.product_id,
                                                j.sku_id,
                                                j.name,
                                                j.brandName,
                                                j.size,
                                                j.variation,
                                                j.weightUnit,
                                                j.getImageUrl(320),
                                                j.price,
                                                j.discountAmount,
                                                j.discountPercent,
                                                j.salePrice(),
                                                j.available,
                                                j.quantity,
                                                j.variationType,
                                                j.getVariationImageUrl(320),
                                                (j.available_qty
                                                    ?: "0").toInt(),
                                                j.limitPerOrder ?: 0
                                            ),
                                            0,
                                            promotion.type, promotion.id, index, null, null,
                                            null, null, PRODUCT_BUY_MORE
                                        )
                                    )
                                }
                            }
                            itemAdapter.notifyDataSetChanged()
                        }
                    }
                }

                neededItem.findViewById<CustomListLimit>(R.id.customListLimit).addItemView(
                    tempMatch
                )

                // The gift button listener is attached only while the promotion is checked.
                if (isCheck == true) {
                    neededItem.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.buttonViewGift)
                        .setOnClickListener(PromotionGiftClickListener(listener, tempFree))
                }

                val colorPinkTallaroToSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPinkTallaro
                        )
                    )

                val productAmount = itemView.resources.getString(R.string.item)
                val productGetPromotion: String
                // For "600", calculateTotal runs only for its side effect on the discountPercent
                // text, and its return value is dropped. The label then shows the summed item
                // quantity instead of itemsHave.
                if (promotionType == "600") {
                    calculateTotal()
                    productGetPromotion = "$quantity $productAmount"
                } else {
                    productGetPromotion = "$currentQuantity $productAmount"
                }

                // The count string is inserted into promotional_products, and its first occurrence
                // in the result is colored pink.
                val finallyQuantityString = CommonHelper.formatArgs(
                    arrayOf<Any?>(productGetPromotion), 1,
                    CommonHelper.getStringResource(itemView, R.string.promotional_products,
                        "itemView.resources.getString(R.string.promotional_products)"),
                    "java.lang.String.format(format, *args)"
                )
                val spannableQuantity = SpannableString(finallyQuantityString)
                CommonHelper.setSpanRange(
                    productGetPromotion,
                    spannableQuantity.indexOf(productGetPromotion),
                    spannableQuantity,
                    colorPinkTallaroToSpan,
                    spannableQuantity.indexOf(productGetPromotion),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                itemView.findViewById<TextView>(R.id.skuInBag).text = spannableQuantity
                itemView.findViewById<TextView>(R.id.promotionName).text = promotion.name
                // Shown after the current count, for example "/5".
                itemView.findViewById<TextView>(R.id.maxQuantity).text = "/${maxQuantity}"

                // Running the status check at bind time reports the starting state to the listener
                // before any user input.
                updateCurrentQuantityText()
                updatePromotionStatus()
            } else if (promotionType == "700" || promotionType == "701" || promotionType == "710" || promotionType == "711" || promotionType == "800" || promotionType == "801" || promotionType == "810" || promotionType == "811") {
                // These families show a discount label instead of the quantity layout. Their rows
                // and price goals are handled by bindNeededItems and calculateTotal.
                itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.skuInBag).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.discountPercent).visibility =
                    View.VISIBLE

                bindNeededItems(promotion, suggestionPromotionMain.needed)
            }
        }
    }

    /**
     * The types fall into three groups: count-based (the 200, 300 and 500 codes), exact match
     * ("420"), and price-based ("600", 700s and 800s). A satisfied branch calls
     * onPromotionComplete with true and the selected items. The other branches call it with false
     * and nulls. A code in no list makes no call.
     */
    fun updatePromotionStatus() {
        if (promotionType in listOf(
                "200",
                "201",
                "210",
                "220",
                "230",
                "211",
                "221",
                "231",
                "300",
                "310",
                "320",
                "301",
                "311",
                "321",
                "500",
                "501",
                "510",
                "511"
            )
        ) {
            // amount is how many items are missing to reach the next multiple of maxQuantity. With
            // max 3: a current of 2 gives 1, a current of 7 gives 7 − 9 = −2 and then 2, and a
            // current of 6 gives −3, which equals −max and becomes 0.
            var amount = currentQuantity - maxQuantity

            if (currentQuantity > maxQuantity) {
                amount = currentQuantity - (((currentQuantity / maxQuantity) + 1) * maxQuantity)
                if (amount * -1 == maxQuantity) {
                    amount = 0
                }
            }

            // Only the size of the gap is shown, so a negative gap is flipped to positive.
            if (amount < 0) {
                amount *= -1
            }

            // The promotion is complete only when no items are missing and every group holds its
            // share for the number of full sets reached.
            if (amount == 0 && isPotentialNeededSatisfied()) {
                val getItems: ArrayList<ProductModel.Items> = arrayListOf()
                var promotionId: String? = null
                for (item in itemAdapter.items) {
                    if (item.viewType() == PRODUCT_BUY_MORE && item is ProductModel.ProductSuggestion) {
                        // For "510" and "511", a row counts when its in-bag detail quantity is
                        // positive, and its chosen quantity is sent even if it is 0. The other
                        // types count rows with a positive chosen quantity. promotionId comes from
                        // the last counted row.
                        if ((promotionType == "510" || promotionType == "511") && (item.productSuggestionDetail?.quantity ?: 0) > 0) {
                            promotionId = item.promotionId
                            getItems.add(
                                ProductModel.Items(
                                    item.productSuggestionDetail?.skuId ?: "",
                                    item.quantity ?: 0
                                )
                            )
                        } else {
                            if ((item.quantity ?: 0) > 0) {
                                promotionId = item.promotionId
                                getItems.add(
                                    ProductModel.Items(
                                        item.productSuggestionDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                }

                CommonHelper.setTextFromResource(
                    itemView,
                    R.string.you_got_promotion,
                    itemView.findViewById<TextView>(R.id.promotionDetail))
                // If no row counted, promotionId stays null and no completion call is made, even
                // though the detail text already says the promotion was reached.
                promotionId?.let { mListener.onPromotionComplete(true, getItems, it) }

                CommonHelper.applyColorFromView(
                    itemView,
                    R.color.black,
                    itemView.findViewById<TextView>(R.id.currentQuantity))
            } else {
                // Not yet reached: this branch shows how many more items to buy in pink, reports
                // false, and colors the current count pink as well.
                val colorPinkTallaroToSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPinkTallaro
                        )
                    )

                // A gap of 2 produces "2 " followed by the item string. The 200 and 201 codes use
                // their own sentence template.
                val productAmount =
                    "$amount " + itemView.resources.getString(R.string.item)

                val balancePromotion: String

                balancePromotion =
                    if (promotionType == "200" || promotionType == "201") {
                        itemView.resources.getString(R.string.buy_items_to_get_promotion_200_201)
                    } else {
                        itemView.resources.getString(R.string.buy_items_to_get_promotion)
                    }

                val finallyAmountConditionString =
                    CommonHelper.formatArgs(
                        arrayOf<Any?>(productAmount), 1, balancePromotion,
                        "java.lang.String.format(format, *args)"
                    )
                val spannableAmountCondition =
                    SpannableString(finallyAmountConditionString)
                CommonHelper.setSpanRange(
                    productAmount,
                    spannableAmountCondition.indexOf(productAmount),
                    spannableAmountCondition,
                    colorPinkTallaroToSpan,
                    spannableAmountCondition.indexOf(productAmount),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                itemView.findViewById<TextView>(R.id.promotionDetail).text =
                    spannableAmountCondition

                mListener.onPromotionComplete(false, null, null)

                CommonHelper.applyColorFromView(
                    itemView,
                    R.color.colorPinkTallaro,
                    itemView.findViewById<TextView>(R.id.currentQuantity))
            }

        } else if (promotionType == "420") {
            // Reaching the goal requires currentQuantity to equal maxQuantity exactly. This branch
            // changes no text and only notifies the listener.
            if (maxQuantity == currentQuantity && isPotentialNeededSatisfied()) {
                val getItems: ArrayList<ProductModel.Items> = arrayListOf()
                var promotionId: String? = null
                for (item in itemAdapter.items) {
                    if (item.viewType() == PRODUCT_BUY_MORE && item is ProductModel.ProductSuggestion) {
                        if ((item.quantity ?: 0) > 0) {
                            promotionId = item.promotionId
                            getItems.add(
                                ProductModel.Items(
                                    item.productSuggestionDetail?.skuId ?: "",
                                    item.quantity ?: 0
                                )
                            )
                        }
                    }
                }

                if (promotionId != null) {
                    mListener.onPromotionComplete(true, getItems, promotionId)
                }
            } else {
                mListener.onPromotionComplete(false, null, null)
            }
        } else if (promotionType == "600" || promotionType == "700" || promotionType == "701" || promotionType == "710" || promotionType == "711" || promotionType == "800" || promotionType == "801" || promotionType == "810" || promotionType == "811") {
            // The total is compared with the first threshold's criteria. When thresholds or
            // criteria is null, the goal is 0, so any non-negative total satisfies it.
            val price = calculateTotal()
            val conditionPrice = thresholds?.get(0)?.criteria ?: 0

            if (price >= conditionPrice) {
                val getItems: ArrayList<ProductModel.Items> = arrayListOf()
                var promotionId: String? = null
                for (item in itemAdapter.items) {
                    // Unlike the other branches, this one counts every ProductSuggestion row with
                    // a positive quantity, whatever its view type.
                    if (item is ProductModel.ProductSuggestion) {
                        if ((item.quantity ?: 0) > 0) {
                            promotionId = item.promotionId
                            getItems.add(
                                ProductModel.Items(
                                    item.productSuggestionDetail?.skuId ?: "",
                                    item.quantity ?: 0
                                )
                            )
                        }
                    }
                }

                CommonHelper.setTextFromResource(
                    itemView,
                    R.string.you_got_promotion,
                    itemView.findViewById<TextView>(R.id.promotionDetail))

                // promotionId can still be null here, and it is passed along with true.
                mListener.onPromotionComplete(true, getItems, promotionId)

            } else {
                // The gap is the criteria minus the total. A criteria of 500 with a total of 320
                // shows "฿180".
                val amount = (thresholds?.get(0)?.criteria ?: 0) - price

                val colorPinkTallaroToSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPinkTallaro
                        )
                    )

                val productAmount = "฿$amount"

                val finallyAmountConditionString =
                    CommonHelper.formatArgs(
                        arrayOf<Any?>(productAmount), 1,
                        CommonHelper.getStringResource(
                            itemView, R.string.buy_items_to_get_promotion,
                            "itemView.resources.getString(R.string.buy_items_to_get_promotion)"
                        ),
                        "java.lang.String.format(format, *args)"
                    )
                val spannableAmountCondition = SpannableString(finallyAmountConditionString)
                CommonHelper.setSpanRange(
                    productAmount,
                    spannableAmountCondition.indexOf(productAmount),
                    spannableAmountCondition,
                    colorPinkTallaroToSpan,
                    spannableAmountCondition.indexOf(productAmount),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                itemView.findViewById<TextView>(R.id.promotionDetail).text =
                    spannableAmountCondition

                mListener.onPromotionComplete(false, null, null)
            }
        }
    }

    /**
     * Returns a running total and, as a side effect, sets the discountPercent text for the best
     * threshold reached. The total starts from items the needed groups already hold, then adds
     * each chosen buy-more row. After every row, the thresholds are walked again, so a later
     * threshold that is met replaces an earlier one.
     */
    @SuppressLint("SetTextI18n")
    fun calculateTotal(): Int {
        var total = 0

        for (i in neededList.orEmpty()) {
            if (i.items != null) {
                for (j in i.items) {
                    // Unit prices are truncated before multiplying. Two units at 19.90 add 38.
                    total += (j.quantity ?: 0) * (j.unitPrice
                        ?: 0.0).toInt()
                }
            }
        }

        var thisPromotionThreshold: Int? = null

        for (i in itemAdapter.items) {
            if (i.viewType() == PRODUCT_BUY_MORE) {
                if (i is ProductModel.ProductSuggestion) {
                    if ((i.quantity ?: 0) > 0) {
                        if (thresholds.orEmpty().any { it.type == "Amount" }) {
                            // Row prices are added only when at least one threshold has type
                            // "Amount". The sale price is truncated first, so 2 × 49.5 adds 98.
                            total += (i.productSuggestionDetail?.salePrice
                                ?: 0.0).toInt() * (i.quantity ?: 0)
                        }
                        for ((index, j) in thresholds.orEmpty().withIndex()) {
                            if (j.type == "Amount") {
                                /////ดูด้วย
                                if (total >= (j.criteria ?: 0)) {
                                    // Because the loop keeps going, the last "Amount" threshold
                                    // met is selected. With criteria 300 and 600, a total of 450
                                    // picks index 0 and a total of 700 picks index 1.
                                    thisPromotionThreshold = index
                                }
                            } else {
                                // Non-"Amount" thresholds overwrite total with the criteria, or
                                // with −currentQuantity when criteria is null. If currentQuantity
                                // meets the criteria, that index is selected and total becomes
                                // currentQuantity. A criteria of 5 with 3 items leaves total at 5,
                                // while 6 items selects it with total 6.
                                total = j.criteria ?: (0 - currentQuantity)
                                if (currentQuantity >= j.criteria ?: 0) {
                                    thisPromotionThreshold = index
                                    total = currentQuantity
                                }
                            }
                        }
                    }
                }
            }
        }

        // The codes "600", "700", "701", "800" and "801" show the threshold's discountPercent
        // truncated to a whole number. The other codes that reach this point show discountAmount
        // as currency.
        if (thisPromotionThreshold != null) {
            thresholds?.get(thisPromotionThreshold)?.let { it ->
                if (promotionType != "600" && promotionType != "700" && promotionType != "701" && promotionType != "800" && promotionType != "801") {
                    it.discountAmount?.let { it1 ->
                        CommonHelper.setCurrencyText(
                            it1.toDouble(),
                            Constants,
                            "฿",
                            itemView.findViewById<TextView>(R.id.discountPercent)
                        )
                    }
                } else {
                    it.discountPercent?.let { it1 ->

                        itemView.findViewById<TextView>(R.id.discountPercent).text = CommonHelper.newBuilderWithChar('-')
                            .append(it1.toInt()).append('%').toString()
                    }
                }
            }
        } else {
            // With no threshold reached, the label is blanked so that a previous discount does not
            // stay on screen.
            itemView.findViewById<TextView>(R.id.discountPercent).text = ""
        }

        // For non-"Amount" thresholds this return value can be a count rather than a price.
        return total
    }

    /**
     * Fills itemAdapter with one row per item of each needed group, adding the group counts on top
     * of the counters that bindData reset. It then sets the labels, reports the status, and
     * attaches the adapter. Each row carries its group index as the grouping key, plus itemsNeeded
     * and itemsHave. freeNeeded is passed only for "200".
     */
    @SuppressLint("SetTextI18n")
    fun bindNeededItems(
        promotion: ProductModel.Promotions,
        needed: ArrayList<ProductModel.PotentialNeeded>?
    ) {
        itemAdapter.clear()

        var quantity = 0

        if (needed != null) {
            for ((index, i) in needed.withIndex()) {
                // Groups needing 2 and 1 with 1 and 1 already held give maxQuantity 3 and
                // currentQuantity 2.
                maxQuantity += i.itemsNeeded ?: 0
                currentQuantity += i.itemsHave ?: 0

                tempPotentialNeededList[index] = i

                if (i.items != null) {
                    for (j in i.items) {
                        quantity += j.quantity ?: 0

                        itemAdapter.addItem(
                            ProductModel.ProductSuggestion(
                                ProductModel.ProductSuggestionDetail(
                                    j.product_id,
                                    j.sku_id,
                                    j.name,
                                    j.brandName,
                                    j.size,
                                    j.variation,
                                    j.weightUnit,
                                    j.getImageUrl(320),
                                    j.price,
                                    j.discountAmount,
                                    j.discountPercent,
                                    j.salePrice(),
                                    j.available,
                                    j.quantity,
                                    j.variationType,
                                    j.getVariationImageUrl(320),
                                    (j.available_qty
                                        ?: "0").toInt(),
                                    j.limitPerOrder
                                ),
                                0,
                                promotion.type, promotion.id, index, null,
                                if (promotionType == "200") i.freeNeeded else null,
                                i.itemsNeeded ?: 0, i.itemsHave ?: 0, PRODUCT_BUY_MORE
                            )
                        )
                    }
                }
            }
        }

        val colorPinkTallaroToSpan =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPinkTallaro
                )
            )
        val productAmount = itemView.resources.getString(R.string.item)
        val productGetPromotion: String
        // For the 700 and 800 families, calculateTotal runs for its discount label, and the count
        // shown is the sum of item quantities. Other types show the summed itemsHave.
        if (promotionType in listOf(
                "700",
                "710",
                "701",
                "711",
                "800",
                "810",
                "801",
                "811"
            )
        ) {
            calculateTotal()
            productGetPromotion = "$quantity $productAmount"
        } else {
            productGetPromotion = "$currentQuantity $productAmount"
        }

        val finallyQuantityString =
            CommonHelper.formatArgs(
                arrayOf<Any?>(productGetPromotion), 1,
                CommonHelper.getStringResource(itemView, R.string.promotional_products,
                    "itemView.resources.getString(R.string.promotional_products)"),
                "java.lang.String.format(format, *args)"
            )
        val spannableQuantity = SpannableString(finallyQuantityString)
        CommonHelper.setSpanRange(
            productGetPromotion,
            spannableQuantity.indexOf(productGetPromotion),
            spannableQuantity,
            colorPinkTallaroToSpan,
            spannableQuantity.indexOf(productGetPromotion),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        itemView.findViewById<TextView>(R.id.skuInBag).text = spannableQuantity
        itemView.findViewById<TextView>(R.id.promotionName).text = promotion.name
        itemView.findViewById<TextView>(R.id.maxQuantity).text = "/${maxQuantity}"

        // The status is computed before the adapter is attached. It reads only the adapter's
        // items, so attaching the adapter first is not needed.
        updateCurrentQuantityText()
        updatePromotionStatus()

        itemView.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(itemView.context)
        }

        // The rows were added without notifications, so a full refresh is needed after the adapter
        // is attached.
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Normalizes what the user typed and then recomputes everything that depends on
     * currentQuantity. The watcher is detached while it calls setText itself, so those edits do
     * not re-enter this method.
     */
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(qty: Editable?) {
        val quantity = itemView.findViewById<EditText>(R.id.quantity)
        quantity.removeTextChangedListener(this)

        if (qty.toString().isNotEmpty()) {
            val qty2 = qty.toString()
            // A leading zero is dropped from the field, so typing after the initial "0" gives
            // "05", which becomes "5". Parsing gives 5 either way.
            if (qty2.length > 1 && qty2[0] == '0') {
                quantity.setText(qty2.substring(1))
            }

            this.currentQuantity = Integer.parseInt(qty.toString())

            // Values above 99 are clamped first. Only otherwise does "420" also clamp to
            // maxQuantity, so with a max of 3, typing 7 shows "3".
            if (this.currentQuantity > 99) {
                this.currentQuantity = 99
                quantity.setText("99")
            } else {
                if (promotionType == "420") {
                    if (this.currentQuantity > maxQuantity) {
                        quantity.setText(maxQuantity.toString())
                        this.currentQuantity = maxQuantity
                    }
                }
            }
        } else {
            // An empty field counts as 0 and is written back, so the field never stays blank.
            this.currentQuantity = 0
            quantity.setText("0")
        }

        quantity.addTextChangedListener(this)
        // The cursor is moved to the end because setText would otherwise leave it at the start.
        quantity.setSelection(quantity.text.length)

        // The button icons, the price summary and the status must all reflect the clamped value,
        // so they run after currentQuantity is final.
        updateMinusButton()
        updatePlusButton()
        updateDiscountSummary()
        updatePromotionStatus()
    }

    /**
     * Unused. Only afterTextChanged acts on edits.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * The plus icon turns gray only when the count exactly equals maxQuantity. Any other value,
     * including one above max, shows it in black.
     */
    fun updatePlusButton() {
        if (currentQuantity == maxQuantity) {
            itemView.findViewById<ImageView>(R.id.buttonPlus)
                .setImageResource(R.drawable.ic_plus_gray)
        } else {
            itemView.findViewById<ImageView>(R.id.buttonPlus)
                .setImageResource(R.drawable.ic_plus_black)
        }
    }

    /**
     * The minus icon is gray at 0 or below, where the count cannot go lower.
     */
    fun updateMinusButton() {
        if (currentQuantity < 1) {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_gray)
        } else {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_black)
        }
    }


    fun updateCurrentQuantityText() {
        itemView.findViewById<TextView>(R.id.currentQuantity).text = currentQuantity.toString()
    }

    /**
     * Checks that every non-gift group holds its share for the number of full sets reached. If
     * maxQuantity is 0 or currentQuantity is below it, times stays 0, every share is 0, and the
     * check returns true.
     */
    fun isPotentialNeededSatisfied(): Boolean {
        var result = true
        var times = 0
        if (currentQuantity >= maxQuantity) {
            // The range check keeps the division from running with a zero divisor. With max 3 and
            // current 7, times is 2.
            if (maxQuantity in 1..currentQuantity) {
                times = currentQuantity / maxQuantity
            }
        }

        for (potentialNeeded in tempPotentialNeededList.keys) {
            val group = itemAdapter.items.filter {
                it.viewType() == PRODUCT_BUY_MORE && it is ProductModel.ProductSuggestion && it.groupId == potentialNeeded
            }

            var quantity: Int = 0

            // A group's holding is each row's chosen quantity plus its in-bag detail quantity.
            group.forEach {
                if (it is ProductModel.ProductSuggestion) {
                    quantity =
                        quantity + (it.quantity ?: 0) + (it.productSuggestionDetail?.quantity
                            ?: 0)
                }
            }

            // A group needing 2 with times 2 needs 4. Rows holding 1 chosen and 2 in the bag give
            // 3, so the result becomes false.
            val needed =
                (tempPotentialNeededList[potentialNeeded]?.itemsNeeded ?: 0) * times
            if (quantity < needed) {
                result = false
            }
        }

        return result
    }


    /**
     * Used by the "420" stepper. Every buy-more row's quantity is set to currentQuantity, one
     * set's price is the sum of the sale prices of buy-more and bag rows, and the deal price is
     * subtracted per set. For example, sale prices 120 and 80 with a deal of 150 and a count of 2
     * give a price of 400, a deal total of 300, and a saving of 100 (25%).
     */
    @SuppressLint("SetTextI18n")
    fun updateDiscountSummary() {
        var price = 0.0
        var salePrice = 0.0
        itemAdapter.items.forEach {
            if (it.viewType() == PRODUCT_BUY_MORE) {
                if (it is ProductModel.ProductSuggestion) {
                    // The single stepper drives every buy-more row. These row quantities are what
                    // updatePromotionStatus later sends to the listener.
                    it.quantity = currentQuantity

                    salePrice += it.productSuggestionDetail?.salePrice ?: 0.0

                }
            } else if (it.viewType() == TITLE_BUY_MORE) {
            } else if (it.viewType() == PRODUCT_BAG_LIST) {
                if (it is ProductModel.ProductSuggestion) {
                    salePrice += it.productSuggestionDetail?.salePrice ?: 0.0

                }
            }
        }

        // The row quantities were changed in place, so the list is refreshed to show them.
        itemAdapter.notifyDataSetChanged()
        price = salePrice * currentQuantity

        val priceToMinus: Double = ((dealPrice ?: 0) * currentQuantity).toDouble()
        val discountPrice: Double = price - priceToMinus
        // With a count of 0 the price is also 0, so the percent is forced to 0 instead of
        // dividing.
        val discountPercent: Double =
            if (currentQuantity > 0) {
                ((100 * discountPrice) / price)
            } else {
                0.0
            }

        itemView.findViewById<TextView>(R.id.discount).text =
            "${itemView.resources.getString(R.string.save_tag)} ฿${Constants.currencyFormat(discountPrice)}" +
                    " (-${Constants.currencyFormat(discountPercent)}%)"

        CommonHelper.setCurrencyText(price, Constants, "฿", itemView.findViewById<TextView>(R.id.price))

        // The salePrice view shows the deal total, not the sum of item sale prices.
        CommonHelper.setCurrencyText(
            priceToMinus,
            Constants,
            "฿",
            itemView.findViewById<TextView>(R.id.salePrice)
        )
    }

    /**
     * Called by the adapter when a row's quantity is set directly. The change between the old and
     * new quantity is applied to currentQuantity. For "600" the change is weighted by sale price
     * and truncated after multiplying: going from 1 to 3 at 45.5 adds 91.
     */
    override fun onChangeQuantity(position: Int, quantity: Int, isRefresh: Boolean) {
        // The scan matches the position instead of indexing it directly, so a position that is out
        // of range or not a buy-more row changes nothing here.
        for ((index, i) in itemAdapter.items.withIndex()) {
            if (index == position && i.viewType() == PRODUCT_BUY_MORE) {

                if (i is ProductModel.ProductSuggestion) {

                    // Setting a row to 0 removes its whole old quantity. This gives the same
                    // result as the general branch with a new quantity of 0.
                    if (quantity == 0) {
                        currentQuantity -= if (promotionType == "600") {
                            ((i.quantity ?: 0) * (i.productSuggestionDetail?.salePrice
                                ?: 0.0)).toInt()
                        } else {
                            i.quantity ?: 0
                        }
                    } else {
                        currentQuantity += if (promotionType == "600") {
                            ((quantity - (i.quantity
                                ?: 0)) * (i.productSuggestionDetail?.salePrice ?: 0.0)).toInt()
                        } else {
                            quantity - (i.quantity ?: 0)
                        }
                    }

                    // The new quantity is stored only after the difference has been computed from
                    // the old one.
                    i.quantity = quantity
                }
            }
        }

        // These shared fields are written after every change so that the adapter can read the
        // latest totals.
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
        updateCurrentQuantityText()
        updatePromotionStatus()

        // Only the 700 and 800 families refresh the threshold discount label after a direct
        // quantity change.
        if (promotionType == "700" || promotionType == "701" || promotionType == "710" || promotionType == "711" || promotionType == "800" || promotionType == "801" || promotionType == "810" || promotionType == "811") {
            calculateTotal()
        }
    }

    /**
     * Decrements the row by one. This method sets no lower bound. For "600", currentQuantity drops
     * by the row's truncated sale price. Otherwise it drops by 1.
     */
    override fun onClickMinus(position: Int) {
        for ((index, i) in itemAdapter.items.withIndex()) {
            if (index == position && i.viewType() == PRODUCT_BUY_MORE) {
                if (i is ProductModel.ProductSuggestion) {
                    i.quantity = (i.quantity ?: 0) - 1
                }
            }
        }
        // Rebinds only this row, passing false as the payload.
        itemAdapter.notifyItemChanged(position, false)

        if (promotionType == "600") {
            val item = itemAdapter.items[position]
            if (item is ProductModel.ProductSuggestion) {
                currentQuantity -= (item.productSuggestionDetail?.salePrice ?: 0.0).toInt()
            }
        } else {
            currentQuantity--
        }

        updatePromotionStatus()
        updateCurrentQuantityText()

        // Only the 700 family refreshes the discount label on minus.
        if (promotionType == "700" || promotionType == "701" || promotionType == "710" || promotionType == "711") {
            calculateTotal()
        }

        // Written last, after the status has already been reported.
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    /**
     * Increments the row by one. For "600", currentQuantity grows by the row's truncated sale
     * price. Otherwise it grows by 1. This method checks no upper bound.
     */
    override fun onClickPlus(position: Int) {
        for ((index, i) in itemAdapter.items.withIndex()) {
            if (index == position && i.viewType() == PRODUCT_BUY_MORE) {
                if (i is ProductModel.ProductSuggestion) {
                    i.quantity = (i.quantity ?: 0) + 1
                }
            }
        }
        itemAdapter.notifyItemChanged(position, false)

        if (promotionType == "600") {
            val item = itemAdapter.items[position]
            if (item is ProductModel.ProductSuggestion) {
                currentQuantity += (item.productSuggestionDetail?.salePrice ?: 0.0).toInt()
            }
        } else {
            currentQuantity++
        }

        updatePromotionStatus()
        updateCurrentQuantityText()

        // Both the 700 and the 800 families refresh the discount label on plus.
        if (promotionType == "700" || promotionType == "701" || promotionType == "710" || promotionType == "711" || promotionType == "800" || promotionType == "801" || promotionType == "810" || promotionType == "811") {
            calculateTotal()
        }
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    /**
     * Product taps in the nested list pass straight through to the listener given in bindData.
     */
    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        mListener.onClickProduct(skuDetailParam)
    }

}
