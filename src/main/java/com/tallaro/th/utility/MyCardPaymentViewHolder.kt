/*
 * Binds a payment card row in one of two layouts. The new-card option shows only its radio button,
 * while a saved card shows bank, an optional card name and the masked number. Both branches hide
 * the other layout, set the radio button from isChecked and attach a CardClickListener built from
 * the listener and this holder. The checked state therefore comes from the model on each bind.
 */
package com.tallaro.th.utility

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel

import unnamed.CardClickListener

class MyCardPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    fun updateView(cardModel: PaymentModel.CardModel, listener: MyCardPaymentAdapter.ContentListener) {
        // A null isNewCard matches neither branch, so the row keeps whatever layout, texts and
        // listener the recycled view already held.
        when(cardModel.isNewCard){
            true -> {
                itemView.findViewById<ConstraintLayout>(R.id.layoutOldCard).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutNewCard).visibility = View.VISIBLE
                // Comparing with true makes a null isChecked show as unchecked.
                itemView.findViewById<RadioButton>(R.id.newCardCheck).isChecked = cardModel.isChecked == true
                itemView.findViewById<RadioButton>(R.id.newCardCheck).setOnClickListener(
                    CardClickListener(listener, this)
                )
            }
            false -> {
                itemView.findViewById<ConstraintLayout>(R.id.layoutOldCard).visibility = View.VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layoutNewCard).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.bankName).text = cardModel.bank
                // The name line is hidden only when card_name is null; an empty string still shows
                // the view, with no text.
                when(cardModel.card_name){
                    null -> {
                        itemView.findViewById<TextView>(R.id.cardName).visibility = View.GONE
                    }
                    else -> {
                        itemView.findViewById<TextView>(R.id.cardName).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.cardName).text = cardModel.card_name
                    }
                }
                itemView.findViewById<TextView>(R.id.cardNumber).text = cardModel.masked_card
                itemView.findViewById<RadioButton>(R.id.oldCardCheckMyCard).isChecked = cardModel.isChecked == true
                itemView.findViewById<RadioButton>(R.id.oldCardCheckMyCard).setOnClickListener(
                    CardClickListener(listener, this)
                )
            }
        }
    }

}
