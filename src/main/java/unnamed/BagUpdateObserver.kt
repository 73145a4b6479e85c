/*
 * Pushes each observed bag item straight into the bags fragment's adapter.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.bags.BagsFragment

class BagUpdateObserver(private val fragment: BagsFragment) : Observer<BagItemModel> {

    override fun onChanged(model: BagItemModel) {
        fragment.bagAdapter.updateData(model)
    }
}
