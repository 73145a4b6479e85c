/*
 * Shows the part of a sub-category name before the first comma at 12sp: "Milk,Dairy" shows "Milk",
 * and a null name clears the text.
 */
package com.tallaro.th.ui.products

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CategoryModel

class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    fun updateView(category: CategoryModel.SubCategory){
        val list = category.name?.text?.split(",")
        itemView.findViewById<TextView>(R.id.text).text = list?.get(0)
        itemView.findViewById<TextView>(R.id.text).textSize = 12f
    }
}
