/*
 * Backs the product detail grid with one list of view-typed rows, from which each position gets
 * its holder class, layout and grid span. The fragment fills the list through the insert or add
 * methods and reads spans through itemSpanSize. Loading rows, marked by view type 100, fall
 * through to a plain loading holder until removeLoading takes them out. Only the shop-by-brand row
 * receives its row object at bind time; the other holders bind with no data.
 */
package com.tallaro.th.ui.newProductDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.LoadingViewHolder

class NewProductDetailAdapter(val listener: ConstantNewProductDetail.ActionNewProductDetail, val mainWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<UtilityModel.ViewType> = arrayListOf()

    fun clear() {
        items.clear()
    }

    /**
     * Appends and notifies only the new range, so existing rows are not rebound; for example, 3
     * existing rows plus 2 new ones give an insert at positions 3 to 4.
     */
    fun insertItems(items: ArrayList<UtilityModel.ViewType>) {
        val firstIndex = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(firstIndex, items.size)
    }

    /**
     * Appends but reports a full data change, so every visible row is rebound.
     */
    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Adds without any notify call; the list shows the row only after a later notify.
     */
    fun addItem(item: UtilityModel.ViewType) { items.add(item) }

    /**
     * Returns the live backing list rather than a copy, so changes made through it skip
     * notification.
     */
    fun getItem(): ArrayList<UtilityModel.ViewType> { return items }

    fun findLoading(): Boolean {
        for (item in items)
            // 100 is the view type of the loading row
            if (item.viewType() == 100)
                return true

        return false
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_PRODUCT_DETAIL -> NewProductDetailViewHolder(listener, inflater.inflate(R.layout.view_holder_new_product_detail, parent, false))
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_REVIEW -> NewProductDetailReviewViewHolder(listener, inflater.inflate(R.layout.view_holder_loading, parent, false))
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_SHOP_BY_BRAND -> NewProductDetailShopByBrandViewHolder(mainWidth, listener, inflater.inflate(R.layout.view_holder_new_product_detail_shop_by_brand, parent, false))
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_YOU_MAY_ALSO_LIKE -> NewProductDetailYouMayAlsoLikeViewHolder(listener, inflater.inflate(R.layout.view_holder_loading, parent, false))
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_RECENTLY_VIEWED -> NewProductDetailRecentlyViewedViewHolder(listener, inflater.inflate(R.layout.view_holder_loading, parent, false))
            else -> LoadingViewHolder(inflater.inflate(R.layout.view_holder_loading, parent, false))
        }
    }

    /**
     * The fragment's span lookup on a two-column grid calls this. Recently-viewed rows take 1
     * column, so two of them sit side by side, and every other row takes the full width of 2.
     */
    fun itemSpanSize(position: Int): Int {
        return if (items[position].viewType() == ConstantNewProductDetail.NEW_PRODUCT_DETAIL_RECENTLY_VIEWED)
            1
        else 2
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose type matches no branch, such as loading rows, are not bound.
        when (items[position].viewType()) {
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_PRODUCT_DETAIL -> (holder as NewProductDetailViewHolder).bindView()
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_REVIEW -> (holder as NewProductDetailReviewViewHolder).bindView()
            // The cast requires every row of this type to be a ProductDetailSectionShopByBrand;
            // any other class with this view type throws ClassCastException.
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_SHOP_BY_BRAND -> (holder as NewProductDetailShopByBrandViewHolder).bindView(items[position] as ProductModel.ProductDetailSectionShopByBrand)
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_YOU_MAY_ALSO_LIKE -> (holder as NewProductDetailYouMayAlsoLikeViewHolder).bindView()
            ConstantNewProductDetail.NEW_PRODUCT_DETAIL_RECENTLY_VIEWED -> (holder as NewProductDetailRecentlyViewedViewHolder).bindView()
        }
    }

    fun removeLoading() {
        val indexes = arrayListOf<Int>()
        items.forEachIndexed { index, viewType -> if (viewType.viewType() == 100) indexes.add(index) }
        // remove from the end so the remaining indexes stay valid
        indexes.reverse()
        indexes.forEach {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }
}
