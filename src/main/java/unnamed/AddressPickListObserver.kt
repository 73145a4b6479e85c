/*
 * Refills the address picker whenever the observed list changes: old rows are cleared first so
 * none from an earlier emission remain, then skipSearch is turned off.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.selectAddress.SelectAddressActivity
import java.util.ArrayList

class AddressPickListObserver(private val activity: SelectAddressActivity) : Observer<ArrayList<UtilityModel.ViewType>> {
    override fun onChanged(list: ArrayList<UtilityModel.ViewType>) {
        activity.adapter.clearItems()
        activity.adapter.addItems(list)
        activity.skipSearch = false
    }
}
