/*
 * Shared base activity that measures cache size, adds a hidden processing overlay, warns about
 * network on resume, and handles locale, permissions and profile photos. A photo flow starts in
 * takePhoto or selectPhoto, which record the target name in USER_PROFILE_IMAGE_NAME, empty the
 * app's DCIM folder and launch a camera or picker. onActivityResult then decodes the image, and
 * saveProfileImage writes a compressed, timestamped JPEG with the copied EXIF orientation before
 * RESPONSE_IMAGE is invoked. Companion fields hold state shared by all subclasses.
 */
package com.tallaro.th

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment.DIRECTORY_DCIM
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.Constants.Companion.RESPONSE_IMAGE
import com.tallaro.th.utility.Constants.Companion.USER_PROFILE_IMAGE_NAME
import com.tallaro.th.utility.localeLanguage.Storage
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

@SuppressLint("Registered")
open class BaseActivity : CalligraphyBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    private var processingView: View? = null

    /**
     * A new manager is created on every read of this property, so callers needing one instance
     * should keep the returned value.
     */
    val appUpdateManager: AppUpdateManager
        get() = AppUpdateManagerFactory.create(this)

    /**
     * Resolved on first use by casting the application to App, which throws ClassCastException if
     * the running Application is another class.
     */
    @get:JvmName("lazyStorage") private val storage by lazy {
        (application as App).getStorage()
    }

    fun getStorage(): Storage {
        return storage
    }

    /**
     * Sums the lengths of direct entries of the cache directory only, so files inside subfolders
     * are not counted; any exception yields 0, and the value is never null despite the nullable
     * type.
     */
    val cacheSize: Long?
        get() {
            var cacheSize: Long
            try {
                cacheSize = 0
                val cacheDir = baseContext?.cacheDir
                val files = cacheDir?.listFiles()
                if (cacheDir != null && files != null) {
                    for (file in files) {
                        cacheSize += file.length()
                    }
                }
            } catch (e: Exception) {
                System.out.print(e.localizedMessage)
                cacheSize = 0
            }
            return cacheSize
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Sets the title from this activity's own label when one is declared; a missing
            // component is ignored.
            val info: ActivityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            if (info?.labelRes != 0) {
                setTitle(info.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        AppsFlyerLib.getInstance().init("", null, this)
        AppsFlyerLib.getInstance().start(this)
        val viewModel: BaseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        Constants.PATH_IMAGE = getExternalFilesDir(DIRECTORY_DCIM)
    }

    override fun onResume() {
        super.onResume()
        val constants = Constants()
        if (!constants.checkInternetConnect(baseContext)) {
            constants.toast("Network is not connected", baseContext)
        }
        if (processingView == null) {
            // The content root is passed only for layout params; attachToRoot is false, and the
            // view is added below once per instance, starting invisible.
            val layout =
                LayoutInflater.from(baseContext).inflate(R.layout.view_processing, findViewById(android.R.id.content), false)
            processingView = layout
            if (processingView != null) {
                processingView?.visibility = View.INVISIBLE
                findViewById<ViewGroup>(android.R.id.content).addView(processingView)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // The camera wrote straight to the file set in takePhoto, so the intent carries no
                // data, and a failed decode ends here silently. RESPONSE_IMAGE then receives the
                // camera's file, not the compressed copy saved by saveProfileImage.
                REQUEST_IMAGE_CAPTURE -> {
                    // By none data
                    val photoFile = File(getExternalFilesDir(DIRECTORY_DCIM), USER_PROFILE_IMAGE_NAME ?: "")
                    var bitmap = BitmapFactory.decodeFile(photoFile.path) ?: return
                    saveProfileImage(bitmap, null) {
                        RESPONSE_IMAGE?.invoke(File(getExternalFilesDir(DIRECTORY_DCIM), USER_PROFILE_IMAGE_NAME ?: ""))
                    }
                }
                REQUEST_IMAGE_PICK -> {
                    if (data == null)  {
                        return
                    }
                    val imageUri = data.data ?: return
                    val imageStream = contentResolver?.openInputStream(imageUri) ?: return
                    val selectedImage: Bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                    // Decoding consumed and closed the first stream, so a second one is opened
                    // only to read the EXIF orientation.
                    contentResolver?.openInputStream(imageUri).use { exifStream ->
                        saveProfileImage(selectedImage, exifStream) {
                            // Unlike the capture branch, the stored name becomes the new
                            // compressed file's name.
                            USER_PROFILE_IMAGE_NAME = it
                            RESPONSE_IMAGE?.invoke(File(getExternalFilesDir(DIRECTORY_DCIM), it))
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The clear-task flag is set on this activity's own intent before the inherited setLanguage
     * call, and the locale string is also kept in the shared LOCALE_LANGUAGE.
     */
    fun changeLanguage(locale: String) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        setLanguage(locale)
        LOCALE_LANGUAGE = locale
    }

    fun clearCache(callback: () -> Unit) {
        val cache: File = applicationContext.cacheDir
        // Deletes the cache directory itself with its contents; the callback runs right after,
        // whether or not deletion succeeded.
        cache.deleteRecursively()
        callback.invoke()
    }

    /**
     * Returns true only when every entry in PERMISSIONS is already granted; otherwise it requests
     * just the missing ones with code 100 and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    fun checkPermission(): Boolean {
        val permissionNeed: ArrayList<String> = arrayListOf()
        for (per in PERMISSIONS) {
            val result: Int = ContextCompat.checkSelfPermission(this, per)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionNeed.add(per)
            }
        }
        if (!permissionNeed.isEmpty()) {
            // Request permission
            ActivityCompat.requestPermissions(this, permissionNeed.toTypedArray(), 100)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            val camera = grantResults[0]
        }
    }

    /**
     * Deletes each direct child of the app's DCIM folder; File.delete leaves non-empty subfolders
     * in place. The callback runs synchronously afterwards.
     */
    fun removeAllImageDir(callback: () -> Unit) {
        val dir = File(getExternalFilesDir(DIRECTORY_DCIM), "")
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    File(dir, children[i]).delete()
                }
            }
        }
        callback.invoke()
    }

    fun saveProfileImage(bitmap: Bitmap, stream: InputStream?, completion: (name: String) -> Unit) {
        val albumDir: File? = getExternalFilesDir(DIRECTORY_DCIM)
        // The millisecond timestamp gives each save its own name, as in
        // SHOPAPP_PROFILE_<millis>.jpg.
        val imageFileName = "SHOPAPP_PROFILE_" + Date().time + ".jpg"
        // The name is stored in preferences before the file is written, so it is recorded even
        // when writing fails.
        val editor = getSharedPreferences("prefs_enb", MODE_PRIVATE).edit()
        editor.putString("image_profile", imageFileName)
        editor.apply()
        try {
            val image = File(albumDir, imageFileName)
            val fos = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos)
            fos.flush()
            fos.close()

            // COPY EXIF ORIENTATION
            val exif: ExifInterface = if (stream != null) ExifInterface(stream) else ExifInterface("$albumDir/$USER_PROFILE_IMAGE_NAME")
            // Decoding to a Bitmap drops metadata, so the orientation read just above, from the
            // supplied stream or, for camera shots, from the file named by
            // USER_PROFILE_IMAGE_NAME, is written into the new file.
            val newExif = ExifInterface("$albumDir/$imageFileName")
            newExif.setAttribute(ExifInterface.TAG_ORIENTATION, exif.getAttribute(ExifInterface.TAG_ORIENTATION))
            newExif.saveAttributes()
            // Runs only after a full save; an IOException is printed and completion is never
            // called.
            completion.invoke(imageFileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Records the name, empties the DCIM folder, then hands the camera a FileProvider URI for that
     * file. Nothing launches when no app resolves the capture intent.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun takePhoto(photoName: String) {
        USER_PROFILE_IMAGE_NAME = photoName
        removeAllImageDir {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    File(getExternalFilesDir(DIRECTORY_DCIM), photoName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match a provider declared for this app, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.tallaro.th.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    /**
     * Same order as takePhoto: record the name, empty the DCIM folder, then open the gallery
     * picker limited to images.
     */
    fun selectPhoto(photoName: String) {
        USER_PROFILE_IMAGE_NAME = photoName
        removeAllImageDir {
            val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            photoPickerIntent.type = "image/*"
            startActivityForResult(photoPickerIntent, REQUEST_IMAGE_PICK)
        }
    }

    fun restartActivity() {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        recreate()
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 1000
        private const val REQUEST_IMAGE_PICK = 1001

        /**
         * Companion state is shared by every instance of every subclass for the life of the
         * process.
         */
        var sizeShopping: MutableLiveData<Int> = MutableLiveData<Int>()
        var LOCALE_LANGUAGE: String? = null
        /**
         * ACCESS_NETWORK_STATE and INTERNET are install-time permissions, so they count as granted
         * whenever declared in the manifest.
         */
        val PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET
        )
    }
}
