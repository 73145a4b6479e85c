package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.utility.RelatedPromotionAcceptViewHolder

/**
 * The minus button of a related-promotion row: the counterpart of QuantityIncrementListener.
 */
class RelatedQuantityDecrementListener(private val holder: RelatedPromotionAcceptViewHolder, private val view: View) :
  View.OnClickListener {
  override fun onClick(v: View) {
    // The minus button is gray at 1, so the quantity does not go below 1 from here.
    if (holder.quantity > 1) {
      holder.quantity--
      holder.updateMinusButton()
      holder.syncSubListQuantities()
      holder.refreshPromotionState()
      view.findViewById<EditText>(R.id.quantity).setText(holder.quantity.toString())
    }
  }
}
