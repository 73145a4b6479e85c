/*
 * Action that refreshes the new-account screen's account info and then posts null to the shared
 * bag LiveData.
 */
package unnamed

import com.tallaro.th.ui.bags.BagViewModel
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountDoneAction constructor(private val newAccountFragment: NewAccountFragment) : () -> Unit {
    override fun invoke() {
        newAccountFragment.refreshAccountInfo()
        BagViewModel.Companion.BAG_LIVE_DATA.postValue(null)
    }
}
