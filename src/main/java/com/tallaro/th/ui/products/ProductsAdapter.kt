/*
 * Drives a mixed list of category, letter-header, brand, popular and trend rows. Each item's
 * viewType() number picks both the holder built in onCreateViewHolder and the cast used in
 * onBindViewHolder, so the two when blocks must stay in step. All holder clicks go to the one
 * ContentListener passed in. As a SectionIndexer it exposes the letter-header rows as fast-scroll
 * sections: getSections records their positions and getPositionForSection reads them back, so
 * getSections must run first.
 */
package com.tallaro.th.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.selectAddress.SelectAddressHeaderViewHolder
import com.tallaro.th.ui.newSearch.TrendHeaderViewHolder
import com.tallaro.th.ui.newSearch.TrendRecentSearchViewHolder
import com.tallaro.th.ui.newSearch.TrendViewHolder

class ProductsAdapter (val contentListener: ContentListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

    /**
     * Receives the clicks from every row; holders get it on each bind and hand it to their click
     * listeners.
     */
    interface ContentListener {
        // on click category header
        fun onClickCategory(position: Int, isExpanded: Boolean)
        // On click SubCategory Item
        fun onClickSubCategory(category: CategoryModel.SubCategory)
        // on click Brand
        fun onClickBrand(brand: ProductModel.Brands)
        // on click Popular
        fun onClickPopular(popular: ProductModel.Brands)

        fun onClickRecentSearch(recentSearch: String)
        fun onClickTrend(trend: String)

        /**
         * Called with the section index each time the fast scroller asks for a section's position.
         */
        fun vibrator(sectionIndex: Int)
    }

    /**
     * Each entry's viewType() should be 0 to 6 to get a matching holder; any other value falls
     * back to a category holder in onCreateViewHolder.
     */
    var items = ArrayList<UtilityModel.ViewType>()


    /**
     * Appends rather than replaces, then refreshes the whole list.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without a notify call of its own; the views refresh on the next addItems.
     */
    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    /**
     * Items [header "A", category, category, header "B", brand] give ["A", "B"] and leave
     * sectionPositions at [0, 3]. A header with a null value becomes an empty section name.
     */
    override fun getSections(): Array<out Any> {
        val sections = ArrayList<String>()
        sectionPositions.clear()
        for (i in 0..items.size.minus(1)) {
            val viewType = items[i].viewType()
            when (viewType) {
                // header character rows mark the sections
                1 -> {
                    sections.add(((items[i] as UtilityModel.PickListHeaderCharacterModel).value) ?: "")
                    sectionPositions.add(i)
                }
            }
        }
        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // vibrator
        contentListener.vibrator(sectionIndex)

        // Continuing the example, section 1 maps to position 3. An index beyond what the last
        // getSections call recorded throws IndexOutOfBoundsException.
        return sectionPositions[sectionIndex]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's type, which RecyclerView set from getItemViewType, so each
        // cast matches the holder built for the same number.
        when (holder.itemViewType) {

            0 -> {
                (holder as CategoryViewHolder).updateView(items[position], contentListener)
            }

            1 -> {
                (holder as SelectAddressHeaderViewHolder)
                    .updateView(items[position] as UtilityModel.PickListHeaderCharacterModel)
            }

            2 -> {
                (holder as BrandViewHolder).updateView(items[position], contentListener)
            }

            3 -> {
                (holder as PopularViewHolder).updateView(items[position], contentListener)
            }

            4 -> {
                (holder as TrendHeaderViewHolder).bindView(items[position])
            }

            5 -> {
                (holder as TrendViewHolder).bindView(items[position], contentListener)
            }

            6 -> {
                (holder as TrendRecentSearchViewHolder).bindView(items[position], contentListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){

            0 -> {
                CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_category, parent, false))
            }

            1 -> {
                SelectAddressHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_pick_list_header_character, parent, false))
            }

            2 -> {
                BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_brand, parent, false))
            }

            3 -> {
                PopularViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_popular, parent, false))
            }

            4 -> {
                TrendHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_trend_header, parent, false))
            }

            5 -> {
                TrendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_trend, parent, false))
            }

            6 -> {
                TrendRecentSearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_trend_recent_search, parent, false))
            }

            else -> CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_category, parent, false))
        }
    }

    /**
     * Filled only by getSections, which clears it first.
     */
    val sectionPositions = ArrayList<Int>()
    /**
     * Every position reports section 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0
    }
}
