/*
 * Binds a list of popup banners to a RecyclerView, one PopupBannerViewHolder per item, with the
 * same listener handed to every holder.
 */
package com.tallaro.th.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class PopupBannerAdapter(private val listener: ViewMoreListener, private val mItems: ArrayList<DiscoveryModel.Banner>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getItems(): ArrayList<DiscoveryModel.Banner> {
        return mItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_popup_banner, parent, false)
        return PopupBannerViewHolder(listener, layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems[position]
        (holder as PopupBannerViewHolder).bindView(item)
    }
}
