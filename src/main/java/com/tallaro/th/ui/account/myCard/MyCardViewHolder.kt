/*
 * Fills one saved-card row with holder and bank text, a card-type icon loaded by Glide, and the
 * last four characters of the masked number. It also sets a default-card marker, extra bottom
 * space on the last row, and the select and delete click listeners. MyCardAdapter passes the list
 * size so the row can tell whether it is last.
 */
package com.tallaro.th.ui.account.myCard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.utility.Constants
import unnamed.DeleteCardClickListener
import unnamed.SelectCardClickListener

class MyCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    companion object {
        internal const val INITIAL_VALUE = 0
    }

    fun updateView(myCardModel: PaymentModel.CardModel, size: Int, contentListener: MyCardAdapter.ContentListener) {
        // holder_name goes into the bankName view and bank goes into cardName; a null value shows
        // as empty text.
        itemView.findViewById<TextView>(R.id.bankName).text = myCardModel.holder_name
            ?: ""
        itemView.findViewById<TextView>(R.id.cardName).text = myCardModel.bank
            ?: ""

        // When masked_card is null, the icon falls back to the placeholder and the number is
        // cleared, so a recycled row does not keep the previous card's.
        myCardModel.masked_card?.let { maskedCard ->
            Glide
                .with(itemView.context)
                .load(Constants().getImageCardType(maskedCard))
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(this.itemView.findViewById<ImageView>(R.id.iconBank))

            // Show only the last four characters of the masked card
            var cardNumber = "****"
            // For a masked card "XXXX-XXXX-XXXX-5678" of length 19, i runs from 15 to 18 and the
            // text becomes "****5678".
            for (i in (maskedCard.length - 4)  until maskedCard.length) {
                cardNumber += maskedCard[i]
            }

            itemView.findViewById<TextView>(R.id.cardNumber).text = cardNumber
        } ?: run {
            val iconBank = this.itemView.findViewById<ImageView>(R.id.iconBank)
            // Clearing first cancels any Glide load still pending for this view, so that load
            // cannot replace the placeholder after this bind.
            Glide.with(itemView.context).clear(iconBank)
            iconBank.setImageResource(R.drawable.ic_no_image_light_gray)
            itemView.findViewById<TextView>(R.id.cardNumber).text = ""
        }

        if (myCardModel.default_card == true) {
            itemView.findViewById<TextView>(R.id.defaultCard).visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows with and without it
            // have the same layout.
            itemView.findViewById<TextView>(R.id.defaultCard).visibility = View.INVISIBLE
        }

        // With size 3, only the row at position 2 shows marginBottom.
        if (adapterPosition == (size - 1)) {
            itemView.findViewById<View>(R.id.marginBottom).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.marginBottom).visibility = View.GONE
        }

        itemView.findViewById<ConstraintLayout>(R.id.layoutCardList).setOnClickListener(SelectCardClickListener(contentListener, myCardModel))
        itemView.findViewById<ConstraintLayout>(R.id.buttonDelete).setOnClickListener(DeleteCardClickListener(contentListener, myCardModel))
    }
}
