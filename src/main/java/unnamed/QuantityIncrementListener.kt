/*
 * On click, raises a related-promotion row's quantity by one with no upper limit here, syncs
 * sub-list quantities, refreshes promotion state and shows the new count.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.utility.RelatedPromotionAcceptViewHolder

class QuantityIncrementListener(private val holder: RelatedPromotionAcceptViewHolder, private val view: View) :
  View.OnClickListener {
  override fun onClick(v: View) {
    holder.quantity++
    holder.updateMinusButton()
    holder.syncSubListQuantities()
    holder.refreshPromotionState()
    view.findViewById<EditText>(R.id.quantity).setText(holder.quantity.toString())
  }
}
