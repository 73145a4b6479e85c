/*
 * Shows a bottom-sheet dialog that lists promotion detail rows, with an optional two-page toggle
 * and a search box that filters the rows. dialogPromotionDetail must run first: it creates the
 * dialog and adapter and registers this object as the search field's text watcher, and show, hide
 * and updatePromotionDetail all depend on those lateinit fields. updatePromotionDetail fills the
 * adapter and currentList with the rows of the active page, and the toggle handlers swap both when
 * the user changes page. Each search edit rebuilds the adapter from currentList, and row taps
 * leave through the onClickSubProduct callback.
 */
package com.tallaro.th.utility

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ButtonCloseOnClickListener
import unnamed.CustomBottomSheetExpandListener
import unnamed.SearchClearOnClickListener
import java.util.Locale

/**
 * Acts as the adapter's ContentListener so row taps reach this class, and as the TextWatcher of
 * the search field.
 */
class CustomBottomSheetDialogPromotionDetail(val mContext: Context) : PromotionDetailAdapter.ContentListener, TextWatcher {

    companion object {
        const val PROMOTION_DETAIL_LIST = 0
        const val PROMOTION_DETAIL_TABLE = 1
    }

    // region PropertyComponent
    lateinit var dialog: BottomSheetDialog
    /**
     * Assigned in dialogPromotionDetail; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PromotionDetailAdapter

    // endregion

    // region PublicFunctionProperty
    fun dialogPromotionDetail() {
        // region View Binding
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_promotion_detail)
        dialog.setOnShowListener(CustomBottomSheetExpandListener(this))
        adapter = PromotionDetailAdapter(this)
        val recycler = dialog.findViewById<RecyclerView>(R.id.recyclerPromotionDetail)
        // The !! throws if the inflated layout has no view with this id; the same holds for every
        // findViewById!! below.
        recycler!!.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(mContext)
        val buttonClose = dialog.findViewById<ImageView>(R.id.buttonClose)
        buttonClose!!.setOnClickListener(ButtonCloseOnClickListener(this))
        val searchProduct = dialog.findViewById<EditText>(R.id.searchProduct)
        // Because this object is the watcher, every change to the field's text runs onTextChanged,
        // including the setText("") calls in show and in the toggle handlers.
        searchProduct!!.addTextChangedListener(this)
        val buttonClear = dialog.findViewById<ImageView>(R.id.buttonClear)
        buttonClear!!.setOnClickListener(SearchClearOnClickListener(this))
        // endregion
    }

    /**
     * Resets the toggle highlight to the left button. Clearing the search runs onTextChanged with
     * empty text, which refills the adapter with all of currentList before the dialog appears.
     */
    fun show() {
        val sectionPageSwitch = dialog.findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)
        sectionPageSwitch!!.setDefaultActiveButton(true, false)
        dialog.findViewById<EditText>(R.id.searchProduct)!!.setText("")
        dialog.show()
    }

    fun hide() {
        dialog.dismiss()
    }
    // endregion

    private var textPageOne = ""
    private var textPageTwo = ""
    /**
     * Rows of the page now shown, before filtering; the search always filters this list, so it
     * must be replaced whenever the adapter switches to the other page.
     */
    var currentList = arrayListOf<UtilityModel.ViewType>()
    fun updatePromotionDetail(
        title: String,
        subTitle: String?,
        textPageOne: String,
        textPageTwo: String,
        arrObjectOne: ArrayList<UtilityModel.ViewType>,
        arrObjectTwo: ArrayList<UtilityModel.ViewType>,
        headerFreeGift: Boolean
    ) {
        this.textPageOne = textPageOne
        this.textPageTwo = textPageTwo
        val textTitle = dialog.findViewById<TextView>(R.id.title)
        textTitle!!.text = title
        // The search hint depends on which localized label page one carries; a label matching
        // neither string hides the whole search section.
        if (this.textPageOne == mContext.resources.getString(R.string.free_gift)) {
            dialog.findViewById<EditText>(R.id.searchProduct)!!.hint = mContext.resources.getString(R.string.search_free_items)
        } else if (this.textPageOne == mContext.resources.getString(R.string.only_item)) {
            dialog.findViewById<EditText>(R.id.searchProduct)!!.hint =
                mContext.resources.getString(R.string.search_promotional_items)
        } else {
            dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.GONE
        }
        if (this.textPageOne == mContext.resources.getString(R.string.free_gift)) {
            dialog.findViewById<EditText>(R.id.searchProduct)!!.hint = mContext.resources.getString(R.string.search_free_items)
        } else if (this.textPageOne == mContext.resources.getString(R.string.only_item)) {
            dialog.findViewById<EditText>(R.id.searchProduct)!!.hint =
                mContext.resources.getString(R.string.search_promotional_items)
        } else {
            dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.GONE
        }
        // The free-gift header is shown only when the caller asks for it, independent of the page
        // labels.
        if (headerFreeGift) {
            dialog.findViewById<ConstraintLayout>(R.id.headerFreeGift)!!.visibility = View.VISIBLE
        } else {
            dialog.findViewById<ConstraintLayout>(R.id.headerFreeGift)!!.visibility = View.GONE
        }
        // A null subtitle hides the view rather than showing empty text.
        if (subTitle != null) {
            dialog.findViewById<TextView>(R.id.subTitle)!!.visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.subTitle)!!.text = subTitle
        } else {
            dialog.findViewById<TextView>(R.id.subTitle)!!.visibility = View.GONE
        }

        // Rows from an earlier call are removed first, so calling this again replaces the content
        // instead of appending to it.
        adapter.clearItems()
        currentList.clear()
        // The toggle appears only when both pages have rows. With 3 rows in page one and 0 in page
        // two, the else branch runs and shows the 3 rows with no toggle; with 0 and 3, it shows an
        // empty page one.
        if (arrObjectOne.size > 0 && arrObjectTwo.size > 0) {
            val sectionPageSwitch = dialog.findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)
            sectionPageSwitch!!.visibility = View.VISIBLE
            sectionPageSwitch.setText(textPageOne, textPageTwo)
            adapter.addItems(arrObjectOne)
            currentList.addAll(arrObjectOne)
            sectionPageSwitch.setDefaultActiveButton(true, false)
            // Captures the arrObjectOne passed in, so the handler keeps showing those rows until
            // the next updatePromotionDetail call replaces it. currentList is refilled before the
            // search is cleared, because clearing runs onTextChanged, which rebuilds the adapter
            // from currentList.
            sectionPageSwitch.onTickButtonLeft = {
                adapter.clearItems()
                adapter.addItems(arrObjectOne)
                dialog.findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)!!.setDefaultActiveButton(true, false)
                currentList.clear()
                currentList.addAll(arrObjectOne)
                dialog.findViewById<EditText>(R.id.searchProduct)!!.setText("")
                if (this.textPageOne == mContext.resources.getString(R.string.free_gift)) {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.VISIBLE
                    dialog.findViewById<EditText>(R.id.searchProduct)!!.hint = mContext.resources.getString(R.string.search_free_items)
                } else if (this.textPageOne == mContext.resources.getString(R.string.only_item)) {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.VISIBLE
                    dialog.findViewById<EditText>(R.id.searchProduct)!!.hint =
                        mContext.resources.getString(R.string.search_promotional_items)
                } else {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.GONE
                }
            }
            // Same steps as the left handler, but for page two; the search section and hint follow
            // textPageTwo rather than textPageOne.
            sectionPageSwitch.onTickButtonRight = {
                adapter.clearItems()
                adapter.addItems(arrObjectTwo)
                dialog.findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)!!.setDefaultActiveButton(false, true)
                currentList.clear()
                currentList.addAll(arrObjectTwo)
                dialog.findViewById<EditText>(R.id.searchProduct)!!.setText("")
                if (this.textPageTwo == mContext.resources.getString(R.string.free_gift)) {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.VISIBLE
                    dialog.findViewById<EditText>(R.id.searchProduct)!!.hint = mContext.resources.getString(R.string.search_free_items)
                } else if (this.textPageTwo == mContext.resources.getString(R.string.only_item)) {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.VISIBLE
                    dialog.findViewById<EditText>(R.id.searchProduct)!!.hint =
                        mContext.resources.getString(R.string.search_promotional_items)
                } else {
                    dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.GONE
                }
            }
        } else {
            adapter.addItems(arrObjectOne)
            currentList.addAll(arrObjectOne)
            // In the single-page case the search is always shown with the promotional hint, which
            // overrides the visibility and hint chosen from the label checks above.
            dialog.findViewById<LinearLayout>(R.id.sectionSearch)!!.visibility = View.VISIBLE
            dialog.findViewById<EditText>(R.id.searchProduct)!!.hint = mContext.resources.getString(R.string.search_promotional_items)
            val sectionPageSwitch = dialog.findViewById<CustomToggleButtonGroup>(R.id.sectionSwitchPage)
            sectionPageSwitch!!.visibility = View.GONE
        }
    }

    // region DelegateMethod
    override fun onClickSubProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        // Forwards a row tap to the owner; while the callback is null the tap does nothing.
        onClickSubProduct?.invoke(skuDetailParam)
    }
    // endregion

    // region SearchTextChangeWatcher
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    @SuppressLint("DefaultLocale")
    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Filtering starts from an empty adapter and goes through the full currentList each time,
        // so deleting characters widens the result again instead of filtering the previous result.
        adapter.clearItems()
        val filterText = text.toString()
        if (filterText.isNotEmpty()) {
            dialog.findViewById<ImageView>(R.id.buttonClear)!!.visibility = View.VISIBLE
            for (item in currentList) {
                var add = false
                if (item is ProductModel.PromotionDetail) {
                    val detail = item.itemsPromotionProductDetail
                    if (detail != null) {
                        // Matching is a case-insensitive substring test on brand_name, name, skuId
                        // and variation, using the default locale. A null field counts as no match
                        // through the == true check. Sale price and size are compared as their
                        // toString text, so typing 25 matches any item whose printed price
                        // contains 25.
                        add = detail.brand_name?.lowercase(Locale.getDefault())?.contains(filterText.lowercase(Locale.getDefault())) == true
                                || detail.name?.lowercase(Locale.getDefault())?.contains(filterText.lowercase(Locale.getDefault())) == true
                                || detail.salePrice().toString().contains(filterText.lowercase(Locale.getDefault()))
                                || detail.size.toString().contains(filterText.lowercase(Locale.getDefault()))
                                || detail.skuId?.lowercase(Locale.getDefault())?.contains(filterText.lowercase(Locale.getDefault())) == true
                                || detail.variation?.lowercase(Locale.getDefault())?.contains(filterText.lowercase(Locale.getDefault())) == true
                    }
                } else {
                    // Rows that are not PromotionDetail are kept whatever the filter text is.
                    add = true
                }

                if (add) {
                    adapter.addItem(item)
                }
            }
            // One refresh is requested after all matching rows have been added.
            adapter.notifyDataSetChanged()
        } else {
            // Empty text hides the clear button and restores every row of the current page.
            dialog.findViewById<ImageView>(R.id.buttonClear)!!.visibility = View.GONE
            adapter.addItems(currentList)
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
    //endregion

    //region Callback
    var onClickSubProduct: ((skuDetailParam: ProductModel.SkuDetailParam) -> Unit)? = null
    //endregion
}
