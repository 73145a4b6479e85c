/*
 * Binds one navigation entry by setting its text and styling it by isClick. When isClick is true,
 * the row gets the navigation background and white text. Otherwise the background is removed and
 * the text turns black. Each bind also installs a new click listener that carries the shared
 * listener, this holder and the item.
 */
package com.tallaro.th.utility.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import unnamed.CommonHelper
import unnamed.FilterItemClickListener

class PageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    fun bindView(text: UtilityModel.NavigationListFilter, listener: BaseFilterPageListInterface) {
        itemView.findViewById<TextView>(R.id.textFilter)
                .text = text.text

        // A null isClick is treated as not selected.
        if (text.isClick == true) {
            itemView.findViewById<TextView>(R.id.textFilter)
                    .setBackgroundResource(R.drawable.background_text_filter_navigation)
            CommonHelper.applyColorFromView(itemView, R.color.colorWhite, itemView.findViewById<TextView>(R.id.textFilter))
        } else {
            // Passing DEFAULT_VALUE (0) to setBackgroundResource removes the background, which
            // resets a recycled row that was highlighted before.
            itemView.findViewById<TextView>(R.id.textFilter)
                    .setBackgroundResource(DEFAULT_VALUE)
            CommonHelper.applyColorFromView(itemView, R.color.colorBlack, itemView.findViewById<TextView>(R.id.textFilter))
        }

        itemView.setOnClickListener(FilterItemClickListener(listener, this , text))
    }

}
