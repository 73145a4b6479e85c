/*
 * Forwards a product count response. On "success" the stored filter and the count are passed on;
 * otherwise a null filter and count 0 are sent with the message.
 */
package unnamed

import com.tallaro.th.model.UtilityModel

class ProductsFilterCountCallback(
    private val callback: (UtilityModel.ProductsFilter?, Int?, String?) -> Unit,
    private val filter: UtilityModel.ProductsFilter?
): (UtilityModel.CountProduct?, String?) -> Unit {
    override fun invoke(countProduct: UtilityModel.CountProduct?, message: String?) {
        if (message == "success") {
            callback(filter, countProduct?.count, message)
        } else {
            callback(null, 0, message)
        }
    }
}
