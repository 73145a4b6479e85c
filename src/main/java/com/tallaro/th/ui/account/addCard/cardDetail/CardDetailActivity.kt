/*
 * Shows one saved payment card, parsed from a JSON string in the "myCardModel" intent extra, and
 * fills in bank, card icon, last four digits, holder name and expiry. The default-card switch is
 * locked on for the default card and left clickable otherwise. Saving is handed to a
 * CardDetailUpdateClickListener that gets this activity, which also offers dialogMessage and the
 * viewModel it can use.
 */
package com.tallaro.th.ui.account.addCard.cardDetail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Constants
import unnamed.CardDetailUpdateClickListener
import unnamed.CommonHelper

class CardDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate; reading it before then throws.
     */
    lateinit var viewModel: CardDetailViewModel
    /**
     * Stays null when the extra is missing or does not parse, and then none of the card fields are
     * filled.
     */
    var myCardModel: PaymentModel.CardModel? = null

    // Shows a simple message dialog unless the activity is finishing
    fun dialogMessage(message: String) {
        // Building a dialog on a finishing activity can fail because its window is going away, so
        // nothing is shown then.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(message)
            builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_detail)
        viewModel = ViewModelProvider(this).get(CardDetailViewModel::class.java)
        val myCardJson = intent.getStringExtra("myCardModel")
        myCardModel = myCardJson?.let {
            CommonHelper.fromJsonString(it, PaymentModel.CardModel::class.java) as PaymentModel.CardModel?
        }
        myCardModel?.let { myCardModel ->
            findViewById<TextView>(R.id.bankName).text = myCardModel.bank

            // default_card is compared with true, so a null value counts as not default.
            if (myCardModel.default_card == true) {
                findViewById<TextView>(R.id.defaultCard).visibility = View.VISIBLE
                // A default card's switch is checked and made unclickable, so the user cannot turn
                // the default off from here.
                findViewById<SwitchCompat>(R.id.switchButtonDefaultCard).apply {
                    isChecked = true
                    isClickable = false
                }
            } else {
                findViewById<TextView>(R.id.defaultCard).visibility = View.GONE
                findViewById<SwitchCompat>(R.id.switchButtonDefaultCard).apply {
                    isChecked = false
                    isClickable = true
                }
            }

            myCardModel.masked_card?.let { maskedCard ->
                Glide.with(this)
                    .load(
                        Constants().getImageCardType(maskedCard)
                    )
                    .placeholder(R.drawable.ic_no_image_light_gray)
                    .into(findViewById<ImageView>(R.id.iconBank))

                var fourDigits = ""
                // Copies the last four characters, so a 16-character masked number gives
                // characters 12 to 15; the string must have at least four characters.
                for (i in (maskedCard.length - 4) until maskedCard.length) {
                    fourDigits += maskedCard[i]
                }
                findViewById<TextView>(R.id.cardNumber4).text = fourDigits
            }
            findViewById<TextView>(R.id.cardholderName).text = myCardModel.holder_name
            // Month and year are joined with a slash by toString, with no padding added.
            findViewById<TextView>(R.id.expiresDate).text =
                myCardModel.exp_month.toString() + "/" + myCardModel.exp_year.toString()
        }

        findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).setOnClickBack {
            finish()
        }
        findViewById<Button>(R.id.layoutButtonSave)
            .setOnClickListener(CardDetailUpdateClickListener(this))
    }
}
