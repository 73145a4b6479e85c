/*
 * Binds one expandable category row. It shows or hides the sub-category panel from the item's
 * expansion flag, paints the header with a three-stop vertical gradient, loads the category image
 * and rebuilds one inflated text row per sub-category. The holder keeps the flag and the listener
 * in fields and passes itself to CategoryHeaderClickListener for header clicks. Each sub-category
 * row gets its own CategoryRowSubCategoryClickListener.
 */
package com.tallaro.th.ui.products

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.UtilityModel
import unnamed.CategoryHeaderClickListener
import unnamed.CategoryRowSubCategoryClickListener
import java.util.Locale

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    companion object{
        const val defaultValue = 0
    }

    /**
     * Copied from the item on every bind; it is false when the item's flag is null.
     */
    var expanded = false
    lateinit var contentListener: ProductsAdapter.ContentListener

    fun updateView(
        viewType: UtilityModel.ViewType,
        contentListener: ProductsAdapter.ContentListener
    ){
        val category = viewType as CategoryModel.MainCategory
        this.contentListener = contentListener
        this.expanded = category.isExpanded ?: false
        if (expanded){
            itemView.findViewById<LinearLayout>(R.id.layoutSubCategory).visibility = View.VISIBLE
        } else{
            itemView.findViewById<LinearLayout>(R.id.layoutSubCategory).visibility = View.GONE
        }

        // Colours arrive as hex without the leading "#", and a missing stop falls back to F5F5F5.
        // A malformed value makes Color.parseColor throw IllegalArgumentException.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            Color.parseColor("#" + (category.colors?.top ?: "F5F5F5")),
            Color.parseColor("#" + (category.colors?.middle  ?: "F5F5F5")),
            Color.parseColor("#" + (category.colors?.bottom  ?: "F5F5F5"))
        ))

        gradientDrawable.cornerRadius = 0f

        (itemView.findViewById(R.id.expansionHeader) as ConstraintLayout).background = gradientDrawable

        (itemView.findViewById(R.id.textHeader)as TextView).text = category.name?.text

        val url = StringBuilder("https://images.store.example/categories/")
            .append(category.name?.text ?: "".toUpperCase(Locale.getDefault()))
            .append(".jpg")
            .toString()

        Glide.with(itemView).load(url).placeholder(R.color.colorAlphaLight).into(itemView.findViewById(R.id.imageCategory) as ImageView)


        // Holders are recycled, so the previous item's sub-category rows and header listener are
        // cleared before this item's are added.
        itemView.findViewById<LinearLayout>(R.id.layoutSubCategory).removeAllViews()
        itemView.findViewById<ConstraintLayout>(R.id.expansionHeader).setOnClickListener(null)
        // Only items with a non-null sub_categories list get a header click listener; for any
        // other item the header stays unclickable.
        category.sub_categories?.let{ list ->
            list.forEachIndexed { i, category ->
                val v: View = LayoutInflater.from(itemView.context).inflate(R.layout.view_holder_search_text, itemView as ViewGroup, false)

                // The view5 divider is hidden under the last row only. With three entries, indices
                // 0 and 1 show it and index 2 hides it.
                if (i == list.size - 1) v.findViewById<View>(R.id.view5).visibility = View.GONE
                else v.findViewById<View>(R.id.view5).visibility = View.VISIBLE

                // Here category is the loop element, not the main category. Only the text before
                // the first comma is shown, so "Tea,Chai" displays "Tea", and a null name adds no
                // row.
                category.name?.text?.split(",")?.let{listItems ->

                    v.findViewById<TextView>(R.id.text).text = listItems[0]
                    v.findViewById<TextView>(R.id.text).textSize = 12f

                    v.findViewById<ConstraintLayout>(R.id.mainLayout).setOnClickListener(
                        CategoryRowSubCategoryClickListener(contentListener, category)
                    )
                    itemView.findViewById<LinearLayout>(R.id.layoutSubCategory).addView(v)
                }
            }

            itemView.findViewById<ConstraintLayout>(R.id.expansionHeader).setOnClickListener(
                CategoryHeaderClickListener(this, contentListener)
            )
        }
    }
}
