/*
 * Shows a bottom sheet of cancellation reasons as radio buttons. dialogCancelReason builds the
 * sheet, pre-checks the reason matching checkType and wires the select and close buttons to
 * listener objects. It must run before hide, show or updateRadio, since all of them read the
 * lateinit dialog. buttonSelect is a nullable callback that takes a nullable String.
 */
package com.tallaro.th.utility

import android.content.Context
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.tallaro.th.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CancelReasonClickListener
import unnamed.CancelReasonCloseListener

class CustomBottomSheetDialogCancelReason (val mContext: Context) {

    lateinit var dialog: BottomSheetDialog
    var buttonSelect: ((String?) -> Unit)? = null
    fun dialogCancelReason(checkType :String) {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_cancel_reason)
        // Runs after setContentView, because findViewById finds the radio buttons only once the
        // layout is set.
        updateRadio(checkType)


        dialog.findViewById<TextView>(R.id.buttonSelect).setOnClickListener(CancelReasonClickListener(this))

        dialog.findViewById<ImageView>(R.id.buttonCloseDialogSheet).setOnClickListener(CancelReasonCloseListener(this))

    }
    fun hide(){
        dialog.hide()
    }
    fun show(){
        dialog.show()
    }

    /**
     * Compares against localized strings from mContext, so callers must pass text from the same
     * string resources. A value that matches none of them leaves every button unchanged.
     */
    fun updateRadio(str :String){
        if(str == mContext.resources.getString(R.string.change_payment_method)){
            dialog.findViewById<RadioButton>(R.id.changePaymentMethod).isChecked = true
        }else if(str == mContext.resources.getString(R.string.duplicate_order)){
            dialog.findViewById<RadioButton>(R.id.duplicateOrder).isChecked = true

        }else if(str == mContext.resources.getString(R.string.change_of_delivery_address)){
            dialog.findViewById<RadioButton>(R.id.changeOfDeliveryAddress).isChecked = true

        }else if(str == mContext.resources.getString(R.string.change_of_mind)){
            dialog.findViewById<RadioButton>(R.id.changeOfMind).isChecked = true

        }else if(str == mContext.resources.getString(R.string.found_cheaper_elsewhere)){
            dialog.findViewById<RadioButton>(R.id.foundCheaperElsewhere).isChecked = true

        }else if(str == mContext.resources.getString(R.string.other)){
            dialog.findViewById<RadioButton>(R.id.other).isChecked = true

        }

    }

}
