/*
 * Shows a promotion's items in a bottom sheet, with a text search over those items, an optional
 * left/right toggle between two lists and, for the "Savings" promotion, paging on scroll.
 * bindDialog attaches the adapter and layout manager to the recycler view, fills the header views
 * and loads the left list through setListItems. setListItems stores that list as allItems and
 * shows it. afterTextChanged rebuilds the adapter from allItems on each edit to the search field,
 * and updateProductPromotion appends a loaded page to both the adapter and allItems. The adapter
 * reports product taps through onClickProduct, which hands them to the callback set from outside.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.CustomToggleButtonGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import unnamed.BrandPromotionDetailSheetExpandListener
import unnamed.PromotionDetailDismissListener
import unnamed.SearchClearClickListener

/**
 * The dialog is its own TextWatcher for the search field and its own product-tap handler for the
 * adapter.
 */
class BrandPageBottomSheetDialogPromotionDetail(mContext: Context,private val promotionId : String) : BottomSheetDialog(mContext),TextWatcher,BrandPagePromotionDetailAdapter.ActionPopupPromotionDetail {  private var clickProductCallback: ((productId: String?, productSkuId : String) -> Unit)? = null

    companion object{
        const val firstPage = 0
    }

    /**
     * Starts at firstPage and is raised before each request, so the first page requested from
     * onLoadNextPage is 1.
     */
    private var pageNumber = firstPage
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The unfiltered list that searches run against; it stays null until setListItems receives a
     * non-null list.
     */
    private var allItems : ArrayList<UtilityModel.ViewType>? = null
    private lateinit var adapter: BrandPagePromotionDetailAdapter

    init {
        setContentView(R.layout.layout_alert_bottom_promotion_detail)
        findViewById<ImageView>(R.id.buttonClose)?.setOnClickListener(PromotionDetailDismissListener(this))
        findViewById<ImageView>(R.id.buttonClear)?.setOnClickListener(SearchClearClickListener(this))
        findViewById<EditText>(R.id.searchProduct)?.addTextChangedListener(this)
        setOnShowListener(BrandPromotionDetailSheetExpandListener(this))
        layoutManager = LinearLayoutManager(mContext)
        adapter = BrandPagePromotionDetailAdapter(this)
    }

    /**
     * Public access to the product-tap callback; onClickProduct(productId, skuId) further down
     * calls whatever is stored here.
     */
    var onClickProduct : ((productId: String?, productSkuId : String) -> Unit)?
        get() = clickProductCallback
        set(value) {
            clickProductCallback = value
        }


    private var loadNextPageCallback: ((pageNumber: Int) -> Unit)? = null

    /**
     * Set by the caller to fetch a page; the caller is then expected to pass the result to
     * updateProductPromotion.
     */
    var onLoadNextPage : ((pageNumber: Int) -> Unit)?
        get() = loadNextPageCallback
        set(value) {
            loadNextPageCallback = value
        }

    @SuppressLint("DefaultLocale")
    override fun afterTextChanged(s: Editable?) {
        // The watcher stays detached until the last line of this method, so a change to the text
        // while filtering is under way does not run this method again.
        findViewById<EditText>(R.id.searchProduct)?.removeTextChangedListener(this)
        adapter.clear()
        val query = s.toString()
        if (query.isNotEmpty()) {
            findViewById<ImageView>(R.id.buttonClear)?.visibility = View.VISIBLE
            // Items that are not PromotionDetail, such as other view types, are always kept, while
            // a PromotionDetail with no product is dropped. A product is kept when the lower-cased
            // query is a substring of its lower-cased brand name, name, skuId or variation, or of
            // the string form of its sale price or size. For example, "tea" matches a brand named
            // "Green Tea".
            allItems?.forEach {
                if(it is ProductModel.PromotionDetail) {
                    val product = it.itemsPromotionProductDetail
                    if(product != null) {
                        if (product.brand_name?.toLowerCase(Locale.getDefault())?.contains(query.toLowerCase(Locale.getDefault())) == true) {
                            adapter.addItem(it)
                        }else if (product.name?.toLowerCase(Locale.getDefault())?.contains(query.toLowerCase(Locale.getDefault())) == true) {
                            adapter.addItem(it)
                        }else if (product.salePrice().toString().contains(query.toLowerCase(Locale.getDefault()))) {
                            adapter.addItem(it)
                        }else if (product.size.toString().contains(query.toLowerCase(Locale.getDefault()))) {
                            adapter.addItem(it)
                        } else if (product.skuId?.toLowerCase(Locale.getDefault())?.contains(query.toLowerCase(Locale.getDefault())) == true) {
                            adapter.addItem(it)
                        }else if (product.variation?.toLowerCase(Locale.getDefault())?.contains(query.toLowerCase(Locale.getDefault())) == true) {
                            adapter.addItem(it)
                        }
                    }
                }else {
                    adapter.addItem(it)
                }
            }
            // The list is redrawn once, after all matches have been added.
            adapter.notifyDataSetChanged()
        } else {
            findViewById<ImageView>(R.id.buttonClear)?.visibility = View.GONE
            // An empty query puts back the full list, which the clear above has emptied.
            allItems?.let { adapter.addItems(it) }
        }
        findViewById<EditText>(R.id.searchProduct)?.addTextChangedListener(this)
    }

    /**
     * Clearing the search text first means that no earlier query filters the new content. Returns
     * the dialog itself so the caller can chain calls such as show().
     */
    fun bindDialog(data: UtilityModel.PopupBrandPagePromotionDetail) : BrandPageBottomSheetDialogPromotionDetail {
        findViewById<EditText>(R.id.searchProduct)?.setText("")
        findViewById<RecyclerView>(R.id.recyclerPromotionDetail)?.let { view ->
            view.adapter = adapter
            view.layoutManager = layoutManager
            if (promotionId == "Savings") {
                // Request the next page once the last item is visible
                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerview: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerview, newState)
                        // Scrolling that comes to rest while the last item is visible requests
                        // another page. On an empty list both sides are -1, so a scroll event
                        // still requests one.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == adapter.itemCount.minus(1)) {
                            // Incremented before the callback runs, so scrolling to the end three
                            // times requests pages 1, 2 and 3.
                            pageNumber += 1
                            onLoadNextPage?.invoke(pageNumber)
                        }
                    }
                })
            }
        }

        findViewById<TextView>(R.id.title)?.text = data.title

        // A null isShowFree is treated as false. The !! throws if the layout has no headerFreeGift
        // view.
        if(data.isShowFree == true)
            findViewById<ConstraintLayout>(R.id.headerFreeGift)!!.visibility = View.VISIBLE
        else
            findViewById<ConstraintLayout>(R.id.headerFreeGift)!!.visibility = View.GONE

        if(data.detail == null){
            findViewById<TextView>(R.id.subTitle)?.visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.subTitle)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.subTitle)?.text = data.detail
        }

        // The toggle is shown only when both lists exist; a missing button label becomes an empty
        // string.
        if(data.listLeft == null || data.listRight == null){
            findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)?.visibility = View.GONE
        }else{
            findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)?.visibility = View.VISIBLE
            findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)?.setText(
                textLeft = data.buttonLeft.orEmpty(),
                textRight =  data.buttonRight.orEmpty()
            )

            // Tapping left swaps the shown list and allItems to listLeft and marks only the left
            // button as active; the right handler below mirrors this.
            findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)
                ?.onTickButtonLeft = {
                    setListItems(data.listLeft)
                    findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)!!
                        .setDefaultActiveButton(left = true,right = false)
                }

            findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)
                ?.onTickButtonRight = {
                    setListItems(data.listRight)
                    findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)!!
                        .setDefaultActiveButton(left = false,right = true)
                }
        }

        // The dialog always opens on the left list. If listLeft is null, setListItems does
        // nothing.
        setListItems(data.listLeft)
        return this
    }


    /**
     * A null list is ignored, so allItems and the adapter keep their previous content.
     */
    private fun setListItems(data : ArrayList<UtilityModel.ViewType>?){
        data?.let {
            // An empty list still becomes the search source, and the adapter is emptied.
            allItems = it
            if(it.size>0){
                // The search bar is shown only when the first item has view type 0 and the
                // promotion is not "Savings"; in every other case it is hidden.
                if(it.first().viewType() == 0){
                    if(promotionId == "Savings"){
                        findViewById<LinearLayout>(R.id.sectionSearch)?.visibility = View.GONE
                    }else{
                        // Resets any previous query before the search bar appears again.
                        findViewById<EditText>(R.id.searchProduct)?.setText("")
                        findViewById<LinearLayout>(R.id.sectionSearch)?.visibility = View.VISIBLE
                    }
                }else{
                    findViewById<LinearLayout>(R.id.sectionSearch)?.visibility = View.GONE
                }

                // Clearing first makes this a replacement rather than an append.
                adapter.clear()
                adapter.addItems(it)
            } else {
                adapter.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only afterTextChanged acts on edits; this callback and onTextChanged below do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * If no callback has been set, a product tap does nothing.
     */
    override fun onClickProduct(productId: String?, skuId :String) {
        clickProductCallback?.invoke(productId,skuId)
    }

    fun updateProductPromotion(data : UtilityModel.PopupBrandPagePromotionDetail){
        // Appends to what is shown and to allItems, so a later search covers the loaded pages too.
        data.listLeft?.let {
            // A null allItems counts as empty here. For example, 10 stored items plus a page of 5
            // gives a new list of 15.
            allItems = ArrayList(allItems.orEmpty() + it)
            adapter.addItems(it)
        }
    }
}
