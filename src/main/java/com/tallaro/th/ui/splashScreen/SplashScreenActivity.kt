/*
 * Shows the splash layout, asks the view model to resolve which user session to use, then opens
 * MainActivity for a result and closes itself when MainActivity returns. The view model's callback
 * carries an error string or null. onCreate does not read it and launches MainActivity in both
 * cases. dialogMessage shows a message with one dismiss button.
 */
package com.tallaro.th.ui.splashScreen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.main.MainActivity

class SplashScreenActivity : BaseActivity() {

    companion object {
        private const val defaultResultCode = 0
    }

    private lateinit var viewModel: SplashScreenViewModel
    /**
     * The launcher is registered when the activity is constructed, before onCreate, as the
     * activity result API requires. Any result from MainActivity, whatever its code, finishes the
     * splash.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        finish()
    }

    fun dialogMessage(detail: String) {
        // No dialog is shown once the activity is finishing, because the window it would attach to
        // is going away.
        if(!isFinishing) {
            val builder : AlertDialog.Builder = AlertDialog.Builder(this)
                .setMessage(detail)
                .setPositiveButton(resources.getString(R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)

        viewModel  = ViewModelProvider(this).get(SplashScreenViewModel::class.java)

        // The error argument passed to this lambda is ignored, so navigation happens on success
        // and failure alike.
        viewModel.getUser() {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            resultLauncher.launch(mainActivityIntent)
        }
    }
}
