/*
 * Handles a dialog button by opening a merge-verification popup for the entered contact and then
 * cancelling the dialog. The popup is built only when contactValue and the fragment's contact are
 * both non-null; otherwise the dialog simply closes.
 */
package unnamed

import android.content.DialogInterface

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard

class MergeVerifyClickListener(
    private val contactValue: String?,
    private val fragment: EnterPasswordFragment,
    private val type: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (contactValue != null) {
            fragment.contact?.let {
                val popupMergeAccountOrMemberCard = PopupMergeAccountOrMemberCard(fragment.mContext, fragment)
                // Any type other than "email" selects phone verification, so an unexpected value
                // such as "sms" is treated as phone.
                val alertDialog = popupMergeAccountOrMemberCard.bindDialogByRegister(
                    MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse(
                        when (type) {
                            "email" -> "verify_by_email"
                            else -> "verify_by_phone"
                        }, contactValue
                    ), it
                )
                alertDialog.show()
                // Assigned after show(); the completion handler is built around the same fragment.
                alertDialog.onVerifyComplete = EnterPasswordAppsFlyerInitLambda(fragment)
            }
        }
        // Runs on every path, so the dialog closes even when no popup was opened.
        dialog?.cancel()
    }
}
