/*
 * When verify is pressed, the typed mobile number, the earlier check response and the verify type
 * are passed to the fragment's listener.
 */
package unnamed

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class MobilePhoneVerifyClickAction(
    private val fragment: EnterDataVerifyFragment,
    private val response: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse,
    private val verifyType: Int
) : () -> Unit {
    override fun invoke() {
        val phone = fragment.binding?.editTextMobilePhone?.text
        // Nothing is sent while the binding or the field's text is null.
        if (phone != null) {
            fragment.mListener.onClickVerify(response, phone.toString(), verifyType)
        }
    }
}
