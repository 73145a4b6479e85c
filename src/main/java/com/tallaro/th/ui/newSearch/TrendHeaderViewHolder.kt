package com.tallaro.th.ui.newSearch

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

class TrendHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SetTextI18n")
    fun bindView(
        viewType: UtilityModel.ViewType,
    ) {
        // Throws ClassCastException if the item is not a SectionTrendUpdate.
        val item = viewType as ProductModel.SectionTrendUpdate
        // The null check is on formatTime, but the text is built from timeTrend, and the label is
        // set to VISIBLE in this branch.
        if (item.formatTime != null) {
            itemView.findViewById<TextView>(R.id.updated).visibility =
                View.VISIBLE
            itemView.findViewById<TextView>(R.id.updated).text =
                itemView.resources.getString(R.string.update) + " "+item.getTimeTrend()
        }
    }
}
