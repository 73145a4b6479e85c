/*
 * Shows one id string as a QR code, a Code 128 barcode and a text label in a bottom sheet with a
 * close button. Callers construct the dialog and then call bindDialog, which must run before
 * showing because it sets the layout, draws both codes pixel by pixel from ZXing bit matrices into
 * bitmaps, and hands them to Glide. The dialog registers itself as its own dismiss listener, so
 * each dismissal is forwarded to the optional onDismiss lambda.
 */
package com.tallaro.th.ui.newAccount.popupQrCodeAndBarcode

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.OneDimensionalCodeWriter
import unnamed.DismissQrCodeClickListener

class CustomBottomSheetDialogQrcodeAndBarcode(
    val mContext: Context
) : BottomSheetDialog(mContext), DialogInterface.OnDismissListener {

    /**
     * Called on each dismissal once bindDialog has run; left null, dismissing does nothing extra.
     */
    var onDismiss: (() -> Unit)? = null

    fun bindDialog(mBarcodeId: String?): CustomBottomSheetDialogQrcodeAndBarcode  {
        // The layout must be set before the findViewById calls below, or they return null and the
        // !! throws.
        setContentView(com.tallaro.th.R.layout.custom_bottom_sheet_dialog_qr_code_and_barcode)
        if (mBarcodeId !== null) {
            val qrCode: RequestManager = Glide.with(mContext)

            val bitmapQrcode: Bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
            val writer = MultiFormatWriter()
            try {
                // The matrix is requested at the bitmap's own 500 by 500 size, so every get(x, y)
                // in the loop stays in range; if encoding fails, the bitmap is loaded with no
                // pixels set.
                val bitMatrix = writer.encode(mBarcodeId, BarcodeFormat.QR_CODE, 500, 500)

                for (x in 0 until 500) {
                    for (y in 0 until 500) {
                        bitmapQrcode.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {}
            // Glide shows the placeholder drawable until the bitmap is in the imageQrCode view.
            qrCode.load(bitmapQrcode)
                .placeholder(com.tallaro.th.R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(com.tallaro.th.R.id.imageQrCode)!!)

            val barcode: RequestManager = Glide.with(mContext)

            val bitmapBarcode: Bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)
            val barcodeWriter: OneDimensionalCodeWriter = Code128Writer()
            try {
                // Same scheme as the QR code at 400 by 100, which suits a wide, short
                // one-dimensional code.
                val bitMatrix = barcodeWriter.encode(mBarcodeId, BarcodeFormat.CODE_128, 400, 100)

                for (x in 0 until 400) {
                    for (y in 0 until 100) {
                        bitmapBarcode.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }
            } catch (e: WriterException) {}
            barcode.load(bitmapBarcode)
                .placeholder(com.tallaro.th.R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(com.tallaro.th.R.id.imageBarcode)!!)
        }
        // With a null id, the label is hidden and both code image views keep what the layout gives
        // them.
        if (mBarcodeId !== null) {
            findViewById<TextView>(com.tallaro.th.R.id.barcodeId)!!.text = mBarcodeId
        } else {
            findViewById<TextView>(com.tallaro.th.R.id.barcodeId)!!.visibility = View.GONE
        }

        findViewById<ImageView>(com.tallaro.th.R.id.buttonClose)!!.setOnClickListener(DismissQrCodeClickListener(this))

        // Replacing this with another dismiss listener would stop the onDismiss lambda from being
        // called.
        setOnDismissListener(this)
        return this
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onDismiss(dialog: DialogInterface?) {
        if (onDismiss != null) {
            onDismiss?.invoke()
        }
    }
}
