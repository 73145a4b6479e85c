/*
 * Downloads the banner's image URL through Firebase Performance's monitored stream, decodes it
 * into a bitmap and wraps that bitmap as a drawable built with the view's resources.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.tallaro.th.model.DiscoveryModel
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.util.concurrent.Callable

class BannerImageLoader(val banner: DiscoveryModel.Banner, val view: View): Callable<Any> {
    override fun call(): Any {
        val url = URL(banner.imageBanner)
        // use closes the stream even if decoding throws. Network and URL errors propagate out of
        // call.
        val bitmap = FirebasePerfUrlConnection.openStream(url).use { BitmapFactory.decodeStream(it) }
        return BitmapDrawable(view.resources, bitmap)
    }
}
