/*
 * Relays any click to the fragment's listener as a close request, whichever view was clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment

class EnterDataVerifyCloseClickListener(private val fragment: EnterDataVerifyFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.listener.onClickClose()
    }
}
