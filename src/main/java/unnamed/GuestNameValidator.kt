/*
 * For a user whose roles equal "Guest", checks that the checkout form's first and last names are
 * not empty. Each empty name shows its own message and sets the shared flag to false.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import com.tallaro.th.utility.Constants

import kotlin.jvm.internal.Ref

class GuestNameValidator(private val fragment: NewCheckoutFragment, private val validity : Ref.BooleanRef) : (EntityUser) -> Unit {
	override fun invoke(user : EntityUser){
		if (user.roles == "Guest"){
			// A null binding or null text counts as empty.
			if (fragment.binding?.firstName?.mText?:"" == "") {
				Constants().toast(fragment.resources.getString(R.string.first_name_is_required), fragment.mContext)
				// The flag is only ever cleared here, never set to true, so it must start out
				// true.
				validity.element = false
			}
			if (fragment.binding?.lastName?.mText?:"" == "") {
				Constants().toast(fragment.resources.getString(R.string.last_name_is_required), fragment.mContext)
				validity.element = false
			}
		}
	}
}
