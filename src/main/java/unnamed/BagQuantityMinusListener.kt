/*
 * Click handler for the minus button in the edit-bag sheet that lowers the dialog's selected
 * quantity by one and mirrors it into the quantity field.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion
import com.google.android.material.bottomsheet.BottomSheetDialog

class BagQuantityMinusListener constructor(private val editBagDialog: CustomBottomSheetDialogEditBagNoPromotion, private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The guard keeps the quantity from dropping below zero, so a tap at zero changes nothing.
        if (editBagDialog.selectedQuantity > 0) {
            editBagDialog.selectedQuantity = editBagDialog.selectedQuantity - 1;
            bottomSheetDialog.findViewById<EditText>(R.id.quantity)!!.setText(editBagDialog.selectedQuantity.toString())
        }
        // This check is separate from the guard, so the gray minus icon is also set when the tap
        // lands on zero; for example, 1 becomes 0 and the icon turns gray.
        if (editBagDialog.selectedQuantity == 0) {
            bottomSheetDialog.findViewById<ImageView>(R.id.buttonMinus)!!.setImageResource(R.drawable.ic_minus_gray)
        }
    }
}
