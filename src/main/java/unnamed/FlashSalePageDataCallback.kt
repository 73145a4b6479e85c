/*
 * Adapts a data reply for one page position: on "success" the data goes to the view model's
 * setUpData, otherwise the message goes to the callback.
 */
package unnamed

import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageViewModel

class FlashSalePageDataCallback(private val viewModel: FlashSalePageViewModel, private val position: Int,
                                private val callback: (String?) -> Unit) : (ArrayList<*>?, String?) -> Unit {
    override fun invoke(data: ArrayList<*>?, message: String?) {
        if (message == "success") viewModel.setUpData(position, data)
        else callback(message)
    }
}
