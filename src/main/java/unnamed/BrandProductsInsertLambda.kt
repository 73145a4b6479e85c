/*
 * When run, adds the captured list of view-type items to the brand products fragment's adapter;
 * does nothing while the adapter is null.
 */
package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.products.BrandPageProductsFragment

import java.util.ArrayList

class BrandProductsInsertLambda(
    private val fragment: BrandPageProductsFragment,
    private val items: ArrayList<UtilityModel.ViewType>
) : () -> Unit {

    override fun invoke() {
        fragment.adapter?.insertItem(items)
    }
}
