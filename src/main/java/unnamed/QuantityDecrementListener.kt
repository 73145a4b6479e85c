/*
 * On click, lowers a suggestion-promotion row's quantity by one, refreshes the holder's buttons,
 * discount summary and status, then writes the count into the quantity field.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainViewHolder

class QuantityDecrementListener(
  private val enabled: Boolean?,
  private val holder: SuggestionPromotionMainViewHolder,
  private val view: View,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // A null enabled acts as false, and a quantity of zero stays at zero.
    if (enabled == true && holder.currentQuantity > 0) {
      holder.currentQuantity--
      holder.updateMinusButton()
      holder.updatePlusButton()
      holder.updateDiscountSummary()
      holder.updatePromotionStatus()
      view.findViewById<EditText>(R.id.quantity).setText(holder.currentQuantity.toString())
    }
  }
}
