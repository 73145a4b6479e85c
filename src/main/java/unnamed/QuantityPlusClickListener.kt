/*
 * Plus-button handler for the edit-bag sheet: when the item is available it raises the selected
 * quantity and shows it in the quantity field, and in every case it resets the minus icon to its
 * black drawable.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuantityPlusClickListener(private val dialog: CustomBottomSheetDialogEditBagNoPromotion,bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
	private val bottomSheetDialog = bottomSheetDialog as BottomSheetDialog
	override fun onClick(v: View?) {
		// Null or false from isAvailable leaves the quantity unchanged.
		if ((dialog.isAvailable() == true)) {
			dialog.selectedQuantity++
			bottomSheetDialog.findViewById<EditText>(R.id.quantity)!!.setText("${dialog.selectedQuantity}")
		}
		bottomSheetDialog.findViewById<ImageView>(R.id.buttonMinus)!!.setImageResource(R.drawable.ic_minus_black)
	}
}
