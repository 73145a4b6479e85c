/*
 * Shows one promotion offer as a row in a RecyclerView, lets the user pick quantities of the
 * offer's products, and tells a RelatedPromotionAdapter.ContentListener whether the offer's
 * condition is met and with which sku and quantity items. updateView is the entry point. It resets
 * the counters, including the counters held on the RelatedPromotionSubListAdapter class, builds
 * fresh sub-list and gift adapters, fills them by promotion type, and then shows or hides parts of
 * the row by sectionType. Later changes reach the holder in two ways: through the sub-list adapter
 * callbacks (onClickPlus, onClickMinus, onChangeQuantity) or through the quantity EditText via
 * afterTextChanged. Each change updates the running quantity and calls refreshPromotionState,
 * which checks the condition again for the current type and rewrites the promotionDetail text. The
 * holder keeps quantity, itemsNeeded, promotionType and sectionType between calls, and every
 * handler reads them.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.content.res.Resources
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.ProductModel.Items
import com.tallaro.th.model.ProductModel.PromotionAccept
import com.tallaro.th.model.ProductModel.PromotionDetail
import com.tallaro.th.model.ProductModel.SkuDetailParam
import com.tallaro.th.model.ProductModel.SubListPromotion
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.promotionGift.PromotionGiftListAdapter
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter
import unnamed.RelatedPromotionFreeGiftClickListener
import unnamed.PromotionAcceptClickListener
import unnamed.RelatedQuantityDecrementListener
import unnamed.QuantityIncrementListener

/**
 * The holder serves as the ContentListener of its own sub-list adapter, which is created in
 * updateView with this holder passed in. For "420" rows it also serves as the TextWatcher on the
 * quantity field.
 */
class RelatedPromotionAcceptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    RelatedPromotionSubListAdapter.ContentListener, TextWatcher {
    /**
     * A new adapter is created on each updateView call. It is null before the first bind, and
     * every use is a safe call, so handlers that run before binding skip the list.
     */
    private var subListAdapter: RelatedPromotionSubListAdapter? = null
    /**
     * Created together with the sub-list adapter in updateView. It is filled only for "501" and
     * "511" promotions in bindPromotion.
     */
    private var giftListAdapter: PromotionGiftListAdapter? = null
    /**
     * Receives onPromotionComplete from refreshPromotionState and the forwarded onClickProduct.
     * updateView sets it before binding anything.
     */
    var contentListener: RelatedPromotionAdapter.ContentListener? = null
    /**
     * The type code of the bound promotion. It picks the branch in updateView, bindPromotion and
     * refreshPromotionState. The quantity handlers also use it to decide whether to recompute the
     * total price, which they do only for "701".
     */
    private var promotionType: String? = null
    /**
     * The running count of selected units. For the count-based types it is the sum of the sub-list
     * item quantities, kept in step by the click and change handlers. For "420" it is the main sku
     * quantity that the user edits in the EditText. updateView resets it to 0 before each bind.
     */
    var quantity: Int = 0
    /**
     * The target count. It is promotions.itemsNeeded, or giftsNeeded times the main sku quantity
     * for "510", and 0 when the data is missing.
     */
    private var itemsNeeded: Int = 0
    /**
     * The row's section, stored so that the later addDefaultData calls from syncSubListQuantities,
     * onClickMinus and onClickPlus pass the same section the bind used.
     */
    private var sectionType: Int? = null
    /**
     * The price or count thresholds of the promotion. refreshPromotionState compares against the
     * first one only, while computeTotalPrice scans all of them.
     */
    private var thresholds: ArrayList<ProductModel.Thresholds>? = null
    /**
     * Set only by the "420" and "510" binds. refreshPromotionState reads its skuId and quantity to
     * add the main product to the reported items.
     */
    private var mainSku: ProductModel.MainSku? = null
    /**
     * A copy of isCheck from the bound promotion. For "420" it decides whether the quantity field
     * and the plus and minus buttons respond.
     */
    private var checked: Boolean? = null
    /**
     * A scratch list. A bind fills it, passes it to the sub-list adapter through addItems, then
     * clears it so the next bind starts empty.
     */
    private val subListPromotions = ArrayList<ProductModel.SubListPromotion>()

    /**
     * Checks the condition for the current promotionType, writes the promotionDetail text, and
     * reports onPromotionComplete(true, items) or (false, null). A type not listed in any branch
     * does nothing. For "420" nothing is reported and the text is left as it is while quantity is
     * 0.
     */
    fun refreshPromotionState() {
        when (promotionType) {
            "201",
            "211",
            "221",
            "231",
            "301",
            "311",
            "321",
            "501" -> {
                // The condition is met when quantity is at least itemsNeeded, so an itemsNeeded of
                // 0 is met by any quantity, including 0.
                if (quantity >= itemsNeeded) {
                    // Only sub-list rows with a positive quantity are reported. A missing skuId is
                    // sent as "" and a missing quantity as 0.
                    val itemList = arrayListOf<Items>()
                    subListAdapter?.items?.also { list ->
                        list.forEach { item ->
                            if ((item.quantity ?: 0) > 0) {
                                itemList.add(
                                    Items(
                                        item.itemsPromotionProductDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                    itemView.findViewById<TextView>(R.id.promotionDetail).text =
                        itemView.resources.getString(R.string.you_got_promotion)
                    contentListener?.onPromotionComplete(true, itemList)
                } else {
                    // Example: itemsNeeded 5 and quantity 2 give leftQuantity 3, so textChanged is
                    // "3" followed by a space and the "more" string.
                    val leftQuantity = itemsNeeded - quantity
                    val color =
                        ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro)
                    val colorSpan = ForegroundColorSpan(color)
                    val textChanged =
                        "$leftQuantity ${itemView.resources.getString(R.string.more)}"
                    val format =
                        itemView.resources.getString(R.string.buy_items_to_get_promotion)
                    // The format resource is filled with textChanged as its single argument.
                    val promotionText = format.format(textChanged)
                    val spannableString = SpannableString(promotionText)
                    // The span covers the first occurrence of textChanged in the finished text, so
                    // only the missing count is shown in the pink colour.
                    spannableString.setSpan(
                        colorSpan,
                        spannableString.indexOf(textChanged),
                        spannableString.indexOf(textChanged) + textChanged.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemView.findViewById<TextView>(R.id.promotionDetail).text = spannableString
                    contentListener?.onPromotionComplete(false, null)
                }
            }
            "420" -> {
                // "420" counts as complete whenever the main quantity is positive. It is not
                // compared against itemsNeeded.
                if (quantity > 0) {
                    val itemList = arrayListOf<Items>()
                    // Records whether a sub-list row already carries the main sku, so that the
                    // main sku is not listed twice.
                    var isExitSameMainSkuId = false
                    subListAdapter?.items?.also { list ->
                        list.forEach { item ->
                            if ((item.quantity ?: 0) > 0) {
                                if (mainSku?.skuId == item.itemsPromotionProductDetail?.skuId) {
                                    isExitSameMainSkuId = true
                                }
                                itemList.add(
                                    Items(
                                        item.itemsPromotionProductDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                    // The main sku is added with the holder's quantity, not with mainSku.quantity.
                    // Example: main sku A with quantity 3, and a sub-list holding B with 2, gives
                    // [B×2, A×3].
                    if (!isExitSameMainSkuId) {
                        itemList.add(Items(mainSku?.skuId ?: "", quantity))
                    }
                    contentListener?.onPromotionComplete(true, itemList)
                }
            }
            "510" -> {
                // "510" needs quantity to equal itemsNeeded exactly. Any other value, above or
                // below, takes the else branch.
                if (quantity == itemsNeeded) {
                    val itemList = arrayListOf<Items>()
                    // The main product goes first, with its own mainSku quantity, followed by the
                    // picked gift rows that have a positive quantity.
                    itemList.add(Items(mainSku?.skuId ?: "", mainSku?.quantity ?: 0))
                    subListAdapter?.items?.also { list ->
                        list.forEach { item ->
                            if ((item.quantity ?: 0) > 0) {
                                itemList.add(
                                    Items(
                                        item.itemsPromotionProductDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                    itemView.findViewById<TextView>(R.id.promotionDetail).text =
                        itemView.resources.getString(R.string.you_got_promotion)
                    contentListener?.onPromotionComplete(true, itemList)
                } else {
                    val leftQuantity = itemsNeeded - quantity
                    val color =
                        ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro)
                    val colorSpan = ForegroundColorSpan(color)
                    val textChanged =
                        "$leftQuantity ${itemView.resources.getString(R.string.more)}"
                    val format =
                        itemView.resources.getString(R.string.buy_items_to_get_promotion)
                    val promotionText = format.format(textChanged)
                    val spannableString = SpannableString(promotionText)
                    spannableString.setSpan(
                        colorSpan,
                        spannableString.indexOf(textChanged),
                        spannableString.indexOf(textChanged) + textChanged.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemView.findViewById<TextView>(R.id.promotionDetail).text = spannableString
                    contentListener?.onPromotionComplete(false, null)
                }
            }
            "511" -> {
                // Same test as the first group of types, but it also stores how many times the
                // target is reached.
                if (quantity >= itemsNeeded) {
                    val itemList = arrayListOf<Items>()
                    subListAdapter?.items?.also { list ->
                        list.forEach { item ->
                            if ((item.quantity ?: 0) > 0) {
                                itemList.add(
                                    Items(
                                        item.itemsPromotionProductDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                    // Integer division into a value held on the
                    // CustomBottomSheetDialogRelatedPromotion class. Example: quantity 7 and
                    // itemsNeeded 3 give 2.
                    CustomBottomSheetDialogRelatedPromotion.RELATED_CURRENT_QUANTITY =
                        quantity / itemsNeeded
                    itemView.findViewById<TextView>(R.id.promotionDetail).text =
                        itemView.resources.getString(R.string.you_got_promotion)
                    contentListener?.onPromotionComplete(true, itemList)
                } else {
                    val leftQuantity = itemsNeeded - quantity
                    val color =
                        ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro)
                    val colorSpan = ForegroundColorSpan(color)
                    val textChanged =
                        "$leftQuantity ${itemView.resources.getString(R.string.more)}"
                    val format =
                        itemView.resources.getString(R.string.buy_items_to_get_promotion)
                    val promotionText = format.format(textChanged)
                    val spannableString = SpannableString(promotionText)
                    spannableString.setSpan(
                        colorSpan,
                        spannableString.indexOf(textChanged),
                        spannableString.indexOf(textChanged) + textChanged.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemView.findViewById<TextView>(R.id.promotionDetail).text = spannableString
                    contentListener?.onPromotionComplete(false, null)
                }
            }
            "701" -> {
                // "701" uses money rather than a count. The total from computeTotalPrice is
                // compared with the criteria of the first threshold. With no thresholds the
                // criteria counts as 0, so the condition is met.
                val total = computeTotalPrice()
                if (total >= (thresholds?.get(0)?.criteria ?: 0)) {
                    val itemList = arrayListOf<Items>()
                    subListAdapter?.items?.also { list ->
                        list.forEach { item ->
                            if ((item.quantity ?: 0) > 0) {
                                itemList.add(
                                    Items(
                                        item.itemsPromotionProductDetail?.skuId ?: "",
                                        item.quantity ?: 0
                                    )
                                )
                            }
                        }
                    }
                    itemView.findViewById<TextView>(R.id.promotionDetail).text =
                        itemView.resources.getString(R.string.you_got_promotion)
                    contentListener?.onPromotionComplete(true, itemList)
                } else {
                    // Example: criteria 500 and total 320 give leftPrice 180. It is shown after
                    // the fixed prefix character, and that whole piece is coloured.
                    val leftPrice = (thresholds?.get(0)?.criteria ?: 0) - total
                    val color =
                        ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro)
                    val colorSpan = ForegroundColorSpan(color)
                    val textChanged = "\u0E3F$leftPrice"
                    val format =
                        itemView.resources.getString(R.string.buy_items_to_get_promotion)
                    val promotionText = format.format(textChanged)
                    val spannableString = SpannableString(promotionText)
                    spannableString.setSpan(
                        colorSpan,
                        spannableString.indexOf(textChanged),
                        spannableString.indexOf(textChanged) + textChanged.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    itemView.findViewById<TextView>(R.id.promotionDetail).text = spannableString
                    contentListener?.onPromotionComplete(false, null)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(string: Editable?) {
        // The watcher is removed first so that the setText calls below do not call this method
        // again. It is added back once the text is final.
        itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        val newQuantity = string.toString()
        if (newQuantity.isNotEmpty()) {
            // Only the first character is dropped, so "05" is shown as "5". A lone "0" is kept.
            if (newQuantity.length > 1 && newQuantity[0] == '0') {
                val result = StringBuilder()
                string?.forEachIndexed { index, char ->
                    if (index > 0) {
                        result.append(char)
                    }
                }
                itemView.findViewById<EditText>(R.id.quantity).setText(result.toString())
            }
            // This parses newQuantity, the text as it was before the zero was stripped. For
            // example, "05" parses to 5.
            val newQuantityParse = newQuantity.toInt()
            // The value is capped at 99. Typing "150" stores 99 and rewrites the field to "99".
            if (newQuantityParse > 99) {
                quantity = 99
                itemView.findViewById<EditText>(R.id.quantity).setText("99")
            } else {
                quantity = newQuantityParse
            }
        } else {
            // An emptied field is set to 0 and shows "0", so the field does not stay blank.
            quantity = 0
            itemView.findViewById<EditText>(R.id.quantity).setText("0")
        }
        itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
        // Moves the cursor to the end, since setText would otherwise leave it at the start.
        itemView.findViewById<EditText>(R.id.quantity)
            .setSelection(itemView.findViewById<EditText>(R.id.quantity).text.length)
        if (quantity == 0) {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_gray)
        } else {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_black)
        }
        // updateMinusButton runs after the icon choice above and decides the final icon: gray for
        // quantity 0 or 1, black above 1.
        updateMinusButton()
        // Copies the typed quantity into every sub-list row, then checks the condition again with
        // the new value.
        syncSubListQuantities()
        refreshPromotionState()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    /**
     * Binds the count-based types and "701". It builds the sub-list from promotions.items, sums
     * the pre-filled quantities into quantity, and hands the rows to the adapter. It then
     * refreshes the state, fills the gift strip for "501" and "511" (or the discount label for
     * "701"), and sets the name and target texts.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPromotion(promotionAccept: PromotionAccept) {
        itemsNeeded = promotionAccept.promotions?.itemsNeeded ?: 0
        promotionAccept.promotions?.also { itemsPromotion ->
            itemsPromotion.items?.also { list ->
                list.forEach { skuDetail ->
                    val currentQuantity =
                        if (promotionAccept.mainSku?.skuId == skuDetail.skuId) promotionAccept.mainSku?.quantity
                            ?: 0 else 0
                    subListPromotions.add(
                        SubListPromotion(
                            skuDetail,
                            currentQuantity,
                            promotionAccept.promotions?.type,
                            promotionAccept.promotions?.id
                        )
                    )
                }
                // Adds to quantity rather than assigning it, so this relies on updateView having
                // reset quantity to 0. Example: a main sku of 2 matching one item gives quantity
                // 2.
                subListPromotions.forEach { subListPromotion ->
                    quantity += (subListPromotion.quantity ?: 0)
                }
                // The totals, type and section are passed to the adapter before the rows are
                // replaced.
                subListAdapter?.addDefaultData(
                    quantity,
                    itemsNeeded,
                    promotionAccept.promotions?.type,
                    promotionAccept.sectionType
                )
                // clear then addItems replaces any rows left from an earlier bind of this adapter.
                subListAdapter?.clear()
                subListAdapter?.addItems(subListPromotions)
                subListPromotions.clear()
                updateCurrentQuantityText()
            }
        }
        // Runs after quantity and the rows are set, so the first promotionDetail text reflects the
        // pre-filled amounts.
        refreshPromotionState()
        when (promotionType) {
            "501",
            "511" -> {
                promotionAccept.promotions?.gifts?.also { gifts ->
                    val maxItemDisplay =
                        itemView.findViewById<RecyclerView>(R.id.recyclerViewProductFreeGift).width / (30 * Resources.getSystem().displayMetrics.density).toInt()
                    giftListAdapter?.clear()
                    // Before the first layout the width is 0, so every gift is shown
                    if (maxItemDisplay <= 0 || gifts.size <= maxItemDisplay) {
                        giftListAdapter?.addItems(gifts)
                    } else {
                        // The last visible slot is kept for the count of hidden gifts
                        val lastPosition = maxItemDisplay - 1
                        // Example: 5 slots and 8 gifts give a lastPosition of 4. Gifts 0 to 3 are
                        // added and the count slot shows 8 − 4 = 4. With a single slot, no gift is
                        // added and the count is the full size.
                        if (lastPosition > 0) {
                            for (i in 0 until lastPosition) {
                                giftListAdapter?.addItem(gifts[i])
                            }
                        }
                        giftListAdapter?.setMainData(true, gifts.size - lastPosition)
                        giftListAdapter?.notifyDataSetChanged()
                    }
                    // Every gift is passed to the click listener tagged "free" with the promotion
                    // type, including gifts hidden behind the count slot.
                    val promotionDetailList = arrayListOf<PromotionDetail>()
                    gifts.forEach { gift ->
                        promotionDetailList.add(PromotionDetail(gift, "free", promotionType))
                    }
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift)
                        .setOnClickListener(
                            RelatedPromotionFreeGiftClickListener(
                                this,
                                promotionDetailList
                            )
                        )
                }
            }
            "701" -> {
                // The returned total is not used here. The call is made so that the discount label
                // is written on bind.
                computeTotalPrice()
            }
        }
        promotionAccept.promotions?.also { itemsPromotion ->
            itemView.findViewById<TextView>(R.id.promotionName).text = itemsPromotion.name
            // Example: itemsNeeded 3 shows "/3". A missing value shows "/0".
            itemView.findViewById<TextView>(R.id.maxQuantity).text =
                "/" + (itemsPromotion.itemsNeeded ?: 0)
        }
    }

    /**
     * For each sub-list row with a positive quantity, it walks the thresholds and accumulates a
     * total. It also records in keepIndex the last threshold whose criteria is met. After the
     * walk, it writes that threshold's discount into discountPercent and returns the total.
     */
    @SuppressLint("SetTextI18n")
    private fun computeTotalPrice(): Int {
        var total = 0
        // Later matches overwrite earlier ones, so with ascending criteria the highest tier
        // reached wins. Example: criteria [100, 300, 500] and a total of 350 keep index 1.
        var keepIndex: Int? = null
        subListAdapter?.items?.forEach { item ->
            if ((item.quantity ?: 0) > 0) {
                thresholds?.forEachIndexed { index, threshold ->
                    if (threshold.type == "Amount") {
                        // The price is truncated before it is multiplied. For example, 19.99 × 3
                        // adds 19 × 3 = 57. It is added once per item, at the first amount threshold.
                        if (index == thresholds?.indexOfFirst { it.type == "Amount" }) {
                            total += ((item.itemsPromotionProductDetail?.price ?: 0.0).toInt() * (item.quantity
                                ?: 0))
                        }
                        if (total >= (threshold.criteria ?: 0)) {
                            keepIndex = index
                        }
                    } else {
                        // A threshold of any other type replaces total instead of adding to it.
                        // Total becomes the criteria, or minus quantity when the criteria is null.
                        // If quantity reaches the criteria, total becomes quantity and the index
                        // is kept. Example: criteria 3 with quantity 2 sets total 3, while
                        // quantity 4 sets total 4.
                        total = threshold.criteria ?: -quantity
                        if (quantity >= (threshold.criteria ?: 0)) {
                            keepIndex = index
                            total = quantity
                        }
                    }
                }
            }
        }
        if (keepIndex != null) {
            // The !! is needed because keepIndex is a captured var assigned inside lambdas, so it
            // is not smart-cast to non-null.
            thresholds?.get(keepIndex!!)?.also { threshold ->
                threshold.discountPercent?.also { discount ->
                    itemView.findViewById<TextView>(R.id.discountPercent).text =
                        "-${Constants.currencyFormat(discount.toDouble())}%"
                }
                // The amount text is written after the percent text. When a threshold has both,
                // the label ends up showing the amount.
                threshold.discountAmount?.also { discount ->
                    itemView.findViewById<TextView>(R.id.discountPercent).text =
                        "\u0E3F${Constants.currencyFormat(discount.toDouble())}"
                }
            }
        } else {
            // When no threshold is met, the label is cleared so that no discount from a previous
            // state stays visible.
            itemView.findViewById<TextView>(R.id.discountPercent).text = ""
        }
        return total
    }

    /**
     * Changes only the icon. Whether the button responds is decided by the click listeners set in
     * updateView.
     */
    fun updateMinusButton() {
        if (quantity <= 1) {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_gray)
        } else {
            itemView.findViewById<ImageView>(R.id.buttonMinus)
                .setImageResource(R.drawable.ic_minus_black)
        }
    }

    private fun updateCurrentQuantityText() {
        itemView.findViewById<TextView>(R.id.currentQuantity).text =
            quantity.toString()
    }

    /**
     * Called from afterTextChanged. It sets every sub-list row to the holder's single quantity,
     * then passes the new totals to the adapter and redraws it.
     */
    fun syncSubListQuantities() {
        subListAdapter?.items?.also { subList ->
            subList.forEach { subItem ->
                subItem.quantity = quantity
            }
            subListAdapter?.addDefaultData(quantity, itemsNeeded, promotionType, sectionType)
            subListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Applies the change at position as a difference. Example: a row going from 2 to 5 adds 3 to
     * quantity, and a row going from 2 to 0 subtracts 2. A position outside the list changes no
     * row, but the counters are still published and the state is refreshed.
     */
    override fun onChangeQuantity(position: Int, newQuantity: Int) {
        subListAdapter?.items?.apply {
            this.forEachIndexed { index, subItem ->
                if (index == position) {
                    when (newQuantity) {
                        0 -> {
                            quantity -= (subItem.quantity ?: 0)
                        }
                        else -> {
                            quantity += (newQuantity - (subItem.quantity ?: 0))
                        }
                    }
                    subItem.quantity = newQuantity
                }
            }
            // These counters are held on the RelatedPromotionSubListAdapter class rather than on
            // one holder, so each change here overwrites the values written by any other row.
            RelatedPromotionSubListAdapter.LEFT_QUANTITY_RELATED_PROMOTION =
                itemsNeeded - quantity
            RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = quantity
            RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = itemsNeeded
            updateCurrentQuantityText()
            refreshPromotionState()
            if (promotionType == "701") {
                computeTotalPrice()
            }
        }
    }

    /**
     * Lowers the total and the row at position by one. The method does not check for zero itself.
     * The adapter then gets the new totals before it redraws.
     */
    override fun onClickMinus(position: Int) {
        quantity -= 1
        subListAdapter?.items?.apply {
            this.forEachIndexed { index, subItem ->
                if (index == position) {
                    subItem.quantity = (subItem.quantity ?: 0) - 1
                }
            }
            // addDefaultData runs before notifyDataSetChanged so that the rebound rows see the new
            // totals.
            subListAdapter?.addDefaultData(quantity, itemsNeeded, promotionType, sectionType)
            subListAdapter?.notifyDataSetChanged()
        }
        refreshPromotionState()
        updateCurrentQuantityText()
        if (promotionType == "701") {
            computeTotalPrice()
        }
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = quantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = itemsNeeded
    }

    /**
     * Raises the total and the row at position by one. It follows the same steps as onClickMinus.
     */
    override fun onClickPlus(position: Int) {
        quantity += 1
        subListAdapter?.items?.apply {
            this.forEachIndexed { index, subItem ->
                if (index == position) {
                    subItem.quantity = (subItem.quantity ?: 0) + 1
                }
            }
            subListAdapter?.addDefaultData(quantity, itemsNeeded, promotionType, sectionType)
            subListAdapter?.notifyDataSetChanged()
        }
        refreshPromotionState()
        updateCurrentQuantityText()
        if (promotionType == "701") {
            computeTotalPrice()
        }
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = quantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = itemsNeeded
    }

    /**
     * Product clicks from the sub-list are forwarded to the outer listener unchanged.
     */
    override fun onClickProduct(skuDetailParam: SkuDetailParam) {
        contentListener?.onClickProduct(skuDetailParam)
    }

    /**
     * The entry point for each bind. It stores the listener and resets quantity, itemsNeeded and
     * the class-level sub-list counters. For a PromotionAccept it builds new adapters, binds by
     * promotion type, sets the row click, and applies sectionType visibility. Any other ViewType
     * gets only the resets.
     */
    fun updateView(promotionAccept: UtilityModel.ViewType, listener: RelatedPromotionAdapter.ContentListener) {
        contentListener = listener
        quantity = 0
        itemsNeeded = 0
        // The counters are reset on each bind, since they outlive any single row.
        RelatedPromotionSubListAdapter.LEFT_QUANTITY_RELATED_PROMOTION = 0
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = 0
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = 0
        if (promotionAccept is PromotionAccept) {
            // New adapters on each bind keep rows and gifts from a recycled view out of the new
            // item.
            subListAdapter = RelatedPromotionSubListAdapter(this)
            giftListAdapter = PromotionGiftListAdapter()
            checked = promotionAccept.isCheck
            // A null isCheck is treated as unchecked, which hides the related product list.
            if (promotionAccept.isCheck == true) {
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
            // Gifts scroll horizontally, while related products stack vertically.
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductFreeGift).also { recycler ->
                recycler.adapter = giftListAdapter
                recycler.layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).also { recycler ->
                recycler.adapter = subListAdapter
                recycler.layoutManager = LinearLayoutManager(itemView.context)
            }
            promotionType = promotionAccept.promotions?.type
            thresholds = promotionAccept.promotions?.thresholds
            // Stored before the type-specific bind, so calls made during that bind see this
            // row's sectionType.
            sectionType = promotionAccept.sectionType
            // A type that is not listed binds no content. The row still gets the click listener
            // and the section visibility below.
            when (promotionType) {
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
                    bindPromotion(promotionAccept)
                }
                "420" -> {
                    // For "420" the total is the main sku quantity, and each sub-list row below
                    // starts with that same value.
                    quantity = promotionAccept.mainSku?.quantity ?: 0
                    mainSku = promotionAccept.mainSku
                    updateMinusButton()
                    promotionAccept.promotions?.also { itemsPromotion ->
                        itemsPromotion.items?.also { list ->
                            list.forEach { skuDetail ->
                                subListPromotions.add(
                                    SubListPromotion(
                                        skuDetail,
                                        quantity,
                                        promotionAccept.promotions?.type,
                                        promotionAccept.promotions?.id
                                    )
                                )
                            }
                            // For "420" the adapter is given null for both totals, because this
                            // type has no count target.
                            subListAdapter?.addDefaultData(
                                null,
                                null,
                                promotionAccept.promotions?.type,
                                promotionAccept.sectionType
                            )
                            subListAdapter?.clear()
                            subListAdapter?.addItems(subListPromotions)
                            subListPromotions.clear()
                        }
                    }
                    refreshPromotionState()
                    // Removing before adding keeps the watcher from being registered twice when
                    // this view is bound again.
                    if (checked == true) {
                        itemView.findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
                        itemView.findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
                        itemView.findViewById<EditText>(R.id.quantity).isEnabled = true
                    } else {
                        // When unchecked, the field is disabled and the watcher is removed, so
                        // edits have no effect on the state.
                        itemView.findViewById<EditText>(R.id.quantity).isEnabled = false
                        itemView.findViewById<EditText>(R.id.quantity)
                            .removeTextChangedListener(this)
                    }
                    promotionAccept.promotions?.also { itemsPromotion ->
                        itemView.findViewById<TextView>(R.id.promotionName).text =
                            itemsPromotion.name
                        // When checked, this setText runs with the watcher attached, so
                        // afterTextChanged runs once for the bound value. It cleans up the value,
                        // syncs the sub-list and refreshes the state.
                        itemView.findViewById<EditText>(R.id.quantity).setText(quantity.toString())
                    }
                    // The plus and minus buttons work only on a checked row. Otherwise their
                    // listeners are cleared so that a recycled view does not keep old ones.
                    if (checked == true) {
                        itemView.findViewById<ImageView>(R.id.buttonMinus)
                            .setOnClickListener(
                                RelatedQuantityDecrementListener(
                                    this,
                                    itemView
                                )
                            )
                        itemView.findViewById<ImageView>(R.id.buttonPlus)
                            .setOnClickListener(
                                QuantityIncrementListener(
                                    this,
                                    itemView
                                )
                            )
                    } else {
                        itemView.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(null)
                        itemView.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(null)
                    }
                }
                "510" -> {
                    // Example: giftsNeeded 2 and a main sku quantity of 3 give itemsNeeded 6.
                    itemsNeeded =
                        (promotionAccept.promotions?.giftsNeeded
                            ?: 0) * (promotionAccept.mainSku?.quantity ?: 0)
                    // The gift rows all start at 0, so the user picks every unit toward the
                    // target.
                    quantity = 0
                    mainSku = promotionAccept.mainSku
                    promotionAccept.promotions?.also { itemsPromotion ->
                        itemsPromotion.gifts?.also { gifts ->
                            gifts.forEach { skuDetail ->
                                subListPromotions.add(
                                    SubListPromotion(
                                        skuDetail,
                                        0,
                                        promotionAccept.promotions?.type,
                                        promotionAccept.promotions?.id
                                    )
                                )
                            }
                            subListAdapter?.addDefaultData(
                                quantity,
                                itemsNeeded,
                                promotionAccept.promotions?.type,
                                promotionAccept.sectionType
                            )
                            subListAdapter?.clear()
                            subListAdapter?.addItems(subListPromotions)
                            subListPromotions.clear()
                            updateCurrentQuantityText()
                        }
                    }
                    refreshPromotionState()
                    // The counters are published after the bind, so the sub-list adapter reads
                    // this row's totals.
                    RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = quantity
                    RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = itemsNeeded
                    promotionAccept.promotions?.also { itemsPromotion ->
                        itemView.findViewById<TextView>(R.id.promotionName).text =
                            itemsPromotion.name
                        // Shows the derived target, for example "/6", rather than
                        // promotions.itemsNeeded.
                        itemView.findViewById<TextView>(R.id.maxQuantity).text =
                            "/$itemsNeeded"
                    }
                }
            }
            // The row click is set for every bound promotion. Section 5 removes it again below.
            itemView.setOnClickListener(
                PromotionAcceptClickListener(
                    promotionAccept,
                    listener,
                    this
                )
            )
            // Show or hide the parts of the row according to the section it is shown in
            when (promotionAccept.sectionType) {
                // Any sectionType not listed leaves every visibility as the previous bind of this
                // view set it.
                2 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.GONE
                }
                3 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.GONE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.GONE
                }
                4 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                }
                5 -> {
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                    itemView.findViewById<RecyclerView>(R.id.recyclerViewListProductRelated).visibility =
                        View.VISIBLE
                    // Section 5 removes the row click and forces the related list visible,
                    // whatever the value of isCheck.
                    itemView.setOnClickListener(null)
                }
                6 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                }
                7 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility = View.GONE
                }
                8 -> {
                    itemView.findViewById<ImageView>(R.id.checkAcceptPromotion).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionName).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.promotionDetail).visibility =
                        View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutDetailRight).visibility =
                        View.VISIBLE
                    // Section 8 is the only section that shows discountPercent, the label that
                    // computeTotalPrice writes.
                    itemView.findViewById<TextView>(R.id.discountPercent).visibility =
                        View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.buttonViewGift).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentPriceItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutCurrentQuantityItem).visibility =
                        View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.layoutButton).visibility =
                        View.GONE
                    itemView.findViewById<ImageView>(R.id.arrow_right).visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
