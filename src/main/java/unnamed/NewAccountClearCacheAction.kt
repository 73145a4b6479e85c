package unnamed

import android.animation.ObjectAnimator
import android.view.View
import com.tallaro.th.ui.newAccount.ClearCachePopupTimer
import com.tallaro.th.ui.newAccount.NewAccountFragment
import kotlin.jvm.internal.Ref

class NewAccountClearCacheAction(private val fragment: NewAccountFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showCacheSize()

        fragment.binding?.popupClearCache?.visibility = View.VISIBLE

        // The animator is held in a Ref so ClearCachePopupTimer shares the same reference.
        val animation = Ref.ObjectRef<ObjectAnimator?>()
        // A zero duration makes the popup fully opaque at once.
        animation.element = ObjectAnimator.ofFloat(fragment.binding?.popupClearCache, View.ALPHA, 1f).apply {
            duration = 0
        }
        animation.element?.start()

        // The counter starts at zero and is shared with the timer.
        val countSec = Ref.IntRef()

        ClearCachePopupTimer(countSec, fragment, animation).start()
    }
}
