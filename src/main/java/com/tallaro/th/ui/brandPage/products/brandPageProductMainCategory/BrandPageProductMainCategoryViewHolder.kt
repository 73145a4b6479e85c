/*
 * Hosts the horizontal strip of main categories inside the product list. Each bindView builds a
 * fresh BrandPageMainCategoryAdapter with this holder as its listener, attaches it with a
 * horizontal LinearLayoutManager and fills it from mainCategory. A null list leaves the strip
 * empty.
 */
package com.tallaro.th.ui.brandPage.products.brandPageProductMainCategory

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.ui.brandPage.products.BrandPageProductAdapter

class BrandPageProductMainCategoryViewHolder(private val listener: BrandPageProductAdapter.BrandPageProductListener, itemView: View): RecyclerView.ViewHolder(itemView),  BrandPageMainCategoryAdapter.MainCategoryListener {
    var mAdapter: BrandPageMainCategoryAdapter? = null
    val mThis = this

    /**
     * The strip's highlight is updated before the click is forwarded, so the selection inside the
     * strip changes while the outer listener only receives the category and position.
     */
    override fun onClickMainCategory(brandPageCategory: BrandPageModel.BrandPageCategory, position: Int) {
        mAdapter?.changeCategory(position)
        listener.onClickMainCategory(brandPageCategory, position)
    }

    fun bindView(brandPageMainCategory: BrandPageModel.BrandPageMainCategory){
        itemView.also { view ->
            mAdapter = BrandPageMainCategoryAdapter(mThis)

            view.findViewById<RecyclerView>(R.id.recyclerViewMainCategory)?.also {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            }

            brandPageMainCategory.mainCategory?.also {
                mAdapter?.addItems(it)
            }
        }
    }
}
