/*
 * Lets the user pick brands for a filter: each brand in the listener's filter data is shown as a
 * tag, and the selected ones are also listed in a horizontal RecyclerView through
 * SortingFilterSelectItemAdapter. Selection lives in each brand's isSelect flag inside the shared
 * filter data, so tag clicks, adapter removals and the search box all read and write that same
 * list and then redraw from it. The listener must be set with initBrandFilterFragment before the
 * lifecycle callbacks run. onAttach stores the context, onActivityCreated builds the adapter and
 * wires the views, and onResume resyncs the list, tags and search text.
 */
package com.tallaro.th.utility.filter.brandFilter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.tallaro.th.utility.filter.EventFilterInterface
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.SortingFilterSelectItemAdapter
import unnamed.BrandFilterResetClickListener
import java.util.Locale

/**
 * Serves as the adapter's callback target for removals and as the text watcher of its own search
 * box.
 */
class BrandFilterFragment : Fragment(), FilterSelectItemInterFace, TextWatcher {

    /**
     * Created in onActivityCreated, so any method that touches it before that point throws on the
     * uninitialized lateinit property.
     */
    private lateinit var adapter: SortingFilterSelectItemAdapter
    /**
     * Set in onAttach and used for every colour lookup and for the recycler's layout manager.
     */
    private lateinit var context: Context
    /**
     * Supplies the shared filter data and page navigation, and is read in almost every method, so
     * it must be assigned before the view is created.
     */
    lateinit var listener: EventFilterInterface


    companion object {
        /**
         * Compared against the adapter's item count, so it works as the empty count that hides the
         * selected-brands list.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns the same instance so the call can be chained straight after construction.
     */
    fun initBrandFilterFragment(listener: EventFilterInterface): BrandFilterFragment {
        this.listener = listener
        return this
    }

    /**
     * Called by the adapter when a selected item is removed from the horizontal list. The row is
     * dropped first, then the matching brand is deselected in the shared data.
     */
    override fun onRemoveItem(position: Int, itemFilter: SortingFilterModel.ItemFilter) {
        adapter.removeItem(position)
        // Only items of type 5 are matched against the brands; for any other type only the adapter
        // row is removed.
        if (itemFilter.type == 5) {
            listener.getMainFilterData()?.brands?.forEach {
                // Matching is by text, so every brand sharing that text is deselected.
                if (it.text == itemFilter.text) {
                    it.isSelect = false
                }
            }
            updateRecyclerVisibility()
            // Redraws the tags so they respect the current search: an empty box shows all brands,
            // otherwise the keyword filter is rerun through onTextChanged.
            val searchText = requireView().findViewById<EditText>(R.id.customViewSearchEditText).text
            if (searchText.isNullOrEmpty()) refreshTags() else onTextChanged(searchText, 0, 0, 0)
        }


    }

    override fun onCheckedSorting(position: Int) {}

    /**
     * Rebuilds the tag cloud from all brands, ignoring the search box, with one tag and one colour
     * array per brand in list order.
     */
    fun refreshTags() {

        // Existing tags are cleared before the new set is applied.
        requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout).removeAllTags()

        // The first three entries of each array match the background, border and text colours the
        // tag click handler applies for the same state, and the fourth equals the first.
        val colors = arrayListOf<IntArray>()
        val textList = arrayListOf<String>()
        listener.getMainFilterData()?.brands?.let {
            for (i in 0 until it.count()) {
                if (it[i].isSelect == true) {
                    colors.add(
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.black)
                        )
                    )
                } else {
                    colors.add(
                        intArrayOf(
                            ContextCompat.getColor(context, R.color.white),
                            ContextCompat.getColor(context, R.color.colorLightGrayText),
                            ContextCompat.getColor(context, R.color.black),
                            ContextCompat.getColor(context, R.color.white)
                        )
                    )
                }
                // A brand with null text still gets a tag, shown with an empty label, so the tags
                // stay aligned with the colour arrays.
                textList.add(it[i].text ?: "")

            }
        }


        requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
            .setTags(textList, colors)
    }


    /**
     * Refills the selected-brands list with every brand whose isSelect is true, in list order. If
     * the filter data or its brands are null, the adapter is left as it was.
     */
    fun bindData() {

        listener.getMainFilterData()?.brands?.let {
            // Cleared only once brands exist, so stale rows are replaced rather than appended to.
            adapter.removeAllItem()

            val selectBrand = arrayListOf<SortingFilterModel.ItemFilter>()
            for (i in it) {
                if (i.isSelect == true) {
                    selectBrand.add(i)
                }
            }
            adapter.addItems(selectBrand)
        }

    }

    /**
     * All view wiring happens here, after the view exists, and the adapter must be built before
     * the recycler and the tag handler use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        adapter = SortingFilterSelectItemAdapter(this)

        // Closing returns to the main filter page; selections are already written into the shared
        // data, so nothing extra is saved here.
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .onClickClose = {
                listener.onChangePageToMainFilter()
            }


        requireView().findViewById<ConstraintLayout>(R.id.buttonReset)
            .setOnClickListener(BrandFilterResetClickListener(this))


        // The recycler shows only selected brands, scrolling horizontally.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBrandsFiltered)
            .let { recycler ->
                recycler.adapter = this.adapter
                recycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

        requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
            .let {tagContainerLayout->
                tagContainerLayout.setOnTagClickListener(object :
                    TagView.OnTagClickListener {
                    // The position locates the tag view, while the text is used to find the brand,
                    // so the handler also works on a search-filtered tag list.
                    override fun onTagClick(position: Int, text: String?) {
                        // The clicked tag is recoloured in place instead of rebuilding all tags.
                        val view =
                            requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
                                .getTagView(position)

                        listener.getMainFilterData()?.brands?.let {
                            for (i in it) {
                                if (i.text == text) {
                                    if (i.isSelect == true) {
                                        view.setTagBackgroundColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.white
                                            )
                                        )
                                        view.setTagTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.black
                                            )
                                        )

                                        view.setTagBorderColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorLightGrayText
                                            )
                                        )
                                        i.isSelect = false
                                        // If the brand is not in the adapter, the index is null
                                        // and only its flag and colours change.
                                        val index = adapter.findItem(i)
                                        index?.let { itt ->
                                            adapter.removeItem(itt)
                                        }
                                    } else {
                                        view.setTagBackgroundColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.black
                                            )
                                        )
                                        view.setTagTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.white
                                            )
                                        )

                                        view.setTagBorderColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.black
                                            )
                                        )

                                        i.isSelect = true
                                        // The brand is appended at the end of the selected list.
                                        adapter.addItem(i)
                                        adapter.notifyDataSetChanged()


                                    }
                                }
                            }
                        }


                        // Runs after each click so the list hides when the last selection is
                        // removed and shows again when one is added.
                        updateRecyclerVisibility()
                    }

                    override fun onTagLongClick(position: Int, text: String?) {}

                    override fun onSelectedTagDrag(position: Int, text: String?) {}

                    override fun onTagCrossClick(position: Int) {}
                })
            }

        // Registered after the views are wired; onTextChanged temporarily removes and re-adds this
        // same watcher.
        requireView().findViewById<EditText>(R.id.customViewSearchEditText)
            .addTextChangedListener(this@BrandFilterFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_brand_filter, container, false)
    }

    /**
     * Hides the selected-brands recycler when the adapter is empty and shows it otherwise.
     */
    fun updateRecyclerVisibility() {
        if (adapter.itemCount == DEFAULT_INDEX) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBrandsFiltered).visibility =
                View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewBrandsFiltered).visibility =
                View.VISIBLE
        }
    }


    /**
     * Resyncs everything from the shared data each time the page becomes visible.
     */
    override fun onResume() {
        super.onResume()
        bindData()
        refreshTags()
        updateRecyclerVisibility()
        // Clearing the box fires onTextChanged with an empty keyword, which matches every brand
        // with text, so the tags are rebuilt once more without any search filter.
        requireView().findViewById<EditText>(R.id.customViewSearchEditText).setText("")


    }

    /**
     * Also called directly from onRemoveItem. It shows only brands whose text contains the
     * keyword, ignoring case in the default locale. For example, the keyword "ad" keeps "Adidas"
     * and "Nomad" and drops "Puma". An empty keyword keeps every brand that has text.
     */
    @SuppressLint("DefaultLocale")
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Remove the listener, so it won't be called in a loop if you also change the text
        requireView().findViewById<EditText>(R.id.customViewSearchEditText)
            .removeTextChangedListener(this)

        val keyword = p0.toString()

        val colors = arrayListOf<IntArray>()
        val textList = arrayListOf<String>()

        listener.getMainFilterData()?.brands?.let {
            for (i in it){
                // Brands with null text never match, because the safe call yields null rather than
                // true.
                if (i.text?.lowercase(Locale.getDefault())?.contains(keyword.lowercase(Locale.getDefault())) == true){
                    if (i.isSelect == true){
                        colors.add(
                            intArrayOf(
                                ContextCompat.getColor(context, R.color.black),
                                ContextCompat.getColor(context, R.color.black),
                                ContextCompat.getColor(context, R.color.white),
                                ContextCompat.getColor(context, R.color.black)
                            )
                        )
                    }
                    else{
                        colors.add(
                            intArrayOf(
                                ContextCompat.getColor(context, R.color.white),
                                ContextCompat.getColor(context, R.color.colorLightGrayText),
                                ContextCompat.getColor(context, R.color.black),
                                ContextCompat.getColor(context, R.color.white)
                            )
                        )
                    }
                    textList.add(i.text ?: "")
                }

            }
        }
        // Replacing the tags resets the tag positions to the filtered order, which the click
        // handler's getTagView relies on.
        requireView().findViewById<TagContainerLayout>(R.id.tagContainerLayout)
            .setTags(textList, colors)


        // The watcher is re-added only at the end, so nothing done while rebuilding the tags can
        // re-enter this method.
        requireView().findViewById<EditText>(R.id.customViewSearchEditText).addTextChangedListener(this)

    }

    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
