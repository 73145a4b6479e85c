/*
 * Binds one navigation filter entry to its row. It sets the label and styles the row as selected
 * or unselected from the entry's click flag. It then attaches a click listener built from the
 * listener, this holder and the entry, and each call replaces the listener from the previous bind.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

import unnamed.CommonHelper
import unnamed.FilterClickListener

class MainNavigationFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun updateView(text: UtilityModel.NavigationListFilter, listener: MainNavigationFilterAdapter.ContentListener) {
        itemView.findViewById<TextView>(R.id.textFilter).text = text.text
        // A null click flag matches the empty branch, so background and text color stay as they
        // were, which can be another entry's styling on a recycled row.
        when(text.isClick){
            true -> {
                itemView.findViewById<TextView>(R.id.textFilter).setBackgroundResource(R.drawable.background_text_filter_navigation)
                CommonHelper.applyColorFromView(itemView, R.color.colorWhite, itemView.findViewById<TextView>(R.id.textFilter))
            }
            false -> {
                // Passing resource id 0 removes the background, so an unselected row shows no
                // pill.
                itemView.findViewById<TextView>(R.id.textFilter).setBackgroundResource(0)
                CommonHelper.applyColorFromView(itemView, R.color.colorBlack, itemView.findViewById<TextView>(R.id.textFilter))
            }
            null -> {}
        }
        itemView.setOnClickListener(FilterClickListener(listener, this, text))
    }

}
