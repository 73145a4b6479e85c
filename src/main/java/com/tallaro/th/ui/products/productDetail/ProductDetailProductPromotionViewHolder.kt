/*
 * Binds one promotion tag row: if the tag has a promotion, it shows the promotion's name and makes
 * the row open it through a listener holding the adapter listener and that promotion.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import unnamed.PromotionClickListener

class ProductDetailProductPromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun buildView(
        item: ProductModel.TagPromotion,
        listener: ProductDetailAdapter.ContentListener
    ) {
        // With no promotion, the name and click handler keep whatever the previous bind set.
        item.promotions?.let {
            itemView.findViewById<TextView>(R.id.promotion_name).text = it.name

            itemView.findViewById<LinearLayout>(R.id.layoutPromotion).setOnClickListener(PromotionClickListener(listener, it))
        }
    }

    companion object {
        const val viewType = 0
    }

}
