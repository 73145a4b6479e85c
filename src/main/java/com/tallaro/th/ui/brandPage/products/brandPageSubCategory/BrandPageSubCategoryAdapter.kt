/*
 * Supplies the sub category items for one horizontal strip and tracks which one is selected. It
 * passes mainWidth and the listener to every holder it creates, and gives each bind the list size
 * so that the first and last items get wider outer margins.
 */
package com.tallaro.th.ui.brandPage.products.brandPageSubCategory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel

class BrandPageSubCategoryAdapter(private val mainWidth: Int, private val listener: SubCategoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SubCategoryListener{
        fun onClickSubCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int)
    }

    private val categories = ArrayList<BrandPageModel.BrandPageCategory>()

    fun addItems(list: ArrayList<BrandPageModel.BrandPageCategory>){
        categories.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Selects position and deselects any other selected item; for example, with 0 selected,
     * changeCategory(2) notifies rows 0 and 2. Deselected rows are notified with a false payload,
     * but only the two-argument onBindViewHolder is overridden, so RecyclerView's default passes
     * the call through and the row is fully rebound.
     */
    fun changeCategory(position: Int){
        categories.forEachIndexed { index, category ->
            if (index == position){
                category.isSelected = true
                notifyItemChanged(index)
            }else{
                if (category.isSelected){
                    category.isSelected = false
                    notifyItemChanged(index, false)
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

    fun getMList():ArrayList<BrandPageModel.BrandPageCategory>{
        return categories
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast matches the created type.
        val subCategoryHolder = holder as BrandPageSubCategoryViewHolder
        val category = categories[position]
        subCategoryHolder.bindView(category, categories.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandPageSubCategoryViewHolder(mainWidth, listener, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_sub_category, parent, false))
    }
}
