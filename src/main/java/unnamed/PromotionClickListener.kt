/*
 * Click handler that hands the promotion it was built with to the content listener's
 * onClickPromotion.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

class PromotionClickListener(private val listener: ProductDetailAdapter.ContentListener, private val promotion: ProductModel.Promotions) : View.OnClickListener {
    override fun onClick(p0: View?) {
        listener.onClickPromotion(promotion)
    }

}
