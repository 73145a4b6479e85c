package unnamed

import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

/**
 * The end of the flash sale page's period load: ends the loading state, starts the count down to
 * the next period change, or hands a failure's message to the home screen.
 */
class PeriodCallback(private val fragment: FlashSalePageFragment) : (String) -> Unit {
    override fun invoke(status: String) {
        fragment.isLoading = false
        fragment.adapter?.removeLoading()
        (fragment.requireActivity() as MainActivity).hidePreload()
        if (status == "success") fragment.countDown()
        else fragment.listener?.onErrorMessage(status)
    }
}
