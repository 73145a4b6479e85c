/*
 * Shows product cards in a RecyclerView grid. addItems appends to the public items list,
 * getItemCount reports its size, onCreateViewHolder inflates the product card layout for each row,
 * and onBindViewHolder hands each row to its ProductGridViewHolder.
 */
package com.tallaro.th.ui.products.productGrid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

import java.util.ArrayList

class ProductGridAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductModel.ProductCard>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ProductGridViewHolder,
        // whatever the view type.
        val viewHolder = holder as ProductGridViewHolder
        viewHolder.bindView()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_product_card, parent, false)

        return ProductGridViewHolder(view);
    }

    /**
     * Cards already in the list stay. The new ones go after them, and the whole list is redrawn,
     * not just the added range.
     */
    fun addItems(items: ArrayList<ProductModel.ProductCard>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

}
