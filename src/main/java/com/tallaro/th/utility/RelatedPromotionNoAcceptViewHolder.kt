/*
 * Binds the not-accept row of the related-promotion list. Its check icon mirrors the item's
 * isCheck flag. A tap is handled by a PromotionNoAcceptClickListener given the item, the adapter's
 * ContentListener and this holder.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import unnamed.PromotionNoAcceptClickListener

class RelatedPromotionNoAcceptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(
        promotionNoAccept: UtilityModel.ViewType,
        listener: RelatedPromotionAdapter.ContentListener
    ) {
        // Items of any other type leave the view unchanged.
        if (promotionNoAccept is ProductModel.PromotionNoAccept) {
            itemView.let { view ->
                if (promotionNoAccept.isCheck) {
                    view.findViewById<ImageView>(R.id.checkNotAcceptPromotion)
                        .setImageResource(R.drawable.ic_check_pink)
                } else {
                    view.findViewById<ImageView>(R.id.checkNotAcceptPromotion)
                        .setImageResource(R.drawable.ic_uncheck_pink)
                }
                view.setOnClickListener(
                    PromotionNoAcceptClickListener(
                        promotionNoAccept,
                        listener,
                        this
                    )
                )
            }
        }
    }

    companion object {
        const val VIEW_TYPE_NO_ACCEPT = 0
    }
}
