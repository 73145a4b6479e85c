/*
 * Binds one detail-page row that shows promotion products in a horizontal list: bindView flattens
 * each promotion's items into ProductCard objects for a fresh ProductAvailableAdapter, and taps on
 * a card come back through onClickProductCard to the detail page's listener. bindView has to run
 * before any tap, since the listener it stores is lateinit.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter

class ProductDetailAvailablePromotionProduct (val mainWidth : Int,itemView: View) : RecyclerView.ViewHolder(itemView), ProductAvailableAdapter.ContentListener {
    lateinit var mListener: ProductDetailAdapter.ContentListener
    lateinit var mAdapter: ProductAvailableAdapter

    fun bindView (availableProduct: ViewType, listener: ProductDetailAdapter.ContentListener){
        // A new inner adapter is made on every bind, so cards from the row this recycled holder
        // showed before are not carried over.
        mAdapter = ProductAvailableAdapter(this, 4, null, mainWidth)
        this.mListener = listener
        with(itemView){
            // For any other row type the inner RecyclerView keeps whatever adapter it had before.
            if (availableProduct is ProductModel.AvailableProduct) {
                val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewProduct)
                recyclerView.adapter = mAdapter
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                mAdapter.clear()
                // Null promotions or null item lists are skipped; cards are added in promotion
                // order, then item order within each promotion.
                availableProduct.promotions?.forEach {promotions ->
                    promotions.items?.forEach {detail ->
                        mAdapter.addItem(
                            ProductModel.ProductCard(
                                detail.productId,
                                detail.skuId,
                                detail.name,
                                detail.brand_name,
                                detail.size,
                                detail.variation,
                                null,
                                detail.weightUnit,
                                detail.getImageUrl(320),
                                detail.price,
                                detail.discountAmount,
                                detail.discountPercent,
                                detail.salePrice(),
                                0f,
                                detail.promotionBadge,
                                null,
                                null,
                                null
                            )
                        )
                    }
                }
                // One refresh after all cards are added instead of one per card.
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClickProductCard(productCard: ProductModel.ProductCard, index: Long?) {
        // The index is dropped; only the card reaches the detail page's listener.
        mListener.onClickAvailableProduct(productCard)
    }
}
