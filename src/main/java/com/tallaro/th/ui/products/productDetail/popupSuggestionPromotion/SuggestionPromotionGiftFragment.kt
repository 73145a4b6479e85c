/*
 * Shows the free-gift choices of the suggestion promotion popup and lets the user pick gift
 * quantities until their total equals the number the promotion allows. onAttach stores the
 * context, onCreateView gets the view model and inflates the layout, and onActivityCreated builds
 * the rows from CustomBottomSheetDialogSuggestionPromotion.POTENTIAL_PROMOTION while summing the
 * allowed total into maxQuantity. The adapter then calls back into onChangeQuantity, onClickPlus
 * and onClickMinus, which keep currentQuantity and each row's quantity in step and copy both
 * totals into static fields on the adapter classes. initSuggestionPromotionGiftFragment should run
 * before the view is built, because the back-button visibility and product clicks read
 * actionListener.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionAdapter
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion.ProductSuggestionPromotionInterface
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupActionInterface
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewModel
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter

import unnamed.PromotionPageResetClickListener
import unnamed.SuggestionAddToBagClickListener
import unnamed.SuggestionBagDataObserver
import unnamed.SuggestionDialogDismissObserver

/**
 * Each of these properties runs findViewById on every access, so repeated uses look the view up
 * again each time.
 */
private val View.buttonBack: ImageView get() = findViewById(R.id.buttonBack)
private val View.buttonClose: ImageView get() = findViewById(R.id.buttonClose)
private val View.buttonName: TextView get() = findViewById(R.id.buttonName)
private val View.currentQuantity: TextView get() = findViewById(R.id.currentQuantity)
private val View.maxQuantity: TextView get() = findViewById(R.id.maxQuantity)
private val View.recyclerSelectFreeGiftPromotion: RecyclerView get() = findViewById(R.id.recyclerSelectFreeGiftPromotion)

class SuggestionPromotionGiftFragment : Fragment(), SuggestionPromotionMaInInterface,
    ProductSuggestionPromotionInterface {

    private lateinit var mContext: Context
    // Running total of gift quantities selected across all rows.
    var currentQuantity = defaultValue
    // Total gifts allowed, summed from the itemsNeeded of every gift entry in onActivityCreated.
    var maxQuantity = 0
    lateinit var viewModel: PromotionPopupViewModel
    var loadingDialog: DialogLoading? = null
    var actionListener: PromotionPopupActionInterface? = null
    // Created with the fragment itself as its callback, so row events come back to
    // onChangeQuantity, onClickPlus, onClickMinus and onClickProduct.
    val adapter = ProductSuggestionPromotionAdapter(this)

    companion object {
        const val defaultValue = 0
    }

    // Enables the add-to-bag button only at an exact match: with maxQuantity 2, a total of 1 gives
    // a grey button with no listener and a pink count, while 2 gives a black button with a
    // listener. A total of 0 against a maxQuantity of 0 also counts as a match.
    fun updateButtonState() {
        // Equality rather than a range check, so a total above maxQuantity disables the button
        // just as one below it does.
        if (currentQuantity == maxQuantity) {
            requireView().buttonName.setBackgroundResource(R.drawable.button_color_black)
            requireView().buttonName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            requireView().currentQuantity.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
            requireView().buttonName.setOnClickListener(SuggestionAddToBagClickListener(this))
        } else {
            // Removing the listener makes a tap on the grey button do nothing.
            requireView().buttonName.setOnClickListener(null)
            requireView().buttonName.setBackgroundResource(R.drawable.button_color_gray)
            requireView().buttonName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorLightGrayText
                )
            )
            requireView().currentQuantity.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPinkTallaro
                )
            )
        }
    }

    fun updateCurrentQuantityText(){
        requireView().currentQuantity.text = currentQuantity.toString()
    }

    // Returns this so the call can be chained where the fragment is created.
    fun initSuggestionPromotionGiftFragment(actionListener: PromotionPopupActionInterface): SuggestionPromotionGiftFragment{
        this.actionListener = actionListener
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext comes from onAttach, which runs before this method.
        loadingDialog = DialogLoading(mContext)
        requireView().recyclerSelectFreeGiftPromotion.adapter = adapter
        requireView().recyclerSelectFreeGiftPromotion.layoutManager = LinearLayoutManager(mContext)

        // If actionListener is null, the safe call gives null, which is not 1, so the back button
        // is shown.
        if (actionListener?.getPageCount() != 1){
            requireView().buttonBack.visibility = View.VISIBLE
        }else{
            requireView().buttonBack.visibility = View.GONE
        }

        requireView().buttonBack.setOnClickListener(PromotionPageResetClickListener(this))
        // Bound to viewLifecycleOwner so both observers stop when this fragment's view is
        // destroyed.
        viewModel.bagLiveData().observe(viewLifecycleOwner, SuggestionBagDataObserver(this))
        viewModel.errorLiveData().observe(viewLifecycleOwner,
            SuggestionDialogDismissObserver(this)
        )
        requireView().buttonClose.visibility = View.GONE
        // The promotion's index becomes each row's groupId; if the list is null, no rows are added
        // and maxQuantity stays 0.
        CustomBottomSheetDialogSuggestionPromotion.POTENTIAL_PROMOTION?.forEachIndexed { index, potentialPromotionModel ->
            updateCurrentQuantityText()
            // Only entries with gift == true count; a null gift flag is skipped.
            potentialPromotionModel.needed?.forEach { potentialNeededData ->
                if(potentialNeededData.gift == true) {
                    // Example: gift entries needing 1 and 2 give maxQuantity 3; a null itemsNeeded
                    // adds 0.
                    maxQuantity += potentialNeededData.itemsNeeded ?: 0
                    // Each gift item becomes a row of type 2 with a null quantity; available_qty
                    // goes through Integer.parseInt, so a non-numeric string throws
                    // NumberFormatException.
                    potentialNeededData.items?.forEach { potentialNeededItems ->
                        adapter.addItem(
                            ProductModel.ProductSuggestion(
                                ProductModel.ProductSuggestionDetail(
                                    potentialNeededItems.product_id,
                                    potentialNeededItems.sku_id,
                                    potentialNeededItems.name,
                                    potentialNeededItems.brandName,
                                    potentialNeededItems.size,
                                    potentialNeededItems.variation,
                                    potentialNeededItems.weightUnit,
                                    potentialNeededItems.getImageUrl(320),
                                    potentialNeededItems.price,
                                    potentialNeededItems.discountAmount,
                                    potentialNeededItems.discountPercent,
                                    potentialNeededItems.salePrice(),
                                    potentialNeededItems.available,
                                    potentialNeededItems.quantity,
                                    potentialNeededItems.variationType,
                                    potentialNeededItems.getVariationImageUrl(320),
                                    potentialNeededItems.available_qty?.let { Integer.parseInt(it) }
                                        ?: 0,
                                    potentialNeededItems.limitPerOrder
                                ),
                                quantity = null,
                                promotionType = potentialPromotionModel.promotion?.type,
                                promotionId = potentialPromotionModel.promotion?.id,
                                groupId = index,
                                groupNeeded = null, freeNeeded = null, itemsNeeded = null, itemsHave = null,
                                type = 2
                            )
                        )
                    }
                }
            }
            // Rewritten on every promotion pass, so after the loop it shows the full total.
            requireView().maxQuantity.text = "/"+maxQuantity
            // These are class-level fields, so every adapter instance sees the same totals.
            ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
            ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
            // Runs once per promotion inside the loop, always with page 1 from
            // getCurrentViewPager.
            adapter.addDefaultData(getCurrentViewPager())
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    // Finds the row at position and, for a type-2 ProductSuggestion, changes currentQuantity by
    // the new quantity minus the old one. Both branches give that result: a row going from 2 to 5
    // adds 3, and a row going from 2 to 0 subtracts 2. A null old quantity counts as 0. When
    // isRefresh is true, every other row is redrawn with payload false.
    override fun onChangeQuantity(
        position: Int,
        quantity: Int,
        isRefresh: Boolean
    ) {
        adapter.items.forEachIndexed { index, viewType ->
            if (index == position) {
                when (viewType.viewType()) {
                    2 -> {
                        if (viewType is ProductModel.ProductSuggestion) {
                            when (quantity) {
                                0 -> {
                                    currentQuantity = currentQuantity - (viewType.quantity ?: 0)
                                }
                                else -> {
                                    currentQuantity =
                                        currentQuantity + (quantity - (viewType.quantity ?: 0))
                                }
                            }
                            viewType.quantity = quantity
                        }
                    }

                }
            } else {
                if (isRefresh) {
                    adapter.notifyItemChanged(index, false)
                }
            }

        }
        // Unlike onClickPlus and onClickMinus, this path leaves the RelatedPromotionSubListAdapter
        // totals unchanged.
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
        updateCurrentQuantityText()
        updateButtonState()
    }

    // Lowers the total and that row's quantity by one, with a null row quantity counting as 0,
    // then redraws the list and copies the totals to both adapter classes.
    override fun onClickMinus(position: Int) {
        currentQuantity--
        updateButtonState()
        updateCurrentQuantityText()

        adapter.items.forEachIndexed { index, viewType ->
            viewType.takeIf { item -> item is ProductModel.ProductSuggestion && index == position }
                ?.let { if (it is ProductModel.ProductSuggestion) it.quantity = (it.quantity ?: 0) - 1 }
        }
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
        adapter.notifyDataSetChanged()
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    // Mirror of onClickMinus: raises the total and that row's quantity by one, then copies the
    // totals to both adapter classes.
    override fun onClickPlus(position: Int) {
        currentQuantity++
        updateButtonState()
        updateCurrentQuantityText()

        adapter.items.forEachIndexed { index, viewType ->
            viewType.takeIf { item -> item is ProductModel.ProductSuggestion && index == position }
                ?.let { if (it is ProductModel.ProductSuggestion) it.quantity = (it.quantity ?: 0) + 1}
        }
        ProductSuggestionPromotionAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        ProductSuggestionPromotionAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
        adapter.notifyDataSetChanged()
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    // Does nothing when no actionListener was set.
    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        actionListener?.onClickProduct(skuDetailParam)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created here, scoped to this fragment, so the view model exists before onActivityCreated
        // observes it.
        viewModel = ViewModelProvider(this).get(PromotionPopupViewModel::class.java)
        return inflater.inflate(R.layout.fragment_promotion_popup_free_gift, container, false);
    }

    override fun onDestroyView() {
        // Sets the bag value to null so a later observer of this view model receives null instead
        // of the previous bag result.
        viewModel._bagLiveData.postValue(null)
        super.onDestroyView()
    }

    // Always 1; this is the page number passed to addDefaultData.
    override fun getCurrentViewPager(): Int {
        return 1
    }

    // Hands the SKU to the dialog's static RESPONSE_QUANTITY; nothing happens while that is null.
    fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam){
        CustomBottomSheetDialogSuggestionPromotion.RESPONSE_QUANTITY?.updateQuantity(skuDetailParam)
    }

    // Required by SuggestionPromotionMaInInterface; this page takes no action on these events.
    override fun onPromotionComplete(
        complete: Boolean,
        itemsList: ArrayList<ProductModel.Items>?,
        promotionId: String?
    ) {
    }

    override fun onClickChangePromotion(
        position: Int,
        isCheck: Boolean,
        promotionType: String?,
        promotionId: String?
    ) {
    }

    override fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>) {
    }
}
