/*
 * Shows a promotion's free gifts as a list and lets the user pick quantities until their total
 * equals the required count. The lifecycle sets it up in order: onAttach stores the context,
 * onCreateView builds the adapter and view model, onActivityCreated wires the list and observers,
 * and onResume loads the gifts from CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT.
 * After each quantity change from the adapter callbacks, the running total is recomputed. That
 * total and the maximum are copied into RelatedPromotionSubListAdapter's companion fields, and the
 * counter text and confirm button are refreshed.
 */
package com.tallaro.th.utility.promotionPopupPager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter
import unnamed.AddFreeGiftsToBagClickListener
import unnamed.BackButtonClickListener
import unnamed.CloseButtonClickListener
import unnamed.FreeGiftPopupObserver
import unnamed.PromotionGiftObserver

/**
 * Product taps go to the given dialog listener, and the adapter reports quantity changes back to
 * this fragment through ContentListener.
 */
class PromotionPopupFreeGiftFragment(val listener: CustomBottomSheetDialogRelatedPromotion) : Fragment(), RelatedPromotionSubListAdapter.ContentListener {


    lateinit var adapter: RelatedPromotionSubListAdapter

    /**
     * Sum of the quantities picked across all gift rows; onResume resets it to 0.
     */
    private var currentQuantity = 0

    /**
     * After onResume, giftsNeeded multiplied by RELATED_CURRENT_QUANTITY. For example, 2 needed
     * times 3 gives 6.
     */
    private var maxQuantity = 0
    /**
     * Buffer for the rows built in onResume. It is emptied right after being handed to the
     * adapter, so a later onResume starts from an empty list.
     */
    private val giftItems = ArrayList<ProductModel.SubListPromotion>()

    lateinit var viewModel: PromotionPopupViewModel
    var loadingDialog: DialogLoading? = null
    /**
     * Set in onAttach, so it is ready before onActivityCreated and before any colour lookup in
     * updateButtonState.
     */
    private lateinit var mContext: Context



    /**
     * The button is enabled only when the total exactly equals the maximum. With a maximum of 6, a
     * total of 6 turns it black and attaches the add-to-bag listener. A total of 5 or 7 turns it
     * grey and removes the listener.
     */
    fun updateButtonState() {
        if (currentQuantity == maxQuantity) {
            requireView().findViewById<TextView>(R.id.buttonName).setBackgroundResource(R.drawable.button_color_black)
            requireView().findViewById<TextView>(R.id.buttonName).setTextColor(ContextCompat.getColor(mContext, R.color.white))
            requireView().findViewById<TextView>(R.id.buttonName).setOnClickListener(AddFreeGiftsToBagClickListener(this))
        } else {
            requireView().findViewById<TextView>(R.id.buttonName).setOnClickListener(null)
            requireView().findViewById<TextView>(R.id.buttonName).setBackgroundResource(R.drawable.button_color_gray)
            requireView().findViewById<TextView>(R.id.buttonName).setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrayText))
        }
    }

    fun updateCurrentQuantityText() {
        requireView().findViewById<TextView>(R.id.currentQuantity).text = currentQuantity.toString()
    }

    /**
     * Needs viewModel and adapter, both created in onCreateView, which runs before this.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = DialogLoading(mContext)
        // The preload layout is passed to the view model only when the host is MainActivity. With
        // any other host, this step is skipped.
        if (getActivity() is MainActivity){
            val activity = getActivity() as MainActivity
            viewModel.setRepositoryPreload(activity.findViewById<ConstraintLayout>(R.id.layoutPreload))
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerSelectFreeGiftPromotion)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)


        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.bagLiveData().observe(viewLifecycleOwner, PromotionGiftObserver(this))

        viewModel.errorLiveData().observe(viewLifecycleOwner, FreeGiftPopupObserver(this)

        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    /**
     * The total changes by the difference between the new and old quantity of the row. For
     * example, an old quantity of 2 and a new one of 5 adds 3. Setting 0 subtracts the old value,
     * which matches the general formula. Every other row is redrawn so it can reflect the new
     * total.
     */
    override fun onChangeQuantity(position: Int, quantity: Int) {
        adapter.items.forEachIndexed { index, item ->
            if (index == position) {
                if (quantity == 0) {
                    currentQuantity -= item.quantity ?: 0
                } else {
                    currentQuantity += quantity - (item.quantity ?: 0)
                }
                item.quantity = quantity
            } else {
                adapter.notifyItemChanged(index)
            }
        }

        // The counts are published to the adapter's companion fields, which the rows read.
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity


        updateCurrentQuantityText()
        updateButtonState()
    }

    /**
     * The button and text are refreshed before the row's quantity changes. addDefaultData then
     * passes the new counts, and every row is rebound.
     */
    override fun onClickMinus(position: Int) {
        currentQuantity--
        updateButtonState()
        updateCurrentQuantityText()
        adapter.items.forEachIndexed { index, item ->
            if (index == position) item.quantity = (item.quantity ?: 0) - 1
        }

        adapter.addDefaultData(currentQuantity,maxQuantity, "510", 9)
        adapter.notifyDataSetChanged()

        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    /**
     * This mirrors onClickMinus with a step of +1.
     */
    override fun onClickPlus(position: Int) {
        currentQuantity++
        updateButtonState()
        updateCurrentQuantityText()
        adapter.items.forEachIndexed { index, item ->
            if (index == position) item.quantity = (item.quantity ?: 0) + 1
        }

        adapter.addDefaultData(currentQuantity,maxQuantity, "510", 9)
        adapter.notifyDataSetChanged()
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity
    }

    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        listener.onClickProduct(skuDetailParam)
    }

    /**
     * The adapter and view model are created here, before onActivityCreated uses them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter = RelatedPromotionSubListAdapter(this)
        viewModel = ViewModelProvider(this).get(PromotionPopupViewModel::class.java)
        return inflater.inflate(R.layout.fragment_promotion_popup_free_gift, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // A missing gift payload leaves the maximum at 0. With a total of 0, that counts as equal,
        // so the button is enabled.
        maxQuantity = CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions?.giftsNeeded ?: 0

        currentQuantity = 0
        CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions?.gifts?.let { gifts ->
            gifts.forEach {
                giftItems.add(ProductModel.SubListPromotion(it,0, CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions?.type, CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions?.id))
            }
            // At this point the adapter receives the unscaled giftsNeeded, because the
            // multiplication happens below.
            adapter.addDefaultData(currentQuantity,maxQuantity, "510", 9)

            adapter.clear()
            adapter.addItems(giftItems)
            giftItems.clear()
            updateCurrentQuantityText()
        }

        // The maximum is scaled only after the rows and counter text are set.
        maxQuantity *= CustomBottomSheetDialogRelatedPromotion.RELATED_CURRENT_QUANTITY

        // With a total that was just reset to 0, this left value equals the scaled maximum.
        RelatedPromotionSubListAdapter.LEFT_QUANTITY_RELATED_PROMOTION = maxQuantity - currentQuantity
        RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION = currentQuantity
        RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION = maxQuantity

        // The maximum label is written only when promotion data exists.
        if (CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_GIFT?.promotions != null) requireView().findViewById<TextView>(R.id.maxQuantity).text = "/$maxQuantity"

        updateButtonState()

        requireView().findViewById<ImageView>(R.id.buttonBack).setOnClickListener(BackButtonClickListener.INSTANCE)

        requireView().findViewById<ImageView>(R.id.buttonClose).setOnClickListener(CloseButtonClickListener(this))
    }


    companion object {
        const val ZERO = 0
    }

    /**
     * Forwards to PromotionPopupMainFragment.RESPONSE_QUANTITY, and does nothing when that is
     * null.
     */
    fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam) {
        PromotionPopupMainFragment.RESPONSE_QUANTITY?.updateQuantity(skuDetailParam)
    }
}
