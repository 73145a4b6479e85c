/*
 * Binds a search section header row: casts the generic list item to a search header, shows its
 * title, and wires the clear and view-more controls to listeners that report back through the
 * adapter's content listener.
 */
package com.tallaro.th.ui.newSearch

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel

import unnamed.SearchHeaderClearClickListener
import unnamed.ViewMoreClickListener

class SearchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(
        viewType: UtilityModel.ViewType,
        contentListener: SearchAdapter.ContentListener,
    ) {
        // The adapter must pass a SearchModel.SearchHeader here; any other ViewType makes this
        // cast throw.
        val itemList = viewType as SearchModel.SearchHeader
        itemView.findViewById<ConstraintLayout>(R.id.buttonViewMore).visibility =
            View.VISIBLE
        // INVISIBLE rather than GONE keeps the clear button's space in the layout.
        itemView.findViewById<TextView>(R.id.buttonClear).visibility =
            View.INVISIBLE

        itemView.findViewById<TextView>(R.id.header).text = itemList.header
        itemView.findViewById<TextView>(R.id.buttonClear).setOnClickListener(
            SearchHeaderClearClickListener(
                contentListener
            )
        )
        itemView.findViewById<TextView>(R.id.viewMore).setOnClickListener(
            ViewMoreClickListener(
                itemList,
                contentListener
            )
        )
    }

}
