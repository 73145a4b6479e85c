/*
 * Hands the fixed brand to the products adapter's content listener on every click.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.ProductsAdapter

class BrandClickListener(
    private val listener: ProductsAdapter.ContentListener,
    private val brand: ProductModel.Brands
) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onClickBrand(brand)
    }
}
