/*
 * Reads a QR code or barcode, either live from the camera preview or from a picture picked in the
 * gallery, and returns its text to the caller as the "code" extra with RESULT_OK. The camera path
 * runs only once camera permission is held: initCamera builds the detector and camera source, the
 * surface callback starts and stops the camera with the preview surface, and the processor
 * finishes on the first detection. The gallery path asks for storage read access, opens the
 * picker, decodes the returned image and passes it to scanImage. Both paths end in finishActivity,
 * and failures on the gallery path show a dialog instead.
 */
package com.tallaro.th.ui.coupons.scanCoupon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.SparseArray
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import de.hdodenhof.circleimageview.CircleImageView

class ScanActivity : BaseActivity(), View.OnClickListener {
    private val cameraPermissionRequestCode = 1001
    private val storagePermissionRequestCode = 1002
    private val pickImageRequestCode = 2001
    private lateinit var cameraSource: CameraSource
    private lateinit var detector: BarcodeDetector

    companion object{
        const val resultCanceled = Activity.RESULT_CANCELED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)

        findViewById<CustomNewTopNavigationBar>(R.id.topNewNavigationBar).setOnClickBack {
            onBackPressed()
        }
        findViewById<CustomNewTopNavigationBar>(R.id.topNewNavigationBar).setTitle(intent.getStringExtra("titlePage"))

        // Without camera permission the camera is not built until onRequestPermissionsResult
        // grants it; the gallery button still works in the meantime.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), cameraPermissionRequestCode)
        }
        else {
            initCamera()
        }

        findViewById<CircleImageView>(R.id.buttonSelectFromGallery).setOnClickListener(this)
    }

    /**
     * The lint check is silenced because cameraSource.start needs camera permission, and this
     * method is only called once that permission has been checked or granted.
     */
    @SuppressLint("MissingPermission")
    fun initCamera() {
        detector = BarcodeDetector.Builder(this)
            .build()

        cameraSource = CameraSource.Builder(this, detector)
            .setAutoFocusEnabled(true)
            .build()
        findViewById<SurfaceView>(R.id.surfaceView).holder.addCallback(surfaceCallback)
        detector.setProcessor(processor)
    }

    /**
     * Ties the camera to the preview surface's lifetime: it starts on each surface creation and
     * stops when the surface goes away.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            try {
                cameraSource.start(surfaceHolder)
            }
            catch (e: Exception) {
                Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            cameraSource.stop()
        }

    }


    /**
     * Takes the first item of any non-empty detection batch as the result and closes the activity;
     * batches with no items are ignored.
     */
    private val processor = object : Detector.Processor<Barcode> {
        override fun release() {
        }

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
            if (detections.detectedItems.size() != 0) {
                    finishActivity(detections.detectedItems.valueAt(0).displayValue)
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array is ignored, and only the first entry is checked because each
        // request asks for a single permission.
        if(requestCode == cameraPermissionRequestCode && grantResults.isNotEmpty()) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCamera()
            }
            else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
        else if(requestCode == storagePermissionRequestCode && grantResults.isNotEmpty()) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val pickImage = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickImage.type = "image/*"
                startActivityForResult(pickImage, pickImageRequestCode)
            }
            else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a message with one button that only dismisses the dialog.
     */
    fun dialogMessage(detail: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(detail)
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->

        }
        builder.show()
    }

    /**
     * Returns the display values of every barcode found in the bitmap joined with no separator
     * (codes "A1" and "B2" give "A1B2"); returns null and shows the invalid-format dialog when
     * none is found or detection throws.
     */
    fun scanImage(bMap: Bitmap): String? {
        var contents: String? = null
        try {
            // The detector is built here when the camera path never ran, such as when camera
            // permission was denied.
            if (!::detector.isInitialized) detector = BarcodeDetector.Builder(this).build()
            val frame = Frame.Builder().setBitmap(bMap).build()
            val barcodes: SparseArray<Barcode> = detector.detect(frame)
            if (barcodes.size() > 0) {
                for (index in 0 until barcodes.size()) {
                    val codes: Barcode = barcodes.valueAt(index) as Barcode
                    contents = (contents ?: "") + codes.displayValue
                }
            }
            else {
                dialogMessage(resources.getString(R.string.invalid_qr_code_or_barcode_format))
            }
        }
        catch (e: Exception) {
            dialogMessage(resources.getString(R.string.invalid_qr_code_or_barcode_format))
        }
        return contents
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick is handled; a missing intent, missing URI or unopenable
        // stream leaves the activity open with no message.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                pickImageRequestCode -> {
                    if (data != null) {
                        val dataImage = data.data
                        dataImage?.let {
                            val inputStream = contentResolver.openInputStream(dataImage)
                            if (inputStream != null) {
                                val bitmap = BitmapFactory.decodeStream(inputStream)
                                inputStream.close()
                                val result = if (bitmap != null) scanImage(bitmap) else {
                                    dialogMessage(resources.getString(R.string.invalid_qr_code_or_barcode_format))
                                    null
                                }
                                // A null result means a dialog was already shown, so the
                                // activity is not finished.
                                result?.let {
                                    finishActivity(result)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * This overload takes a String, so it does not clash with the framework's finishActivity(Int).
     */
    fun finishActivity(code: String) {
        val intent = Intent()
        intent.putExtra("code", code)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        // Only one of the two objects is released: the camera source when it was built, otherwise
        // a detector built alone by scanImage.
        if (::cameraSource.isInitialized) cameraSource.release()
        else if (::detector.isInitialized) detector.release()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when(v) {
            findViewById<CircleImageView>(R.id.buttonSelectFromGallery) -> {
                // The picker opens here when read access is already held, else once it is granted.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), storagePermissionRequestCode)
                } else {
                    val pickImage = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    pickImage.type = "image/*"
                    startActivityForResult(pickImage, pickImageRequestCode)
                }

            }
        }
    }

}
