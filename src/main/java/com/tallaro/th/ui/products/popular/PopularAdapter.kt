/*
 * Shows brand entries in a RecyclerView, one row per element of populars, each inflated from one
 * layout and filled in by PopularListViewHolder. Taps travel back through ContentListener with the
 * tapped brand.
 */
package com.tallaro.th.ui.products.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class PopularAdapter (val populars: ArrayList<ProductModel.Brands> , val contentListener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    interface ContentListener{
        fun onClickPopular(popular: ProductModel.Brands)
    }

    override fun getItemCount(): Int = populars.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PopularListViewHolder).updateView(populars[position],contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    = PopularListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_image_popular,parent,false))
}
