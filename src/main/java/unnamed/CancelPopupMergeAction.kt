/*
 * Zero-argument callback that only calls cancelPopupMerge on the given verification fragment when
 * invoked.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment
import kotlin.jvm.internal.Lambda

class CancelPopupMergeAction(
    private val fragment: EnterDataVerifyFragment,
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        fragment.cancelPopupMerge()
    }
}
