/*
 * Feeds flash-sale products into a horizontal list: addItems appends them to mItem,
 * onCreateViewHolder inflates the sliding product card and gives it the listeners and activity,
 * and onBindViewHolder passes each position's product to FlashSaleProductSlideViewHolder.bindView.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener

import java.util.ArrayList

class FlashSaleProductSlideAdapter(
    private val mainListener: HomeConstant.HomeActionInterface,
    private val mListener: ViewMoreListener,
    private val mActivity: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mItem: ArrayList<DiscoveryModel.Product> = ArrayList()

    /**
     * Appends rather than replaces, so passing the same list twice shows each product twice;
     * notifyDataSetChanged then rebinds every visible card.
     */
    fun addItems(items: ArrayList<DiscoveryModel.Product>) {
        mItem.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mItem.size

    /**
     * The cast holds because onCreateViewHolder builds only FlashSaleProductSlideViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlashSaleProductSlideViewHolder).bindView(mItem[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FlashSaleProductSlideViewHolder(
            mainListener,
            mListener,
            mActivity,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_flash_sale_product_sliding, parent, false)
        )
}
