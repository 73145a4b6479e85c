/*
 * Renders the flash-sale filter header: a search field and a row of at most three filter tabs
 * built from FlashSaleFilters. Binding refills the saved query with the holder's own watcher
 * detached. It then clears the tab row and inflates one tab per filter, each sized to a third of
 * widthDisplaySize, with vertical dividers between tabs. The holder is also the field's
 * TextWatcher: afterTextChanged stores the query in mSearch, toggles the clear button and forwards
 * the query to the flash-sale listener. Tab taps go to a FilterFlashSaleClickListener given this
 * holder and the tab index.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.FlashSaleModel

import unnamed.ClearButtonClickListener
import unnamed.FilterFlashSaleClickListener

class FilterFlashSaleViewHolder(
    val mFlashSaleListener: FlashSalePageConstant.FlashSaleActionInterface,
    private val widthDisplaySize: Int,
    itemView: View
// for constant
) : RecyclerView.ViewHolder(itemView), TextWatcher {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // for self
    val mThis = this@FilterFlashSaleViewHolder

    /**
     * Holds the current query. It is null both after binding a filter with no search and after the
     * field is emptied.
     */
    var mSearch: String? = null

    // for function
    fun bindView(flashSaleFilter: FlashSaleModel.FlashSaleFilters): Unit = itemView.run {

        val screenSize = widthDisplaySize
        // Each tab gets a third of the given width; for example, 1080 gives each tab 360.
        val layoutScreenSize: Int = screenSize / 3

        // for search edit text
        findViewById<EditText>(R.id.customViewSearchEditText).hint =
            itemView.resources.getString(R.string.search_flash_sale_item)
        mSearch = flashSaleFilter.search
        // The watcher is detached before setText and re-attached afterward, so filling in the
        // saved query does not fire afterTextChanged and send a search back to the listener.
        findViewById<EditText>(R.id.customViewSearchEditText).removeTextChangedListener(mThis)

        mSearch?.let { query ->
            findViewById<EditText>(R.id.customViewSearchEditText).setText(query)
            findViewById<EditText>(R.id.customViewSearchEditText).setSelection(query.length)
        }

        findViewById<EditText>(R.id.customViewSearchEditText).addTextChangedListener(mThis)

        // Old tabs are removed first so that rebinding a recycled holder does not stack tabs.
        findViewById<LinearLayout>(R.id.mainLayoutFilter).removeAllViews()
        findViewById<ImageView>(R.id.buttonClear).setOnClickListener(ClearButtonClickListener(itemView))

        flashSaleFilter.flashSaleFilter?.let { listFilter ->
            val sizeFilter = listFilter.size
            if (sizeFilter > 0) {

                var num = 0
                // The loop stops when num reaches 3 or the list size, so two filters build two
                // tabs and ten filters build only the first three.
                while (true) {
                    if (num == 3) break
                    val groupParent = itemView as ViewGroup
                    val shareView = LayoutInflater.from(groupParent.context)
                        .inflate(R.layout.layout_line_vertical, groupParent, false)

                    val flashSaleFilterView =
                        LayoutInflater.from(groupParent.context)
                            .inflate(R.layout.layout_filter_flash_sale, groupParent, false)

                    flashSaleFilterView.findViewById<ConstraintLayout>(R.id.mainLayout)
                        .apply {
                            requestLayout()
                            layoutParams.width = layoutScreenSize
                        }

                    flashSaleFilterView.findViewById<ImageView>(R.id.hotImage).apply {
                        requestLayout()
                        // Layout params are in pixels, so the hot image is 80 px tall at any
                        // screen density.
                        layoutParams.height = 80
                    }

                    flashSaleFilterView.findViewById<TextView>(R.id.title).text = listFilter[num].text

                    // Image filters hide the title with INVISIBLE, which keeps its space, and show
                    // the hot image instead.
                    if (listFilter[num].image){
                        flashSaleFilterView.findViewById<TextView>(R.id.title).visibility = View.INVISIBLE
                        flashSaleFilterView.findViewById<ConstraintLayout>(R.id.layoutHotImage).visibility = View.VISIBLE
                    } else{
                        flashSaleFilterView.findViewById<ConstraintLayout>(R.id.layoutHotImage).visibility = View.GONE
                        flashSaleFilterView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                    }

                    if (listFilter[num].isClick) {
                        flashSaleFilterView.findViewById<TextView>(R.id.title)
                            .setTextColor(ContextCompat.getColor(groupParent.context, R.color.black))
                        flashSaleFilterView.findViewById<View>(R.id.lineIsClick).visibility = View.VISIBLE
                    } else {
                        flashSaleFilterView.findViewById<TextView>(R.id.title)
                            .setTextColor(ContextCompat.getColor(groupParent.context,
                            R.color.colorDefaultTextFlashSale
                        ))
                        flashSaleFilterView.findViewById<View>(R.id.lineIsClick).visibility = View.GONE
                    }

                    flashSaleFilterView.findViewById<ConstraintLayout>(R.id.mainLayout)
                        .setOnClickListener(FilterFlashSaleClickListener(mThis,num))

                    findViewById<LinearLayout>(R.id.mainLayoutFilter).addView(flashSaleFilterView)

                    // A divider follows any tab that is not last in the list, so three filters
                    // give tab, divider, tab, divider, tab.
                    if (num < listFilter.size - 1) findViewById<LinearLayout>(R.id.mainLayoutFilter).addView(shareView)

                    num += 1
                    if (num >= sizeFilter) break
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(ed: Editable?) = itemView.run {
        // Interpolating a null editable gives "null", so only an empty editable hides the clear
        // button and sets mSearch to null.
        mSearch = if ("$ed" == "") {
            findViewById<ImageView>(R.id.buttonClear).visibility = View.GONE
            null
        } else {
            findViewById<ImageView>(R.id.buttonClear).visibility = View.VISIBLE
            "$ed"
        }
        mFlashSaleListener.onSearchProductFlashSale(mSearch)
    }
}
