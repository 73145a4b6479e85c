/*
 * Routes a dialog result to the fragment: the exact string "success" is ignored, and any other
 * result goes to dialogMessageResponse.
 */
package unnamed

import com.tallaro.th.ui.bags.BagsFragment

class BagsDialogMessageCallback(private val fragment: BagsFragment): Function1<String, Unit> {
    override fun invoke(result: String) {
        when (result) {
            "success" -> {
                // no-op
            }
            else -> {
                fragment.dialogMessageResponse(result)
            }
        }
    }
}
