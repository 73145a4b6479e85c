/*
 * Reads the mobile number typed into the fragment's binding and passes it, with the stored
 * response and position, to the listener's onClickVerify. Nothing happens when the binding, the
 * field or its text is missing.
 */
package unnamed

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class VerifyClickAction(
    private val fragment: EnterDataVerifyFragment,
    private val response: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.binding?.editTextMobilePhone?.text?.toString()?.let {
            fragment.mListener.onClickVerify(response, it, position)
        }
    }
}
