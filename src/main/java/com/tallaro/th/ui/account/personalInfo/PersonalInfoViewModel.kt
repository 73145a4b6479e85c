/*
 * Saves and loads the user's profile for the personal info screen through DBUserRepository and
 * PersonalInfoRepository. saveProfile first checks shared preferences for a stored profile image
 * name. If one exists, it uploads that file as multipart data inside a UserAccessTokenConsumer
 * given to getUserById, which supplies a token string, and hands the result to
 * UploadImageCallback. Otherwise it goes straight to callSaveProfile, which wraps
 * UpdateProfileAction the same way. Results reach the caller only through the callbacks passed in.
 */
package com.tallaro.th.ui.account.personalInfo

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.PersonalInfoRepository
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.UploadImageCallback
import unnamed.UpdateProfileAction
import unnamed.UserAccessTokenConsumer

class PersonalInfoViewModel(application: Application) : AndroidViewModel(application) {

    val mContext: Application = application

    private val userRepository = DBUserRepository(application)

    val personalInfoRepository: PersonalInfoRepository = PersonalInfoRepository(application)

    fun saveProfile(userModel : EntityUser, callback : (EntityUser?, String?) -> Unit) {
        // A missing key and an empty value both become "", which skips the upload.
        val profileImage = mContext.getSharedPreferences("prefs_enb", Context.MODE_PRIVATE).getString("image_profile","")?:""
        if(profileImage != "") {
            val storageDir: File? = mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            // getExternalFilesDir can return null; File(null, name) then treats the name as a
            // plain relative path.
            val file = File(storageDir, profileImage)
            val requestFile: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val image: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            userRepository.getUserById(UserAccessTokenConsumer { token: String ->
                personalInfoRepository.uploadImageProfile(
                    token,
                    image,
                    UploadImageCallback(this, userModel, callback)
                )
            })
        } else {
            callSaveProfile(userModel, callback)
        }
    }

    fun callSaveProfile(userModel: EntityUser, callback: (EntityUser?, String?) -> Unit) {
        userRepository.getUserById(UserAccessTokenConsumer(UpdateProfileAction(this, userModel, callback)))
    }

    fun saveUserToDatabase(data: EntityUser, callback: (Boolean) -> Unit) {
        userRepository.updateUser(data, callback)
    }

    fun userAccountData( callback: (EntityUser?) -> Unit) {
        userRepository.getUserById {
            callback(it)
        }
    }

}
