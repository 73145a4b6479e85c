/*
 * No-argument action that, when invoked, tells the given data-verify fragment to cancel its merge
 * popup.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class CancelPopupMergeAction2 constructor(private val enterDataVerifyFragment: EnterDataVerifyFragment) : () -> Unit {
    override fun invoke() {
        enterDataVerifyFragment.cancelPopupMerge()
    }
}
