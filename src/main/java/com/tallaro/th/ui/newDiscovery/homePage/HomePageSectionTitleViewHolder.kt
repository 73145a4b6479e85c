/*
 * Binds a section header: it sets the main and sub titles, and shows a View More link only when
 * the header asks for one.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import unnamed.HomePageViewMoreClickListener

class HomePageSectionTitleViewHolder(val listener: ViewMoreListener, itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }

    fun bindView(data: DiscoveryModel.HeaderDiscovery) {
        itemView.findViewById<TextView>(R.id.mainTitle).text = data.mainTitle
        itemView.findViewById<TextView>(R.id.subTitle).text = data.subTitle
        // A null isViewMore counts as false. The GONE branch also hides the link on a recycled
        // holder that showed it before.
        if (data.isViewMore == true) {
            itemView.findViewById<TextView>(R.id.viewMore).visibility = View.VISIBLE
            // The click listener receives this holder rather than the header data.
            itemView.findViewById<TextView>(R.id.viewMore).setOnClickListener(HomePageViewMoreClickListener(this))
        } else {
            itemView.findViewById<TextView>(R.id.viewMore).visibility = View.GONE
        }
    }
}
