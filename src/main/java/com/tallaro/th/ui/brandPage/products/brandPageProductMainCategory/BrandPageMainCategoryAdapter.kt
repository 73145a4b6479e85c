/*
 * Holds the main categories shown as a row of items and keeps at most one of them marked selected.
 * Items are appended through addItems and each row is bound by BrandPageMainCategoryViewHolder.
 * Clicks reach the listener given at construction, which in BrandPageProductMainCategoryViewHolder
 * calls changeCategory back on this adapter.
 */
package com.tallaro.th.ui.brandPage.products.brandPageProductMainCategory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel

class BrandPageMainCategoryAdapter(private val listener: MainCategoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MainCategoryListener{
        fun onClickMainCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int)
    }
    private val categories = ArrayList<BrandPageModel.BrandPageCategory>()

    fun addItems(list: ArrayList<BrandPageModel.BrandPageCategory>){
        categories.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Marks the item at position as selected and clears any other selected item, notifying only
     * the rows it touches; for example, with item 1 selected, changeCategory(3) rebinds rows 1 and
     * 3. A position outside the list just deselects everything.
     */
    fun changeCategory(position: Int){
        categories.forEachIndexed { index, category ->
            if (index == position){
                category.isSelected = true
                notifyItemChanged(index)
            }else{
                if (category.isSelected){
                    category.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun clear(){
        categories.clear()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass the change
     * notifications.
     */
    fun getMList():ArrayList<BrandPageModel.BrandPageCategory>{
        return categories
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast matches the created type.
        val mainCategoryHolder = holder as BrandPageMainCategoryViewHolder
        val category = categories[position]
        mainCategoryHolder.bindView(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandPageMainCategoryViewHolder(listener, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_main_category, parent, false))
    }
}
