/*
 * Binds the title row of the suggestion list, either as plain text or as a formatted message whose
 * content part is highlighted in colour.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class TitleProductSuggestionPromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindDataBuyMore(titleProductSuggestion: ProductModel.TitleProductSuggestion) {
        val color = ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro)
        val colorSpan = ForegroundColorSpan(color)
        val itemContent = "${titleProductSuggestion.content}"
        val format = itemView.resources.getString(R.string.buy_more_for_access_promotion)
        val text = String.format(format, itemContent)
        val span = SpannableString(text)
        // Only the first occurrence of the content gets the colour. For example, with a format
        // like "Buy %s more" and content "2 pcs", the text is "Buy 2 pcs more" and the span covers
        // indices 4 to 9.
        val indexContent = span.indexOf(itemContent)
        span.setSpan(
            colorSpan,
            indexContent,
            span.indexOf(itemContent) + itemContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.findViewById<TextView>(R.id.content).text = span
    }

    /**
     * Shows the content as it is, with no format string and no colour.
     */
    fun bindDataFromBag(titleProductSuggestion: ProductModel.TitleProductSuggestion) {
        itemView.findViewById<TextView>(R.id.content).text = titleProductSuggestion.content
    }
}
