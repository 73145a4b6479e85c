/*
 * Renders one row of the criteria table as two cells, with the criteria on the left and the
 * discount on the right. A title row is styled as a bold header with white text on a pink
 * background. Any other row gets plain black text on a white background with a gray stroke.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class BrandPagePromotionDetailCriteriaViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun bindView(criteria: ProductModel.Criteria) {
       itemView.apply {
           // Both branches set the text, color and background of both cells. Holders are reused,
           // so a plain row bound into a former title row would otherwise keep the header style.
           if (criteria.isTitle) {
               // Wraps the value in bold tags and parses it as HTML, so the header text is shown
               // bold.
               findViewById<TextView>(R.id.textRight)
                   .text = HtmlCompat.fromHtml("<b>${criteria.discount}</b>", HtmlCompat.FROM_HTML_MODE_COMPACT)

               findViewById<TextView>(R.id.textLeft)
                   .text = HtmlCompat.fromHtml("<b>${criteria.criteria}</b>", HtmlCompat.FROM_HTML_MODE_COMPACT)

               findViewById<TextView>(R.id.textLeft).setTextColor(
                   ContextCompat.getColor(
                       context,
                       R.color.white
                   )
               )

               findViewById<TextView>(R.id.textRight).setTextColor(
                   ContextCompat.getColor(
                       context,
                       R.color.white
                   )
               )

               findViewById<TextView>(R.id.textLeft).setBackgroundResource(R.drawable.background_color_pink_tallaro_stroke_title)

               findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.background_color_pink_tallaro_stroke_title)

           } else {
               // Plain rows assign the raw strings directly, with no HTML parsing.
               findViewById<TextView>(R.id.textRight).text = criteria.discount

               findViewById<TextView>(R.id.textLeft).text = criteria.criteria

               findViewById<TextView>(R.id.textLeft).setTextColor(
                   ContextCompat.getColor(
                       context,
                       R.color.black
                   )
               )

               findViewById<TextView>(R.id.textRight).setTextColor(
                   ContextCompat.getColor(
                       context,
                       R.color.black
                   )
               )

               findViewById<TextView>(R.id.textLeft).setBackgroundResource(R.drawable.background_color_white_stroke_gray_detail_title)

               findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.background_color_white_stroke_gray_detail_title)
           }
       }
    }
}
