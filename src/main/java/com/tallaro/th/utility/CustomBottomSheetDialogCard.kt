/*
 * Presents a bottom sheet where the user picks one of three payment methods (a saved or new card,
 * AirPay, or a QR code) and reports the choice through selectPayment. dialogCard() builds the
 * dialog and the adapter, and it must run before any other method because both are lateinit. Taps
 * on the three method rows go through onClick, which restyles the rows with highlightPaymentType
 * and stores selectedType. The submit button then reads selectedType and, for cards, the checked
 * item in the adapter. Card rows report taps back through onClickCard, which leaves only the
 * tapped card checked.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Serves as click listener for the sheet's views and as the adapter's ContentListener, so every
 * tap in the sheet lands in onClick or onClickCard.
 */
class CustomBottomSheetDialogCard(val mContext: Context): View.OnClickListener, MyCardPaymentAdapter.ContentListener {

    private lateinit var dialog: BottomSheetDialog
    private lateinit var adapter: MyCardPaymentAdapter

    /**
     * Starts as the card type, but no row is highlighted until setDefaultPaymentType or a row
     * click calls highlightPaymentType; submit acts on this value.
     */
    private var selectedType: String = TYPE_CREDIT_DEBIT_CARD
    /**
     * Receives the payment type, the chosen saved card or null, and a flag: true for a new card,
     * false for a saved card, null for AirPay and QR code.
     */
    var selectPayment: ((String?, PaymentModel.CardModel?, Boolean?) -> Unit?)? = null

    companion object {
        const val TYPE_CREDIT_DEBIT_CARD = "credit_debit_card"
        const val TYPE_AIR_PAY = "air_pay"
        const val TYPE_QR_CODE = "qr_code"
    }

    /**
     * Highlights before storing, so dialogCard() must already have built the dialog; a string
     * other than the three constants is still stored but leaves every row gray.
     */
    fun setDefaultPaymentType(paymentType: String) {
        highlightPaymentType(paymentType)
        selectedType = paymentType
    }

    /**
     * Resets all three rows to the gray style, then repaints only the matching one in pink; only a
     * matching branch toggles the card list and the QR description, so an unknown type leaves
     * their visibility unchanged.
     */
    private fun highlightPaymentType(type: String) {
        dialog.findViewById<ConstraintLayout>(R.id.layoutPromtpay)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        dialog.findViewById<ConstraintLayout>(R.id.layoutMyPayment)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        dialog.findViewById<ConstraintLayout>(R.id.layoutAirPay)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        // icon
        dialog.findViewById<ImageView>(R.id.iconMyPayment)!!.setImageResource(R.drawable.ic_my_payment_gray)
        dialog.findViewById<ImageView>(R.id.iconPromtpay)!!.setImageResource(R.drawable.ic_promtpay_gray)
        dialog.findViewById<ImageView>(R.id.iconAirPay)!!.setImageResource(R.drawable.ic_shoppee_pay_gray)
        // text
        dialog.findViewById<TextView>(R.id.textPromtpay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        dialog.findViewById<TextView>(R.id.textMyPayment)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        dialog.findViewById<TextView>(R.id.textAirPay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        when(type) {
            TYPE_QR_CODE -> {
                dialog.findViewById<TextView>(R.id.textPromtpay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                dialog.findViewById<ImageView>(R.id.iconPromtpay)!!.setImageResource(R.drawable.ic_promtpay_pink)
                dialog.findViewById<ConstraintLayout>(R.id.layoutPromtpay)!!.setBackgroundResource(R.drawable.background_paymenthod_active)
                dialog.findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.GONE
                dialog.findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.VISIBLE
            }
            TYPE_CREDIT_DEBIT_CARD -> {
                dialog.findViewById<TextView>(R.id.textMyPayment)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                dialog.findViewById<ImageView>(R.id.iconMyPayment)!!.setImageResource(R.drawable.ic_my_payment_pink)
                dialog.findViewById<ConstraintLayout>(R.id.layoutMyPayment)!!.setBackgroundResource(R.drawable.background_paymenthod_active)
                dialog.findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.VISIBLE
                dialog.findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.GONE
            }
            TYPE_AIR_PAY -> {
                dialog.findViewById<TextView>(R.id.textAirPay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                dialog.findViewById<ImageView>(R.id.iconAirPay)!!.setImageResource(R.drawable.ic_shoppee_pay_pink)
                dialog.findViewById<ConstraintLayout>(R.id.layoutAirPay)!!.setBackgroundResource(R.drawable.background_paymenthod_active)
                dialog.findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.GONE
                dialog.findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.GONE
            }
        }
    }

    /**
     * hide() keeps the dialog instance, so show() can display it again without rebuilding it.
     */
    fun hideDialog() {
        dialog.hide()
    }

    fun show() {
        dialog.show()
    }

    @SuppressLint("SimpleDateFormat")
    fun dialogCard() {
        // Replaces both the adapter and the dialog, so calling this again drops any cards loaded
        // earlier until updateCardList runs again.
        adapter = MyCardPaymentAdapter(this)
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_card_list)
        val yearCurrent = SimpleDateFormat("yyyy").format(Date().time).toInt()
        val montCurrent = SimpleDateFormat("MM").format(Date().time).toInt()
        val recyclerViewCard = dialog.findViewById<RecyclerView>(R.id.recyclerViewCard)!!
        recyclerViewCard.adapter = adapter
        recyclerViewCard.layoutManager = LinearLayoutManager(mContext)

        // All four views share this class as listener; onClick tells them apart by comparing
        // against fresh lookups of the same ids.
        dialog.findViewById<ConstraintLayout>(R.id.layoutAirPay)!!.setOnClickListener(this)
        dialog.findViewById<ConstraintLayout>(R.id.layoutPromtpay)!!.setOnClickListener(this)
        dialog.findViewById<ConstraintLayout>(R.id.layoutMyPayment)!!.setOnClickListener(this)

        dialog.findViewById<ConstraintLayout>(R.id.buttonSubmit)!!.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if(view == dialog.findViewById<ConstraintLayout>(R.id.buttonSubmit)) {
            when(selectedType) {
                TYPE_CREDIT_DEBIT_CARD -> {
                    // The first checked item wins: a checked new-card entry reports a null card
                    // with true, and a checked saved card reports itself with false. If nothing is
                    // checked, the loop ends with no callback and the sheet stays open.
                    for (card in adapter.items) {
                        if(card.isNewCard && card.isChecked == true) {
                            selectPayment?.invoke(TYPE_CREDIT_DEBIT_CARD, null, true)
                            hideDialog()
                            break;
                        } else if(card.isChecked == true) {
                            selectPayment?.invoke(TYPE_CREDIT_DEBIT_CARD, card, false)
                            hideDialog()
                            break;
                        }
                    }
                }
                TYPE_AIR_PAY -> {
                    selectPayment?.invoke(TYPE_AIR_PAY, null, null)
                    hideDialog()
                }
                TYPE_QR_CODE -> {
                    selectPayment?.invoke(TYPE_QR_CODE, null, null)
                    hideDialog()
                }
            }
        } else if(view == dialog.findViewById<ConstraintLayout>(R.id.layoutPromtpay)) {
            highlightPaymentType(TYPE_QR_CODE)
            selectedType = TYPE_QR_CODE
        } else if(view == dialog.findViewById<ConstraintLayout>(R.id.layoutMyPayment)) {
            highlightPaymentType(TYPE_CREDIT_DEBIT_CARD)
            selectedType = TYPE_CREDIT_DEBIT_CARD
        } else if(view == dialog.findViewById<ConstraintLayout>(R.id.layoutAirPay)) {
            highlightPaymentType(TYPE_AIR_PAY)
            selectedType = TYPE_AIR_PAY
        }
    }

    /**
     * Single selection: with three items and position 1 the flags become false, true, false, while
     * a position outside the list unchecks every item; the whole list is then redrawn.
     */
    override fun onClickCard(position: Int) {
        for (index in 0 .. ( adapter.items.size - 1 ) ) {
            adapter.items.get(index).isChecked = index == position
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Appends a new-card entry to the caller's own list, then swaps the adapter contents for it.
     * The entry starts checked only when there are no saved cards: an empty list yields one
     * checked entry, while two saved cards yield three items with the new entry unchecked.
     */
    fun updateCardList(list: ArrayList<PaymentModel.CardModel>) {
        val card: PaymentModel.CardModel = PaymentModel.CardModel()
        card.isNewCard = true
        card.isChecked = list.size == 0
        list.add(card)
        adapter.clear()
        adapter.addItems(list)
    }
}
