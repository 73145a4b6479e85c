/*
 * Shows one page of a related-promotion bottom sheet: a list of promotions in which the user picks
 * either a no-accept item (view type 0) or an accept item (view type 1), plus a submit button
 * whose text, colour and click handler follow that pick. onActivityCreated loads the shared
 * DATA_PROMOTION_MAIN list into the adapter and restores any no-accept item that is already
 * checked. After that, the adapter calls the ContentListener methods, which keep one item checked,
 * post the chosen promotion to LIVE_DATA_CHANGE_PROMOTION and enable or gray out the button.
 * Add-to-bag results arrive through the view model's two LiveData streams, while close, product
 * and free-gift actions go on to the dialog listener.
 */
package com.tallaro.th.utility.promotionPopupPager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.Items
import com.tallaro.th.model.ProductModel.PromotionAccept
import com.tallaro.th.model.ProductModel.PromotionNoAccept
import com.tallaro.th.model.ProductModel.SkuDetailParam
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.products.productDetail.ResponseQuantityInterface
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.RelatedPromotionAdapter
import unnamed.AddToBagObserver
import unnamed.AddToBagSuccessObserver
import unnamed.RelatedPromotionSubmitClickListener

class PromotionPopupMainFragment(val listener: CustomBottomSheetDialogRelatedPromotion): Fragment(), RelatedPromotionAdapter.ContentListener, View.OnClickListener {

    private lateinit var adapter: RelatedPromotionAdapter
    lateinit var viewModel: PromotionPopupViewModel
    private lateinit var mContext: Context
    /**
     * Id of the last accepted promotion; picking a no-accept item sets it back to null.
     */
    var promotionId: String? = null
    /**
     * View type of the item last picked or restored. A value of 0 allows the black button, while
     * any other value, including null before a pick, leaves the button gray and without a handler.
     */
    var viewType: Int? = null
    var loadingDialog: DialogLoading? = null

    /**
     * Shared by every instance of this fragment; updateQuantity does nothing while it is null.
     */
    companion object {
        var RESPONSE_QUANTITY: ResponseQuantityInterface? = null
    }

    /**
     * For a non-zero or null viewType this removes the button's handler and grays it out. For 0 it
     * only recolours the button to black and keeps whatever handler setSubmitListener set earlier.
     */
    private fun updateSubmitButton() {
        if (viewType != 0) {
            view!!.findViewById<TextView>(R.id.buttonSubmit).setOnClickListener(null)
            view!!.findViewById<TextView>(R.id.buttonSubmit).setBackgroundResource(R.drawable.button_color_gray)
            view!!.findViewById<TextView>(R.id.buttonSubmit).setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrayText))
        } else {
            showBlackSubmitButton()
        }
    }

    /**
     * Each call replaces the button's handler with one bound to this fragment and the given items,
     * which may be null.
     */
    fun setSubmitListener(itemsList: ArrayList<Items>?) {
        view!!.findViewById<TextView>(R.id.buttonSubmit).setOnClickListener(RelatedPromotionSubmitClickListener(this, itemsList))
    }

    private fun showBlackSubmitButton() {
        view!!.findViewById<TextView>(R.id.buttonSubmit).setBackgroundResource(R.drawable.button_color_black)
        view!!.findViewById<TextView>(R.id.buttonSubmit).setTextColor(ContextCompat.getColor(mContext, R.color.white))
    }

    /**
     * Runs after onAttach, so mContext is set, and after onCreateView, so adapter and viewModel
     * exist; the button helpers called below depend on both.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loadingDialog = DialogLoading(mContext)

        val mainActivity = getActivity()
        // The preload view is looked up only when the host is MainActivity; with any other host
        // the repository's preload is never set here.
        if (mainActivity is MainActivity) {
            viewModel.setRepositoryPreload((mainActivity as AppCompatActivity).findViewById<ConstraintLayout>(R.id.layoutPreload))
        }

        view!!.findViewById<RecyclerView>(R.id.recyclerRelatePromotion).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(mContext)
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.bagLiveData().observe(viewLifecycleOwner, AddToBagObserver(this))
        viewModel.errorLiveData().observe(viewLifecycleOwner, AddToBagSuccessObserver(this))

        // If the shared list is null, the adapter stays empty and the button keeps its layout
        // styling. Otherwise each checked no-accept item sets viewType and a one-item submit list,
        // and when several are checked the last one wins.
        CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_MAIN?.let {items ->
            for (i in items.indices) {
                if (items[i] is PromotionNoAccept) {
                    val data = items[i] as PromotionNoAccept
                    if (data.isCheck) {
                        viewType = (items[i] as ViewType).viewType()
                        val itemsList = ArrayList<Items>()
                        // A missing sku id or quantity falls back to a default, but a null mainSku
                        // throws.
                        val skuId = data.mainSku!!.skuId ?: ""
                        val quantity = data.mainSku!!.quantity ?: 0
                        itemsList.add(Items(skuId, quantity))
                        setSubmitListener(itemsList)
                    }
                }
            }
            updateSubmitButton()
            // Clearing before adding keeps the adapter from holding the list twice if this setup
            // runs again.
            adapter.clearItems()
            adapter.addItems(items)
        }
        view!!.findViewById<ImageView>(R.id.buttonClose).setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        adapter = RelatedPromotionAdapter(this)
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance.
        viewModel =
            ViewModelProvider(this).get(PromotionPopupViewModel::class.java)

        return inflater.inflate(R.layout.fragment_promotion_popup_main, container, false)
    }

    fun updateQuantity(skuDetailParam: SkuDetailParam) {
        // Forwards to the shared RESPONSE_QUANTITY hook.
        RESPONSE_QUANTITY?.updateQuantity(skuDetailParam)
    }

    override fun onClick(v: View?) {
        // Compares by identity with the close button in the current view; any other view is
        // ignored.
        if (v == view?.findViewById<ImageView>(R.id.buttonClose)) {
            listener.onHidePopup()
        }
    }

    override fun onClickAcceptPromotion(
        position: Int,
        isCheck: Boolean,
        promotionType: String?,
        promotionId: String?
    ) {
        // Assumes the item at position is a PromotionAccept, since the casts below throw
        // otherwise. Example: with items [no-accept, accept, accept] and position 2, item 2 takes
        // isCheck and items 0 and 1 are unchecked, so only one choice stays selected.
        viewType = (adapter.items[position] as ViewType).viewType()

        for (i in 0..(adapter.items.size - 1)) {
            if (i == position) {
                val data = adapter.items[i] as PromotionAccept
                data.isCheck = isCheck
                this.promotionId = promotionId
                CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_CHANGE_PROMOTION.postValue(data)

                // Only promotion type "511" changes the label to next; every other type, including
                // null, shows add to bag.
                if (promotionType == "511") {
                    view!!.findViewById<TextView>(R.id.buttonSubmit).text = resources.getString(R.string.next)
                } else {
                    view!!.findViewById<TextView>(R.id.buttonSubmit).text = resources.getString(R.string.add_to_bag)
                }

                adapter.notifyDataSetChanged()
            } else {
                // Items whose view type is neither 0 nor 1 are left untouched.
                if ((adapter.items[i] as ViewType).viewType() == 0) {
                    (adapter.items[i] as PromotionNoAccept).isCheck = false
                } else if ((adapter.items[i] as ViewType).viewType() == 1) {
                    (adapter.items[i] as PromotionAccept).isCheck = false
                }
            }
        }
    }

    /**
     * Unlike the accept case, only PromotionAccept items are unchecked here, so other no-accept
     * items keep their isCheck value.
     */
    override fun onClickNoAcceptPromotion(position: Int, isCheck: Boolean) {
        viewType = (adapter.items[position] as ViewType).viewType()

        for (i in 0..(adapter.items.size - 1)) {
            if (i == position) {
                val data = adapter.items[i] as PromotionNoAccept
                data.isCheck = isCheck
                promotionId = null
                // Posting null clears the chosen promotion on the shared stream.
                CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_CHANGE_PROMOTION.postValue(null)
                view!!.findViewById<TextView>(R.id.buttonSubmit).text = resources.getString(R.string.add_to_bag)

                updateSubmitButton()

                adapter.notifyDataSetChanged()
            } else {
                if ((adapter.items[i] as ViewType).viewType() == 1) {
                    (adapter.items[i] as PromotionAccept).isCheck = false
                }
            }
        }

        // Rebuilds the submit handler from the shared list; if no no-accept item there is checked,
        // the previous handler stays.
        CustomBottomSheetDialogRelatedPromotion.DATA_PROMOTION_MAIN?.let {items ->
            for (i in items.indices) {
                if (items[i] is PromotionNoAccept) {
                    val data = items[i] as PromotionNoAccept
                    if (data.isCheck) {
                        val itemsList = ArrayList<Items>()
                        val skuId = data.mainSku!!.skuId ?: ""
                        val quantity = data.mainSku!!.quantity ?: 0
                        itemsList.add(Items(skuId, quantity))
                        setSubmitListener(itemsList)
                    }
                }
            }
        }
    }

    override fun onClickProduct(skuDetailParam: SkuDetailParam) {
        listener.onClickProduct(skuDetailParam)
    }

    override fun onClickViewFreeGift(list: ArrayList<ViewType>) {
        listener.onClickViewFreeGift(list)
    }

    /**
     * When complete is true, the button turns black with a handler for the given items; otherwise
     * it falls back to the viewType rule in updateSubmitButton.
     */
    override fun onPromotionComplete(complete: Boolean, itemsList: ArrayList<Items>?) {
        if (complete) {
            showBlackSubmitButton()
            setSubmitListener(itemsList)
        } else {
            updateSubmitButton()
        }
    }
}
