/*
 * Binds the size-picker row of a product detail list: updateView fills a horizontal list of sizes,
 * shows the size and SKU of whichever entry is flagged as clicked, and keeps the data and outer
 * listener. Taps come back from that list through onSizeClick, which rewrites the summary line,
 * leaves only the tapped entry selected, redraws the list and forwards the SKU and stock details.
 * updateView must run first, since onSizeClick reads what it sets.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.productSize.ProductSizeAdapter
import kotlin.jvm.internal.Ref
import unnamed.ProductDetailSizeClickListener
import unnamed.ScrollToSelectedSizeTask

class ProductDetailProductSizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ProductSizeAdapter.ContentListener {

    companion object {
        const val SIZE_VIEW_TYPE = 0
    }

    lateinit var mData: ProductModel.ProductDetailProductSize
    lateinit var mListener: ProductDetailAdapter.ContentListener
    /**
     * Assigned only when the bound data has a non-null size list, which onSizeClick relies on.
     */
    lateinit var adapter: ProductSizeAdapter

    @SuppressLint("SetTextI18n")
    override fun onSizeClick(
        skuId: String,
        isClick: Boolean,
        position: Int,
        size: String,
        unit: String,
        available: Boolean?,
        availableQty: Int?
    ) {
        itemView.findViewById<TextView>(R.id.productSizeAndSKU).text =
            "${itemView.resources.getString(R.string.size)} $size $unit • $skuId"

        // Only the tapped size keeps its selection state
        adapter.items.let {
            // Example: with three sizes and position 1, entries 0 and 2 become false and entry 1
            // takes the passed isClick, so a tap reporting false leaves nothing selected; an empty
            // list skips the loop.
            for (i in 0..it.size - 1) {
                if (i == position) it[position].isClick = isClick else it[i].isClick = false
            }
        }

        adapter.notifyDataSetChanged()
        mListener.onSizeClick(skuId, available, availableQty)
    }

    @SuppressLint("SetTextI18n")
    fun updateView(data: UtilityModel.ViewType, listener: ProductDetailAdapter.ContentListener) {
        mData = data as ProductModel.ProductDetailProductSize
        mListener = listener

        mData.productSize?.let {
            adapter = ProductSizeAdapter(it, this)
            // Holds 0 when no size is flagged; when several are flagged the last one wins, because
            // each match overwrites it.
            val selectedPosition = Ref.IntRef()
            it.forEachIndexed { index, sizeResponse ->
                if (sizeResponse.isClick == true) {
                    selectedPosition.element = index
                    val string = StringBuilder()
                    string.append("${itemView.resources.getString(R.string.size)} ")
                    string.append("${sizeResponse.size} ")
                    // A null unit adds nothing, leaving two spaces before the bullet.
                    string.append("${sizeResponse.weight_unit ?: ""} • ")
                    string.append("${sizeResponse.skuId}")
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU).text = string.toString()
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU)
                        .setOnClickListener(ProductDetailSizeClickListener(sizeResponse, listener))
                }
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductSize).also { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            // Posting runs the scroll after the list has its adapter and layout manager set,
            // handing it this holder and the index found above.
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductSize).post(ScrollToSelectedSizeTask(this,selectedPosition))
        }
    }
}
