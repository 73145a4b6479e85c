/*
 * Shows a flat list of sub-categories with one SubCategoryViewHolder per item. Each bind sets the
 * row text and attaches a SubCategoryListItemClickListener built from this adapter and the bound
 * position.
 */
package com.tallaro.th.ui.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CategoryModel
import unnamed.SubCategoryListItemClickListener

/**
 * The listener defaults to null, so the adapter can be built without a ContentListener.
 */
class SubCategoryAdapter (val listener: ProductsAdapter.ContentListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var items = ArrayList<CategoryModel.SubCategory>()

    fun addItems(items: ArrayList<CategoryModel.SubCategory>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SubCategoryViewHolder
        (holder).updateView(items[position])
        // A new listener is set on every bind, so a recycled row never keeps the position of its
        // previous item.
        holder.itemView.setOnClickListener(SubCategoryListItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = SubCategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_text, parent, false))
        return holder
    }
}
