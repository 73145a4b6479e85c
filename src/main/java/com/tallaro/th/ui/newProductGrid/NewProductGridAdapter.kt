/*
 * Supplies a RecyclerView with product cards, where a null entry stands for a loading row. Whether
 * a slot is null decides its view type, its span width and which holder onCreateViewHolder builds,
 * and cards bind through NewProductGridViewHolder with the shared listener. Callers add a null to
 * show loading, and removeLoading later strips every null.
 */
package com.tallaro.th.ui.newProductGrid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.LoadingViewHolder

class NewProductGridAdapter(val mListener : ActionProductGrid) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemViewType (val code : kotlin.Int){Product(0),Loading(1)}

    interface ActionProductGrid {
        fun onClickProduct(productCard : ProductModel.ProductCard, position: Int)
    }

    var mItems : ArrayList<ProductModel.ProductCard?> = ArrayList()

    /**
     * Sends no change notification, so the RecyclerView sees the new entry only after a later
     * notify call.
     */
    fun addItem(item: ProductModel.ProductCard?) { mItems.add(item) }

    fun addItems(list: ArrayList<ProductModel.ProductCard>) {
        mItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun findLoading() : Boolean {
        for (item in mItems) {
            if(item == null)
                return true
        }

        return false
    }

    override fun getItemCount(): Int = mItems.size

    override fun getItemViewType(position: Int) : Int = if (mItems.get(position) != null) ItemViewType.Product.code else ItemViewType.Loading.code

    /**
     * Unlike addItems, notifies only the appended range: with 10 items and a list of 4, positions
     * 10 to 13 are announced.
     */
    fun insertItem(list: ArrayList<ProductModel.ProductCard>) {
        val insertStartIndex = mItems.size
        val count = list.size

        mItems.addAll(list)
        notifyItemRangeInserted(insertStartIndex, count)
    }

    /**
     * Loading rows take 2 spans and cards take 1, for use by a grid's span lookup.
     */
    fun itemSpanSize(position: Int): Int = if (mItems.get(position) != null) 1 else 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null slots skip binding because loading holders need no data.
        mItems.get(position)?.let {
            (holder as NewProductGridViewHolder).bindView(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.Product.code) {
            NewProductGridViewHolder(mListener, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_new_product_grid,parent,false))
        } else {
            LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading,parent,false))
        }
    }

    fun removeLoading() {
        var i = 0
        val locationArray = ArrayList<kotlin.Int>()
        // With nulls at positions 3 and 7, the list [3, 7] becomes [7, 3], and each removal is
        // announced by its position.
        mItems.forEach {
            if(it == null)
                locationArray.add(i)
            i++
        }

        // Remove from the highest index down so earlier indices stay valid
        locationArray.reverse()
        locationArray.forEach {
            mItems.removeAt(it)
            notifyItemRemoved(it)
        }
    }

}
