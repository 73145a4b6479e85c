/*
 * Closes the QR code and barcode bottom sheet dialog when the view it is attached to is clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newAccount.popupQrCodeAndBarcode.CustomBottomSheetDialogQrcodeAndBarcode

class DismissQrCodeClickListener(private val dialog: CustomBottomSheetDialogQrcodeAndBarcode) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
