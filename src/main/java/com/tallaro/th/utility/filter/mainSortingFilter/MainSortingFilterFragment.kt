/*
 * Drives a filter screen: it reads a shared filter model from the listener's getMainFilterData()
 * and renders each section from it (sorting list, category and promotion tags, brand summary,
 * price slider, and the skin type, skin tone and finish lists). User actions flip isSelect flags
 * on the model's items directly, add or remove chips in selectItemAdapter, and then call
 * updateFilteredSectionVisibility, which writes the chip list back into the model as listSelected.
 * refreshSelectedItems rebuilds the chips and most widgets from the model; it runs again on
 * resume, when the popup is shown, after a reset and after most chip removals. The listener must
 * be set through initMainSortingFilterFragment before onStart, which creates both adapters and
 * wires every click handler.
 */
package com.tallaro.th.utility.filter.mainSortingFilter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.filter.EventFilterInterface
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.MainFilterListenerInterface
import com.tallaro.th.utility.filter.SortingFilterSelectItemAdapter
import com.tallaro.th.utility.filter.SortingListViewAdapter
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import unnamed.MainSortingFilterItemClickListener
import unnamed.RefreshTagsAction

/**
 * The fragment is the click listener for its own section headers and buttons, and it receives
 * sorting checks, chip removals and popup-shown events through the overrides below.
 */
class MainSortingFilterFragment : Fragment(), View.OnClickListener, FilterSelectItemInterFace,
    MainFilterListenerInterface {

    /**
     * Filled in onAttach. populateTags and the tag and seek bar handlers resolve colors through
     * it, so they must not run before the fragment is attached.
     */
    private lateinit var mContext: Context

    companion object {
        /**
         * Used as the zero lower bound for the price slider and labels, and as the starting
         * counter of the collapsed tag loop.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds one chip per selected filter item and backs recyclerViewFiltered. It is created in
     * onStart, so any method that touches it before the first onStart would throw because the
     * property is still uninitialized.
     */
    lateinit var selectItemAdapter: SortingFilterSelectItemAdapter
    /**
     * Expanded state of the categories tag box. populateTags reads it whenever the container is
     * not the promotion one, and the Show More button toggles it.
     */
    private var showAllCategories = false
    /**
     * Expanded state of the promotion tag box. populateTags reads it only when the container id is
     * promotionTagContainerLayout.
     */
    private var showAllPromotions = false
    private lateinit var sortingAdapter: SortingListViewAdapter
    /**
     * Supplies the filter data and receives apply, reset, close and brand-page events. Every read
     * goes through getMainFilterData(), which may return null, so most model access here is
     * null-safe and becomes a no-op when no data is present.
     */
    lateinit var mListener: EventFilterInterface
    /**
     * The same fragment instance, handed to setOnClickListener in onStart so that every registered
     * view routes into onClick.
     */
    private val clickListener = this

    /**
     * Shows the chip row only while it has items, and mirrors the chips into the model. When the
     * row is empty, listSelected becomes null rather than an empty list. Call it after any change
     * to selectItemAdapter so the model and the row stay in step.
     */
    fun updateFilteredSectionVisibility() {
        if (selectItemAdapter.itemCount == 0) {
            requireView().findViewById<LinearLayout>(R.id.layoutFiltered).visibility = View.GONE
            mListener.getMainFilterData()?.listSelected = null
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutFiltered).visibility = View.VISIBLE
            mListener.getMainFilterData()?.listSelected = selectItemAdapter.items
        }
    }

    /**
     * Hides each section whose source data is null or empty (for the price section, when
     * priceRange is null). It is called from onStart and onShowPopUp so that sections follow the
     * current data set.
     */
    fun updateSectionVisibilities() {
        if (mListener.getMainFilterData()?.sorting.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSorting).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSorting).visibility = View.VISIBLE
        }
        if (mListener.getMainFilterData()?.categories.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutCategory).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutCategory).visibility = View.VISIBLE
        }
        if (mListener.getMainFilterData()?.promotion.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutPromotion).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutPromotion).visibility = View.VISIBLE
        }
        if (mListener.getMainFilterData()?.brands.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.sectionBrand).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.sectionBrand).visibility =
                View.VISIBLE
        }
        if (mListener.getMainFilterData()?.priceRange == null) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutPriceRange).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutPriceRange).visibility =
                View.VISIBLE
        }
        if (mListener.getMainFilterData()?.skinTypes.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSkinType).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSkinType).visibility =
                View.VISIBLE
        }
        if (mListener.getMainFilterData()?.skinTones.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSkinTone).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutSkinTone).visibility =
                View.VISIBLE
        }
        if (mListener.getMainFilterData()?.finishs.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutFinish).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.mainLayoutFinish).visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the UI from the model: it clears the chips, updates the selection counters, sets up
     * the price slider, builds the brand summary, re-adds chips for every selected item and
     * repopulates the sorting and radio lists. Does nothing when getMainFilterData() returns null.
     */
    @SuppressLint("SetTextI18n")
    fun refreshSelectedItems() {
        if (mListener.getMainFilterData() != null) {
            // Starting from an empty chip row means the syncSelectedItems calls below only add
            // chips, one for each item whose isSelect is true. None of the synced lists holds the
            // type 6 price chip.
            selectItemAdapter.removeAllItem()
            val listSel3 =
                mListener.getMainFilterData()?.promotion?.filter { it.isSelect == true }
            val listSel2 =
                mListener.getMainFilterData()?.categories?.filter { it.isSelect == true }
            val listSel =
                mListener.getMainFilterData()?.brands?.filter { it.isSelect == true }

            // The counter reads "(n)" with the number of selected promotions, for example "(3)",
            // and is blank when none are selected.
            if (listSel3 != null && listSel3.size > 0) {
                requireView().findViewById<TextView>(R.id.countSelectPromotion).text =
                    StringBuilder().append('(').append(
                        listSel3.size
                    ).append(')').toString()
            } else {
                requireView().findViewById<TextView>(R.id.countSelectPromotion).text = ""
            }

            // Same "(n)" counter rule for categories. A null list counts as 0 and clears the text.
            if ((listSel2?.size ?: 0) > 0) {
                requireView().findViewById<TextView>(R.id.countSelectCategories).text =
                    StringBuilder().append('(').append(
                        listSel2?.size ?: 0
                    ).append(')').toString()
            } else {
                requireView().findViewById<TextView>(R.id.countSelectCategories).text = ""
            }


            // Fall back to a default range when min and max are equal
            if ((mListener.getMainFilterData()?.priceRange?.min
                    ?: 0.0) == (mListener.getMainFilterData()?.priceRange?.max ?: 0.0)
            ) {
                // Example: min = max = 500 gives a range of 0..500. min = max = 0 sets min to 0,
                // and then the check below lifts max to 100000, so the slider spans 0..100000.
                // When priceRange is null, these writes are skipped by the safe calls.
                mListener.getMainFilterData()?.priceRange?.min = 0.0
                // The elvis operator binds tighter than ==, so this compares (max ?: 0.0) with
                // 0.0.
                if (mListener.getMainFilterData()?.priceRange?.max ?: 0.0 == 0.0) {
                    mListener.getMainFilterData()?.priceRange?.max = 100000.0
                }

            }
            val mMin =
                (mListener.getMainFilterData()?.priceRange?.min ?: 0.0).toFloat()
            val mMax =
                (mListener.getMainFilterData()?.priceRange?.max ?: 0.0).toFloat()

            // With no stored selection, the selected bounds default to the full range bounds.
            val mMinSelected =
                (mListener.getMainFilterData()?.priceRange?.minSelected
                    ?: mMin.toDouble()).toFloat()
            val mMaxSelected =
                (mListener.getMainFilterData()?.priceRange?.maxSelected
                    ?: mMax.toDouble()).toFloat()


            // With no stored selection, the slider shows the full range with both thumbs at the
            // ends. Otherwise the stored selection is restored below.
            if (mListener.getMainFilterData()?.priceRange?.maxSelected == null &&
                mListener.getMainFilterData()?.priceRange?.minSelected == null
            ) {
                if (mListener.getMainFilterData()?.priceRange != null) {
                    // When min and max differ, the slider range and both price labels come from
                    // the full min and max.
                    if (mMin != mMax) {
                        requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                            .setRange(mMin, mMax)
                        requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                            .setProgress(mMin, mMax)
                        requireView().findViewById<TextView>(R.id.minPrice).text =
                            "฿" + Constants.currencyFormat(mMin.toDouble())
                        requireView().findViewById<TextView>(R.id.maxPrice).text =
                            "฿" + Constants.currencyFormat(mMax.toDouble())
                    } else {
                        requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                            .setRange(DEFAULT_VALUE.toFloat(), mMax)
                        requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                            .setProgress(DEFAULT_VALUE.toFloat(), mMax)
                        requireView().findViewById<TextView>(R.id.minPrice).text =
                            "฿$DEFAULT_VALUE"
                        requireView().findViewById<TextView>(R.id.maxPrice).text =
                            "฿" + Constants.currencyFormat(mMax.toDouble())
                    }
                }
            } else {
                // The range bounds are set before setProgress so the restored thumbs fall inside
                // the new range.
                if (mMin != mMax) {
                    requireView().findViewById<RangeSeekBar>(R.id.seekBar).setRange(mMin, mMax)
                } else {
                    requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                        .setRange(DEFAULT_VALUE.toFloat(), mMax)
                }

                // Equal selected bounds are not restored. The thumbs are reset to 0 and mMax
                // instead.
                if (mMinSelected != mMaxSelected) {
                    requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                        .setProgress(mMinSelected, mMaxSelected)
                    requireView().findViewById<TextView>(R.id.minPrice).text =
                        "฿" + Constants.currencyFormat(mMinSelected.toDouble())
                    requireView().findViewById<TextView>(R.id.maxPrice).text =
                        "฿" + Constants.currencyFormat(mMaxSelected.toDouble())
                } else {
                    requireView().findViewById<RangeSeekBar>(R.id.seekBar)
                        .setProgress(DEFAULT_VALUE.toFloat(), mMax)
                    requireView().findViewById<TextView>(R.id.minPrice).text =
                        "฿$DEFAULT_VALUE"
                    requireView().findViewById<TextView>(R.id.maxPrice).text =
                        "฿" + Constants.currencyFormat(mMax.toDouble())
                }
            }

            // Shows the brand counter and a comma-joined list of the selected brand names. Both
            // views are hidden and cleared when no brand is selected.
            if ((listSel?.size ?: 0) > 0) {
                var stpDetail = ""
                var mIndex = 0
                requireView().findViewById<TextView>(R.id.brandDetail).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.countSelectBrand).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.countSelectBrand).text =
                    StringBuilder().append('(').append(
                        listSel?.size ?: 0
                    ).append(')').toString()

                // Every name except the last gets a trailing ", ". For 3 brands A, B and C, mIndex
                // runs 1, 2, 3; the test mIndex - 1 < 2 holds for the first two, giving "A, B, C".
                // A null text contributes an empty name.
                listSel?.forEach {
                    mIndex++
                    val mComma = if (mIndex - 1 < listSel.size - 1) {
                        (it.text ?: "") + ", "
                    } else {
                        it.text ?: ""
                    }
                    stpDetail += mComma
                }
                requireView().findViewById<TextView>(R.id.brandDetail).text = stpDetail
            } else {
                requireView().findViewById<TextView>(R.id.brandDetail).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.countSelectBrand).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.countSelectBrand).text = ""
                requireView().findViewById<TextView>(R.id.brandDetail).text = ""
            }

            // Sync item selected
            mListener.getMainFilterData()?.promotion?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.categories?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.brands?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.sorting?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.skinTones?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.skinTones?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.skinTypes?.let { syncSelectedItems(it) }
            mListener.getMainFilterData()?.finishs?.let { syncSelectedItems(it) }
            // A full rebind, because the syncs above may have added chips at any position.
            selectItemAdapter.notifyDataSetChanged()

            // The sorting list is rebuilt from the model so its check states match the current
            // isSelect flags.
            mListener.getMainFilterData()?.sorting?.let {
                sortingAdapter.clearItems()
                sortingAdapter.addItems(it)
            }
            mListener.getMainFilterData()?.skinTypes?.let {
                populateListLayout(
                    requireView().findViewById(R.id.layoutListSkinType),
                    it
                )
            }
            mListener.getMainFilterData()?.skinTones?.let {
                populateListLayout(
                    requireView().findViewById(R.id.layoutListSkinTone),
                    it
                )
            }
            mListener.getMainFilterData()?.finishs?.let {
                populateListLayout(
                    requireView().findViewById(R.id.layoutListFinish),
                    it
                )
            }
        }
    }

    /**
     * Replaces the contents of mLayoutList with one inflated row per item, showing the item text
     * and a checked or unchecked radio icon. Each row's click is handed to
     * MainSortingFilterItemClickListener along with this fragment, the item, the row view and its
     * index.
     */
    fun populateListLayout(
        mLayoutList: LinearLayout,
        arrayList: ArrayList<SortingFilterModel.ItemFilter>
    ) {
        // Clearing first lets repeated refreshes rebuild the list without stacking rows.
        mLayoutList.removeAllViews()
        for ((index, data) in arrayList.withIndex()) {
            // The fragment root is passed only as the parent for layout parameters. With
            // attachToRoot false, the row is attached solely by addView below.
            val view = LayoutInflater.from(context).inflate(
                R.layout.view_holder_filter_category,
                requireView() as ViewGroup,
                false
            )
            view.findViewById<TextView>(R.id.data).text = data.text
            if (data.isSelect == true) {
                view.findViewById<ImageView>(R.id.checkBox).setImageResource(R.drawable.ic_check_radio)
            } else {
                view.findViewById<ImageView>(R.id.checkBox)
                    .setImageResource(R.drawable.ic_uncheck_radio)
            }
            view.setOnClickListener(MainSortingFilterItemClickListener(this, data, view, index))
            mLayoutList.addView(view)
        }
    }

    /**
     * Makes the chip row agree with the isSelect flags of the given items: it removes a chip whose
     * item is now unselected and adds one for a selected item that has no chip. Items whose
     * isSelect is null are left unchanged. Callers must notify the adapter afterwards.
     */
    fun syncSelectedItems(items: ArrayList<SortingFilterModel.ItemFilter>) {
        items.forEach {
            val pos = selectItemAdapter.findItem(it)
            if (pos != null && it.isSelect == false) {
                selectItemAdapter.removeItem(pos)
            } else if (pos == null && it.isSelect == true) {
                selectItemAdapter.addItem(it)
            }
        }

    }

    /**
     * Rebuilds a tag box from the list, drawing selected items with a black background and border
     * and white text, and unselected ones with a white background, a light gray border and black
     * text. The same color choices are applied by the tag click handlers in onStart. The expanded
     * flag is chosen by the container's id, so only the promotion container reads
     * showAllPromotions.
     */
    fun populateTags(
        viewTag: TagContainerLayout,
        list: ArrayList<SortingFilterModel.ItemFilter>?
    ) {
        // Old tags are removed first, so a null list leaves the box empty.
        viewTag.removeAllTags()
        val tagText: ArrayList<String> = ArrayList()
        val tagColor: ArrayList<IntArray> = ArrayList()

        if (list != null) {
            if (if (viewTag.id == R.id.promotionTagContainerLayout) showAllPromotions else showAllCategories) {
                list.forEach {
                    if (it.isSelect == true) {
                        tagColor.add(
                            intArrayOf(
                                ContextCompat.getColor(mContext, R.color.black),
                                ContextCompat.getColor(mContext, R.color.black),
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.black)
                            )
                        )
                    } else {
                        tagColor.add(
                            intArrayOf(
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.colorLightGrayText),
                                ContextCompat.getColor(mContext, R.color.black),
                                ContextCompat.getColor(mContext, R.color.white)
                            )
                        )
                    }
                    tagText.add(
                        it.text ?: ""
                    )
                }
            } else {
                // Collapsed: lists longer than 20 items show only their first 20 entries, while
                // shorter lists are shown whole.
                if (list.size > 20) {
                    // Collapsed: only the first 20 tags are shown
                    var index = DEFAULT_VALUE
                    // index goes from 1 to 20, reading list[0] to list[19]. The loop exits once
                    // index reaches 20, which fails index <= 19.
                    do {
                        index++
                        if (list[index - 1].isSelect == true) {
                            tagColor.add(
                                intArrayOf(
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.white),
                                    ContextCompat.getColor(mContext, R.color.black)
                                )
                            )
                        } else {
                            tagColor.add(
                                intArrayOf(
                                    ContextCompat.getColor(mContext, R.color.white),
                                    ContextCompat.getColor(mContext, R.color.colorLightGrayText),
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.white)
                                )
                            )
                        }
                        tagText.add(
                            list[index - 1].text ?: ""
                        )
                    } while (index <= 19)
                    // The early return keeps the setTags call at the end from running a second
                    // time on this path.
                    viewTag.setTags(tagText, tagColor)
                    return
                } else {
                    list.forEach {
                        if (it.isSelect == true) {
                            tagColor.add(
                                intArrayOf(
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.white),
                                    ContextCompat.getColor(mContext, R.color.black)
                                )
                            )
                        } else {
                            tagColor.add(
                                intArrayOf(
                                    ContextCompat.getColor(mContext, R.color.white),
                                    ContextCompat.getColor(mContext, R.color.colorLightGrayText),
                                    ContextCompat.getColor(mContext, R.color.black),
                                    ContextCompat.getColor(mContext, R.color.white)
                                )
                            )
                        }
                        tagText.add(
                            it.text ?: ""
                        )
                    }
                }
            }
        }

        viewTag.setTags(tagText, tagColor)
    }

    /**
     * Formats the price chip text as "฿<min> - ฿<max>", with each bound formatted through
     * Constants.currencyFormat. The float slider values are truncated to Int by the caller before
     * they reach here.
     */
    fun implementTextPriceRage(mMin: Int, mMax: Int): String {
        return StringBuilder().append('฿').append(Constants.currencyFormat(mMin.toDouble())).append(" - ฿")
            .append(Constants.currencyFormat(mMax.toDouble())).toString()
    }

    /**
     * Sets the listener and returns the same instance, so it can be chained right after
     * construction. It must be called before onStart or onResume, which read mListener.
     */
    fun initMainSortingFilterFragment(listener: EventFilterInterface): MainSortingFilterFragment {
        this.mListener = listener
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Single-choice toggle for sorting. The tapped item flips its state and every other item is
     * cleared, so at most one sorting option is selected. Example: with option 1 selected, tapping
     * option 2 clears 1, selects 2 and replaces the type 0 chip. Tapping option 2 again deselects
     * it and removes the chip.
     */
    override fun onCheckedSorting(position: Int) {
        mListener.getMainFilterData()?.sorting?.let {
            for ((index, mData) in it.withIndex()) {
                if (index == position) {
                    mData.isSelect = mData.isSelect != true
                    if (selectItemAdapter.findItem(mData) == null && mData.isSelect == true) {
                        // Any existing type 0 chip is removed before the new one is added, so the
                        // row never holds two sorting chips.
                        selectItemAdapter.removeItemByType(0)
                        selectItemAdapter.addItem(mData)
                        selectItemAdapter.notifyDataSetChanged()
                        updateFilteredSectionVisibility()
                    } else {
                        // remove
                        selectItemAdapter.removeItemByType(0)
                        selectItemAdapter.notifyDataSetChanged()
                        updateFilteredSectionVisibility()

                    }
                } else {
                    mData.isSelect = false
                }
            }
            // The sorting adapter is rebuilt from the model list so the new check states are
            // drawn.
            sortingAdapter.clearItems()
            sortingAdapter.addItems(it)
        }
    }

    /**
     * The clicked view is matched by identity against views looked up by id. Section headers
     * toggle their content between GONE and VISIBLE and swap the arrow icon to match.
     */
    override fun onClick(v: View?) {
        when {
            v == requireView().findViewById<View>(R.id.buttonApply) -> {
                mListener.onApplyFilter()
            }
            v == requireView().findViewById<View>(R.id.buttonReset) -> {
                // The lambda runs as a callback after the listener has reset the data. It clears
                // the chips, rebuilds everything from the reset model and redraws both tag boxes.
                mListener.onResetAllFilter(true) {
                    selectItemAdapter.removeAllItem()
                    refreshSelectedItems()
                    populateTags(
                        requireView().findViewById(R.id.tagContainerLayout),
                        mListener.getMainFilterData()?.categories
                    )
                    populateTags(
                        requireView().findViewById(R.id.promotionTagContainerLayout),
                        mListener.getMainFilterData()?.promotion
                    )
                    updateFilteredSectionVisibility()
                }
            }
            // Toggles between the first 20 promotion tags and the full list, then redraws the
            // tags.
            v == requireView().findViewById<View>(R.id.buttonShowMorePromotion) -> {
                showAllPromotions = !showAllPromotions
                populateTags(
                    requireView().findViewById(R.id.promotionTagContainerLayout),
                    mListener.getMainFilterData()?.promotion
                )
            }
            // Toggles between the first 20 category tags and the full list, then redraws the tags.
            v == requireView().findViewById<View>(R.id.buttonShowMore) -> {
                showAllCategories = !showAllCategories
                populateTags(
                    requireView().findViewById(R.id.tagContainerLayout),
                    mListener.getMainFilterData()?.categories
                )
            }
            // The promotion counter and Show More button are shown or hidden together with the tag
            // box.
            v == requireView().findViewById<View>(R.id.sectionPromotion) -> {
                if (requireView().findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout).visibility == View.GONE) {
                    requireView().findViewById<TextView>(R.id.countSelectPromotion).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.arrowPromotion)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.buttonShowMorePromotion).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.countSelectPromotion).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.arrowPromotion)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.buttonShowMorePromotion).visibility =
                        View.GONE
                }
            }
            v == requireView().findViewById<View>(R.id.sectionCategories) -> {
                if (requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout).visibility == View.GONE) {
                    requireView().findViewById<TextView>(R.id.countSelectCategories).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.arrowCategories)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.buttonShowMore).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.countSelectCategories).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.arrowCategories)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.buttonShowMore).visibility =
                        View.GONE
                }
            }
            // Brands are not edited here. The listener is asked to switch to the brand filter
            // page.
            v == requireView().findViewById<View>(R.id.sectionBrand) -> {
                mListener.onChangePageToBrandFilter()
            }
            v == requireView().findViewById<View>(R.id.sectionPrice) -> {
                if (requireView().findViewById<ConstraintLayout>(R.id.contentPrice).visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.arrowPrice)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<ConstraintLayout>(R.id.contentPrice).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.arrowPrice)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<ConstraintLayout>(R.id.contentPrice).visibility =
                        View.GONE
                }
            }
            v == requireView().findViewById<View>(R.id.sectionSkinType) -> {
                if (requireView().findViewById<LinearLayout>(R.id.layoutListSkinType).visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.arrowSkinType)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListSkinType).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.arrowSkinType)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListSkinType).visibility =
                        View.GONE
                }
            }
            v == requireView().findViewById<View>(R.id.sectionSkinTone) -> {
                if (requireView().findViewById<LinearLayout>(R.id.layoutListSkinTone).visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.arrowSkinTone)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListSkinTone).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.arrowSkinTone)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListSkinTone).visibility =
                        View.GONE
                }
            }
            v == requireView().findViewById<View>(R.id.sectionFinish) -> {
                if (requireView().findViewById<LinearLayout>(R.id.layoutListFinish).visibility == View.GONE) {
                    requireView().findViewById<ImageView>(R.id.arrowFinish)
                        .setImageResource(R.drawable.ic_arrow_up_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListFinish).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.arrowFinish)
                        .setImageResource(R.drawable.ic_arrow_down_black)
                    requireView().findViewById<LinearLayout>(R.id.layoutListFinish).visibility =
                        View.GONE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_filter, container, false)
    }

    /**
     * Called when a chip is removed. The chip at that position is deleted, and the model items of
     * the chip's type are cleared by matching text, so every item in that list with the same text
     * is deselected. Types map as follows: 0 sorting, 1 promotion, 2 to 4 categories, 5 brands, 6
     * price range, 7 skin types, 8 skin tones and 9 finishes.
     */
    override fun onRemoveItem(position: Int, itemFilter: SortingFilterModel.ItemFilter) {
        selectItemAdapter.removeItem(position)
        when (itemFilter.type) {
            0 -> {
                mListener.getMainFilterData()?.sorting?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                // refreshSelectedItems rebuilds the chip row, so the remaining chips are recreated
                // from the model.
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
            // For promotions and categories, only the matching tag box is redrawn; the chip row is
            // not rebuilt.
            1 -> {
                mListener.getMainFilterData()?.promotion?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                populateTags(
                    requireView().findViewById(R.id.promotionTagContainerLayout),
                    mListener.getMainFilterData()?.promotion
                )
            }
            2, 3, 4 -> {
                mListener.getMainFilterData()?.categories?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                populateTags(
                    requireView().findViewById(R.id.tagContainerLayout),
                    mListener.getMainFilterData()?.categories
                )
            }
            5 -> {
                mListener.getMainFilterData()?.brands?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
            // Clearing both selected bounds makes refreshSelectedItems restore the slider to the
            // full range.
            6 -> {
                mListener.getMainFilterData()?.priceRange?.let {
                    it.minSelected = null
                    it.maxSelected = null
                }
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
            7 -> {
                mListener.getMainFilterData()?.skinTypes?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
            8 -> {
                mListener.getMainFilterData()?.skinTones?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
            9 -> {
                mListener.getMainFilterData()?.finishs?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
                updateFilteredSectionVisibility()
                refreshSelectedItems()
            }
        }
    }

    /**
     * Redraws both tag boxes and all sections from the model each time the fragment resumes. This
     * relies on onStart having already created the adapters.
     */
    override fun onResume() {
        super.onResume()
        populateTags(
            requireView().findViewById(R.id.tagContainerLayout),
            mListener.getMainFilterData()?.categories
        )
        populateTags(
            requireView().findViewById(R.id.promotionTagContainerLayout),
            mListener.getMainFilterData()?.promotion
        )
        refreshSelectedItems()
        updateFilteredSectionVisibility()
    }

    /**
     * Also rechecks which sections have data, because the model can change while the popup is
     * hidden.
     */
    override fun onShowPopUp() {
        updateSectionVisibilities()

        populateTags(
            requireView().findViewById(R.id.tagContainerLayout),
            mListener.getMainFilterData()?.categories
        )
        populateTags(
            requireView().findViewById(R.id.promotionTagContainerLayout),
            mListener.getMainFilterData()?.promotion
        )
        refreshSelectedItems()
        updateFilteredSectionVisibility()
    }

    /**
     * Runs on every start. It recreates both adapters, which drops any chips until onResume calls
     * refreshSelectedItems, and it re-registers every handler.
     */
    override fun onStart() {
        super.onStart()
        updateSectionVisibilities()

        selectItemAdapter = SortingFilterSelectItemAdapter(this)
        // The second argument is passed to SortingListViewAdapter as given.
        sortingAdapter = SortingListViewAdapter(this, 0)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiltered)
            .also {
                it.adapter = selectItemAdapter
                it.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSorting).also {
            it.adapter = sortingAdapter
            it.layoutManager = LinearLayoutManager(mContext)
        }

        // When the bar is closed, the listener receives a RefreshTagsAction built around this
        // fragment.
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .onClickClose = {
                mListener.onCloseFilter(RefreshTagsAction(this@MainSortingFilterFragment))
            }

        requireView().findViewById<ConstraintLayout>(R.id.buttonApply).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.buttonReset).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.buttonShowMore).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.buttonShowMorePromotion).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionPromotion).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionCategories).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionBrand).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionPrice).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionSkinType).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionSkinTone).setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.sectionFinish).setOnClickListener(clickListener)

        // A tag's position is used directly as an index into the categories list. This lines up
        // because populateTags draws tags in list order, and the collapsed view shows exactly the
        // first 20 items.
        requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
            .setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    val mTags = requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
                    val tagList = mListener.getMainFilterData()?.categories
                    mTags.getTagView(position).let {
                        // A selected tag is drawn as unselected, its item is cleared and its chip
                        // removed. Otherwise the tag is drawn as selected, its item is set and a
                        // chip is added.
                        if (tagList?.get(position)?.isSelect == true) {
                            it.setTagBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                            it.setTagTextColor(ContextCompat.getColor(mContext, R.color.black))
                            it.setTagBorderColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.colorLightGrayText
                                )
                            )
                            tagList?.get(position)?.let { sorting ->
                                sorting.isSelect = false
                                val pos = selectItemAdapter.findItem(sorting)
                                if (pos != null) {
                                    selectItemAdapter.removeItem(pos)
                                }
                            }
                        } else {
                            it.setTagBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
                            it.setTagTextColor(ContextCompat.getColor(mContext, R.color.white))
                            it.setTagBorderColor(ContextCompat.getColor(mContext, R.color.black))
                            tagList?.get(position)?.let { sorting ->
                                sorting.isSelect = true
                                selectItemAdapter.addItem(sorting)
                                selectItemAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    updateFilteredSectionVisibility()
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {

                }

                override fun onTagCrossClick(position: Int) {

                }

                override fun onTagLongClick(position: Int, text: String?) {

                }
            })

        // Same toggle logic as the categories handler, but indexed into the promotion list.
        requireView().findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout)
            .setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    val mTags = requireView().findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout)
                    val tagList = mListener.getMainFilterData()?.promotion
                    mTags.getTagView(position).let {
                        if (tagList?.get(position)?.isSelect == true) {
                            it.setTagBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                            it.setTagTextColor(ContextCompat.getColor(mContext, R.color.black))
                            it.setTagBorderColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.colorLightGrayText
                                )
                            )
                            tagList?.get(position)?.let { sorting ->
                                sorting.isSelect = false
                                val pos = selectItemAdapter.findItem(sorting)
                                if (pos != null) {
                                    selectItemAdapter.removeItem(pos)
                                }
                            }
                        } else {
                            it.setTagBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
                            it.setTagTextColor(ContextCompat.getColor(mContext, R.color.white))
                            it.setTagBorderColor(ContextCompat.getColor(mContext, R.color.black))
                            tagList?.get(position)?.let { promotion ->
                                promotion.isSelect = true
                                selectItemAdapter.addItem(promotion)
                                selectItemAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    updateFilteredSectionVisibility()
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {

                }

                override fun onTagCrossClick(position: Int) {

                }

                override fun onTagLongClick(position: Int, text: String?) {

                }
            })
        // Keeps at most one type 6 price chip in step with the slider. A range that covers the
        // full min to max clears the selection and removes the chip. Any narrower range stores the
        // bounds and either updates the existing chip or adds a new one.
        requireView().findViewById<RangeSeekBar>(R.id.seekBar)
            .setOnRangeChangedListener(object : OnRangeChangedListener {
                @SuppressLint("SetTextI18n")
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    mListener.getMainFilterData()?.priceRange?.let {
                        // The chip is built with its text, true as the selected flag, and type 6,
                        // which onRemoveItem maps to the price range.
                        val mSelectedRange =
                            SortingFilterModel.ItemFilter(
                                implementTextPriceRage(leftValue.toInt(), rightValue.toInt()),
                                true,
                                6
                            )
                        // The float thumb values are widened to Double and compared exactly with
                        // the stored bounds, so only thumbs sitting at both ends count as the full
                        // range.
                        if (it.min == leftValue.toDouble() && it.max == rightValue.toDouble()) {
                            val mPos = selectItemAdapter.findItemByType(6)
                            if (mPos.size > 0) {
                                val mRemoveIndex = selectItemAdapter.findItem(mPos[0])
                                if (mRemoveIndex != null) {
                                    selectItemAdapter.removeItem(mRemoveIndex)
                                }
                            }

                            it.minSelected = null
                            it.maxSelected = null
                        } else {
                            val mPos = selectItemAdapter.findItemByType(6)
                            if (mPos.size > 0) {
                                // findItemByType returns matching chips, and the first one is
                                // located by position so it can be replaced in place.
                                val mRefreshIndex = selectItemAdapter.findItem(mPos[0])
                                if (mRefreshIndex != null) {
                                    selectItemAdapter.changeDataInItem(mRefreshIndex, mSelectedRange)
                                    selectItemAdapter.notifyItemChanged(mRefreshIndex, false)
                                }

                            } else {
                                selectItemAdapter.addItem(mSelectedRange)
                                selectItemAdapter.notifyDataSetChanged()
                            }
                            it.minSelected = leftValue.toDouble()
                            it.maxSelected = rightValue.toDouble()
                        }

                        // The labels use String.format with "%,d" on truncated values, so they
                        // follow the default locale's grouping. For example, 12345.7f is shown as
                        // "฿12,345" in a locale that groups with commas.
                        requireView().findViewById<TextView>(R.id.minPrice).text =
                            "฿" + String.format("%,d", leftValue.toInt())
                        requireView().findViewById<TextView>(R.id.maxPrice).text =
                            "฿" + String.format("%,d", rightValue.toInt())

                        // Writes the updated chip row back to the model and shows or hides the
                        // row.
                        updateFilteredSectionVisibility()
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }
            })

    }

}
