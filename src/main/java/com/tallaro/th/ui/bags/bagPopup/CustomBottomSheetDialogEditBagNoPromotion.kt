/*
 * Runs a bottom sheet that edits the quantity and sku of one bag item, listing its potential
 * promotions and, when the item has more than one sku, a horizontal list of variations. The caller
 * must call dialog() first, since it creates the lateinit dialog and both adapters, then
 * updateListPromotion() to bind an EditNoPromotionBag, then show(). The quantity EditText drives
 * selectedQuantity: the plus and minus buttons, variation changes and the initial bind all write
 * text, and onTextChanged clamps it against mAvailableQuantity and calls
 * updatePromotionAvailability, which recomputes that limit and the availability flags. Results
 * leave only through the public callbacks, invoked from the update button, a promotion tap or a
 * variation tap.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagVariationProduct
import com.tallaro.th.model.EditNoPromotionBag
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.Variation
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * Serves as the listener for both adapters and as the TextWatcher of the quantity field, so all
 * three route back into the quantity and limit state held here.
 */
class CustomBottomSheetDialogEditBagNoPromotion(val mContext: Context) :
    BagNoPromotionAdapter.ContentListener, BagVariationProductAdapter.ContentListener,
    TextWatcher {
    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: BagNoPromotionAdapter
    private lateinit var variationAdapter: BagVariationProductAdapter
    /**
     * Holds the last bag passed to updateListPromotion; while it is null,
     * updatePromotionAvailability skips all limit logic and bindUpdateButton takes the original
     * quantity as 0.
     */
    private var editBag: EditNoPromotionBag? = null
    /**
     * Quantity currently accepted from the quantity field; it is written by updateListPromotion,
     * onTextChanged and onClickVariation, and the plus and minus handlers read it to compute the
     * next text value.
     */
    private var selectedQuantity = 0
    /**
     * Receives one ItemsAddToBag holding the sku and the new non-zero quantity when the update
     * button is tapped.
     */
    var onUpdateBag: ((ProductModel.ItemsAddToBag) -> Unit)? = null
    /**
     * Receives the same shape with quantity 0 when the field was set to 0 on an item that had a
     * quantity.
     */
    var onEmptyQuantity: ((ProductModel.ItemsAddToBag) -> Unit)? = null
    var onClickPromotionTag: ((String, BagItemModel?) -> Unit)? = null
    var onClickVariation: (() -> Unit)? = null
    var onChangeVariation: ((String) -> Unit)? = null
    /**
     * Availability of the current sku or promotion item as last computed; null until
     * updateListPromotion copies the bag item's flag.
     */
    var isAvailable: Boolean? = null
    /**
     * Upper bound for the quantity field and the plus button; it starts at 0 and keeps its
     * previous value whenever updatePromotionAvailability sets nothing, so with no limit computed
     * any positive entry is clamped to 0.
     */
    var mAvailableQuantity: Int = 0


    /**
     * Must run before any other method, because dialog, adapter and variationAdapter are lateinit
     * and every other method reads them; views are looked up on the dialog each time rather than
     * cached.
     */
    fun dialog() {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_edit_bag_no_promotion)
        adapter = BagNoPromotionAdapter(this)
        variationAdapter = BagVariationProductAdapter(this)
        dialog.findViewById<RecyclerView>(R.id.recyclerViewPromotion)?.apply {
            // The qualified this points at the outer class's adapter, since a bare adapter inside
            // apply would be the RecyclerView's own property.
            adapter = this@CustomBottomSheetDialogEditBagNoPromotion.adapter
            layoutManager = LinearLayoutManager(mContext)
        }
        dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)?.apply {
            adapter = variationAdapter
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }
        dialog.findViewById<ImageView>(R.id.buttonClose)?.setOnClickListener {
            hide()
        }
    }

    /**
     * Hides rather than dismisses, so the same dialog and adapters can be shown again with show().
     */
    fun hide() {
        dialog.hide()
    }

    fun show() {
        dialog.show()
    }

    /**
     * Binds a bag item into the dialog and wires its buttons; it can run again on the same dialog,
     * and each call adds this TextWatcher again and replaces the click listeners.
     */
    @SuppressLint("SetTextI18n")
    fun updateListPromotion(editNoPromotionBag: EditNoPromotionBag) {
        editBag = editNoPromotionBag
        // With two or more skus the fixed sku label is hidden and the variation picker shown; with
        // one sku or none only the label stays.
        if ((editNoPromotionBag.bagItemModel?.skus?.size ?: 0) > 1) {
            dialog.findViewById<TextView>(R.id.labelSku)?.visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutVariation)?.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.variationName)?.text =
                editNoPromotionBag.bagItemModel?.variation
            editNoPromotionBag.bagItemModel?.skus?.let {
                val variationList = ArrayList<BagVariationProduct>()
                // IntRef lets the lambda write the index; it stays 0 when no sku matches the bag
                // item's skuId, so the list then scrolls to the start.
                var selectedPosition = Ref.IntRef()
                it.forEachIndexed { index, variation ->
                    if (editNoPromotionBag.bagItemModel?.skuId == variation.skuId) {
                        selectedPosition.element = index
                        // The sku matching the bag item is built preselected, with true as its
                        // third argument; every other sku starts unselected.
                        variationList.add(
                            BagVariationProduct(
                                isClick = true,
                                variation = variation,
                                true,
                                false
                            )
                        )
                    } else {
                        variationList.add(
                            BagVariationProduct(
                                isClick = false,
                                variation = variation,
                                isBefore = false,
                                false
                            )
                        )
                    }

                }
                variationAdapter.addItems(variationList)
                // The scroll is posted after notifyDataSetChanged and then delayed 300 ms on the
                // main looper, so it targets the rebound item list rather than the previous one.
                dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)?.post {
                    variationAdapter.notifyDataSetChanged()
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)?.smoothScrollToPosition(
                            selectedPosition.element
                        )
                    }, 300)
                }
            }

        } else {
            dialog.findViewById<ConstraintLayout>(R.id.layoutVariation)?.visibility = View.GONE
        }
        // The watcher is attached before the setText further down, so that call passes through
        // onTextChanged.
        dialog.findViewById<EditText>(R.id.quantity)?.addTextChangedListener(this)
        // Quantity and availability are taken from the bag item and the limit is computed before
        // the field is filled, so the clamp in onTextChanged uses this item's mAvailableQuantity.
        selectedQuantity = editNoPromotionBag.bagItemModel?.quantity ?: 0
        isAvailable = editNoPromotionBag.bagItemModel?.available
        updatePromotionAvailability()

        editNoPromotionBag.bagItemModel?.let {
            Glide.with(mContext).load(it.getImageUrl())
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(dialog.findViewById<ImageView>(R.id.imageProduct)!!)
            dialog.findViewById<TextView>(R.id.brandName)?.text = it.brandName
            dialog.findViewById<TextView>(R.id.productName)?.text = it.name
            // Both labels get the same text; which one is visible depends on the sku count branch
            // above.
            dialog.findViewById<TextView>(R.id.labelSku)?.text =
                mContext.resources.getString(R.string.size) + " " + it.size + " " + it.weight + " \u2022 " + it.skuId
            dialog.findViewById<TextView>(R.id.labelVariation)?.text =
                mContext.resources.getString(R.string.size) + " " + it.size + " " + it.weight + " \u2022 " + it.skuId
            // Goes through onTextChanged: a bag quantity of 5 with mAvailableQuantity 3 leaves 3
            // in the field and in selectedQuantity.
            dialog.findViewById<EditText>(R.id.quantity)?.setText("${it.quantity}")
            // The update button starts bound to the bag item's own skuId; showVariation rebinds it
            // when another variation is shown.
            bindUpdateButton(it.skuId)
        }
        // The buttons only write new text, and onTextChanged then updates selectedQuantity and the
        // icons; minus stops at 0 and plus at mAvailableQuantity.
        dialog.findViewById<ImageView>(R.id.buttonMinus)?.setOnClickListener {
            if (selectedQuantity > 0) {
                dialog.findViewById<EditText>(R.id.quantity)?.setText("${selectedQuantity - 1}")
            }
        }
        dialog.findViewById<ImageView>(R.id.buttonPlus)?.setOnClickListener {
            if (selectedQuantity < mAvailableQuantity) {
                dialog.findViewById<EditText>(R.id.quantity)?.setText("${selectedQuantity + 1}")
            }
        }

        // A null potential list leaves the previous promotions in the adapter; a non-null list,
        // even an empty one, replaces them.
        editNoPromotionBag.potential?.let {
            adapter.clear()
            it.forEach { potentialPromotion ->
                adapter.addItem(potentialPromotion)
            }
            adapter.notifyDataSetChanged()
        }
        // Tapping the variation row only notifies the caller; nothing changes in the dialog here.
        dialog.findViewById<ConstraintLayout>(R.id.layoutVariation)?.setOnClickListener {
            onClickVariation?.invoke()
        }
    }

    /**
     * A null promotion id is ignored and the dialog stays open; otherwise the caller gets the id
     * with the current bag item and the dialog hides.
     */
    override fun onClickPromotion(promotionId: String?) {
        promotionId?.let {
            onClickPromotionTag?.invoke(it, editBag?.bagItemModel)
            hide()
        }
    }

    /**
     * Recomputes mAvailableQuantity and isAvailable from the bag's potential promotions, the
     * selected variation and selectedQuantity, and may set isAvailable on the first promotion row.
     * When editBag or its potential list is null those values stay as they were, but the plus icon
     * is refreshed in every case.
     */
    private fun updatePromotionAvailability() {
        editBag?.let { bag ->
            bag.potential?.let { potential ->
                // Check if potential C501/600/CORP promotion case buy 1 get 1
                val corpPromotion =
                    potential.find { model ->
                        model.promotion?.type == "C501" || model.promotion?.type == "600" || model.promotion?.type == "CORP"
                    }
                // Because && binds tighter than ||, this is true for exactly one potential
                // promotion, or for two to four when one has a listed type; two promotions with
                // none of those types give false.
                val buy1Get1QuantityCorp =
                    potential.size == 1 || corpPromotion != null && potential.size <= 4

                // promotion checked for the special case: the first one that is not C501/600/CORP,
                // else the C501/600/CORP one
                val special = potential.find { model ->
                    model.promotion?.type != "C501" && model.promotion?.type != "600" && model.promotion?.type != "CORP"
                } ?: corpPromotion

                // Only the needed items of the chosen special promotion are read here; a null
                // special leaves every value unchanged.
                if (buy1Get1QuantityCorp) {
                    // case buy 1 get 1 corp
                    special?.let { spcPromotion ->
                        if (spcPromotion.promotion?.type == "200") {
                            // For type "200", every item of every needed group overwrites
                            // mAvailableQuantity and isAvailable, so the last item processed
                            // decides them.
                            spcPromotion.needed?.forEach { needed ->
                                needed.items?.forEach { item ->
                                    if ((item.available_qty?.toInt() ?: 0) == 0) {
                                        // work item fresh ready to check limit quantity
                                        mAvailableQuantity = item.quantity ?: 0
                                        isAvailable = (item.quantity ?: 0) > 0
                                    } else {
                                        val limitToAdd =
                                            item.limitPerOrder ?: (item.available_qty?.toInt()
                                                ?: 0)
                                        val buy = needed.itemsNeeded ?: 0
                                        val free = needed.freeNeeded ?: 0
                                        // selectedMultiplication counts complete buy groups
                                        // already selected, so a selectedQuantity of 3 with buy 2
                                        // gives 1.
                                        val selectedMultiplication = selectedQuantity / buy
                                        //check is on limited item order
                                        val multiplication =
                                            limitToAdd / ((buy) + free)

                                        // With limitToAdd 7, buy 2 and free 1, multiplication is 7
                                        // / 3 = 2, remain is 7 % 6 = 1, so mAvailableQuantity
                                        // becomes 1 + 2 * 2 = 5.
                                        if (multiplication > 0) {
                                            val remain =
                                                limitToAdd % ((buy + free) * multiplication)
                                            mAvailableQuantity = remain + (buy * multiplication)
                                            isAvailable = selectedQuantity < mAvailableQuantity
                                            // Continuing that example with selectedQuantity 3: 3
                                            // rem 2 is 1, currentItemInCart is 1 * 3 = 3, and 3 +
                                            // 3 = 6 is below 7, so the first promotion row is
                                            // marked available; with a limit of 6 it would be
                                            // marked unavailable.
                                            if (selectedQuantity.rem(buy) != 0) {
                                                val currentItemInCart =
                                                    selectedMultiplication * (buy + free)
                                                if ((currentItemInCart + (buy + free)) >= (item.limitPerOrder
                                                        ?: (item.available_qty?.toInt() ?: 0))
                                                ) {
                                                    // Only the first row of the promotion adapter
                                                    // changes here, and only when that list is
                                                    // non-empty.
                                                    if (adapter.items.size > 0) {
                                                        (adapter.items[0] as PotentialPromotionModel).isAvailable =
                                                            false
                                                        adapter.notifyDataSetChanged()
                                                    }
                                                } else {
                                                    if (adapter.items.size > 0) {
                                                        (adapter.items[0] as PotentialPromotionModel).isAvailable =
                                                            true
                                                        adapter.notifyDataSetChanged()
                                                    }
                                                }

                                            } else {
                                                // With selectedQuantity 4 and buy 2 and free 1,
                                                // selectedMultiplication is 2 and currentItemInCart
                                                // is 6; the row is marked unavailable once that
                                                // reaches the limit, so a limit of 6 gives false and
                                                // 7 gives true.
                                                val currentItemInCart =
                                                    selectedMultiplication * (buy + free)
                                                if (currentItemInCart >= (item.limitPerOrder
                                                        ?: (item.available_qty?.toInt() ?: 0))
                                                ) {
                                                    if (adapter.items.size > 0) {
                                                        (adapter.items[0] as PotentialPromotionModel).isAvailable =
                                                            false
                                                        adapter.notifyDataSetChanged()
                                                    }
                                                } else {
                                                    if (adapter.items.size > 0) {
                                                        (adapter.items[0] as PotentialPromotionModel).isAvailable =
                                                            true
                                                        adapter.notifyDataSetChanged()
                                                    }
                                                }
                                            }

                                        } else {
                                            // Reached when limitToAdd is below one full
                                            // buy-plus-free group, for example a limit of 2 with
                                            // buy 2 and free 1 gives 2 / 3 = 0; the raw
                                            // available_qty and the item's own flag are used
                                            // instead.
                                            mAvailableQuantity = item.available_qty?.toInt() ?: 0
                                            isAvailable = item.available
                                        }
                                    }
                                }
                            }
                        } else {
                            // For other types, a non-empty variation list takes the limit from the
                            // clicked variation whose skuId matches the needed item's sku_id,
                            // limitPerOrder before availableQty; when none matches, nothing
                            // changes.
                            spcPromotion.needed?.forEach { needed ->
                                needed.items?.forEach { item ->
                                    if (variationAdapter.items.isNotEmpty()){
                                        variationAdapter.items.forEach { model ->
                                            if (item.sku_id == model.variation?.skuId && model.isClick){
                                                isAvailable = if (model.variation?.limitPerOrder == null) {
                                                    (model.variation?.availableQty ?: 0) > 0
                                                } else {
                                                    model.variation?.limitPerOrder!! > 0
                                                }

                                                mAvailableQuantity = if (model.variation?.limitPerOrder == null) {
                                                    (model.variation?.availableQty ?: 0)
                                                } else {
                                                    model.variation?.limitPerOrder!!
                                                }
                                            }
                                        }
                                    }else{
                                        // Without a variation list, the needed item's own quantity
                                        // or limit is used.
                                        if ((item.available_qty?.toInt() ?: 0) == 0) {
                                            // work item fresh ready to check limit quantity
                                            mAvailableQuantity = item.quantity ?: 0
                                            isAvailable = item.available
                                        } else {
                                            val limitToAdd =
                                                item.limitPerOrder ?: (item.available_qty?.toInt()
                                                    ?: 0)
                                            mAvailableQuantity = limitToAdd
                                            isAvailable = item.available
                                        }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // Outside the buy-1-get-1 case, the limit comes from the sku selected for the
                    // bag item: limitPerOrder first, then availableQty, else 0.
                    editBag?.bagItemModel?.let { cartItem ->
                        val selectedSkuId = variationAdapter.items.find { it.isClick }?.variation?.skuId ?: cartItem.skuId
                        // Skus that do not match the selected id leave the values unchanged, so an
                        // unknown id keeps the previous limit.
                        cartItem.skus?.forEach {
                            if (it.skuId == selectedSkuId) {
                                mAvailableQuantity = it.limitPerOrder ?: it.availableQty ?: 0
                                // This branch counts a quantity equal to the limit as available,
                                // while the type "200" branch counts only a quantity strictly
                                // below it.
                                isAvailable = selectedQuantity <= mAvailableQuantity
                            }
                        }
                    }
                }
            }
        }

        // The plus icon is black only while one more unit fits under the limit, gray at or above
        // it.
        if (selectedQuantity < mAvailableQuantity) {
            dialog.findViewById<ImageView>(R.id.buttonPlus)
                ?.setImageResource(R.drawable.ic_plus_black)
        } else {
            dialog.findViewById<ImageView>(R.id.buttonPlus)
                ?.setImageResource(R.drawable.ic_plus_gray)
        }
    }

    /**
     * afterTextChanged and beforeTextChanged do nothing; all handling happens in onTextChanged.
     */
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Removes itself so that its own setText calls do not re-enter this method, and re-adds itself
     * before the icons and limits are refreshed. toInt needs the text to be digits, and the clamp
     * uses whatever mAvailableQuantity holds at this moment.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dialog.findViewById<EditText>(R.id.quantity)?.removeTextChangedListener(this)
        if (s.toString().isNotEmpty()) {
            // For example "05" is rewritten as "5"; the parsing below reads s, and "05" and "5"
            // both parse to 5.
            if (s.toString().length > 1 && s.toString().first() == '0') {
                // drop the leading zero
                s?.let { t ->
                    buildString {
                        t.forEachIndexed { index, c ->

                            if (index > 0) {
                                append(c)
                            }
                        }
                        dialog.findViewById<EditText>(R.id.quantity)?.setText(this)
                    }
                }
            }
            // Above 99, the value becomes the smaller of mAvailableQuantity and 99 when it exceeds
            // mAvailableQuantity, otherwise 99. At or below 99, it is only capped at mAvailableQuantity.
            if (s.toString().toInt() > 99) {
                if (s.toString().toInt() > mAvailableQuantity) {
                    selectedQuantity = minOf(mAvailableQuantity, 99)
                    dialog.findViewById<EditText>(R.id.quantity)
                        ?.setText("$selectedQuantity")
                } else {
                    selectedQuantity = 99
                    dialog.findViewById<EditText>(R.id.quantity)?.setText("99")
                }
            } else {
                if (s.toString().toInt() > mAvailableQuantity) {
                    selectedQuantity = mAvailableQuantity
                    dialog.findViewById<EditText>(R.id.quantity)
                        ?.setText("$mAvailableQuantity")
                } else {
                    selectedQuantity = s.toString().toInt()
                }
            }
        } else {
            // An empty field is rewritten as "0" so the text and selectedQuantity agree.
            selectedQuantity = 0
            dialog.findViewById<EditText>(R.id.quantity)?.setText("0")
        }
        dialog.findViewById<EditText>(R.id.quantity)?.addTextChangedListener(this)
        // Moves the cursor to the end after any rewrite above.
        dialog.findViewById<EditText>(R.id.quantity)
            ?.setSelection(dialog.findViewById<EditText>(R.id.quantity)!!.text?.length ?: 0)

        // The minus icon turns gray at 0, where the minus handler no longer changes the text.
        if (selectedQuantity == 0) {
            dialog.findViewById<ImageView>(R.id.buttonMinus)
                ?.setImageResource(R.drawable.ic_minus_gray)
        } else {
            dialog.findViewById<ImageView>(R.id.buttonMinus)
                ?.setImageResource(R.drawable.ic_minus_black)
        }
        // Runs after every edit, so the limit and the first promotion row follow the typed
        // quantity; a limit recomputed here applies to the next edit, not the one just clamped.
        updatePromotionAvailability()
    }

    /**
     * Clears and then sets the listener, so each call leaves one handler bound to the given skuId;
     * quantity is the bag item's original quantity read at bind time, not the current field value.
     */
    private fun bindUpdateButton(skuId: String?) {
        dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag)?.setOnClickListener(null)
        val quantity = editBag?.bagItemModel?.quantity ?: 0
        dialog.findViewById<ConstraintLayout>(R.id.buttonUpdateBag)?.setOnClickListener {
            skuId?.let {
                // When the item had no quantity and none is selected, the tap only hides the
                // dialog; a null skuId does nothing and leaves the dialog open.
                if (quantity == 0 && selectedQuantity == 0) {
                    // nothing to update
                } else if (selectedQuantity == 0) {
                    onEmptyQuantity?.invoke(
                        ProductModel.ItemsAddToBag(
                            items = arrayListOf(ProductModel.Items(it, 0))
                        )
                    )
                } else {
                    onUpdateBag?.invoke(
                        ProductModel.ItemsAddToBag(
                            items = arrayListOf(ProductModel.Items(it, selectedQuantity))
                        )
                    )
                }
                // Hides after any of the three cases once skuId is non-null.
                hide()
            }
        }
    }

    /**
     * Shows a variation's image, name, label and variation name, leaving brandName and labelSku as
     * they were. It then writes selectedQuantity back into the field, which passes through
     * onTextChanged and is clamped again, and rebinds the update button to this sku.
     */
    @SuppressLint("SetTextI18n")
    fun showVariation(variation: Variation) {
        Glide.with(mContext).load(variation.getImageUrl())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(dialog.findViewById<ImageView>(R.id.imageProduct)!!)
        dialog.findViewById<TextView>(R.id.productName)?.text = variation.name
        dialog.findViewById<TextView>(R.id.labelVariation)?.text =
            mContext.resources.getString(R.string.size) + " " + variation.size + " " + variation.weight + " \u2022 " + variation.skuId
        dialog.findViewById<TextView>(R.id.variationName)?.text = variation.variation
        dialog.findViewById<EditText>(R.id.quantity)?.setText("${selectedQuantity}")
        bindUpdateButton(variation.skuId)
    }

    /**
     * Marks the variation whose skuId matches as clicked and shows it, clearing every other one;
     * the scroll index stays 0 when nothing matches. Unlike onClickVariation it does not reset
     * selectedQuantity or mAvailableQuantity before showVariation clamps, and it does not invoke
     * onChangeVariation.
     */
    fun updateVariation(skuId: String, available: Boolean?) {
        val index = Ref.IntRef()
        variationAdapter.items.forEachIndexed { position, it ->
            if (it.variation?.skuId == skuId) {
                index.element = position
                it.variation?.let {
                    showVariation(it)
                }
                it.isClick = true
            } else {
                it.isClick = false
            }
        }
        variationAdapter.notifyDataSetChanged()
        dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)?.post {
            dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)
                ?.smoothScrollToPosition(index.element)
        }
    }

    /**
     * Handles a tap in the variation list: the tapped position becomes the only clicked item and
     * the limit comes from limitPerOrder, else availableQty. For example, a null limitPerOrder
     * with availableQty 0 gives isAvailable false, quantity 0 and a limit of 0, while
     * limitPerOrder 3 gives true, 1 and 3. These are set before showVariation so its setText
     * clamps with the new limit, and the caller hears about the sku last.
     */
    override fun onClickVariation(position: Int, variation: Variation) {
        variationAdapter.items.forEachIndexed { index, it ->
            if (position == index) {
                it.isClick = true
            } else {
                it.isClick = false
            }
        }
        isAvailable = if (variation.limitPerOrder == null) {
            (variation.availableQty ?: 0) > 0
        } else {
            variation.limitPerOrder!! > 0
        }
        // isAvailable has just been set to a non-null value, so the quantity resets to 1 for an
        // available variation and 0 otherwise.
        selectedQuantity = isAvailable.let { if (it == true) 1 else 0 }

        mAvailableQuantity = if (variation.limitPerOrder == null) {
            (variation.availableQty ?: 0)
        } else {
            variation.limitPerOrder!!
        }
        variationAdapter.notifyDataSetChanged()
        showVariation(variation)
        onChangeVariation?.invoke(variation.skuId)
    }
}
