/*
 * Zero-argument callback that reapplies the fragment's stored mBrightness through its
 * adjustScreenBrightness method.
 */
package unnamed

import com.tallaro.th.ui.newAccount.NewAccountFragment
import kotlin.jvm.internal.Lambda

class AdjustBrightnessAction(
    private val fragment: NewAccountFragment,
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        fragment.adjustScreenBrightness(fragment.mBrightness)
    }
}
