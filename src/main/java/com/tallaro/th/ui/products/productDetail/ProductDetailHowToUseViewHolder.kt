/*
 * Binds a collapsible how-to-use item. It sets the text, then uses the item's isOpen flag to show
 * or hide the body and to pick an up or down arrow. Taps on the section header go to a click
 * listener built from the adapter listener, this holder and the item. This holder never changes
 * isOpen itself.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import unnamed.HowToUseClickListener

class ProductDetailHowToUseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(
        data: UtilityModel.ViewType,
        listener: ProductDetailAdapter.ContentListener
    ) {
        val howToUse: ProductModel.HowToUse = data as ProductModel.HowToUse

        itemView.findViewById<TextView>(R.id.howToUse).text = howToUse.text

        // A null isOpen is treated as collapsed.
        if (howToUse.isOpen == true) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.icArrowUpDown).setImageResource(R.drawable.ic_arrow_up_black)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.icArrowUpDown).setImageResource(R.drawable.ic_arrow_down_black)
        }

        // A new listener is set on every bind, so it always holds the item currently bound.
        itemView.findViewById<ConstraintLayout>(R.id.sectionHowToUse).setOnClickListener(
            HowToUseClickListener(

                listener,
                this@ProductDetailHowToUseViewHolder,
                howToUse
            )
        )

    }

    companion object {
        const val viewType = 0
    }

}
