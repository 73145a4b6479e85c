/*
 * Plus button of the single-promotion bag editor. When the item is available, it raises the
 * quantity, writes it into the field and turns the minus icon black.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHaveSinglePromotion
import com.google.android.material.bottomsheet.BottomSheetDialog

class SinglePromotionQuantityIncrementListener(private val sheet : CustomBottomSheetDialogEditBagHaveSinglePromotion, private val dialog : BottomSheetDialog) : View.OnClickListener {
	override fun onClick(view : View?){
		if (sheet.isAvailable == true){
			++sheet.quantity
			dialog.findViewById<EditText>(R.id.quantity)!!.setText(sheet.quantity.toString())
			dialog.findViewById<ImageView>(R.id.buttonMinus)!!.setImageResource(R.drawable.ic_minus_black)
		}
		// Colours are refreshed even when the item is unavailable and the quantity stayed the
		// same.
		sheet.updateQuantityColors()
	}
}
