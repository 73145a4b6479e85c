/*
 * Each emission slides the free-gift popup on the Y axis to a translation of 10 over 500 ms. It
 * then starts a FreeGiftAnimationTimer with that animator and layout.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.ui.bags.FreeGiftAnimationTimer
import io.reactivex.rxjava3.functions.Consumer

class FreeGiftAnimationConsumer(
    private val view: View
) : Consumer<Any> {
    override fun accept(t: Any) {
        // The emitted value is ignored; only the emission itself triggers the animation.
        val mainLayoutPopupAnimationFreeGift =
            view.findViewById<ConstraintLayout>(R.id.mainLayoutPopupAnimationFreeGift)
        val animationFreeGift =
            ObjectAnimator.ofFloat(mainLayoutPopupAnimationFreeGift, View.TRANSLATION_Y, 10f)
        animationFreeGift.duration = 500
        animationFreeGift.start()
        val freeGiftAnimator = FreeGiftAnimationTimer(animationFreeGift, mainLayoutPopupAnimationFreeGift)
        freeGiftAnimator.start()
    }
}
