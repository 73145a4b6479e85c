/*
 * Binds the shop-by-brand row: it sets a background image or colour, the brand name and logo,
 * fills a horizontal product strip, and routes brand and product-card clicks to the shared
 * listener. The strip's adapter is created the first time the holder binds and is then kept, so
 * later binds on a recycled holder only swap its items.
 */
package com.tallaro.th.ui.newProductDetail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter

class NewProductDetailShopByBrandViewHolder(val mainWidth: Int, val listener: ConstantNewProductDetail.ActionNewProductDetail, itemView: View): RecyclerView.ViewHolder(itemView), ProductAvailableAdapter.ContentListener {
    var mAdapter: ProductAvailableAdapter? = null
    val mThis = this
    companion object { const val defaultIndex = 0 }

    fun bindView(shopByBrand: ProductModel.ProductDetailSectionShopByBrand) {
        itemView.findViewById<ImageView>(R.id.imageBrand).clipToOutline = true
        // A non-null image loads the background at 320 and skips the colour. Otherwise a present
        // color is parsed by Color.parseColor, which throws IllegalArgumentException on a string
        // it cannot parse.
        shopByBrand.image?.let {
            Glide.with(itemView)
                .load(shopByBrand.getBackgroundImage(320))
                .into(itemView.findViewById<ImageView>(R.id.backgroundShopByBrand))
        } ?: shopByBrand.color?.let { itemView.findViewById<ConstraintLayout>(R.id.mainLayoutShopByBrand).setBackgroundColor(Color.parseColor(it)) }

        itemView.findViewById<TextView>(R.id.brandName).text = shopByBrand.brandName
        Glide.with(itemView)
            .load(shopByBrand.getBrandImage())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.imageBrand))

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewShopByBrand)
        if (mAdapter == null) {
            mAdapter = ProductAvailableAdapter(mThis, 3, null, mainWidth)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)
            // A change duration of zero and disabled change animations keep swapped items from
            // flashing when the strip is refilled.
            recyclerView.itemAnimator?.changeDuration = 0
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // A null products list leaves the previous items in place, and on a recycled holder those
        // items belong to another brand.
        shopByBrand.products?.let {
            mAdapter?.clear()
            mAdapter?.addItems(ArrayList<ProductModel.ProductCard?>(it))
        }

        itemView.findViewById<ConstraintLayout>(R.id.buttonShopThisBrand).setOnClickListener {
            listener.onClickBrand(shopByBrand.brandId, shopByBrand.brandName)
        }
    }

    /**
     * Product cards in the strip report their clicks here, and the index is dropped.
     */
    override fun onClickProductCard(productCard: ProductModel.ProductCard, index: Long?) { listener.onClickProduct(productCard) }
}
