/*
 * Holds one inflated product card row for ProductGridAdapter.
 */
package com.tallaro.th.ui.products.productGrid

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProductGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
    fun bindView() {

    }
}
