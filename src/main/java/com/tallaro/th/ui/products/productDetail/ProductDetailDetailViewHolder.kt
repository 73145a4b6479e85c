/*
 * Binds the item that holds a product's description and how-to-use text. It fills both texts and
 * shows the what's-in-the-box section only when that text is non-empty. The item's isOpenDetail
 * flag picks which of the two panels is visible and which toggle button starts active. Toggle taps
 * do not change the views themselves. They report the holder's position and the opposite flag to
 * the listener, and only when the tap would switch panels, so the listener must update the item
 * and rebind for anything to change.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.CustomToggleButtonGroup

class ProductDetailDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(
        data: UtilityModel.ViewType,
        listener: ProductDetailAdapter.ContentListener
    ) {

        val detail: ProductModel.DescriptionDetailHowToUse = data as ProductModel.DescriptionDetailHowToUse

        itemView.findViewById<TextView>(R.id.detail).text = detail.description?.text
        itemView.findViewById<TextView>(R.id.howToUse).text = detail.how_to_use?.text

        // Elvis binds tighter than !=, so a null box text and an empty one both hide the section.
        if (detail.description?.whats_in_the_box?.text ?: "" != "") {
            itemView.findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.whatInTheBox).text = detail.description?.whats_in_the_box?.text ?: ""
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.sectionWhatsInTheBox).visibility = View.GONE
        }


        // A null isOpenDetail counts as closed, so the how-to-use panel is shown in that case.
        if (detail.isOpenDetail == true) {
            itemView.findViewById<LinearLayout>(R.id.layoutDetail).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.GONE
            // The left button stands for the detail panel and the right for how-to-use, matching
            // the two tap handlers below.
            itemView.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).setDefaultActiveButton(true, false)

        } else {
            itemView.findViewById<LinearLayout>(R.id.layoutDetail).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.layoutHowToUse).visibility = View.VISIBLE
            itemView.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).setDefaultActiveButton(false, true)

        }

        // The handlers are reassigned on every bind, so a recycled holder's lambdas always capture
        // the item currently bound.
        itemView.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).onTickButtonLeft = {
            if (detail.isOpenDetail != true) {
                // Here the flag is not true, so the value sent is always true, asking to open the
                // detail panel.
                listener.onClickDetail(
                    adapterPosition,
                    !(detail.isOpenDetail ?: false)
                )
            }
        }

        itemView.findViewById<CustomToggleButtonGroup>(R.id.customToggleButtonGroup).onTickButtonRight = {
            if (detail.isOpenDetail == true) {
                // Here the flag is true, so the value sent is false. adapterPosition is read at
                // tap time, not at bind time.
                listener.onClickDetail(
                    adapterPosition,
                    !(detail.isOpenDetail ?: false)
                )
            }
        }
    }
}
