/*
 * Draws one row of a two-column criteria table, with the criteria text on the left and the
 * discount on the right. A title row wraps both values in bold HTML and uses white text on the
 * pink title background. Other rows use plain black text on a white background with a gray stroke.
 * Both branches set the text, colour and background of both cells, so a recycled view never keeps
 * the look of a row of the other kind.
 */
package com.tallaro.th.utility.criteria

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class PromotionDetailCriteriaTableViewHolder(itemView: View):
    RecyclerView.ViewHolder(itemView) {

    fun updateView(criteria: ProductModel.Criteria){
        // In a title row, HtmlCompat parses the bold tags in compact mode, so the cell shows
        // styled text, not raw markup.
        if (criteria.isTitle){
            itemView.findViewById<TextView>(R.id.textRight).text = HtmlCompat.fromHtml("<b>${criteria.discount}</b>",
                HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemView.findViewById<TextView>(R.id.textLeft).text = HtmlCompat.fromHtml("<b>${criteria.criteria}</b>",
                HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemView.findViewById<TextView>(R.id.textLeft).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.white))
            itemView.findViewById<TextView>(R.id.textRight).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.white))
            itemView.findViewById<TextView>(R.id.textLeft).setBackgroundResource(R.drawable.
                    background_color_pink_tallaro_stroke_title)
            itemView.findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.
            background_color_pink_tallaro_stroke_title)

        }else {
            // Plain text assignment with no HTML parsing, unlike the title branch.
            itemView.findViewById<TextView>(R.id.textRight).text = criteria.discount
            itemView.findViewById<TextView>(R.id.textLeft).text = criteria.criteria
            itemView.findViewById<TextView>(R.id.textLeft).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.black))
            itemView.findViewById<TextView>(R.id.textRight).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.black))
            itemView.findViewById<TextView>(R.id.textLeft).setBackgroundResource(R.drawable.
            background_color_white_stroke_gray_detail_title)
            itemView.findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.
            background_color_white_stroke_gray_detail_title)
        }
    }

}
