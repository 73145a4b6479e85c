/*
 * Hands a data string to the bags fragment's sendingDataOtherApp.
 */
package unnamed

import com.tallaro.th.ui.bags.BagsFragment

class SendDataToOtherAppLambda(
    private val fragment: BagsFragment
) : (String) -> Unit {

    override fun invoke(data: String) {
        fragment.sendingDataOtherApp(data)
    }
}
