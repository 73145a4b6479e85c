/*
 * On invocation reads the fragment's mobile-phone field and, when binding and text are both
 * present, sends its string form with the captured response and verify type to onClickVerify;
 * otherwise nothing happens.
 */
package unnamed

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class EnterDataVerifyClickAction(
    private val fragment: EnterDataVerifyFragment,
    private val response: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse,
    private val verifyType: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.editTextMobilePhone?.text?.let {
            fragment.mListener.onClickVerify(response, "$it", verifyType)
        }
    }
}
