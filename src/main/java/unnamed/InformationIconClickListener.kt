/*
 * Click handler that reports the bound information icon's id to the view holder's listener when
 * tapped.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.newAccount.NewAccountInformationViewHolder

class InformationIconClickListener(val viewHolder: NewAccountInformationViewHolder, val informationIcon: AccountModel.InformationIcon) : View.OnClickListener {
	override fun onClick(v: View?) {
		viewHolder.mListener.onClickInformation(informationIcon.id)
	}
}
