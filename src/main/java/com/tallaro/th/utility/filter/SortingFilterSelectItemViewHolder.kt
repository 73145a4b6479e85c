/*
 * Binds one selected filter entry to a row inflated by SortingFilterSelectItemAdapter. It shows
 * the entry's text and wires the remove icon to a FilterRemoveClickListener that receives the
 * listener, this holder and the entry.
 */
package com.tallaro.th.utility.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel
import unnamed.FilterRemoveClickListener

class SortingFilterSelectItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun bindView(
        itemFilter: SortingFilterModel.ItemFilter, contentListener: FilterSelectItemInterFace
    ) {
        itemView.findViewById<ImageView>(R.id.remove)
            .setOnClickListener(FilterRemoveClickListener(contentListener, this, itemFilter))
        itemView.findViewById<TextView>(R.id.textItem).text = itemFilter.text

    }
}
