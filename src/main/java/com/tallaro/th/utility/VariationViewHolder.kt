/*
 * Binds one product colour variation into a list row: selection state, name, promotion tag, stock
 * message and image, then wires up clicks. updateView first hides every tag and the stock label
 * and only then picks which to show, so a recycled row never keeps the previous item's state. The
 * radio button and the whole row each get a VariationColorClickListener built from the same
 * listener, colour and holder.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import unnamed.VariationColorClickListener

class VariationViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Stock level treated as zero, and the fallback for a null availableQty, so missing stock
         * data shows as sold out.
         */
        const val DEFAULT_QUANTITY: Int = 0
    }

    fun updateView(productColor: ProductModel.ProductColor, listener: VariationAdapter.ContentListener){
        // isClick is nullable, so only an explicit true checks the button and null leaves it
        // unchecked.
        itemView.findViewById<RadioButton>(R.id.checkBox).isChecked = (productColor.isClick == true)
        itemView.findViewById<TextView>(R.id.variationName).text = productColor.color

        itemView.findViewById<TextView>(R.id.soldOut).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.GONE
        // Flash sale wins over promotion: when both flags are true, only the flash sale tag is
        // shown.
        if (productColor.isFlashSale == true){
            itemView.findViewById<ImageView>(R.id.tagFlashSale).visibility = View.VISIBLE
        }else if (productColor.isPromotion == true){
            itemView.findViewById<ImageView>(R.id.tagPromotion).visibility = View.VISIBLE
        }

        val quantity = productColor.availableQty?:DEFAULT_QUANTITY
        if (quantity > DEFAULT_QUANTITY){
            itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.GONE
            // The low-stock range is 1 to 3: availableQty 2 fills the only_left format string with
            // 2, while 4 clears and hides the label.
            if (quantity in
                (DEFAULT_QUANTITY+1) .. 3){
                val quantityMessage = itemView.resources.getString(R.string.only_left)
                itemView.findViewById<TextView>(R.id.soldOut).text =
                    String.format(quantityMessage, productColor.availableQty?: DEFAULT_QUANTITY)
                itemView.findViewById<TextView>(R.id.soldOut).visibility = View.VISIBLE
            }else {
                itemView.findViewById<TextView>(R.id.soldOut).text = ""
                itemView.findViewById<TextView>(R.id.soldOut).visibility = View.GONE
            }
        }else{
            // Reached for a zero, negative or null quantity, so the overlay and the sold out label
            // are both shown.
            itemView.findViewById<TextView>(R.id.soldOut).text = itemView.resources.getString(R.string.sold_out)
            itemView.findViewById<ConstraintLayout>(R.id.layoutSoldOut).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.soldOut).visibility = View.VISIBLE
        }

        // The placeholder shows while the colour image loads.
        Glide.with(itemView)
            .load(productColor.imageColor)
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.image_variation))

        itemView.findViewById<RadioButton>(R.id.checkBox).setOnClickListener(VariationColorClickListener(
            listener,
            productColor,
            this))
        itemView.setOnClickListener(VariationColorClickListener(
            listener,
            productColor,
            this))
    }

}
