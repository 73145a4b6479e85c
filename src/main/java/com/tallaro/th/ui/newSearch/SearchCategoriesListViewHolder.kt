/*
 * Binds one category tag in the horizontal list by setting the name, a white stroked background,
 * padding and a click listener built from the adapter's listener. It then chooses margins from the
 * cell's position so the first and last tags get wider outer edges.
 */
package com.tallaro.th.ui.newSearch

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.utility.Constants

import unnamed.CategoriesClickListener

class SearchCategoriesListViewHolder (
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Top and bottom are fixed at 16, while left and right come from the caller. All four pass
     * through Constants().convertViewDp before being written into the tag layout's margin params.
     */
    fun setMargins(left : Int, right : Int){
        val params = itemView.findViewById<ConstraintLayout>(R.id.layoutTagView).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = Constants().convertViewDp(itemView.context, 16)
        params.bottomMargin = Constants().convertViewDp(itemView.context, 16)
        params.leftMargin = Constants().convertViewDp(itemView.context, left)
        params.rightMargin = Constants().convertViewDp(itemView.context, right)
    }

    /**
     * Multiplies by the system density and truncates; at density 2.625, 8 gives 21 and 5 gives 13.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun updateView(
        categoriesSearch: SearchModel.CategoriesSearch, contentListener: SearchCategoriesAdapter.ContentListener,allItemSize : Int
    ) {
        with(itemView){
            findViewById<TextView>(R.id.tagTextView).text = categoriesSearch.name.text
            findViewById<ConstraintLayout>(R.id.layoutTagView).setBackgroundResource(R.drawable.button_color_white_stroke_gray)
            findViewById<ConstraintLayout>(R.id.layoutTagView).setPadding(dpToPx(8),dpToPx(5),dpToPx(8),dpToPx(5))

            findViewById<ConstraintLayout>(R.id.layoutTagView).setOnClickListener(
                CategoriesClickListener(
                    contentListener,
                    categoriesSearch
                )
            )

            // With 3 items, position 0 gets (16, 8), 1 gets (0, 8) and 2 gets (0, 16). A single
            // item matches 0 first and gets (16, 8).
            when(adapterPosition){
                0 -> {
                   setMargins(16,8)
                }
                allItemSize-1 -> {
                   setMargins(0,16)
                }
                else -> {
                    setMargins(0,8)
                }
            }
        }
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
