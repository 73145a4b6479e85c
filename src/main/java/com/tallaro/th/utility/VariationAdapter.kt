/*
 * Adapter that lists product colour variations, keeping them in a private list and binding each
 * row through VariationViewHolder.updateView together with the shared ContentListener.
 */
package com.tallaro.th.utility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductColor

class VariationAdapter(val listener: ContentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val colors = ArrayList<ProductColor>()

    interface ContentListener {
        fun onColorClick(skuId: String, isClick: Boolean, position: Int,color:String,size:String,unit:String,available:Boolean? = true,availableQty:Int? = 1)
    }

    /**
     * Items are appended, not replaced, so callers wanting a fresh list call clearItem first;
     * notifyDataSetChanged then redraws every row.
     */
    fun addItems(items: ArrayList<ProductColor>) {
        colors.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItem() {
        colors.clear()
    }

    override fun getItemCount() = colors.size

    /**
     * Returns the live backing list itself, not a copy.
     */
    val items get() = colors

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         (holder as VariationViewHolder).updateView(colors[position], listener)
    }

    /**
     * Passing false lets RecyclerView attach the inflated row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VariationViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_list_variation_product_detail, parent, false
        ))
    }
}
