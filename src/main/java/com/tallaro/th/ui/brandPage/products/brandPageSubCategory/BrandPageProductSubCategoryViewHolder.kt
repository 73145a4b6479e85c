/*
 * Hosts the horizontal strip of sub categories, working like the main category holder but passing
 * mainWidth down so BrandPageSubCategoryViewHolder can size its images. Each bind replaces the
 * adapter and fills it from subCategory, leaving the strip empty when that is null.
 */
package com.tallaro.th.ui.brandPage.products.brandPageSubCategory

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.ui.brandPage.products.BrandPageProductAdapter

class BrandPageProductSubCategoryViewHolder(private val mainWidth: Int, private val listener: BrandPageProductAdapter.BrandPageProductListener, itemView: View) : RecyclerView.ViewHolder(itemView), BrandPageSubCategoryAdapter.SubCategoryListener {
    var mAdapter: BrandPageSubCategoryAdapter? = null
    val mThis = this

    /**
     * A click first moves the selection inside the strip, then hands the same category and
     * position to the outer product listener.
     */
    override fun onClickSubCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int) {
        mAdapter?.changeCategory(position)
        listener.onClickSubCategory(brandPageCategory, position)
    }

    fun bindView(brandPageSubCategory: BrandPageModel.BrandPageSubCategory){
        itemView.also { view ->

            mAdapter = BrandPageSubCategoryAdapter(mainWidth, mThis)

            view.findViewById<RecyclerView>(R.id.recyclerViewSubCategory)?.also {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            }

            brandPageSubCategory.subCategory?.also {
                mAdapter?.addItems(it)
            }
        }
    }
}
