package unnamed

import android.view.View
import com.tallaro.th.utility.CustomEditTextSearchWithBarcode

/**
 * Hands the QR button's click to the search field's onClickQrCode; nothing happens when it is
 * unset.
 */
class QrCodeClickListener(private val searchView: CustomEditTextSearchWithBarcode) : View.OnClickListener {
    override fun onClick(v: View?) {
        searchView.onClickQrCode?.invoke()
    }
}
