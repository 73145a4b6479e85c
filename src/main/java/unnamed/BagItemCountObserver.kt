package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.BaseActivity
import com.tallaro.th.model.BagItemCountModel

/**
 * Hands the bag item count from the server to BaseActivity.sizeShopping, which the bag badge
 * observes.
 */
object BagItemCountObserver : Observer<BagItemCountModel> {
    override fun onChanged(model: BagItemCountModel) {
        BaseActivity.sizeShopping.postValue(model.count)
    }
}
