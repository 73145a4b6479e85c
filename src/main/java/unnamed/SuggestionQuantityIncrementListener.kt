package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainViewHolder

/**
 * The plus button of a suggestion row: the counterpart of QuantityDecrementListener.
 */
class SuggestionQuantityIncrementListener(
  private val enabled: Boolean?,
  private val holder: SuggestionPromotionMainViewHolder,
  private val view: View,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // A null enabled counts as disabled, and the count never passes the row's maximum.
    if (enabled == true && holder.currentQuantity < holder.maxQuantity) {
      holder.currentQuantity++
      holder.updateMinusButton()
      holder.updatePlusButton()
      holder.updateDiscountSummary()
      holder.updatePromotionStatus()
      view.findViewById<EditText>(R.id.quantity).setText(holder.currentQuantity.toString())
    }
  }
}
