/*
 * Closes the splash screen activity as soon as the launched activity returns, whatever its result
 * code or data.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.ui.splashScreen.SplashScreenActivity

class SplashResultCallback(
    private val activity: SplashScreenActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        activity.finish()
    }
}
