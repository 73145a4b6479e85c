/*
 * Lets the user choose a payment method in a bottom sheet: card, QR code, ShopeePay or Atome, plus
 * one saved card when paying by card. selectedMethod holds one of the four constants. A tap on a
 * method row sets it and calls refreshMethodSelection to redraw every row. The chosen card lives
 * in the isChecked flags of the adapter's items, which onClickCard keeps single-choice. Submit
 * hands the method and card to onSelectCard and closes the sheet. Callers usually chain bindView
 * with the cards and setTypePopup with the starting method before showing.
 */
package com.tallaro.th.ui.newCheckout.popupSelectPaymentMethod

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
import com.tallaro.th.utility.MyCardPaymentAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

class PopupSelectPaymentMethod(mContext: Context) : BottomSheetDialog(mContext), View.OnClickListener,
    MyCardPaymentAdapter.ContentListener {

    val mContext: Context = mContext
    private var cardAdapter: MyCardPaymentAdapter = MyCardPaymentAdapter(this)
    /**
     * Starts at 0, the card constant, but nothing is highlighted until setTypePopup or a row tap
     * calls refreshMethodSelection.
     */
    var selectedMethod = 0

    /**
     * Receives the method constant and the checked card. The card is null for every method other
     * than card.
     */
    var onSelectCard : ((Int, PaymentModel.CardModel?)->Unit)? = null

    companion object{
        const val SELECT_PAYMENT_METHOD_CARD = 0
        const val SELECT_PAYMENT_METHOD_QR_CODE = 1
        const val SELECT_PAYMENT_METHOD_SHOPEE_PAY = 2
        const val SELECT_PAYMENT_METHOD_ATOME = 3
    }
    init {
        setContentView(R.layout.popup_select_payment_method)
        // Unlike the other popups, a layout missing this list throws during construction.
        val listViewCard: RecyclerView = findViewById(R.id.recyclerViewCard)!!
        listViewCard.adapter = cardAdapter
        listViewCard.layoutManager = LinearLayoutManager(mContext)

        // All five views share this dialog as their listener, and onClick tells them apart.
        findViewById<ConstraintLayout>(R.id.layoutShopeePay)!!.setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.layoutAtome)!!.setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.layoutQrCode)!!.setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.layoutCard)!!.setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.buttonSubmit)!!.setOnClickListener(this)
    }

    /**
     * The default resource text applies only when the argument is omitted. An explicit null is
     * passed to the TextView as is.
     */
    fun setTextAtomeDescription(text: String? = context.resources.getString(R.string._0_interest_over_3_payments_payment_instructions_will_be_provided_on_the_next_page)) : PopupSelectPaymentMethod{
        findViewById<TextView>(R.id.textDescriptionAtome)!!.text = text
        return this
    }
    fun bindView(list: ArrayList<PaymentModel.CardModel>) : PopupSelectPaymentMethod{
        // Replaces the card list without touching selectedMethod or the highlighted row.
        cardAdapter.clear()
        cardAdapter.addItems(list)
        return this
    }

    // Resets every method to the unselected look, then highlights the selected one.
    fun refreshMethodSelection(){
        // Every row is reset to grey before the chosen one is coloured, so exactly one row looks
        // active after a switch.
        findViewById<ConstraintLayout>(R.id.layoutQrCode)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        findViewById<ConstraintLayout>(R.id.layoutCard)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        findViewById<ConstraintLayout>(R.id.layoutShopeePay)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)
        findViewById<ConstraintLayout>(R.id.layoutAtome)!!.setBackgroundResource(R.drawable.background_edit_text_tax_invoice)

        findViewById<ImageView>(R.id.iconMyPayment)!!.setImageResource(R.drawable.ic_my_payment_gray)
        findViewById<ImageView>(R.id.iconPromtpay)!!.setImageResource(R.drawable.ic_promtpay_gray)
        findViewById<ImageView>(R.id.iconAirPay)!!.setImageResource(R.drawable.ic_shoppee_pay_gray)
        findViewById<ImageView>(R.id.iconAtome)!!.setImageResource(R.drawable.ic_atome_unselect)

        findViewById<TextView>(R.id.textPromtpay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        findViewById<TextView>(R.id.textMyPayment)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        findViewById<TextView>(R.id.textAirPay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))
        findViewById<TextView>(R.id.textAtome)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorGrayBackgroundTint))


        // A value outside the four constants matches no branch. Every row stays grey, and the card
        // list and descriptions keep their previous visibility.
        when (selectedMethod) {
            SELECT_PAYMENT_METHOD_CARD->{
                findViewById<TextView>(R.id.textMyPayment)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                findViewById<ImageView>(R.id.iconMyPayment)!!.setImageResource(R.drawable.ic_my_payment_pink)
                findViewById<ConstraintLayout>(R.id.layoutCard)!!.setBackgroundResource(R.drawable.background_paymenthod_active)
                // Only card shows the saved-card list. QR code and Atome each show their own
                // description, and ShopeePay hides all three.
                findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionAtome)!!.visibility = View.GONE

            }
            SELECT_PAYMENT_METHOD_QR_CODE->{
                findViewById<TextView>(R.id.textPromtpay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                findViewById<ImageView>(R.id.iconPromtpay)!!.setImageResource(R.drawable.ic_promtpay_pink)
                findViewById<ConstraintLayout>(R.id.layoutQrCode)!!.setBackgroundResource(R.drawable.background_paymenthod_active)

                findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.descriptionAtome)!!.visibility = View.GONE

            }
            SELECT_PAYMENT_METHOD_SHOPEE_PAY->{
                findViewById<TextView>(R.id.textAirPay)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                findViewById<ImageView>(R.id.iconAirPay)!!.setImageResource(R.drawable.ic_shoppee_pay_pink)
                findViewById<ConstraintLayout>(R.id.layoutShopeePay)!!.setBackgroundResource(R.drawable.background_paymenthod_active)

                findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionAtome)!!.visibility = View.GONE
            }
            SELECT_PAYMENT_METHOD_ATOME ->{
                findViewById<TextView>(R.id.textAtome)!!.setTextColor(ContextCompat.getColor(mContext,R.color.colorPinkTallaro))
                findViewById<ImageView>(R.id.iconAtome)!!.setImageResource(R.drawable.ic_atome_select)
                findViewById<ConstraintLayout>(R.id.layoutAtome)!!.setBackgroundResource(R.drawable.background_paymenthod_active)

                findViewById<RecyclerView>(R.id.recyclerViewCard)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionQrCode)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.descriptionAtome)!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the method and redraws at once. The type should be one of the SELECT_PAYMENT_METHOD_
     * constants.
     */
    fun setTypePopup(type: Int) : PopupSelectPaymentMethod{
        this.selectedMethod = type
        refreshMethodSelection()
        return this
    }

    override fun onClickCard(position: Int) {
        // Keeps a single card checked. With three cards and position 1, the flags become false,
        // true, false. An out-of-range position unchecks them all.
        cardAdapter.items.indices.forEach {
            cardAdapter.items[it].isChecked = it == position
        }
        cardAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // Each branch compares the clicked view with a looked-up view, and the five views are
        // distinct, so at most one branch runs.
        when(view){
            findViewById<ConstraintLayout>(R.id.layoutAtome) ->{
                selectedMethod = SELECT_PAYMENT_METHOD_ATOME
                refreshMethodSelection()
            }
            findViewById<ConstraintLayout>(R.id.layoutShopeePay) ->{
                selectedMethod = SELECT_PAYMENT_METHOD_SHOPEE_PAY
                refreshMethodSelection()
            }
            findViewById<ConstraintLayout>(R.id.layoutQrCode) ->{
                selectedMethod = SELECT_PAYMENT_METHOD_QR_CODE
                refreshMethodSelection()
            }
            findViewById<ConstraintLayout>(R.id.layoutCard) ->{
                selectedMethod = SELECT_PAYMENT_METHOD_CARD
                refreshMethodSelection()
            }
            findViewById<ConstraintLayout>(R.id.buttonSubmit) ->{
                // For card, the first checked card is reported. If none is checked, nothing is
                // reported and the sheet stays open.
                if (selectedMethod == SELECT_PAYMENT_METHOD_CARD){
                    for (i in cardAdapter.items.indices){
                        if (cardAdapter.items[i].isChecked == true){
                            onSelectCard?.let { it(selectedMethod,cardAdapter.items[i]) }
                            dismiss()
                            break
                        }
                    }
                }else{
                    onSelectCard?.let { it(selectedMethod,null) }
                    // Non-card methods close the sheet even when no onSelectCard callback is set.
                    dismiss()
                }

            }
        }
    }
}
