/*
 * Binds one option row: it sets the label, picks the checked or unchecked radio image from
 * isSelect, and attaches a SortingItemClickListener that holds the listener and this holder.
 */
package com.tallaro.th.utility.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel
import unnamed.SortingItemClickListener

class SortingListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun bindView(
        itemFilter: SortingFilterModel.ItemFilter,
        contentListener: FilterSelectItemInterFace
    ) {

        itemView.findViewById<TextView>(R.id.data).text = itemFilter.text

        // Both branches set the image, so a recycled row never keeps the previous item's state.
        // Any value other than true shows the unchecked image.
        if (itemFilter.isSelect == true)
            itemView.findViewById<ImageView>(R.id.checkBox).setImageResource(R.drawable.ic_check_radio)
        else
            itemView.findViewById<ImageView>(R.id.checkBox).setImageResource(R.drawable.ic_uncheck_radio)

        itemView.setOnClickListener(SortingItemClickListener(contentListener, this))


    }

}
