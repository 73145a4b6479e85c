/*
 * On click, saves the QR code bitmap to the shared external image collection and then shows the
 * fragment's save alert. A new MediaStore row is inserted with a time-based file name and the
 * bitmap is written into it as JPEG. An IOException shows an error toast instead.
 */
package unnamed

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.tallaro.th.ui.payViaQRCode.PayViaQRCodeFragment
import java.io.IOException
import java.util.Date

class SaveImageClickListener constructor(private val fragment: PayViaQRCodeFragment, val bitmap: Bitmap): View.OnClickListener {
    override fun onClick(v: View?) {
        val imageCollection: Uri
        val contentValues = ContentValues().apply {
            // The display name is the current time in epoch milliseconds followed by ".jpg".
            this.put(MediaStore.Images.Media.DISPLAY_NAME, Date().getTime().toString() + ".jpg")
            this.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            this.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            // DATE_TAKEN is set only on API 29 and above.
            if (Build.VERSION.SDK_INT >= 29) {
                this.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
        }

        try {
            val resolver = fragment.mContext.contentResolver
            imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            this.let {
                // If the insert returns null, the click ends silently, with neither an alert nor a
                // toast.
                val imageUri = resolver.insert(imageCollection, contentValues)?: return
                val stream = resolver.openOutputStream(imageUri)
                stream.use {
                    // Quality 50 is on JPEG's 0 to 100 scale; use closes the stream when the block
                    // ends.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it)
                }
                stream?.flush()
                stream?.close()

                // The alert appears only after the write finishes without an IOException.
                fragment.showSaveAlert()
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions propagate.
            e.printStackTrace()
            Toast.makeText(fragment.mContext, "Error to save image.", Toast.LENGTH_SHORT).show()
        }
    }
}
