/*
 * Shows the shared list of potential promotions as a popup list and lets the user pick at most
 * one, then arms the submit button once a promotion is reported complete. onAttach stores the
 * context and onCreateView creates the view model and inflates the layout; both must run before
 * onActivityCreated, which wires the close buttons, fills the adapter and starts observing the
 * view model. The adapter calls back into this fragment for selection changes and completion,
 * while product and free-gift clicks are passed on to actionListener. State is shared with the
 * bottom sheet through its companion fields POTENTIAL_PROMOTION, POST_DATA_ADD_TO_BAG and
 * RESPONSE_QUANTITY.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion.Companion.POST_DATA_ADD_TO_BAG
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion.Companion.POTENTIAL_PROMOTION
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion.Companion.RESPONSE_QUANTITY
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupActionInterface
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewModel
import unnamed.CommonHelper
import unnamed.ErrorObserver
import unnamed.PromotionPopupCloseListener
import unnamed.SuggestionMainSubmitClickListener
import unnamed.SuggestionBagObserver

class SuggestionPromotionMainFragment : Fragment(), SuggestionPromotionMaInInterface {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PromotionPopupViewModel

    var loadingDialog: DialogLoading? = null

    /**
     * Set in onAttach and later used for the loading dialog, the layout manager and the button
     * colors.
     */
    lateinit var attachedContext: Context

    /**
     * Stays null until initSuggestionPromotionMainFragment is called; while null, the forwarded
     * clicks do nothing.
     */
    var actionListener: PromotionPopupActionInterface? = null

    /**
     * Built once with the fragment itself, so the same adapter and its items outlive any
     * recreation of the view.
     */
    val adapter: SuggestionPromotionMainAdapter = SuggestionPromotionMainAdapter(this)

    /**
     * Returns this so the listener can be attached in the same expression that creates the
     * fragment.
     */
    fun initSuggestionPromotionMainFragment(listener: PromotionPopupActionInterface): SuggestionPromotionMainFragment {
        this.actionListener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.loadingDialog = DialogLoading(attachedContext)

        // Both close controls use the same listener type, so either one dismisses the popup in the
        // same way.
        this.requireView().findViewById<ImageView>(R.id.buttonClose)
            .setOnClickListener(PromotionPopupCloseListener(this))
        this.requireView().findViewById<TextView>(R.id.buttonNotAcceptingPromotion)
            .setOnClickListener(PromotionPopupCloseListener(this))

        val recyclerRelatePromotion =
            this.requireView().findViewById<RecyclerView>(R.id.recyclerRelatePromotion)
        recyclerRelatePromotion.adapter = adapter
        recyclerRelatePromotion.layoutManager = LinearLayoutManager(this.attachedContext)

        // The adapter is a field that outlives the view, so without this clear a recreated view
        // would list every promotion twice.
        adapter.clear()

        // Resets the shared add-to-bag payload so a choice made in an earlier showing is not
        // submitted again.
        POST_DATA_ADD_TO_BAG = ProductModel.ItemsAddToBag()
        if (POTENTIAL_PROMOTION != null) {
            for (it in POTENTIAL_PROMOTION!!) {
                // Promotions of type "601" are not added as rows; the criteria of their first
                // threshold is formatted into textPromotion601 instead.
                if (it.promotion?.type == "601") {
                    val textPromotion601 =
                        this.requireView().findViewById<TextView>(R.id.textPromotion601)
                    CommonHelper.formatToText(
                        arrayOf<Any?>(it.promotion?.thresholds?.get(0)?.criteria),
                        1,
                        this.resources.getString(R.string.text_bottom_promotion_600),
                        "java.lang.String.format(format, *args)",
                        textPromotion601
                    )
                } else {
                    // The third argument is the row's checked flag, which is true only when
                    // POTENTIAL_PROMOTION holds exactly one entry. For a single entry of type
                    // "510", the row starts checked, the hint is shown and the button reads next.
                    // A single "601" entry adds no row at all.
                    adapter.addItem(
                        ProductModel.SuggestionPromotionMain(
                            it.promotion,
                            it.needed,
                            if (POTENTIAL_PROMOTION?.size == 1) {
                                // A single suggestion is pre-selected, so the submit button is set up for it here
                                if (it.promotion?.type == "511" || it.promotion?.type == "510") {
                                    this.view?.findViewById<TextView>(R.id.textNextSelectFreeGift)
                                        ?.visibility = View.VISIBLE
                                    this.view?.findViewById<TextView>(R.id.buttonSubmit)
                                        ?.text = this.resources.getString(R.string.next)
                                } else {
                                    this.view?.findViewById<TextView>(R.id.textNextSelectFreeGift)
                                        ?.visibility = View.GONE
                                    this.view?.findViewById<TextView>(R.id.buttonSubmit)
                                        ?.text = this.resources.getString(R.string.add_to_bag)
                                }
                                true
                            } else {
                                false
                            }
                        )
                    )
                }
            }
        }

        // A full refresh is needed because rows were added without per-item notifications.
        adapter.notifyDataSetChanged()

        // Bound to viewLifecycleOwner, so both observers detach when the view is destroyed and
        // reattach with the new view.
        viewModel.bagLiveData().observe(viewLifecycleOwner, SuggestionBagObserver(this))
        viewModel.errorLiveData().observe(viewLifecycleOwner, ErrorObserver(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Keeps single selection: the row at position takes isCheck and every other row is unchecked.
     * With three rows, position 1 and isCheck true give [false, true, false]; with isCheck false
     * all rows end up unchecked, yet the button label still follows promotionType.
     */
    override fun onClickChangePromotion(
        position: Int,
        isCheck: Boolean,
        promotionType: String?,
        promotionId: String?
    ) {
        POST_DATA_ADD_TO_BAG = ProductModel.ItemsAddToBag()

        // Only the index is destructured; rows are read and changed through adapter.items.
        for ((index) in adapter.items.withIndex()) {
            if (index == position) {
                adapter.items[index].isCheck = isCheck
                // The same "511"/"510" rule as the pre-selection in onActivityCreated, so the two
                // must be changed together.
                if (promotionType == "511" || promotionType == "510") {
                    val textNextSelectFreeGift =
                        this.view?.findViewById<TextView>(R.id.textNextSelectFreeGift)
                    textNextSelectFreeGift?.visibility = View.VISIBLE
                    val buttonSubmit =
                        this.view?.findViewById<TextView>(R.id.buttonSubmit)
                    buttonSubmit?.text = this.resources.getString(R.string.next)
                } else {
                    val textNextSelectFreeGift =
                        this.view?.findViewById<TextView>(R.id.textNextSelectFreeGift)
                    textNextSelectFreeGift?.visibility = View.GONE
                    val buttonSubmit =
                        this.view?.findViewById<TextView>(R.id.buttonSubmit)
                    buttonSubmit?.text = this.resources.getString(R.string.add_to_bag)
                }
            } else {
                adapter.items[index].isCheck = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        actionListener?.onClickProduct(skuDetailParam)
    }

    override fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>) {
        actionListener?.onClickViewFreeGift(list)
    }

    /**
     * Always reports page 0.
     */
    override fun getCurrentViewPager(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing this scopes the view model to this fragment rather than to its activity.
        viewModel = ViewModelProvider(this).get(PromotionPopupViewModel::class.java)
        return inflater.inflate(R.layout.fragment_promotion_popup_main, container, false)
    }

    override fun onDestroyView() {
        // LiveData hands its latest value to new observers, so clearing it keeps a recreated view
        // from acting on an old bag result; postValue applies the change later on the main thread.
        viewModel._bagLiveData.postValue(null)
        super.onDestroyView()
    }

    /**
     * When complete is true, the submit button turns black with white text and gets a listener
     * that carries productLevelItem and promotionId; when it is false, the listener is removed and
     * the button turns gray.
     */
    override fun onPromotionComplete(
        complete: Boolean,
        productLevelItem: ArrayList<ProductModel.Items>?,
        promotionId: String?
    ) {
        if (complete) {
            this.view?.findViewById<TextView>(R.id.buttonSubmit)?.setBackgroundResource(R.drawable.button_color_black)
            this.view?.findViewById<TextView>(R.id.buttonSubmit)?.setTextColor(
                ContextCompat.getColor(
                    attachedContext,
                    R.color.white
                )
            )
            this.view?.findViewById<TextView>(R.id.buttonSubmit)
                ?.setOnClickListener(
                    SuggestionMainSubmitClickListener(
                        this, productLevelItem, promotionId
                    )
                )
        } else {
            // Removing the listener makes the gray button inert rather than only restyled.
            this.view?.findViewById<TextView>(R.id.buttonSubmit)?.setOnClickListener(null)
            this.view?.findViewById<TextView>(R.id.buttonSubmit)
                ?.setBackgroundResource(R.drawable.button_color_gray)
            this.view?.findViewById<TextView>(R.id.buttonSubmit)?.setTextColor(
                ContextCompat.getColor(
                    attachedContext,
                    R.color.colorLightGrayText
                )
            )
        }
    }

    /**
     * Delegates to the shared RESPONSE_QUANTITY and does nothing when it is null.
     */
    fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam) {
        RESPONSE_QUANTITY?.updateQuantity(skuDetailParam)
    }

}
