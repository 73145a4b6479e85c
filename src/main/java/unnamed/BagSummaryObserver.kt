/*
 * On each new bag summary, writes its total in baht to the fragment's total view and hands the
 * summary to the bag adapter.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.ui.bags.BagsFragment
import com.tallaro.th.utility.Constants

class BagSummaryObserver(private val fragment: BagsFragment) : Observer<BagSummaryModel> {
    override fun onChanged(summary: BagSummaryModel) {
        //painTotalAmount
        fragment.view?.findViewById<TextView>(R.id.total_amount)!!.text = "฿${Constants.currencyFormat(summary.total)}"

        fragment.bagAdapter.updateSummary(summary)
        // The full rebind makes every row read the new summary.
        fragment.bagAdapter.notifyDataSetChanged()
    }
}
