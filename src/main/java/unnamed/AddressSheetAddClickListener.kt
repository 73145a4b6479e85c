package unnamed

import android.view.View

import com.tallaro.th.utility.CustomBottomSheetDialogAddress

/**
 * Passes the address sheet's current item count to its add-address callback; nothing happens if
 * no callback is set.
 */
class AddressSheetAddClickListener(val reference: CustomBottomSheetDialogAddress) : View.OnClickListener {
    override fun onClick(view: View?) {
        reference.clickAddAddress?.invoke(reference.adapter.itemCount)
    }
}
