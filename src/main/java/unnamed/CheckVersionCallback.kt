package unnamed

import android.animation.ObjectAnimator
import android.view.View
import com.tallaro.th.R
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.newAccount.NewAccountFragment
import com.tallaro.th.ui.newAccount.UpToDatePopupTimer
import kotlin.jvm.internal.Ref

/**
 * The answer of "check for update" on the account page: a newer version shows the update dialog,
 * an up-to-date app shows the short "up to date" popup, a failure shows its message.
 */
class CheckVersionCallback(private val fragment: NewAccountFragment) : (AuthenticationModel.VersionAppAPI?, String?, Int?) -> Unit {
    override fun invoke(data: AuthenticationModel.VersionAppAPI?, message: String?, statusCode: Int?) {
        fragment.loadingDialog?.hide()
        if (data?.isNeedsUpdate == true) {
            fragment.dialogResponseCheckAppVersion(data)
        } else if (message == "success") {
            val popup = fragment.binding?.popupUpToDate ?: return
            popup.visibility = View.VISIBLE
            popup.alpha = 1f
            UpToDatePopupTimer(Ref.IntRef(), fragment, Ref.ObjectRef<ObjectAnimator?>()).start()
        } else {
            fragment.showDialog(message ?: fragment.resources.getString(R.string.error))
        }
    }
}
