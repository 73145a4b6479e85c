/*
 * Wraps the fragment's cancelPopupMerge call as a no-argument function value that other code can
 * invoke.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class CancelPopupMergeAction3(private val fragment: EnterDataVerifyFragment) : () -> Unit {
    override fun invoke() {
        fragment.cancelPopupMerge()
    }
}
