/*
 * Ignores its Boolean argument and starts viewModel.getUser with the captured callback.
 */
package unnamed

import com.tallaro.th.ui.splashScreen.SplashScreenViewModel

class SplashUserLoader(
    private val viewModel: SplashScreenViewModel,
    private val callback: (String?) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.getUser(callback)
    }
}
