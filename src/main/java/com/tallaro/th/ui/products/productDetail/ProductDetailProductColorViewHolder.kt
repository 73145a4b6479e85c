/*
 * Binds a product's color/variant row and also listens to the nested color list. updateView keeps
 * the item and listener. It fills the image, name and size/SKU label from the color marked
 * clicked. When more than one color exists, it builds a horizontal ProductColorAdapter with this
 * holder as its listener and posts a scroll to the selected color. onColorClick then rewrites the
 * labels and makes the tapped entry the only clicked one. It refreshes the list and passes the SKU
 * and availability to the outer listener. onColorClick reads adapter and mListener, which
 * updateView assigns, adapter only on the multi-color path.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.productColor.ProductColorAdapter
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.Ref
import unnamed.ColorClickListener
import unnamed.ColorLayoutClickListener
import unnamed.ProductColorScrollRunnable

class ProductDetailProductColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ProductColorAdapter.ContentListener {

    /**
     * Reached through the nested adapter; only the text labels are updated here, the variation
     * image is not reloaded.
     */
    @SuppressLint("SetTextI18n")
    override fun onColorClick(
        skuId: String,
        isClick: Boolean,
        position: Int,
        color: String,
        size: String,
        unit: String,
        available: Boolean?, availableQty: Int?
    ) {

        itemView.findViewById<TextView>(R.id.colorName).text = color

        // Example: size "50", unit "ml", skuId "A1" gives the size label followed by "50 ml • A1".
        itemView.findViewById<TextView>(R.id.productSizeAndSKU).text =
            itemView.resources.getString(R.string.size) + " " + size + " " + unit + " • " + skuId

        // The tapped position takes the isClick value passed in, which may be false, and every
        // other entry is cleared, so at most one stays clicked.
        for ((pos, items) in adapter.items.withIndex()) {
            if (pos == position) {
                items.isClick = isClick
            } else {
                items.isClick = false
            }
        }

        // The whole list is refreshed because any entry's flag may have changed.
        adapter.notifyDataSetChanged()
        mListener.onColorClick(skuId, available, availableQty)
    }

    /**
     * Assigned in updateView; adapter only when there are several colors, so reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mData: ProductModel.ProductDetailProductColor
    lateinit var mListener: ProductDetailAdapter.ContentListener
    lateinit var adapter: ProductColorAdapter

    @SuppressLint("SetTextI18n")
    fun updateView(
        data: UtilityModel.ViewType,
        listener: ProductDetailAdapter.ContentListener
    ) {

        mData = data as ProductModel.ProductDetailProductColor
        mListener = listener
        // A null color list sets nothing, leaving the views as the previous bind left them.
        mData.productColor?.let { productColor ->
            // Position of the selected color, read later by the scroll runnable
            val idxColor = Ref.IntRef()
            // If several entries are clicked, the last one sets the views and idxColor. If none
            // is, idxColor stays 0 and the labels keep their old text.
            productColor.forEachIndexed { index, item ->

                if (item.isClick == true) {
                    idxColor.element = index

                    Glide.with(itemView.context).load(item.imageColor)
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(itemView.findViewById<CircleImageView>(R.id.variationImage))

                    itemView.findViewById<TextView>(R.id.colorName).text = item.color

                    itemView.findViewById<TextView>(R.id.productSizeAndSKU).text =
                        itemView.resources.getString(R.string.size) + " " + item.size + " " + (item.weight_unit?:"") + " • " + item.skuId

                    // The label of the selected color gets its own click listener, which carries
                    // that entry.
                    itemView.findViewById<TextView>(R.id.productSizeAndSKU)?.setOnClickListener(
                        ColorClickListener(
                            item,
                            listener
                        )
                    )
                }
            }

            // With one color or none, no picker is shown: the list, its title and the arrow are
            // hidden and the name row stops taking clicks.
            if (productColor.size > 1) {

                itemView.findViewById<TextView>(R.id.textView41).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).visibility = View.VISIBLE

                // A new adapter is built on every bind with this holder as its ContentListener,
                // which routes color taps to onColorClick.
                adapter = ProductColorAdapter(productColor, this)
                itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).adapter = adapter
                itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // Posted rather than run now, so the scroll runs after this bind returns, once the
                // adapter and layout manager are attached.
                itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).post(
                    ProductColorScrollRunnable(
                        this@ProductDetailProductColorViewHolder,
                        idxColor
                    )
                )

                itemView.findViewById<ImageView>(R.id.imageView12).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layoutColorName).setOnClickListener(
                    ColorLayoutClickListener(
                        productColor,
                        listener
                    )
                )

            } else {

                itemView.findViewById<RecyclerView>(R.id.recyclerViewProductColor).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textView41).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imageView12).visibility = View.GONE
                // Cleared explicitly so a recycled holder does not keep the multi-color listener.
                itemView.findViewById<ConstraintLayout>(R.id.layoutColorName).setOnClickListener(null)

            }

        }
    }

    companion object {
        const val viewType = 0
    }

}
