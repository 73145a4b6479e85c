/*
 * Exposes the fragment's cancelPopupMerge call as a no-argument function for callers that expect
 * one.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class CancelPopupMergeCallback(val fragment: EnterDataVerifyFragment): Function0<Unit> {
    override fun invoke() {
        fragment.cancelPopupMerge()
    }
}
