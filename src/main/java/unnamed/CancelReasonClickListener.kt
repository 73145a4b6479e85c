/*
 * Turns the checked radio button of the cancel-reason dialog into a localized reason string, hands
 * that string to the dialog's buttonSelect callback, then hides the dialog. The callback receives
 * null when none of the listed buttons is checked.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.tallaro.th.R
import com.tallaro.th.utility.CustomBottomSheetDialogCancelReason

class CancelReasonClickListener(private val cancelReason: CustomBottomSheetDialogCancelReason) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        cancelReason.apply {
            // The checked id is compared with each known button's id in turn; because of the safe
            // call, none of these lookups runs when buttonSelect is null.
            buttonSelect?.invoke(this.dialog.findViewById<RadioGroup>(R.id.groupRadio).checkedRadioButtonId.run {
                when (this) {
                    this@apply.dialog.findViewById<RadioButton>(R.id.changePaymentMethod).id -> {
                        this@apply.mContext.resources.getString(R.string.change_payment_method)
                    }
                    this@apply.dialog.findViewById<RadioButton>(R.id.duplicateOrder).id -> {
                        this@apply.mContext.resources.getString(R.string.duplicate_order)
                    }
                    this@apply.dialog.findViewById<RadioButton>(R.id.changeOfDeliveryAddress).id -> {
                        this@apply.mContext.resources.getString(R.string.change_of_delivery_address)
                    }
                    this@apply.dialog.findViewById<RadioButton>(R.id.changeOfMind).id -> {
                        this@apply.mContext.resources.getString(R.string.change_of_mind)
                    }
                    this@apply.dialog.findViewById<RadioButton>(R.id.foundCheaperElsewhere).id -> {
                        this@apply.mContext.resources.getString(R.string.found_cheaper_elsewhere)
                    }
                    this@apply.dialog.findViewById<RadioButton>(R.id.other).id -> {
                        this@apply.mContext.resources.getString(R.string.other)
                    }
                    else -> {
                        // Covers no match, including -1, which RadioGroup reports when nothing is
                        // checked; the callback then gets null instead of a reason.
                        null
                    }
                }
            })
        }
        // Hides the dialog whether or not a callback was set or a reason was chosen.
        cancelReason.hide()
    }
}
