/*
 * A click on the product alert's add to bag button tells the content listener that adding
 * succeeded.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.products.productDetail.productAlert.ProductAlertAdapter

class ProductAlertAddToBagClickListener(private val listener: ProductAlertAdapter.ContentListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.listener.onClickAddToBagSuccess()
    }
}
