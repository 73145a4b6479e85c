/*
 * For each emitted item, ignoring the item itself, fades the fragment's hint1 text and starts a
 * TrendHintTimer with the list and shared count.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment
import com.tallaro.th.ui.newDiscovery.TrendHintTimer
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class HintAnimationConsumer(
    private val fragment: NewDiscoveryFragment,
    private val list: ArrayList<ProductModel.Trend>,
    private val count: Ref.IntRef
) : Consumer<Any> {
    override fun accept(t: Any) {
        // If the fragment has no view yet or hint1 is not found, the event is dropped without
        // error.
        fragment.view?.run {
            findViewById<TextView?>(R.id.hint1)?.run hint@{
                // Fades hint1 out over 800 ms. The same animator, the list and the shared IntRef
                // count go to TrendHintTimer.
                ObjectAnimator.ofFloat(this, View.ALPHA, 0f).apply {
                    duration = 800
                }.run {
                    start()
                    // Inside this block, this@hint is the hint1 view and this is the animator,
                    // which is started just before the timer.
                    TrendHintTimer(this@hint, list, count, this).start()
                }
            }
        }
    }
}
