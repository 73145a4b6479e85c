/*
 * Shows a loaded image in a detail banner and fades it in. Each emission sets the ImageView height
 * to the holder's height times heightScale, makes the drawable the background, then animates alpha
 * to 1 over 200 ms. The animator is stored in the shared Ref, so code that holds the same Ref can
 * reach it.
 */
package unnamed

import android.animation.ObjectAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.utility.showAllDetailBanner.ShowAllDetailBannerViewHolder
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class BannerFadeInConsumer(
    private val bannerView: View,
    private val heightScale: Int,
    private val viewHolder: ShowAllDetailBannerViewHolder,
    private val animatorHolder: Ref.ObjectRef<ObjectAnimator?>
) : Consumer<Any> {
    override fun accept(data: Any) {
        // Throws ClassCastException if the emitted value is not a BitmapDrawable.
        val image = data as BitmapDrawable
        bannerView.findViewById<ImageView>(R.id.imageBanner).requestLayout()
        bannerView.findViewById<ImageView>(R.id.imageBanner)
            .layoutParams.height = viewHolder.height * heightScale
        bannerView.findViewById<ImageView>(R.id.imageBanner).background = image
        // Only the end value 1f is given, so the fade starts from the view's current alpha.
        animatorHolder.element = ObjectAnimator.ofFloat(
            bannerView.findViewById<ImageView>(R.id.imageBanner),
            View.ALPHA,
            1f
        ).apply {
            duration = 200
        }
        animatorHolder.element?.start()
    }
}
