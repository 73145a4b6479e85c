/*
 * Asks before removing items from an order: the click only opens the fragment's confirm dialog,
 * tagged "delete", with a localized question, and deletes nothing itself.
 */
package unnamed

import android.view.View

import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment

class DeleteItemsClickListener(private val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message = fragment.resources.getString(R.string.are_you_sure_to_delete_these_items_from_this_order)
        fragment.showConfirmDialog("delete", message)
    }
}
