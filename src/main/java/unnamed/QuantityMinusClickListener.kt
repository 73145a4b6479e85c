/*
 * Decrements the edit-bag sheet's quantity, shows the new value and greys the minus button once
 * the quantity reaches zero.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHaveSinglePromotion
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuantityMinusClickListener(
    val bottomSheet: CustomBottomSheetDialogEditBagHaveSinglePromotion,
    val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // The quantity never drops below 0. For example, a tap at 1 sets the text to 0 and greys
        // the button, while a tap at 0 only refreshes the icon and colours.
        if (bottomSheet.quantity > 0) {
            bottomSheet.quantity -= 1
            dialog.findViewById<EditText>(R.id.quantity)!!.setText(bottomSheet.quantity.toString())
        }

        if (bottomSheet.quantity == 0) {
            dialog.findViewById<ImageView>(R.id.buttonMinus)!!.setImageResource(R.drawable.ic_minus_gray)
        }
        bottomSheet.updateQuantityColors()
    }
}
