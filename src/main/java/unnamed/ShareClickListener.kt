package unnamed

import android.content.Intent
import com.tallaro.th.ui.newPromotion.NewPromotionFragment

/**
 * The share button of the promotion page: sends the page's link to another app.
 */
class ShareClickListener(private val fragment: NewPromotionFragment) : () -> Unit {
    override fun invoke() {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, "https://www.shop.example/promotion")
            type = "text/plain"
        }
        fragment.startActivity(Intent.createChooser(sendIntent, null))
    }
}
