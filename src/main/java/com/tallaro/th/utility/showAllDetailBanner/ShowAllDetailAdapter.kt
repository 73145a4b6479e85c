/*
 * Serves as the adapter behind the show-all banner popup and holds its banners. Every holder gets
 * the same main position, width, height, display width and listener when it is created, so only
 * the banner changes from one bind to the next. addItems appends banners and redraws all rows.
 */
package com.tallaro.th.utility.showAllDetailBanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class ShowAllDetailAdapter(private val mViewMoreListener: ViewMoreListener, private val displayWidth: Int, private val width: Int, private val height: Int, private val mainPosition: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<DiscoveryModel.Banner>()

    fun addItems(list: ArrayList<DiscoveryModel.Banner>) {
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip adapter notification.
     */
    fun getItem(): ArrayList<DiscoveryModel.Banner>{
        return this.items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShowAllDetailBannerViewHolder).bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All rows inflate view_holder_grid_bannner. The argument order must match
        // ShowAllDetailBannerViewHolder's parameters.
        return ShowAllDetailBannerViewHolder(mainPosition, width, height, displayWidth, mViewMoreListener,LayoutInflater.from(parent.context).inflate(R.layout.view_holder_grid_bannner, parent, false))
    }
}
