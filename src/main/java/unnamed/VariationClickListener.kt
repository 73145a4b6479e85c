/*
 * Passes the clicked variation to the adapter's listener if one is set at click time; with no
 * listener, the click does nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.Variation
import com.tallaro.th.ui.bags.VariationAdapter

class VariationClickListener(private val adapter: VariationAdapter, private val item: Variation) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onVariationChange(item)
    }
}
