/*
 * Hosts a horizontal nested list of popular brands. On bind it creates a PopularAdapter over the
 * item's list with this holder as listener, and it forwards each click from that adapter to the
 * outer ContentListener.
 */
package com.tallaro.th.ui.products

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.popular.PopularAdapter

class PopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PopularAdapter.ContentListener{

    lateinit var adapter: PopularAdapter
    lateinit var contentListener: ProductsAdapter.ContentListener

    fun updateView(data: UtilityModel.ViewType, contentListener: ProductsAdapter.ContentListener){
        val list = (data as ProductModel.DisplayPopular).popular
        // A null list binds nothing, which leaves the recycler unchanged and both lateinit fields
        // unset.
        list?.let{
            adapter = PopularAdapter(it, this)
            this.contentListener = contentListener
            itemView.findViewById<RecyclerView>(R.id.recyclerViewPopular).adapter = adapter
            itemView.findViewById<RecyclerView>(R.id.recyclerViewPopular).layoutManager = LinearLayoutManager(
                itemView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Needs an earlier bind with a non-null list, because contentListener is assigned only there.
     */
    override fun onClickPopular(popular: ProductModel.Brands) {
        contentListener.onClickPopular(popular)
    }
}
